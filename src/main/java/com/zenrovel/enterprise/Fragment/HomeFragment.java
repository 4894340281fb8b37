/*
 * Builds the home screen from a fresh view binding each time the view is created. It greets the
 * signed-in user with the names kept by UserSessionManager. Three cards each start their own
 * booking activity, and the Logout control hands off to the hosting activity.
 */
package com.zenrovel.enterprise.Fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.zenrovel.enterprise.Activity.BookDesk;
import com.zenrovel.enterprise.Activity.MainActivity;
import com.zenrovel.enterprise.Activity.SelectBookingMettingSpace;
import com.zenrovel.enterprise.Activity.SelectBookingSpace;
import com.zenrovel.enterprise.Utility.UserSessionManager;
import com.zenrovel.enterprise.databinding.FragmentHomeFragmentBinding;

import java.util.HashMap;

/**
 * Home: the user's name, the desk and meeting booking cards, the open workspace entry and Logout.
 */
public class HomeFragment extends Fragment {

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentHomeFragmentBinding binding = FragmentHomeFragmentBinding.inflate(inflater, container, false);
        HashMap<String, String> user = new UserSessionManager(requireContext()).getUserDetails();
        // If either name key is missing from the session map, get returns null and the
        // concatenation shows the text "null" in its place.
        binding.UserName.setText(user.get("first_name") + " " + user.get("last_name"));
        binding.DeskBookingCardview.setOnClickListener(v -> startActivity(new Intent(getActivity(), BookDesk.class)));
        binding.MeetingBookingCardview.setOnClickListener(v -> startActivity(new Intent(getActivity(), SelectBookingMettingSpace.class)));
        binding.layoutWorksapce.setOnClickListener(v -> startActivity(new Intent(getActivity(), SelectBookingSpace.class)));
        // The cast needs the fragment to be hosted by MainActivity; any other host throws
        // ClassCastException when Logout is tapped, not when the view is built.
        binding.Logout.setOnClickListener(v -> ((MainActivity) requireActivity()).logout());
        return binding.getRoot();
    }
}
