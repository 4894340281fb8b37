package com.zenrovel.enterprise.Activity;

import android.os.Bundle;

import com.zenrovel.enterprise.R;

/**
 * Open workspace: the bays and their inventory, with the floor-plan image.
 */
public class SelectBookingSpace extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_booking_space);
    }
}
