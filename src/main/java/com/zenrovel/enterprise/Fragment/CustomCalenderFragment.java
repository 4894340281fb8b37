package com.zenrovel.enterprise.Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.zenrovel.enterprise.databinding.FragmentCustomCalenderBinding;

/**
 * Booking calendar: the month of the user's bookings (filled by the booking-calendar issue).
 */
public class CustomCalenderFragment extends Fragment {

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return FragmentCustomCalenderBinding.inflate(inflater, container, false).getRoot();
    }
}
