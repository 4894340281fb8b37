package com.zenrovel.enterprise.Activity;

import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenrovel.enterprise.Model.TimeSlot_Meeting;
import com.zenrovel.enterprise.R;

/**
 * Picks the day, duration and start time for the meeting room stored in the session
 * (UserSessionManager.getMeetingBookingDetail) and saves the booking.
 */
public class MeetingSelectDate extends BaseActivity {

    /**
     * True once a duration is chosen; the time-slot adapters ignore taps until then.
     */
    static boolean timeSelected;

    @BindView(R.id.calendar_prev_button)
    ImageView calendarPrevButton;
    @BindView(R.id.calendar_date_display)
    TextView calendarDateDisplay;
    @BindView(R.id.Title)
    TextView Title;
    @BindView(R.id.calendar_next_button)
    ImageView calendarNextButton;
    @BindView(R.id.monthTitle)
    RelativeLayout monthTitle;
    @BindView(R.id.calendar_header)
    LinearLayout calendarHeader;
    @BindView(R.id.calendar_grid)
    RecyclerView calendarGrid;
    @BindView(R.id.TimeSlot)
    RecyclerView TimeSlotRecy;
    @BindView(R.id.TimeDuration)
    RecyclerView TimeDuration;
    @BindView(R.id.mainLayout)
    LinearLayout mainLayout;
    @BindView(R.id.confirm_button)
    Button confirmButton;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.selectedDate)
    TextView txtSelectedDate;
    @BindView(R.id.floorPlan)
    TextView floorPlan;

    TimeSlot_Meeting selectedSlot;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_meeting_select_date);
        ButterKnife.bind(this);
    }

    public static boolean isTimeSelected() {
        return timeSelected;
    }

    /**
     * Called by AvaialbleTimeSlot_Adaptor with the start time the user tapped.
     */
    public void selectTimeSlot(TimeSlot_Meeting slot) {
        selectedSlot = slot;
    }
}
