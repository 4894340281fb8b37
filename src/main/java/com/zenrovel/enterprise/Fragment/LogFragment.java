package com.zenrovel.enterprise.Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.zenrovel.enterprise.databinding.FragmentLogBinding;

/**
 * Booking log: the month of the user's bookings with their check-ins (filled by the booking-log issue).
 */
public class LogFragment extends Fragment {

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return FragmentLogBinding.inflate(inflater, container, false).getRoot();
    }
}
