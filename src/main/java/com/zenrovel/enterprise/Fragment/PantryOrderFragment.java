package com.zenrovel.enterprise.Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.zenrovel.enterprise.R;

/**
 * Today's pantry orders (filled by the pantry issue).
 */
public class PantryOrderFragment extends Fragment {

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_pantry_orders, container, false);
    }
}
