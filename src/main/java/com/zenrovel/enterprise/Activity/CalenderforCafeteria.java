package com.zenrovel.enterprise.Activity;

import android.os.Bundle;
import android.widget.TextView;

import com.zenrovel.enterprise.R;

/**
 * Month calendar of the cafeteria (CafeteriaAdaptor) to pick a bookable day.
 */
public class CalenderforCafeteria extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calenderfor_cafeteria);
    }

    /**
     * Called by CafeteriaAdaptor when a day cell is tapped.
     */
    public void onClickDate(int position, int displayMonth, TextView cell) {
    }
}
