package com.zenrovel.enterprise.Activity;

import android.os.Bundle;

import com.zenrovel.enterprise.R;

/**
 * Shows the booked slots of one meeting room (extras meetingRoom, imageURL, BayId).
 */
public class WeekVIewActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_week_view);
    }
}
