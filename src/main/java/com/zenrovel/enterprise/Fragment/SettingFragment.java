/*
 * Builds the More screen from a fresh binding. The supervisor flag in the workspace session data
 * decides whether the pending-bookings row is shown. Approvals and cafeteria seats start their own
 * activities. Orders and booking history swap a new PantryOrderFragment or CustomCalenderFragment
 * in through MainActivity.showScreen.
 */
package com.zenrovel.enterprise.Fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.zenrovel.enterprise.Activity.ApproveRejectActivity;
import com.zenrovel.enterprise.Activity.CalenderforCafeteria;
import com.zenrovel.enterprise.Activity.MainActivity;
import com.zenrovel.enterprise.Utility.UserSessionManager;
import com.zenrovel.enterprise.databinding.FragmentSettingBinding;

/**
 * More: pending bookings (for a supervisor only), cafeteria seat, cafeteria orders, booking history
 * and logout.
 */
public class SettingFragment extends Fragment {

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentSettingBinding binding = FragmentSettingBinding.inflate(inflater, container, false);
        // The cast runs during view creation, so a host other than MainActivity throws before any
        // row is wired.
        MainActivity main = (MainActivity) requireActivity();
        // parseBoolean is true only for "true" in any letter case; a missing key or a value such
        // as "1" hides the pending row.
        boolean supervisor = Boolean.parseBoolean(new UserSessionManager(main).getworkspaceList().get("is_supervisor"));
        binding.BookingPendingLayout.setVisibility(supervisor ? View.VISIBLE : View.GONE);
        binding.BookingPendingLayout.setOnClickListener(v -> startActivity(new Intent(main, ApproveRejectActivity.class)));
        binding.CafeteriaSeatLayout.setOnClickListener(v -> startActivity(new Intent(main, CalenderforCafeteria.class)));
        // Each tap builds a new fragment instance, so a screen keeps no state from an earlier
        // visit.
        binding.CafeteriaLayout.setOnClickListener(v -> main.showScreen(new PantryOrderFragment()));
        binding.BookingHistoryLayout.setOnClickListener(v -> main.showScreen(new CustomCalenderFragment()));
        binding.LogoutLayout.setOnClickListener(v -> main.logout());
        return binding.getRoot();
    }
}
