/*
 * Drives the desk booking screen end to end under Robolectric, with a scripted MockWebServer as
 * the backend. The test signs in, moves the time slot from its 09:00 AM default to 02:00 PM and
 * checks the refusals: confirming with no day, and tapping a day of last month. It then picks days
 * in single and multiple mode and confirms. From the intent BookDesk starts, it builds
 * DeskBookingDetail and books its only seat. The server answers requests in the order replies are
 * queued, so the getSeats reply is queued before the detail screen is built and the saveBooking
 * reply before its confirm is clicked.
 */
package com.zenrovel.enterprise.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.zenrovel.enterprise.LatestDialog;
import com.zenrovel.enterprise.R;
import com.zenrovel.enterprise.TestSession;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Locale;

import okhttp3.mockwebserver.MockWebServer;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * BookDesk: the month grid refuses past days, confirm needs a day, and the chosen days, shift and
 * book-for-other choice go to DeskBookingDetail, which posts them.
 */
@RunWith(RobolectricTestRunner.class)
public class BookDeskTest {

    @Rule
    public MockWebServer server = new MockWebServer();

    /**
     * Taps the day of the month shown by the grid.
     */
    private static void tapDay(BookDesk activity, Calendar month, int dayOfMonth) {
        // Works on a clone so the caller's month stays unchanged across the many taps made with
        // the same Calendar.
        Calendar day = (Calendar) month.clone();
        day.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        // dayPosition turns the date into the grid's adapter position; idling first lets the grid
        // bind its holders, since findViewHolderForAdapterPosition gives null for a position with
        // no bound holder.
        int position = TestSession.dayPosition(month, day.getTime());
        TestSession.idle();
        activity.calendarGrid.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.single_calendar_date).performClick();
        // Idling after the click applies the selection before the caller asserts on the
        // selected-date text.
        TestSession.idle();
    }

    @Test
    public void pastDaysAndNoDayAreRefusedAndChosenDaysAndShiftAreBooked() throws Exception {
        TestSession.signIn(server);
        // As a fresh start, or a meeting screen opened before, leaves the adapter's gate.
        MeetingSelectDate.timeSelected = false;
        BookDesk activity = Robolectric.buildActivity(BookDesk.class).setup().get();
        // The screen starts on the 09:00 AM slot; selectedSlot is what a slot click replaces.
        assertEquals("09:00 AM", BookDesk.TIME_FORMAT.format(activity.selectedSlot.getTimeSlot()));
        ArrayList<View> slots = new ArrayList<>();
        // Collects every view in the slot strip whose text matches 02:00 PM and clicks the first
        // one.
        activity.horizontal.findViewsWithText(slots, "02:00 PM", View.FIND_VIEWS_WITH_TEXT);
        slots.get(0).performClick();
        assertEquals("02:00 PM", BookDesk.TIME_FORMAT.format(activity.selectedSlot.getTimeSlot()));

        // With no day picked, confirm only shows a dialog and starts no activity.
        activity.confirmButton.performClick();
        assertTrue(LatestDialog.says("Please select a date"));
        assertNull(shadowOf(activity).getNextStartedActivity());

        // Every day of the previous month is past: a tap picks nothing.
        activity.calendarPrevButton.performClick();
        // After the prev click, currentDate holds the previous month; the clone keeps this month
        // fixed while the screen navigates.
        Calendar month = (Calendar) activity.currentDate.clone();
        tapDay(activity, month, 15);
        assertEquals("", activity.selectedDate.getText().toString());

        // Single mode keeps the last day tapped; multiple mode keeps several, sorted on confirm.
        activity.calendarNextButton.performClick();
        activity.calendarNextButton.performClick();
        month = (Calendar) activity.currentDate.clone();
        tapDay(activity, month, 10);
        tapDay(activity, month, 12);
        String monthText = new SimpleDateFormat("MMM yyyy", Locale.ENGLISH).format(month.getTime());
        // In single mode the tap on the 12th replaces the 10th, so only one day is shown.
        assertEquals("12 " + monthText, activity.selectedDate.getText().toString());
        activity.multipleDateCalender.performClick();
        tapDay(activity, month, 12);
        tapDay(activity, month, 10);
        tapDay(activity, month, 11);
        // The two taps on the 11th select it and then deselect it, leaving the 10th and 12th,
        // which are listed in date order although the 12th was tapped first.
        tapDay(activity, month, 11);
        assertEquals("10 " + monthText + ", 12 " + monthText, activity.selectedDate.getText().toString());

        activity.bookforOther.setChecked(true);
        activity.confirmButton.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(DeskBookingDetail.class.getName(), next.getComponent().getClassName());
        // The dates extra holds the days as yyyy-MM-dd strings, so only the day number differs
        // from the month prefix.
        String prefix = new SimpleDateFormat("yyyy-MM-", Locale.ENGLISH).format(month.getTime());
        assertEquals(Arrays.asList(prefix + "10", prefix + "12"), next.getStringArrayListExtra("dates"));
        assertTrue(next.getBooleanExtra("bookForOther", false));
        // BookDesk stays open under the detail screen after starting it.
        assertFalse(activity.isFinishing());

        // A getSeats answer with one free seat, so position 0 of the seat grid is the only seat to
        // pick.
        server.enqueue(TestSession.json("{\"status\":1,\"data\":[{\"seat_id\":101,\"seat_name\":\"D-101\","
                + "\"seat_colors\":\"#E8F5E9\",\"exclusion_flag\":false,\"allowed_users\":[]}],\"booked\":[]}"));
        DeskBookingDetail detail = Robolectric.buildActivity(DeskBookingDetail.class, next).setup().get();
        // The progress overlay hides once the seat reply has been handled; idling afterwards binds
        // the seat holders.
        TestSession.waitFor(() -> detail.progressBarLayout.getVisibility() == View.GONE);
        TestSession.idle();
        detail.seatRecycler.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.single_calendar_date).performClick();
        server.enqueue(TestSession.json("{\"status\":\"1\",\"message\":\"Booking confirmed\"}"));
        detail.findViewById(R.id.confirm_button).performClick();
        // Reading the getSeats request first leaves the saveBooking request as the next one, since
        // the server hands requests back in the order they arrived.
        TestSession.posted(server, "/booking/getSeats");
        JSONObject booking = TestSession.posted(server, "/booking/saveBooking");
        assertEquals("02:00 PM", booking.getString("start_time"));
        // The shift chosen at 02:00 PM is posted with an end nine hours later, at 11:00 PM.
        assertEquals("11:00 PM", booking.getString("end_time"));
    }
}
