package com.zenrovel.enterprise.Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.zenrovel.enterprise.Adaptor.MyGridAdapter;
import com.zenrovel.enterprise.databinding.FragmentCustomCalenderBinding;

import java.util.Date;
import java.util.List;

/**
 * Booking calendar: the month of the user's bookings in MyGridAdapter; a day with bookings opens
 * its list, whose rows open the booking's pass.
 */
public class CustomCalenderFragment extends BookingMonthFragment {

    FragmentCustomCalenderBinding binding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentCustomCalenderBinding.inflate(inflater, container, false);
        setUpMonth(binding.calendarDateDisplay, binding.calendarPrevButton, binding.calendarNextButton, binding.progressBar);
        return binding.getRoot();
    }

    @Override
    void showMonth(List<Date> dates) {
        binding.calendarGrid.setAdapter(new MyGridAdapter(requireContext(), dates, currentDate, eventList, scheduleList));
    }
}
