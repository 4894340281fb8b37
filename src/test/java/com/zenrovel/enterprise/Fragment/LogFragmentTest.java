/*
 * Checks the booking log screen. Each test signs in; openLog then enqueues HISTORY, opens the log
 * tab and waits until the 3rd's desk icon shows. booking builds one booking on a day of the
 * current month. HISTORY places five bookings on the 3rd to the 6th: a desk with mixed check-ins,
 * a cancelled meeting, an auto-cancelled meeting, and a desk plus a meeting on the same day. The
 * tests read grid cells, cells reused for other days, the single-booking detail dialog and the
 * list dialog shown for a day with two bookings.
 */
package com.zenrovel.enterprise.Fragment;

import static com.zenrovel.enterprise.Fragment.CustomCalenderFragmentTest.cell;
import static com.zenrovel.enterprise.TestSession.dayPosition;
import static com.zenrovel.enterprise.TestSession.laidOut;
import static com.zenrovel.enterprise.TestSession.shown;
import static com.zenrovel.enterprise.TestSession.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenrovel.enterprise.Activity.MainActivity;
import com.zenrovel.enterprise.R;
import com.zenrovel.enterprise.TestSession;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import okhttp3.mockwebserver.MockWebServer;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * The booking log shows this month's bookings (booking/history) with the icons of their kind and
 * state; a day opens its booking's detail with the user's check-ins, or the list of its bookings.
 */
@RunWith(RobolectricTestRunner.class)
public class LogFragmentTest {

    /**
     * A fresh server with an empty queue for each test.
     */
    @Rule
    public MockWebServer server = new MockWebServer();

    @Before
    public void setUp() throws Exception {
        // Points RestManager at this server and stores the user the requests must carry.
        TestSession.signIn(server);
    }

    /**
     * Keeps today's month, year and time of day and changes only the day. Days 3 to 6 exist in
     * every month.
     */
    static Calendar day(int dayOfMonth) {
        // The same helper builds both the JSON dates and the cells, so a booking and its cell
        // always name the same day.
        Calendar day = Calendar.getInstance();
        day.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        return day;
    }

    /**
     * A booking on the given day of this month; more holds extra JSON members that replace the
     * defaults.
     */
    static String booking(String number, String type, int dayOfMonth, String more) {
        String day = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(day(dayOfMonth).getTime());
        // more is pasted in after the defaults, so it must start with a comma, and "" keeps every
        // default. The default seat_info has no bay or floor ids and no host_name.
        return "{\"booking_number\":\"" + number + "\",\"type\":\"" + type + "\",\"status\":\"Approved\",\"start_datetime\":\"" + day
                + " 09:00 AM\",\"end_datetime\":\"" + day + " 06:00 PM\",\"seats\":\"D-101\",\"meeting_topic\":\"Review\","
                + "\"seat_info\":{\"seat_name\":\"D-101\",\"bay_name\":\"Zone A\",\"inventory_name\":\"Open Desks\",\"workspace_name\":\"HQ\","
                + "\"floor_name\":\"First Floor\"},\"cancelled_reason\":\"\",\"cancelled_by\":null,\"checkin\":[],\"host_id\":\"1\","
                + "\"participants\":[],\"guest_info\":\"{}\",\"workspace_id\":\"1\"" + more + "}";
    }

    /**
     * On the 3rd, customer 1 checks in at 09:05 AM and out at 05:00 PM, and customer 2 checks in
     * at 09:10 AM. BK2 and BK3 differ only in their reason ("AUTO CANCELLED" for BK3) and
     * canceller. The 6th holds BK4 and BK5.
     */
    static final String HISTORY = "{\"status\":1,\"message\":\"5 bookings\",\"data\":["
            + booking("BK1", "desk", 3, ",\"checkin\":[{\"customer_id\":\"1\",\"status\":\"IN\",\"checkin_time\":\"09:05 AM\"},"
            + "{\"customer_id\":\"2\",\"status\":\"IN\",\"checkin_time\":\"09:10 AM\"},{\"customer_id\":\"1\",\"status\":\"OUT\",\"checkin_time\":\"05:00 PM\"}]") + ","
            + booking("BK2", "meeting", 4, ",\"status\":\"Cancelled\",\"cancelled_reason\":\"Room needed\","
            + "\"cancelled_by\":{\"first_name\":\"Ravi\",\"last_name\":\"Iyer\"}") + ","
            + booking("BK3", "meeting", 5, ",\"status\":\"Cancelled\",\"cancelled_reason\":\"AUTO CANCELLED\","
            + "\"cancelled_by\":{\"first_name\":\"System\",\"last_name\":\"\"}") + ","
            + booking("BK4", "desk", 6, "") + "," + booking("BK5", "meeting", 6, "") + "]}";

    /**
     * Signs in, opens the log from the bottom bar and waits for the bookings.
     */
    GridView openLog() throws Exception {
        // Enqueued before the activity exists, because the log requests the history when it opens.
        server.enqueue(TestSession.json(HISTORY));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.navLog).performClick();
        // Runs the fragment switch that the tab click posted.
        TestSession.idle();
        GridView grid = activity.findViewById(R.id.calendar_grid);
        // The 3rd's desk icon appears only after the history callback has bound the data.
        TestSession.waitFor(() -> shown(cell(grid, day(3)), R.id.deskBookingIcon));
        return grid;
    }

    @Test
    public void gridShowsTheIconOfEachKindOfBooking() throws Exception {
        GridView grid = openLog();
        // Takes the history request off the server's queue and checks its path and token.
        TestSession.posted(server, "/booking/history");

        // A desk cell shows the seat name from seats/seat_info.
        assertEquals("D-101", text(cell(grid, day(3)), R.id.text_Desk));
        View cancelled = cell(grid, day(4));
        assertTrue(shown(cancelled, R.id.CancelBookingIcon));
        // A cancelled meeting shows only the cancel icon: neither the meeting icon nor the
        // auto-cancel one.
        assertFalse(shown(cancelled, R.id.MeetingBookingIcon) || shown(cancelled, R.id.AutoCancelBookingIcon));
        View autoCancelled = cell(grid, day(5));
        assertTrue(shown(autoCancelled, R.id.AutoCancelBookingIcon));
        // The "AUTO CANCELLED" reason selects the auto-cancel icon instead of the plain cancel
        // icon.
        assertFalse(shown(autoCancelled, R.id.MeetingBookingIcon) || shown(autoCancelled, R.id.CancelBookingIcon));
        View two = cell(grid, day(6));
        // Two bookings on one day show both kinds of icon together.
        assertTrue(shown(two, R.id.deskBookingIcon) && shown(two, R.id.MeetingBookingIcon));

        // A cell reused for a day without bookings, or today's reused for another day, shows
        // nothing of before.
        Calendar free = day(Calendar.getInstance().get(Calendar.DAY_OF_MONTH) == 1 ? 2 : 1);
        // The free day is the 1st, or the 2nd when today is the 1st. It is never one of the booked
        // days 3 to 6 nor today, and the 6th's cell is passed in as the view to reuse.
        View reused = grid.getAdapter().getView(dayPosition(Calendar.getInstance(), free.getTime()), two, grid);
        assertFalse(shown(reused, R.id.deskBookingIcon) || shown(reused, R.id.MeetingBookingIcon));
        // The desk text must be emptied, not left as "D-101".
        assertEquals("", text(reused, R.id.text_Desk));
        View today = cell(grid, Calendar.getInstance());
        // Today's date carries a background as its highlight.
        assertNotNull(today.findViewById(R.id.calendar_date).getBackground());
        reused = grid.getAdapter().getView(dayPosition(Calendar.getInstance(), free.getTime()), today, grid);
        // Reusing today's cell for another day must clear that highlight back to null.
        assertNull(reused.findViewById(R.id.calendar_date).getBackground());
    }

    @Test
    // A device language whose AM/PM text is not the server's English.
    @Config(qualifiers = "ko")
    public void dayWithOneBookingOpensItsDetailWithTheUsersCheckIns() throws Exception {
        GridView grid = openLog();
        // The click is made on the date view inside the cell, the view that opens the dialog.
        cell(grid, day(3)).findViewById(R.id.calendar_date).performClick();
        Dialog detail = ShadowDialog.getLatestDialog();
        assertTrue(detail.isShowing());
        // A desk title is "Desk - " followed by the seat.
        assertEquals("Desk - D-101", text(detail, R.id.deskTitle));
        assertEquals("Booking No. : BK1", text(detail, R.id.BookingNumber));
        // User 1's check-ins only, latest first.
        RecyclerView checkLog = laidOut(detail.findViewById(R.id.check_Log), 2000);
        assertEquals(2, checkLog.getChildCount());
        // Of the three check-ins, customer 2's is left out. User 1's two are listed newest first,
        // so the 05:00 PM check-out comes before the 09:05 AM check-in.
        assertEquals("Check-Out", text(checkLog.getChildAt(0), R.id.txtCheckStatus));
        assertEquals("05:00 PM", text(checkLog.getChildAt(0), R.id.txtCheckTime));
        assertEquals("Check-In", text(checkLog.getChildAt(1), R.id.txtCheckStatus));
        assertEquals("09:05 AM", text(checkLog.getChildAt(1), R.id.txtCheckTime));
        // The close button dismisses the detail.
        detail.findViewById(R.id.btn_close).performClick();
        assertFalse(detail.isShowing());

        cell(grid, day(4)).findViewById(R.id.calendar_date).performClick();
        Dialog cancelled = ShadowDialog.getLatestDialog();
        // A cancelled booking's title ends in "(Cancelled)". The reason and the canceller's first
        // and last names are shown with their labels.
        assertEquals("Meeting Agenda - Review(Cancelled)", text(cancelled, R.id.deskTitle));
        assertEquals("Cancelled Reason : Room needed", text(cancelled, R.id.CancelledReason));
        assertEquals("Cancelled By : Ravi Iyer", text(cancelled, R.id.CancelByName));
    }

    @Test
    // A device language whose AM/PM text is not the server's English.
    @Config(qualifiers = "ko")
    public void dayWithTwoBookingsOpensTheListWhoseRowOpensTheDetail() throws Exception {
        GridView grid = openLog();
        // The 6th holds two bookings, so the click opens the list instead of a detail.
        cell(grid, day(6)).findViewById(R.id.calendar_date).performClick();
        Dialog list = ShadowDialog.getLatestDialog();
        // Lays out the list tall enough that both rows are created.
        RecyclerView rows = laidOut(list.findViewById(R.id.bookingHistory), 2000);
        assertEquals(2, rows.getChildCount());
        // BK5, the meeting, follows BK4 in the server's order, so it is the second row.
        TextView meeting = rows.getChildAt(1).findViewById(R.id.txtTitle);
        assertEquals("Agenda : Review", meeting.getText().toString());

        meeting.performClick();
        // A row's title closes the list and opens that booking's detail.
        assertFalse(list.isShowing());
        Dialog detail = ShadowDialog.getLatestDialog();
        assertTrue(detail.isShowing());
        // The title has no "(Cancelled)" suffix, because BK5 keeps the default "Approved" status.
        assertEquals("Meeting Agenda - Review", text(detail, R.id.deskTitle));
        assertEquals("Booking No. : BK5", text(detail, R.id.BookingNumber));
    }
}
