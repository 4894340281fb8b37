package com.zenrovel.enterprise.Activity;

import android.os.Bundle;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.zenrovel.enterprise.Model.TimeSlot_Meeting;
import com.zenrovel.enterprise.R;

/**
 * Picks one or several days and a time for a desk booking, then opens DeskBookingDetail.
 */
public class BookDesk extends BaseActivity {

    @BindView(R.id.ib_back)
    ImageView backButton;
    @BindView(R.id.calendar_prev_button)
    ImageView calendarPrevButton;
    @BindView(R.id.calendar_date_display)
    TextView calendarDateDisplay;
    @BindView(R.id.calendar_next_button)
    ImageView calendarNextButton;
    @BindView(R.id.monthTitle)
    RelativeLayout monthTitle;
    @BindView(R.id.calendar_header)
    LinearLayout calendarHeader;
    @BindView(R.id.calendar_grid)
    RecyclerView calendarGrid;
    @BindView(R.id.single_date_calender)
    TextView singleDateCalender;
    @BindView(R.id.multiple_date_Calender)
    TextView multipleDateCalender;
    @BindView(R.id.confirm_button)
    Button confirmButton;
    @BindView(R.id.bookforOther)
    SwitchMaterial bookforOther;
    @BindView(R.id.selectedDate)
    TextView selectedDate;
    @BindView(R.id.selectCalenderType)
    LinearLayout selectCalenderType;
    @BindView(R.id.txtChoseDate)
    TextView txtChoseDate;
    @BindView(R.id.override)
    SwitchMaterial override;
    @BindView(R.id.toggleOverRideLayout)
    RelativeLayout toggleOverRideLayout;
    @BindView(R.id.toggleLayout)
    RelativeLayout toggleLayout;
    @BindView(R.id.ToggleLayout)
    LinearLayout ToggleLayout;
    @BindView(R.id.horizontal)
    HorizontalScrollView horizontal;
    @BindView(R.id.textOverRide)
    TextView textOverRide;
    @BindView(R.id.infoBtn)
    ImageView infoBtn;

    TimeSlot_Meeting selectedSlot;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_book_desk);
        ButterKnife.bind(this);
    }

    /**
     * Called by AvaialbleTimeSlotDeskAdaptor with the start time the user tapped.
     */
    public void selectTimeSlot(TimeSlot_Meeting slot) {
        selectedSlot = slot;
    }
}
