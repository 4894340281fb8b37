package com.zenrovel.enterprise.Activity;

import android.os.Bundle;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenrovel.enterprise.R;

/**
 * Lists the bays of the workspace with their meeting rooms, to pick a room to book.
 */
public class SelectBookingMettingSpace extends BaseActivity {

    @BindView(R.id.ib_back)
    ImageView backButton;
    @BindView(R.id.selectFloor)
    TextView selectFloor;
    @BindView(R.id.expandableListView)
    ExpandableListView expandableListView;
    @BindView(R.id.noRecordFoundLayout)
    LinearLayout noRecordFoundLayout;
    @BindView(R.id.Progresslogo)
    ImageView Progresslogo;
    @BindView(R.id.Progress_barLayout)
    RelativeLayout ProgressBarLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_booking_metting_space);
        ButterKnife.bind(this);
    }
}
