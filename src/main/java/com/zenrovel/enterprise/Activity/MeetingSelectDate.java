/*
 * Builds the booking screen for one meeting room: a month grid picks the day, a grid of eight
 * durations picks the length, and a grid of half-hour start times shows which starts are free. The
 * room details and its already-booked slots come from the session map read in onCreate. Each
 * change of day or duration rebuilds the start times through showTimeSlots, which clears any
 * chosen start. A tap on a free start arrives through selectTimeSlot, and confirm posts the day,
 * start and end through saveBooking.
 */
package com.zenrovel.enterprise.Activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gdacciaro.iOSDialog.iOSDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zenrovel.enterprise.Adaptor.AvaialbleTimeSlot_Adaptor;
import com.zenrovel.enterprise.Adaptor.MonthGridAdaptor;
import com.zenrovel.enterprise.Adaptor.TimeSlot_Adaptor;
import com.zenrovel.enterprise.Model.DefaultResponse;
import com.zenrovel.enterprise.Model.Room.GetBay.NewGetBay.NewGetBay.BookedSlotsItem;
import com.zenrovel.enterprise.Model.TimeSlot_Meeting;
import com.zenrovel.enterprise.R;
import com.zenrovel.enterprise.Utility.StaticUtil;
import com.zenrovel.enterprise.Utility.UserSessionManager;
import com.zenrovel.enterprise.retrofit.RestManager;

import org.json.JSONException;
import org.json.JSONObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Picks the day, duration and start time for the meeting room stored in the session
 * (UserSessionManager.getMeetingBookingDetail) and saves the booking.
 */
public class MeetingSelectDate extends BaseActivity {

    /**
     * True once a duration is chosen; the time-slot adapters ignore taps until then.
     */
    static boolean timeSelected;

    /**
     * Booked-slot times from the server are parsed with this pattern, so they must use a 12-hour
     * clock with an AM/PM marker after the date.
     */
    static final SimpleDateFormat DATE_TIME = new SimpleDateFormat("yyyy-MM-dd hh:mm a", Locale.ENGLISH);
    /**
     * Start and end times are both shown and sent in this 12-hour form, such as "09:30 AM".
     */
    static final SimpleDateFormat TIME = new SimpleDateFormat("hh:mm a", Locale.ENGLISH);
    static final SimpleDateFormat DAY_TEXT = new SimpleDateFormat("EEE, dd MMM yyyy", Locale.ENGLISH);
    /**
     * The working day, in minutes from midnight: start times run from 09:00 to 17:30.
     */
    static final int DAY_START = 9 * 60;
    /**
     * Exclusive bound: starts run from 540 to 1050 minutes in steps of 30, which gives 18 start
     * times.
     */
    static final int DAY_END = 18 * 60;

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

    /**
     * The start time the user tapped; it is null until then and again after each rebuild of the
     * start times.
     */
    TimeSlot_Meeting selectedSlot;

    UserSessionManager session;
    HashMap<String, String> room;
    List<BookedSlotsItem> bookedSlots;
    /**
     * The month shown; the picked day is the one "yyyy-MM-dd" text in selectedDays (today at first).
     */
    Calendar currentMonth = Calendar.getInstance();
    List<String> selectedDays = new ArrayList<>();
    List<Date> dates;
    /**
     * Chosen duration in minutes; 0 until one is chosen.
     */
    int duration;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_meeting_select_date);
        ButterKnife.bind(this);

        // The flag is static and keeps its value from any earlier instance, so it is reset here
        // before the grids are built.
        timeSelected = false;
        session = new UserSessionManager(this);
        room = session.getMeetingBookingDetail();
        getUpdateToolBar(true, "Select Date & Time");
        floorPlan.setText(room.get("bayName") + ", " + room.get("floorName"));
        // Tints the confirm button with the button colour saved in the session at sign-in.
        confirmButton.getBackground().setColorFilter(Color.parseColor(session.getbtnColor()), PorterDuff.Mode.SRC_ATOP);

        // Booked slots are kept in the room map as JSON text; a missing or null entry parses to
        // null, which is replaced by an empty list so isBooked can loop without a check.
        bookedSlots = new Gson().fromJson(room.get("bookedSlots"), new TypeToken<List<BookedSlotsItem>>() {
        }.getType());
        if (bookedSlots == null) {
            bookedSlots = new ArrayList<>();
        }

        selectedDays.add(MonthGridAdaptor.DAY_FORMAT.format(new Date()));
        calendarGrid.setLayoutManager(new GridLayoutManager(this, 7));
        showMonth();
        calendarPrevButton.setOnClickListener(v -> {
            // No month before the current one: its days are all past.
            if (currentMonth.after(Calendar.getInstance())) {
                currentMonth.add(Calendar.MONTH, -1);
                showMonth();
            }
        });
        calendarNextButton.setOnClickListener(v -> {
            currentMonth.add(Calendar.MONTH, 1);
            showMonth();
        });

        List<Integer> durations = new ArrayList<>();
        // Durations run from 30 to 240 minutes in 30-minute steps, giving eight choices shown as
        // two rows of four.
        for (int minutes = 30; minutes <= 240; minutes += 30) {
            durations.add(minutes);
        }
        TimeDuration.setLayoutManager(new GridLayoutManager(this, 4));
        TimeDuration.setAdapter(new TimeSlot_Adaptor(durations, this, (view, position) -> {
            // Choosing a duration rebuilds the start times, because a longer meeting can overlap
            // bookings that a shorter one misses.
            duration = durations.get(position);
            timeSelected = true;
            showTimeSlots();
        }));

        TimeSlotRecy.setLayoutManager(new GridLayoutManager(this, 4));
        // Built once before any duration is chosen, so availability here uses the 30-minute
        // default from endOf.
        showTimeSlots();

        confirmButton.setOnClickListener(v -> {
            // Duration is checked before start time; a start chosen for one duration is cleared
            // when the duration changes, so both must be picked in that order.
            if (!timeSelected) {
                StaticUtil.showIOSLikeDialog(this, "Please select the meeting duration");
            } else if (selectedSlot == null) {
                StaticUtil.showIOSLikeDialog(this, "Please select a start time");
            } else {
                saveBooking();
            }
        });
    }

    public static boolean isTimeSelected() {
        return timeSelected;
    }

    /**
     * Called by AvaialbleTimeSlot_Adaptor with the start time the user tapped.
     */
    public void selectTimeSlot(TimeSlot_Meeting slot) {
        selectedSlot = slot;
        // Example: with a 60-minute duration and a 09:30 start, the text ends with "09:30 AM -
        // 10:30 AM".
        txtSelectedDate.setText(DAY_TEXT.format(slot.getTimeSlot()) + "  " + TIME.format(slot.getTimeSlot())
                + " - " + TIME.format(endOf(slot.getTimeSlot())));
    }

    private void showMonth() {
        // Rebuilt on each month change; selectedDays is kept, so the picked day stays the same
        // while another month is shown.
        dates = StaticUtil.monthDates(currentMonth);
        calendarDateDisplay.setText(new SimpleDateFormat("MMMM yyyy", Locale.ENGLISH).format(currentMonth.getTime()));
        calendarGrid.setAdapter(new MonthGridAdaptor(this, dates, currentMonth, selectedDays, (view, position) -> {
            // Only one day is kept: the list is emptied before the tapped day is added, then the
            // grid redraws to move the mark.
            selectedDays.clear();
            selectedDays.add(MonthGridAdaptor.DAY_FORMAT.format(dates.get(position)));
            calendarGrid.getAdapter().notifyDataSetChanged();
            showTimeSlots();
        }));
    }

    /**
     * The picked day's start times; one whose meeting (of the chosen duration, or 30 minutes before
     * one is chosen) would overlap a booked slot of the room is not free. Clears the chosen start.
     */
    private void showTimeSlots() {
        Calendar day = Calendar.getInstance();
        try {
            // Parsing the day text gives midnight of that day, and each start below sets its hour
            // and minute on it; if parsing fails, the calendar keeps the current time.
            day.setTime(MonthGridAdaptor.DAY_FORMAT.parse(selectedDays.get(0)));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        List<TimeSlot_Meeting> slots = new ArrayList<>();
        for (int minutes = DAY_START; minutes < DAY_END; minutes += 30) {
            // Example: 570 minutes gives hour 9 and minute 30, which is the 09:30 start.
            day.set(Calendar.HOUR_OF_DAY, minutes / 60);
            day.set(Calendar.MINUTE, minutes % 60);
            Date start = day.getTime();
            // The flag is true when the start is free for the current duration.
            slots.add(new TimeSlot_Meeting(start, !isBooked(start, endOf(start))));
        }
        // Cleared because the new list may be for another day or may mark the old choice as busy.
        selectedSlot = null;
        txtSelectedDate.setText(DAY_TEXT.format(day.getTime()));
        TimeSlotRecy.setAdapter(new AvaialbleTimeSlot_Adaptor(slots, this, -1));
    }

    private Date endOf(Date start) {
        // A duration of 0, meaning none chosen yet, counts as 30 minutes; 90 adds 90 × 60000 =
        // 5,400,000 ms to the start.
        return new Date(start.getTime() + Math.max(duration, 30) * 60000L);
    }

    private boolean isBooked(Date start, Date end) {
        for (BookedSlotsItem slot : bookedSlots) {
            try {
                // Two ranges overlap when the meeting starts before the booking ends and the
                // booking starts before the meeting ends, so touching edges do not overlap: a
                // 10:00–11:00 booking leaves a 60-minute 09:00 start free but blocks a 09:30
                // start.
                if (start.before(DATE_TIME.parse(slot.getEnd_datetime())) && DATE_TIME.parse(slot.getStart_datetime()).before(end)) {
                    return true;
                }
            } catch (ParseException e) {
                // A slot whose times fail to parse is skipped and the loop goes on to the next
                // one.
                e.printStackTrace();
            }
        }
        return false;
    }

    private void saveBooking() {
        progressBar.setVisibility(View.VISIBLE);
        JSONObject json = new JSONObject();
        try {
            json.put("type", "meeting");
            json.put("workspace_id", session.getworkspaceList().get("Isworkspace_id"));
            json.put("bay_id", room.get("bayId"));
            // The date is the picked day's text and the times are 12-hour text, with the end
            // worked out from the chosen duration.
            json.put("date", selectedDays.get(0));
            json.put("start_time", TIME.format(selectedSlot.getTimeSlot()));
            json.put("end_time", TIME.format(endOf(selectedSlot.getTimeSlot())));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = StaticUtil.jsonBody(json);
        String token = "Bearer " + session.getUserDetails().get("access_token");

        RestManager.getInstance().getService().saveBooking(token, body).enqueue(new Callback<DefaultResponse>() {
            @Override
            public void onResponse(Call<DefaultResponse> call, Response<DefaultResponse> response) {
                progressBar.setVisibility(View.GONE);
                // Only HTTP 200 with a body counts as saved; anything else shows the server's
                // message and leaves the user on this screen.
                if (response.code() == 200 && response.body() != null) {
                    final iOSDialog dialog = new iOSDialog(MeetingSelectDate.this);
                    dialog.setTitle(getString(R.string.app_name));
                    dialog.setSubtitle(response.body().getMessage());
                    dialog.setPositiveLabel(getString(R.string.Lbl_ok));
                    dialog.setBoldPositiveLabel(true);
                    dialog.setPositiveListener(v -> {
                        dialog.dismiss();
                        Intent intent = new Intent(MeetingSelectDate.this, MainActivity.class);
                        // These flags clear the task, so Back from the new MainActivity does not
                        // return to this booking screen.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                    });
                    dialog.show();
                } else {
                    StaticUtil.showIOSLikeDialog(MeetingSelectDate.this, StaticUtil.serverMessage(response));
                }
            }

            @Override
            public void onFailure(Call<DefaultResponse> call, Throwable t) {
                progressBar.setVisibility(View.GONE);
                StaticUtil.showIOSLikeDialog(MeetingSelectDate.this, "Something went wrong");
            }
        });
    }
}
