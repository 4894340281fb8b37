/*
 * Checks DeskBookingDetail against a scripted getSeats reply of five seats, one of each kind. open
 * builds the screen from an intent carrying two dates and a 09:00 AM–06:00 PM shift, waits for the
 * load and checks the getSeats request. The tests then read each seat's background colour and the
 * dialog each tap opens, and check that a selection survives a rebind without spreading to other
 * seats. Confirm is checked for a missing seat, a refused save and an accepted save, and a failed
 * seat load is checked last. The booked and selected colours come from the session set up in
 * signIn, so the colour asserts depend on that call.
 */
package com.zenrovel.enterprise.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.TextView;

import com.zenrovel.enterprise.LatestDialog;
import com.zenrovel.enterprise.R;
import com.zenrovel.enterprise.TestSession;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.TimeZone;

import okhttp3.mockwebserver.MockWebServer;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * DeskBookingDetail: the seat map of booking/getSeats in its colours, the dialogs and selection of
 * each kind of seat, and the booking posted to booking/saveBooking.
 */
@RunWith(RobolectricTestRunner.class)
public class DeskBookingDetailTest {

    /**
     * SELECTED and BOOKED are passed to setColors in signIn and read back from the seat
     * backgrounds; FREE is the colour each seat carries in the reply.
     */
    private static final String BOOKED = "#C0392B", SELECTED = "#F39C12", FREE = "#E8F5E9";

    /**
     * D-101 free, D-102 booked by Ravi, D-103 kept for Ravi (user 2), D-104 hidden over the day,
     * D-105 kept for the signed-in user 1.
     */
    private static final String SEATS = "{\"status\":1,\"data\":["
            + "{\"seat_id\":101,\"seat_name\":\"D-101\",\"seat_colors\":\"" + FREE + "\",\"exclusion_flag\":false,\"allowed_users\":[],\"availablity\":[]},"
            + "{\"seat_id\":102,\"seat_name\":\"D-102\",\"seat_colors\":\"" + FREE + "\",\"exclusion_flag\":false,\"allowed_users\":[]},"
            + "{\"seat_id\":103,\"seat_name\":\"D-103\",\"seat_colors\":\"" + FREE + "\",\"exclusion_flag\":true,"
            + "\"allowed_users\":[{\"employee_id\":\"2\",\"employee_name\":\"Ravi Iyer\"}]},"
            + "{\"seat_id\":104,\"seat_name\":\"D-104\",\"seat_colors\":\"" + FREE + "\",\"exclusion_flag\":false,\"allowed_users\":[],"
            + "\"hide_from\":\"2030-01-14T00:00:00.000Z\",\"hide_till\":\"2030-01-16T23:59:00.000Z\",\"deactivate_reason\":\"Monitor under repair\"},"
            + "{\"seat_id\":105,\"seat_name\":\"D-105\",\"seat_colors\":\"" + FREE + "\",\"exclusion_flag\":true,"
            + "\"allowed_users\":[{\"employee_id\":\"1\",\"employee_name\":\"Asha Menon\"}]}],"
            + "\"booked\":[{\"seat_id\":102,\"booking_number\":\"BK1012\",\"booked_by\":\"Ravi Iyer\","
            + "\"start_datetime\":\"2030-01-15 09:00 AM\",\"end_datetime\":\"2030-01-15 06:00 PM\"}]}";

    @Rule
    public MockWebServer server = new MockWebServer();

    @Before
    public void signIn() throws Exception {
        // The third and fourth colours given to the session are the selected and booked colours
        // the seat asserts expect.
        TestSession.signIn(server).setColors("#1F3A93", "#2E7D32", SELECTED, BOOKED);
    }

    private DeskBookingDetail open(String seatsAnswerBody, int code) throws Exception {
        // The reply is queued before the activity is built because the seat request is sent while
        // it starts; code lets a test answer with an error status.
        server.enqueue(TestSession.json(code, seatsAnswerBody));
        // Two booking dates and a 09:00 AM to 06:00 PM shift, matching the values later asserted
        // in the saveBooking body.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DeskBookingDetail.class)
                .putStringArrayListExtra("dates", new ArrayList<>(Arrays.asList("2030-01-15", "2030-01-16")))
                .putExtra("startTime", "09:00 AM").putExtra("endTime", "06:00 PM");
        DeskBookingDetail activity = Robolectric.buildActivity(DeskBookingDetail.class, intent).setup().get();
        // Waiting for the progress overlay to hide and then idling leaves the seat grid bound for
        // the position lookups.
        TestSession.waitFor(() -> activity.progressBarLayout.getVisibility() == View.GONE);
        TestSession.idle();
        // The seat request carries the session's workspace 1 and the first of the two dates.
        JSONObject body = TestSession.posted(server, "/booking/getSeats");
        assertEquals("1", body.getString("workspace_id"));
        assertEquals("2030-01-15", body.getString("date"));
        return activity;
    }

    private static View seat(DeskBookingDetail activity, int position) {
        return activity.seatRecycler.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Casts the seat background to ColorDrawable, so a seat with any other kind of background
     * fails here.
     */
    private static int background(View seat) {
        return ((ColorDrawable) seat.findViewById(R.id.textBackground).getBackground()).getColor();
    }

    private static void tap(DeskBookingDetail activity, int position) {
        // The click goes to the text cell inside the seat item, which is where the seat's tap
        // handling is reached.
        seat(activity, position).findViewById(R.id.single_calendar_date).performClick();
        TestSession.idle();
    }

    /** Binds every seat again, as scrolling back to them does. */
    private static void redraw(DeskBookingDetail activity) {
        // notifyDataSetChanged alone does not rebind; the layout pass at a 1080 by 1920 size binds
        // the visible seats again.
        activity.seatRecycler.getAdapter().notifyDataSetChanged();
        TestSession.layOut(activity.seatRecycler, 1080, 1920);
    }

    /** Whether the latest dialog shows a text containing text; closes it, so the next one is new. */
    private static boolean dialogSays(String text) {
        boolean says = LatestDialog.says(text);
        // Dismissing the dialog means the next check cannot match the same dialog again.
        ShadowDialog.getLatestDialog().dismiss();
        return says;
    }

    @Test
    public void seatsShowInTheirColoursAndEachTapOpensItsDialogOrSelects() throws Exception {
        DeskBookingDetail activity = open(SEATS, 200);
        // One adapter item for each of the five seats in the reply.
        assertEquals(5, activity.seatRecycler.getAdapter().getItemCount());

        assertEquals(Color.parseColor(FREE), background(seat(activity, 0)));
        // D-102 appears in the booked list and D-103 is reserved for user 2, not the signed-in
        // user 1; both show the booked colour.
        assertEquals(Color.parseColor(BOOKED), background(seat(activity, 1)));
        assertEquals(Color.parseColor(BOOKED), background(seat(activity, 2)));
        // D-104's hide window covers the 15th, so it shows a colour filter and white text instead
        // of a plain colour.
        assertNotNull(seat(activity, 3).findViewById(R.id.textBackground).getBackground().getColorFilter());
        assertEquals(Color.WHITE, ((TextView) seat(activity, 3).findViewById(R.id.single_calendar_date)).getCurrentTextColor());
        // D-105 is reserved for the signed-in user, so it keeps its free colour.
        assertEquals(Color.parseColor(FREE), background(seat(activity, 4)));

        tap(activity, 1);
        assertTrue(dialogSays("This desk is booked by Ravi Iyer"));
        tap(activity, 2);
        assertTrue(dialogSays("Desk D-103 is reserved for Ravi Iyer"));
        tap(activity, 3);
        assertTrue(dialogSays("This desk is not available: Monitor under repair"));
        // None of the booked, reserved or hidden seats became selected by its tap.
        assertTrue(activity.getSeatSelected().isEmpty());

        // A desk kept for this user is selectable; a later tap moves the one selection.
        tap(activity, 4);
        assertEquals(105, activity.getSeatSelected().get(0).getSeatId());
        assertEquals(Color.parseColor(SELECTED), background(seat(activity, 4)));
        tap(activity, 0);
        assertEquals(1, activity.getSeatSelected().size());
        assertEquals(101, activity.getSeatSelected().get(0).getSeatId());
        // The label names the seat that now holds the selection.
        assertEquals("Selected desk: D-101", activity.txtSelectedSeat.getText().toString());
    }

    @Test
    public void aRedrawAfterASelectionKeepsEachSeatsOwnColour() throws Exception {
        // D-104's hide window, in UTC, is 08:30 to 09:30 in India, so the 09:00 slot lies in it.
        TimeZone zone = TimeZone.getDefault();
        // The default time zone is process-wide, so it is restored in finally even when an assert
        // fails.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata"));
        try {
            // Both hide bounds are rewritten into a one-hour window on the 15th, 03:00 to 04:00
            // UTC.
            DeskBookingDetail activity = open(SEATS.replace("2030-01-14T00:00", "2030-01-15T03:00")
                    .replace("2030-01-16T23:59", "2030-01-15T04:00"), 200);
            // Selecting D-101 and then rebinding every seat checks that the other seats keep their
            // booked or hidden look after the rebind.
            tap(activity, 0);
            redraw(activity);
            assertEquals(Color.parseColor(BOOKED), background(seat(activity, 1)));
            assertEquals(Color.parseColor(BOOKED), background(seat(activity, 2)));
            assertNotNull(seat(activity, 3).findViewById(R.id.textBackground).getBackground().getColorFilter());
        } finally {
            TimeZone.setDefault(zone);
        }
    }

    @Test
    public void confirmPostsTheBookingAndShowsTheReply() throws Exception {
        DeskBookingDetail activity = open(SEATS, 200);
        View confirm = activity.findViewById(R.id.confirm_button);
        // Confirm with no seat shows a dialog and sends nothing: the only request so far is
        // getSeats.
        confirm.performClick();
        assertTrue(dialogSays("Please select a desk"));
        assertEquals(1, server.getRequestCount());

        tap(activity, 0);
        // A 409 reply with a message, so the message itself is what the dialog must show.
        server.enqueue(TestSession.json(409, "{\"status\":\"0\",\"message\":\"Already booked from 2030-01-16 09:00 AM\"}"));
        confirm.performClick();
        // The overlay hides once the save reply has been handled.
        TestSession.waitFor(() -> activity.progressBarLayout.getVisibility() == View.GONE);
        JSONObject body = TestSession.posted(server, "/booking/saveBooking");
        assertEquals("desk", body.getString("type"));
        assertEquals("1", body.getString("workspace_id"));
        assertEquals(101, body.getInt("seat_id"));
        // The dates go in as a JSON array in the intent's order, and the shift as the intent's
        // start and end strings.
        assertEquals("[\"2030-01-15\",\"2030-01-16\"]", body.getString("dates"));
        assertEquals("09:00 AM", body.getString("start_time"));
        assertEquals("06:00 PM", body.getString("end_time"));
        // The intent carries no bookForOther extra, and the body says false.
        assertFalse(body.getBoolean("book_for_other"));
        assertTrue(dialogSays("Already booked from 2030-01-16 09:00 AM"));
        // A refused save starts no activity.
        assertNull(shadowOf(activity).getNextStartedActivity());

        server.enqueue(TestSession.json("{\"status\":\"1\",\"message\":\"Booking confirmed: BK1013, BK1014\"}"));
        confirm.performClick();
        // After a success, the test waits for the reply dialog; its Ok button returns to
        // MainActivity with the task cleared.
        TestSession.waitFor(() -> ShadowDialog.getLatestDialog().isShowing());
        LatestDialog.click("Ok");
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    }

    @Test
    public void refusedSeatLoadShowsTheServerMessage() throws Exception {
        // After a 404 on the seat load, no adapter is ever set and the server's message is shown.
        DeskBookingDetail activity = open("{\"status\":\"0\",\"message\":\"Unknown workspace: 1\"}", 404);
        assertNull(activity.seatRecycler.getAdapter());
        assertTrue(dialogSays("Unknown workspace: 1"));
    }
}
