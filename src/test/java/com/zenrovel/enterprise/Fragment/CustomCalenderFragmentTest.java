/*
 * Checks the booking calendar against a MockWebServer. setUp signs in and binds the REST client to
 * the server; the test then enqueues the booking/history answer before building MainActivity,
 * since the calendar sends that request as soon as it opens. history builds two bookings on a
 * given day, and cell asks the grid's adapter for the view of a day of the current month, found
 * through TestSession.dayPosition. The test drives the grid cells, the month buttons, the day's
 * dialog and a list row, then reads the Intent that row starts.
 */
package com.zenrovel.enterprise.Fragment;

import static com.zenrovel.enterprise.TestSession.shown;
import static com.zenrovel.enterprise.TestSession.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenrovel.enterprise.Activity.E_Pass;
import com.zenrovel.enterprise.Activity.MainActivity;
import com.zenrovel.enterprise.Model.Upcoming.CheckinItem;
import com.zenrovel.enterprise.Model.Upcoming.ParticipantItem;
import com.zenrovel.enterprise.R;
import com.zenrovel.enterprise.TestSession;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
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
 * The booking calendar loads booking/history, marks the days with bookings, and a day's list opens
 * the pass of a booking with the extras E_Pass reads.
 */
@RunWith(RobolectricTestRunner.class)
public class CustomCalenderFragmentTest {

    /**
     * Gives the yyyy-MM-dd day used in the server's start_datetime and end_datetime. It is pinned
     * to English so the string does not follow the device locale that a test sets.
     */
    static final SimpleDateFormat DAY = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);

    /**
     * As a JUnit rule the server is started before each test and shut down after it, so every test
     * begins with an empty answer queue.
     */
    @Rule
    public MockWebServer server = new MockWebServer();

    @Before
    public void setUp() throws Exception {
        // Must run before the activity is built. It clears RestManager's cached services and
        // rebuilds them on this server's URL; without that step the app could keep a client bound
        // to an earlier test's server.
        TestSession.signIn(server);
    }

    /**
     * Today: a desk (checked in) and a meeting hosted by user 2 with user 1 as participant.
     */
    static String history(String today) {
        // BK2 is the booking the pass checks. Its extras map as follows: SeatNumber gets the
        // meeting_topic, InventoryId gets the bay_id "12", floorId gets the floor_id "1", and
        // officeName gets the inventory_name "Meeting Wing". Times are English "hh:mm a" text,
        // such as "02:00 PM".
        return "{\"status\":1,\"message\":\"2 bookings\",\"data\":["
                + "{\"booking_number\":\"BK1\",\"type\":\"desk\",\"status\":\"Approved\",\"start_datetime\":\"" + today + " 09:30 AM\","
                + "\"end_datetime\":\"" + today + " 06:00 PM\",\"seats\":\"D-101\",\"meeting_topic\":\"\","
                + "\"seat_info\":{\"seat_name\":\"D-101\",\"bay_name\":\"Zone A\",\"bay_id\":\"21\",\"inventory_name\":\"Open Desks\","
                + "\"workspace_name\":\"HQ\",\"floor_name\":\"First Floor\",\"floor_id\":\"2\",\"lat\":\"19.07\",\"lng\":\"72.87\"},"
                + "\"cancelled_reason\":\"\",\"cancelled_by\":null,\"checkin\":[{\"customer_id\":\"1\",\"status\":\"IN\",\"checkin_time\":\"" + today + " 09:35 AM\"}],"
                + "\"host_id\":\"1\",\"host_name\":\"Asha Menon\",\"participants\":[],\"guest_info\":\"{}\",\"workspace_id\":\"1\"},"
                + "{\"booking_number\":\"BK2\",\"type\":\"meeting\",\"status\":\"Approved\",\"start_datetime\":\"" + today + " 02:00 PM\","
                + "\"end_datetime\":\"" + today + " 03:00 PM\",\"seats\":\"Huddle Room\",\"meeting_topic\":\"Sprint review\","
                + "\"seat_info\":{\"seat_name\":\"Huddle Room\",\"bay_name\":\"Huddle Room\",\"bay_id\":\"12\",\"inventory_name\":\"Meeting Wing\","
                + "\"workspace_name\":\"HQ\",\"floor_name\":\"Ground Floor\",\"floor_id\":\"1\",\"lat\":\"19.07\",\"lng\":\"72.87\"},"
                + "\"cancelled_reason\":\"\",\"cancelled_by\":null,\"checkin\":[],\"host_id\":\"2\",\"host_name\":\"Ravi Iyer\","
                + "\"participants\":[{\"id\":2,\"first_name\":\"Ravi\",\"last_name\":\"Iyer\",\"email\":\"r@x\"},{\"id\":1,\"first_name\":\"Asha\",\"last_name\":\"Menon\",\"email\":\"a@x\"}],"
                + "\"guest_info\":\"{}\",\"workspace_id\":\"1\"}]}";
    }

    /**
     * Finds the position with TestSession.dayPosition over StaticUtil.monthDates of the current
     * month.
     */
    static View cell(GridView grid, Calendar day) {
        // Passes a null convertView, so the adapter is asked for a new view rather than refilling
        // an old one.
        return grid.getAdapter().getView(TestSession.dayPosition(Calendar.getInstance(), day.getTime()), null, grid);
    }

    @Test
    // A device language whose AM/PM text is not the server's English.
    @Config(qualifiers = "ko")
    public void monthMarksBookedDaysAndARowOpensItsPass() throws Exception {
        Calendar today = Calendar.getInstance();
        // Both bookings fall on today, so today's cell is the only one with icons.
        server.enqueue(TestSession.json(history(DAY.format(today.getTime()))));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.navCalendar).performClick();
        // Runs the fragment switch that the click posted to the main looper.
        TestSession.idle();
        GridView grid = activity.findViewById(R.id.calendar_grid);
        // Retrofit delivers the history on the main looper, so waitFor keeps idling it. The cell
        // is rebuilt on every check so it reflects the data once it arrives.
        TestSession.waitFor(() -> shown(cell(grid, today), R.id.deskBookingIcon));
        // posted also checks the path and the bearer token. workspace_id "1" is the workspace
        // stored by signIn.
        assertEquals("1", TestSession.posted(server, "/booking/history").getString("workspace_id"));

        View todayCell = cell(grid, today);
        assertTrue(shown(todayCell, R.id.MeetingBookingIcon));
        assertTrue(shown(todayCell, R.id.text_Desk));
        Calendar other = (Calendar) today.clone();
        // Picks the 1st of the month, or the 2nd when today is the 1st. The chosen day is
        // therefore in the same month and never today.
        other.set(Calendar.DAY_OF_MONTH, today.get(Calendar.DAY_OF_MONTH) == 1 ? 2 : 1);
        View otherCell = cell(grid, other);
        assertFalse(shown(otherCell, R.id.deskBookingIcon) || shown(otherCell, R.id.MeetingBookingIcon));
        // Today's cell reused for the other day shows none of today's bookings.
        View reused = grid.getAdapter().getView(TestSession.dayPosition(today, other.getTime()), todayCell, grid);
        // Today's cell is reused here for a day without bookings. Every icon and the desk text
        // must be cleared, or today's state would leak into the other day.
        assertFalse(shown(reused, R.id.deskBookingIcon) || shown(reused, R.id.MeetingBookingIcon) || shown(reused, R.id.text_Desk));

        // Month title and prev/next.
        TextView month = activity.findViewById(R.id.calendar_date_display);
        // The expected title uses the default locale, so under "ko" the month name is built the
        // same way the screen builds it rather than hard-coded.
        SimpleDateFormat title = new SimpleDateFormat("MMMM yyyy", Locale.getDefault());
        assertEquals(title.format(today.getTime()), month.getText().toString());
        activity.findViewById(R.id.calendar_next_button).performClick();
        Calendar next = (Calendar) today.clone();
        next.add(Calendar.MONTH, 1);
        // After the next button, the title must match today's date plus one month, built with
        // Calendar.add.
        assertEquals(title.format(next.getTime()), month.getText().toString());
        activity.findViewById(R.id.calendar_prev_button).performClick();
        // The previous button brings the title back to the current month.
        assertEquals(title.format(today.getTime()), month.getText().toString());

        // A day without bookings opens nothing; today opens its list.
        cell(grid, other).performClick();
        // No dialog has been shown yet in this test, so a click on a day without bookings must
        // leave the latest dialog null.
        assertNull(ShadowDialog.getLatestDialog());
        cell(grid, today).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The dialog's date title is dd-MM-yyyy. For example, the 7th of March 2025 shows as
        // "07-03-2025".
        assertEquals(new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH).format(today.getTime()),
                text(dialog, R.id.txtTitleDate));
        // Gives the list a size so RecyclerView creates its rows. 800 pixels is tall enough for
        // both rows.
        RecyclerView list = TestSession.laidOut(dialog.findViewById(R.id.bookingHistory), 800);
        assertEquals(2, list.getChildCount());
        // The rows keep the server's order, so BK2, the meeting, is the second row.
        View meetingRow = list.getChildAt(1);
        assertEquals("Agenda : Sprint review", text(meetingRow, R.id.txtTitle));
        assertTrue(shown(meetingRow, R.id.MeetingBookingIcon));

        meetingRow.findViewById(R.id.txtTitle).performClick();
        // Opening the pass also dismisses the day's dialog.
        assertFalse(dialog.isShowing());
        Intent pass = shadowOf(activity).getNextStartedActivity();
        assertEquals(E_Pass.class.getName(), pass.getComponent().getClassName());
        assertEquals("BK2", pass.getStringExtra("Booking"));
        assertEquals("meeting", pass.getStringExtra("type"));
        assertEquals("Sprint review", pass.getStringExtra("SeatNumber"));
        // StartDate is dd-MM-yyyy in the default locale. Only the time extras below are pinned to
        // English.
        assertEquals(new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(today.getTime()), pass.getStringExtra("StartDate"));
        SimpleDateFormat time = new SimpleDateFormat("hh:mm a", Locale.ENGLISH);
        // The server's "02:00 PM" must come out as 14:00 formatted with English AM/PM, which is
        // "02:00 PM". Under "ko" this shows the app does not switch to Korean AM/PM text.
        assertEquals(time.format(new SimpleDateFormat("HH:mm").parse("14:00")), pass.getStringExtra("startTime"));
        assertEquals(time.format(new SimpleDateFormat("HH:mm").parse("15:00")), pass.getStringExtra("EndTime"));
        assertEquals("2", pass.getStringExtra("hostId"));
        assertEquals("Ravi Iyer", pass.getStringExtra("hostname"));
        assertEquals("{}", pass.getStringExtra("guest_info"));
        assertEquals("1", pass.getStringExtra("workspaceId"));
        assertEquals("12", pass.getStringExtra("InventoryId"));
        assertEquals("1", pass.getStringExtra("floorId"));
        assertEquals("Meeting Wing", pass.getStringExtra("officeName"));
        // The participants travel serialised in the "BUNDLE" extra and keep the JSON order, so
        // index 1 is Asha, user id 1.
        ArrayList<ParticipantItem> participants = (ArrayList<ParticipantItem>) pass.getBundleExtra("BUNDLE").getSerializable("EmployeeList");
        assertEquals(2, participants.size());
        assertEquals("Asha", participants.get(1).getFirst_name());
        ArrayList<CheckinItem> checkins = (ArrayList<CheckinItem>) pass.getBundleExtra("BUNDLE").getSerializable("checkinList");
        // BK2's checkin array is empty, so the list is present but empty.
        assertEquals(0, checkins.size());
    }
}
