/*
 * Checks the booking pass, E_Pass, opened through the intent the calendar's day list builds.
 * booking makes a booking record relative to now. Each E_Pass, as it starts, posts a
 * checkin-status request, so each pass built needs its own queued reply. The tests cover a
 * meeting's guests and checked-in participants, a cancelled booking, check-out, and the check-in
 * gate: permissions first, then a half-hour window before the start. The last test covers cancel
 * with a reason against error and success replies. Replies are matched to requests purely by queue
 * order, so each test queues a reply just before the click that sends the request.
 */
package com.zenrovel.enterprise.Activity;

import static com.zenrovel.enterprise.TestSession.laidOut;
import static com.zenrovel.enterprise.TestSession.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.zenrovel.enterprise.Adaptor.historyListAdapor;
import com.zenrovel.enterprise.LatestDialog;
import com.zenrovel.enterprise.Model.Upcoming.HistoryDataItem;
import com.zenrovel.enterprise.R;
import com.zenrovel.enterprise.TestSession;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import okhttp3.mockwebserver.MockResponse;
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
 * The booking pass opened from a booking of the calendar: what it shows for each kind of booking,
 * the check-in status, the check-in window, check-out and cancel against the scripted server.
 */
@RunWith(RobolectricTestRunner.class)
public class E_PassTest {

    /**
     * A check-in status reply with no entries, used when no check-in has happened.
     */
    static final String NO_CHECKIN = "{\"status\":1,\"data\":[]}";

    @Rule
    public MockWebServer server = new MockWebServer();

    @Before
    public void setUp() throws Exception {
        TestSession.signIn(server);
    }

    /**
     * A booking of booking/history hosted by user 1, starting minutesFromNow from now (one hour
     * long); more holds extra JSON members (after a comma), which replace the defaults.
     */
    static HistoryDataItem booking(String type, int minutesFromNow, String more) {
        // The start is now plus minutesFromNow, so a negative value gives a booking that has
        // already begun.
        Calendar start = Calendar.getInstance();
        start.add(Calendar.MINUTE, minutesFromNow);
        // Start and end are formatted with an English locale in a 12-hour form, e.g. a start 10
        // minutes from now at 03:05 PM gives an end of 04:05 PM.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd hh:mm a", Locale.ENGLISH);
        String begin = format.format(start.getTime());
        start.add(Calendar.HOUR_OF_DAY, 1);
        // guest_info is a JSON string that itself holds JSON, which is why the meeting test
        // escapes it twice.
        return new Gson().fromJson("{\"booking_number\":\"BK7\",\"type\":\"" + type + "\",\"status\":\"Approved\","
                + "\"start_datetime\":\"" + begin + "\",\"end_datetime\":\"" + format.format(start.getTime()) + "\","
                + "\"seats\":\"D-101\",\"meeting_topic\":\"Sprint review\",\"seat_info\":{\"seat_name\":\"D-101\",\"bay_id\":\"21\","
                + "\"inventory_name\":\"Open Desks\",\"workspace_name\":\"HQ\",\"floor_name\":\"First Floor\",\"floor_id\":\"2\"},"
                + "\"cancelled_reason\":\"\",\"checkin\":[],\"host_id\":\"1\",\"host_name\":\"Asha Menon\",\"participants\":[],"
                + "\"guest_info\":\"{}\",\"workspace_id\":\"1\"" + more + "}", HistoryDataItem.class);
    }

    /**
     * Opens the pass of the booking as the calendar's day list does; its check-in status is
     * answered with status.
     */
    E_Pass open(HistoryDataItem booking, String status) throws Exception {
        // The reply is queued before the activity is built because the pass requests its check-in
        // status while it starts.
        server.enqueue(TestSession.json(status));
        // Uses the day list's own intent builder, so the extras match what the calendar sends.
        Intent intent = historyListAdapor.passIntent(RuntimeEnvironment.getApplication(), booking);
        E_Pass pass = Robolectric.buildActivity(E_Pass.class, intent).setup().get();
        TestSession.waitFor(() -> pass.ProgressBarLayout.getVisibility() == View.GONE);
        assertEquals("BK7", TestSession.posted(server, "/booking/checkin-status").getString("booking_number"));
        return pass;
    }

    @Test
    public void meetingPassListsGuestsAndMarksCheckedInParticipants() throws Exception {
        // The host is user 2 while the signed-in user is 1, so the viewer is a participant rather
        // than the host.
        HistoryDataItem meeting = booking("meeting", 60, ",\"host_id\":\"2\",\"host_name\":\"Ravi Iyer\","
                + "\"participants\":[{\"id\":2,\"first_name\":\"Ravi\",\"last_name\":\"Iyer\"},{\"id\":1,\"first_name\":\"Asha\",\"last_name\":\"Menon\"}],"
                + "\"checkin\":[{\"customer_id\":\"2\",\"status\":\"IN\",\"checkin_time\":\"x\"}],"
                + "\"guest_info\":\"{\\\"guest_info\\\":[{\\\"name\\\":\\\"Priya Shah\\\",\\\"email\\\":\\\"p@c.example\\\",\\\"mobile\\\":\\\"+91 1\\\"},"
                + "{\\\"name\\\":\\\"Tom Baker\\\",\\\"email\\\":\\\"t@c.example\\\",\\\"mobile\\\":\\\"+44 2\\\"}]}\"");
        E_Pass pass = open(meeting, NO_CHECKIN);

        assertEquals("Sprint review", pass.MeetingTitle.getText().toString());
        assertEquals("Ravi Iyer", pass.hostName.getText().toString());
        // laidOut gives each list 2000 pixels of height so both rows exist as children.
        RecyclerView guests = laidOut(pass.GuestRecycler, 2000);
        assertEquals(2, guests.getChildCount());
        assertEquals("Tom Baker", text(guests.getChildAt(1), R.id.txtGuestName));
        assertEquals("t@c.example", text(guests.getChildAt(1), R.id.txtGuestEmail));
        assertEquals("+44 2", text(guests.getChildAt(1), R.id.txtGuestMobile));
        RecyclerView participants = laidOut(pass.employeeRecycler, 2000);
        assertEquals(2, participants.getChildCount());
        assertEquals("Ravi Iyer", text(participants.getChildAt(0), R.id.txtParticipantName));
        assertEquals(View.VISIBLE, participants.getChildAt(0).findViewById(R.id.imgCheckedIn).getVisibility());
        assertEquals(View.GONE, participants.getChildAt(1).findViewById(R.id.imgCheckedIn).getVisibility());
        // Only the host may cancel, also when the status answer is neither IN nor OUT.
        assertEquals(View.GONE, pass.CancelBtn.getVisibility());
        // The second open queues its own reply; a status of Booked leaves the button reading
        // Check-In.
        E_Pass booked = open(meeting, "{\"status\":1,\"data\":[{\"status\":\"Booked\",\"checkin_time\":\"x\"}]}");
        assertEquals("Check-In", booked.btnTextScanNow.getText().toString());
        assertEquals(View.GONE, booked.CancelBtn.getVisibility());
    }

    @Test
    public void cancelledBookingShowsItsReasonAndNoButtons() throws Exception {
        E_Pass pass = open(booking("desk", 60, ",\"status\":\"Cancelled\",\"cancelled_reason\":\"Working from home\","
                + "\"cancelled_by\":{\"first_name\":\"Asha\",\"last_name\":\"Menon\"}"), NO_CHECKIN);

        // A Cancelled status shows the status view, the reason and the name of the user who
        // cancelled, and hides both action buttons.
        assertEquals(View.VISIBLE, pass.txtStatus.getVisibility());
        assertEquals("Working from home", pass.CancelledReason.getText().toString());
        assertEquals("Asha Menon", pass.CancelByName.getText().toString());
        assertEquals(View.GONE, pass.QRCodeBtn.getVisibility());
        assertEquals(View.GONE, pass.CancelBtn.getVisibility());
    }

    @Test
    public void checkedInPassChecksOutAndShowsTheReply() throws Exception {
        // The booking began 30 minutes ago; with IN and OUT entries in the reply the button reads
        // Check-Out.
        E_Pass pass = open(booking("desk", -30, ""),
                "{\"status\":1,\"data\":[{\"status\":\"IN\",\"checkin_time\":\"x\"},{\"status\":\"OUT\",\"checkin_time\":\"y\"}]}");
        assertEquals("Check-Out", pass.btnTextScanNow.getText().toString());

        server.enqueue(TestSession.json("{\"status\":\"1\",\"message\":\"Checked out successfully\"}"));
        // The click first asks for confirmation, and only the Yes button sends the check-out.
        pass.QRCodeBtn.performClick();
        assertTrue(LatestDialog.texts().contains("Are you sure you want to check out?"));
        LatestDialog.click(pass.getString(R.string.Lbl_yes));
        TestSession.waitFor(() -> LatestDialog.texts().contains("Checked out successfully"));

        // The check-out request carries the booking number and workspace.
        JSONObject body = TestSession.posted(server, "/booking/checkout");
        assertEquals("BK7", body.getString("booking_number"));
        assertEquals("1", body.getString("workspace_id"));
        LatestDialog.click("Ok");
        // Ok on the reply dialog returns to MainActivity.
        assertEquals(MainActivity.class.getName(), shadowOf(pass).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void checkInOpensTheScannerOnlyWithPermissionsAndInsideTheWindow() throws Exception {
        // Starting in 10 minutes puts the booking inside the half-hour check-in window.
        E_Pass pass = open(booking("desk", 10, ""), NO_CHECKIN);
        // Without camera and location, the permissions are asked instead.
        pass.QRCodeBtn.performClick();
        // Robolectric records the permission prompt as a started activity with this action; the
        // null that follows shows the scanner was not started as well.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(pass).getNextStartedActivity().getAction());
        assertNull(shadowOf(pass).getNextStartedActivity());

        // With camera and both location permissions granted, the same click opens the scanner.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        pass.QRCodeBtn.performClick();
        Intent scan = shadowOf(pass).getNextStartedActivity();
        assertEquals(QRCodeScan.class.getName(), scan.getComponent().getClassName());
        assertEquals("BK7", scan.getStringExtra("booking"));
        assertEquals("1", scan.getStringExtra("workspaceId"));
        assertEquals("desk", scan.getStringExtra("bookingType"));
        assertEquals("notCheckin", scan.getStringExtra("checkStatus"));

        // Starting in 120 minutes is outside the window, so the click starts nothing and shows the
        // window message.
        E_Pass later = open(booking("desk", 120, ""), NO_CHECKIN);
        later.QRCodeBtn.performClick();
        assertNull(shadowOf(later).getNextStartedActivity());
        assertTrue(LatestDialog.texts().contains("You can only scan before half an hour from start time."));

        // A pass reopened after the device language changed still reads its start time.
        Intent intent = historyListAdapor.passIntent(RuntimeEnvironment.getApplication(), booking("desk", 10, ""));
        // The intent was built while the English-formatted start was current; switching the
        // qualifiers to Korean checks that the pass still reads it and opens the scanner.
        RuntimeEnvironment.setQualifiers("ko");
        // The third pass needs its own check-in status reply.
        server.enqueue(TestSession.json(NO_CHECKIN));
        E_Pass korean = Robolectric.buildActivity(E_Pass.class, intent).setup().get();
        korean.QRCodeBtn.performClick();
        assertEquals(QRCodeScan.class.getName(), shadowOf(korean).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void cancelAsksForAReasonAndShowsTheServersAnswer() throws Exception {
        // A start a day away hides the check-in button; the default host is the signed-in user 1,
        // so Cancel is offered.
        E_Pass pass = open(booking("desk", 24 * 60, ""), NO_CHECKIN);
        assertEquals(View.GONE, pass.QRCodeBtn.getVisibility());

        pass.CancelBtn.performClick();
        // Yes on the confirmation opens the reason form; the request count shows nothing was sent
        // yet beyond the check-in status.
        LatestDialog.click(pass.getString(R.string.Lbl_yes));
        Dialog reason = LatestDialog.reasonForm("https://example.com/x", "{");
        EditText editText = reason.findViewById(R.id.txtEditText);
        View submit = reason.findViewById(R.id.btnSubmit);
        assertEquals(1, server.getRequestCount());

        // A 400 reply with a message, so that message is what the dialog must show.
        server.enqueue(TestSession.json(400, "{\"status\":\"0\",\"message\":\"Only the host can cancel this booking\"}"));
        editText.setText("Off sick");
        submit.performClick();
        TestSession.waitFor(() -> LatestDialog.texts().contains("Only the host can cancel this booking"));
        JSONObject body = TestSession.posted(server, "/booking/cancelBooking");
        assertEquals("BK7", body.getString("booking_number"));
        assertEquals("1", body.getString("workspace_id"));
        // The cancel body carries the booking number, workspace and the typed reason.
        assertEquals("Off sick", body.getString("cancelled_reason"));

        // An error without a message says something went wrong; any 2xx answer is a success.
        LatestDialog.click("Ok");
        // A 502 with an empty body has no message, so the generic error text is shown.
        resubmit(pass, TestSession.json(502, ""));
        TestSession.waitFor(() -> LatestDialog.texts().contains("Someting went wrong"));
        LatestDialog.click("Ok");
        // A 201 reply counts as a success.
        resubmit(pass, TestSession.json(201, "{\"status\":\"1\",\"message\":\"Booking cancelled\"}"));
        TestSession.waitFor(() -> LatestDialog.texts().contains("Booking Cancelled Successfully"));
        LatestDialog.click(pass.getString(R.string.Lbl_ok));
        Intent main = shadowOf(pass).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // The flags must be exactly NEW_TASK with CLEAR_TASK.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, main.getFlags());
    }

    /** Cancels the pass again with a reason, the server answering with answer. */
    private void resubmit(E_Pass pass, MockResponse answer) {
        pass.CancelBtn.performClick();
        LatestDialog.click(pass.getString(R.string.Lbl_yes));
        // After Yes, the latest dialog is the new reason form.
        Dialog reason = ShadowDialog.getLatestDialog();
        ((EditText) reason.findViewById(R.id.txtEditText)).setText("Off sick");
        // The reply is queued before submit so it answers this cancel request.
        server.enqueue(answer);
        reason.findViewById(R.id.btnSubmit).performClick();
    }
}
