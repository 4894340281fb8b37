/*
 * Lets the user pick one or several days on a month grid and one of two fixed desk shifts, then
 * hands them to DeskBookingDetail. showMonth draws the grid from currentDate. Each day tap edits
 * selectedDays, and showSelectedDays then sorts those days into the summary text and redraws the
 * grid. The shift adapter reports the chosen start through selectTimeSlot. confirm finds the
 * matching end through the parallel lists slots and slotEnds. onCreate must build the month grid
 * before any tab or day tap, because showSelectedDays calls monthAdaptor.
 */
package com.zenrovel.enterprise.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.zenrovel.enterprise.Adaptor.AvaialbleTimeSlotDeskAdaptor;
import com.zenrovel.enterprise.Adaptor.MonthGridAdaptor;
import com.zenrovel.enterprise.Model.TimeSlot_Meeting;
import com.zenrovel.enterprise.R;
import com.zenrovel.enterprise.Utility.StaticUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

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

    /**
     * The desk shifts (start, end): the server gives no shifts, so the workday shift of the seeded
     * desk bookings comes first and is picked when the screen opens, then a late shift.
     */
    static final String[][] DESK_SHIFTS = {{"09:00 AM", "06:00 PM"}, {"02:00 PM", "11:00 PM"}};

    /**
     * Parses and formats the shift times; with "hh:mm a" in English, a parsed "02:00 PM" formats
     * back as "02:00 PM", so the extras carry the same text as DESK_SHIFTS.
     */
    static final SimpleDateFormat TIME_FORMAT = new SimpleDateFormat("hh:mm a", Locale.ENGLISH);

    /**
     * Start of the chosen shift; set first from the adapter's initial selection in onCreate, then
     * on each tap through selectTimeSlot.
     */
    TimeSlot_Meeting selectedSlot;

    /**
     * The month shown; the arrows move it by one month, while the days already picked stay in
     * selectedDays across months.
     */
    Calendar currentDate = Calendar.getInstance();
    /**
     * The chosen days, "yyyy-MM-dd", in the order picked.
     */
    List<String> selectedDays = new ArrayList<>();
    /**
     * False until the several-days tab is tapped, so at first a day tap replaces the pick rather
     * than adding to it.
     */
    boolean multipleDays;
    MonthGridAdaptor monthAdaptor;
    /**
     * slots and slotEnds are kept in step: index i of slots is the start of DESK_SHIFTS[i] and
     * index i of slotEnds is its end, which is how confirm finds the end of the picked start.
     */
    List<TimeSlot_Meeting> slots = new ArrayList<>();
    List<Date> slotEnds = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_book_desk);
        ButterKnife.bind(this);
        getUpdateToolBar(true, "Desk Booking");
        // Overriding another booking is not part of the desk job.
        toggleOverRideLayout.setVisibility(View.GONE);

        // Seven columns, so each grid row holds one week of the month's cells.
        calendarGrid.setLayoutManager(new GridLayoutManager(this, 7));
        // Must run before the tab listeners can fire, because showSelectedDays calls
        // notifyDataSetChanged on the adapter created here.
        showMonth();
        calendarPrevButton.setOnClickListener(v -> {
            // Calendar.add keeps the day of month where it can, so from the 31st a shorter month
            // lands on its last day; only the month shown is used here.
            currentDate.add(Calendar.MONTH, -1);
            showMonth();
        });
        calendarNextButton.setOnClickListener(v -> {
            currentDate.add(Calendar.MONTH, 1);
            showMonth();
        });
        singleDateCalender.setOnClickListener(v -> setMultipleDays(false));
        multipleDateCalender.setOnClickListener(v -> setMultipleDays(true));

        // The adapter's taps pass only while MeetingSelectDate.isTimeSelected(); a desk shift
        // carries its own length, so that holds here. The first shift is selected from the start.
        MeetingSelectDate.timeSelected = true;
        // One start entry and one end entry per shift; TIME_FORMAT gives times on the epoch day,
        // which is enough since only the time of day is formatted later.
        for (String[] shift : DESK_SHIFTS) {
            try {
                slots.add(new TimeSlot_Meeting(TIME_FORMAT.parse(shift[0]), true));
                slotEnds.add(TIME_FORMAT.parse(shift[1]));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        RecyclerView slotRecycler = findViewById(R.id.timeSlotRecycler);
        slotRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        AvaialbleTimeSlotDeskAdaptor slotAdaptor = new AvaialbleTimeSlotDeskAdaptor(slots, this, 0);
        slotRecycler.setAdapter(slotAdaptor);
        // Records the slot the adapter marks at start, so confirm has a start even when the user
        // never taps a shift.
        selectTimeSlot(slotAdaptor.getSelect());

        confirmButton.setOnClickListener(v -> confirm());
    }

    /**
     * Shows the month of currentDate; days before today cannot be picked (MonthGridAdaptor).
     */
    void showMonth() {
        calendarDateDisplay.setText(new SimpleDateFormat("MMMM yyyy", Locale.ENGLISH).format(currentDate.getTime()));
        // Kept final so the tap listener can read the tapped cell's date by its position.
        final List<Date> dates = StaticUtil.monthDates(currentDate);
        monthAdaptor = new MonthGridAdaptor(this, dates, currentDate, selectedDays, (view, position) -> {
            // Stored as "yyyy-MM-dd", the same form confirm sends on.
            String day = MonthGridAdaptor.DAY_FORMAT.format(dates.get(position));
            if (!multipleDays) {
                selectedDays.clear();
                selectedDays.add(day);
            } else if (!selectedDays.remove(day)) {
                selectedDays.add(day);
            }
            showSelectedDays();
        });
        calendarGrid.setAdapter(monthAdaptor);
    }

    /**
     * Switches between one day and several days; the days picked so far are dropped.
     */
    void setMultipleDays(boolean multiple) {
        multipleDays = multiple;
        TextView on = multiple ? multipleDateCalender : singleDateCalender;
        TextView off = multiple ? singleDateCalender : multipleDateCalender;
        on.setBackgroundResource(R.drawable.selected_calender_type);
        on.setTextColor(getColor(R.color.white));
        off.setBackground(null);
        off.setTextColor(getColor(R.color.black));
        txtChoseDate.setText(multiple ? "Choose one or more dates" : "Choose a date");
        // Dropping the picks here keeps single mode from starting with several days chosen.
        selectedDays.clear();
        showSelectedDays();
    }

    void showSelectedDays() {
        // Sorting a copy leaves selectedDays in pick order; "yyyy-MM-dd" strings sort
        // alphabetically in date order, so the summary runs from earliest to latest, each day as
        // "dd MMM yyyy", joined by ", ".
        List<String> days = new ArrayList<>(selectedDays);
        Collections.sort(days);
        StringBuilder text = new StringBuilder();
        for (String day : days) {
            try {
                text.append(text.length() > 0 ? ", " : "")
                        .append(new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH).format(MonthGridAdaptor.DAY_FORMAT.parse(day)));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        selectedDate.setText(text);
        // Rebinds every cell so the grid shows the new pick marks.
        monthAdaptor.notifyDataSetChanged();
    }

    /**
     * Opens the seat map for the chosen days (sorted), slot and book-for-other choice.
     */
    void confirm() {
        // With no day picked nothing opens and the dialog asks for a date.
        if (selectedDays.isEmpty()) {
            StaticUtil.showIOSLikeDialog(this, "Please select a date");
            return;
        }
        // The days go out sorted, so dates.get(0) in DeskBookingDetail is the earliest day picked.
        ArrayList<String> days = new ArrayList<>(selectedDays);
        Collections.sort(days);
        Intent intent = new Intent(this, DeskBookingDetail.class);
        intent.putStringArrayListExtra("dates", days);
        intent.putExtra("startTime", TIME_FORMAT.format(selectedSlot.getTimeSlot()));
        // indexOf gives the picked start's index and slotEnds the end at that index; picking the
        // second shift thus sends "02:00 PM" and "11:00 PM".
        intent.putExtra("endTime", TIME_FORMAT.format(slotEnds.get(slots.indexOf(selectedSlot))));
        intent.putExtra("bookForOther", bookforOther.isChecked());
        startActivity(intent);
    }

    /**
     * Called by AvaialbleTimeSlotDeskAdaptor with the start time the user tapped.
     */
    public void selectTimeSlot(TimeSlot_Meeting slot) {
        // Only keeps the slot; nothing is sent until confirm.
        selectedSlot = slot;
    }
}
