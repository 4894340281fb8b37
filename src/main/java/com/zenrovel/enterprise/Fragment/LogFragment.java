package com.zenrovel.enterprise.Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.zenrovel.enterprise.Adaptor.LogAdatpor;
import com.zenrovel.enterprise.databinding.FragmentLogBinding;

import java.util.Date;
import java.util.List;

/**
 * Booking log: the month of the user's bookings in LogAdatpor; a day opens its booking's detail
 * with the user's check-ins, or the list of its bookings.
 */
public class LogFragment extends BookingMonthFragment {

    FragmentLogBinding binding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentLogBinding.inflate(inflater, container, false);
        setUpMonth(binding.calendarDateDisplay, binding.calendarPrevButton, binding.calendarNextButton, binding.progressBar);
        return binding.getRoot();
    }

    @Override
    void showMonth(List<Date> dates) {
        binding.calendarGrid.setAdapter(new LogAdatpor(requireContext(), dates, currentDate, eventList, scheduleList,
                session.getUserDetails().get("id")));
    }
}
