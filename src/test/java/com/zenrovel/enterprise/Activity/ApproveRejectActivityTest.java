/*
 * Robolectric tests of ApproveRejectActivity against a MockWebServer set up by TestSession.signIn.
 * MockWebServer hands out queued answers first in, first out, so each test enqueues answers in the
 * order the screen sends its requests. The fixture list holds one desk booking whose status each
 * test picks, one Approved meeting and one Rejected leave: Pending shows only the desk while it is
 * pending, History shows the rest. The server's request count proves what the screen did or did
 * not post.
 */
package com.zenrovel.enterprise.Activity;

import static com.zenrovel.enterprise.TestSession.shown;
import static com.zenrovel.enterprise.TestSession.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import com.zenrovel.enterprise.LatestDialog;
import com.zenrovel.enterprise.R;
import com.zenrovel.enterprise.TestSession;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * The supervisor's Pending and History tabs of booking/pending-bookings, approving at once,
 * rejecting after a confirmation and a reason, and the reload after each decision.
 */
@RunWith(RobolectricTestRunner.class)
public class ApproveRejectActivityTest {

    private static final String SEAT = "\"seat_info\":{\"seat_name\":\"D-102\",\"workspace_name\":\"Mumbai HQ\"}";
    /**
     * %s is the desk booking's status, filled by bookings(); BK1 is the booking every decision
     * acts on.
     */
    private static final String DESK = "{\"booking_number\":\"BK1\",\"type\":\"desk\",\"status\":\"%s\","
            + "\"start_datetime\":\"2026-12-17 09:00 AM\",\"end_datetime\":\"2026-12-17 06:00 PM\"," + SEAT + "}";
    /**
     * Two bookings already decided, so they stay under History whatever the desk's status; only
     * the meeting carries a meeting_topic.
     */
    private static final String OTHERS = "{\"booking_number\":\"BK2\",\"type\":\"meeting\",\"status\":\"Approved\","
            + "\"meeting_topic\":\"Sprint review\",\"start_datetime\":\"2026-12-18 02:00 PM\","
            + "\"end_datetime\":\"2026-12-18 03:00 PM\"," + SEAT + "},"
            + "{\"booking_number\":\"BK3\",\"type\":\"leave\",\"status\":\"Rejected\","
            + "\"start_datetime\":\"2026-12-20 12:00 AM\",\"end_datetime\":\"2026-12-20 11:59 PM\"," + SEAT + "}";
    private static final String DONE = "{\"status\":1,\"message\":\"done\"}";

    /**
     * As a rule, the server starts before each test and shuts down after it.
     */
    @Rule
    public MockWebServer server = new MockWebServer();

    @Before
    public void setUp() throws Exception {
        TestSession.signIn(server);
    }

    /**
     * Example: bookings("Pending") gives BK1 Pending, BK2 Approved, BK3 Rejected, so Pending has 1
     * row and History 2; bookings("Approved") gives Pending 0 and History 3.
     */
    private static String bookings(String deskStatus) {
        return "{\"status\":1,\"message\":\"3 bookings\",\"data\":[" + String.format(DESK, deskStatus) + "," + OTHERS + "]}";
    }

    /** Opens the screen on the given answer to its first load and waits for the list. */
    private ApproveRejectActivity open(MockResponse answer) throws Exception {
        // Queued before setup(), because the first load is sent while the activity is set up, as
        // the check right after it shows.
        server.enqueue(answer);
        ApproveRejectActivity activity = Robolectric.buildActivity(ApproveRejectActivity.class).setup().get();
        assertEquals("1", TestSession.posted(server, "/booking/pending-bookings").getString("workspace_id"));
        // The progress layout turning GONE marks the end of the load, whether it succeeded or
        // failed.
        TestSession.waitFor(() -> activity.ProgressBarLayout.getVisibility() == View.GONE);
        return activity;
    }

    /** The list's rows, laid out. */
    private static View row(ApproveRejectActivity activity, int position) {
        // A RecyclerView has no child views until measured and laid out, so it is laid out at
        // phone size first; getChildAt counts visible children, which match adapter positions
        // while the list is at the top.
        TestSession.layOut(activity.recyclerView, 1080, 1920);
        return activity.recyclerView.getChildAt(position);
    }

    /** The decision request the app posted: its body, after checking path and token. */
    private JSONObject decision() throws Exception {
        JSONObject body = TestSession.posted(server, "/booking/approve-reject-bookings");
        // Only BK1 was pending, so the decision carries exactly that booking and its type, as
        // one-element array text.
        assertEquals("[{\"booking_number\":\"BK1\",\"booking_type\":\"desk\"}]", body.getString("booking_numbers"));
        return body;
    }

    /** The reload after a decision, letting Retrofit's callback (which sends it) run first. */
    private void reload() throws Exception {
        // Three requests are expected: first load, decision, reload; waiting on the count lets the
        // decision's callback send the reload.
        TestSession.waitFor(() -> server.getRequestCount() == 3);
        TestSession.posted(server, "/booking/pending-bookings");
    }

    @Test
    // A device language whose AM/PM text is not the server's English.
    @Config(qualifiers = "ko")
    public void pendingAndHistoryTabsSplitByStatus() throws Exception {
        // Under Korean the expected times still read AM and PM as sent, so the screen keeps the
        // server's time text.
        ApproveRejectActivity activity = open(TestSession.json(bookings("Pending")));

        assertEquals(1, activity.recyclerView.getAdapter().getItemCount());
        View desk = row(activity, 0);
        assertEquals("Desk No. D-102", text(desk, R.id.txtName));
        // "2026-12-17 09:00 AM" to "06:00 PM" becomes the date as dd-MM-yyyy followed by both
        // times in brackets joined by " to ".
        assertEquals("17-12-2026(09:00 AM to 06:00 PM)", text(desk, R.id.txtBookingno));
        assertEquals("Mumbai HQ", text(desk, R.id.txtAddress));
        // A pending row offers the approve and reject buttons and hides the decided-status area.
        assertTrue(shown(desk, R.id.layoutBtn));
        assertFalse(shown(desk, R.id.layoutApproveReject));

        activity.btnHistory.performClick();
        assertEquals(2, activity.recyclerView.getAdapter().getItemCount());
        View meeting = row(activity, 0);
        assertEquals("Agenda : Sprint review", text(meeting, R.id.txtName));
        assertFalse(shown(meeting, R.id.layoutBtn));
        // An Approved row shows only the approve label, a Rejected row only the reject label.
        assertTrue(shown(meeting, R.id.tv_approve_leb));
        assertFalse(shown(meeting, R.id.tv_reject_leb));
        View leave = row(activity, 1);
        // A leave row's name reads Leave instead of a desk or agenda.
        assertEquals("Leave", text(leave, R.id.txtName));
        assertEquals("20-12-2026(12:00 AM to 11:59 PM)", text(leave, R.id.txtBookingno));
        assertTrue(shown(leave, R.id.tv_reject_leb));

        activity.btnPending.performClick();
        assertEquals(1, activity.recyclerView.getAdapter().getItemCount());
        assertEquals(View.GONE, activity.txtNorecordFound.getVisibility());
    }

    @Test
    public void approvePostsAtOnceThenReloadsAndAnEmptyTabSaysSo() throws Exception {
        ApproveRejectActivity activity = open(TestSession.json(bookings("Pending")));
        // The decision answer goes first, then the reload's answer.
        server.enqueue(TestSession.json(DONE));
        server.enqueue(TestSession.json(bookings("Approved")));

        row(activity, 0).findViewById(R.id.tv_approve).performClick();
        JSONObject body = decision();
        assertEquals("Approved", body.getString("status"));
        // Approving asks no reason, so none is posted.
        assertFalse(body.has("cancelled_reason"));

        // The reload puts the approved booking under History and leaves Pending empty.
        reload();
        TestSession.waitFor(() -> activity.txtNorecordFound.getVisibility() == View.VISIBLE);
        // An empty tab hides the list and shows the no-record text; History then reverses both.
        assertEquals(View.GONE, activity.recyclerView.getVisibility());
        assertEquals(0, activity.recyclerView.getAdapter().getItemCount());
        activity.btnHistory.performClick();
        assertEquals(3, activity.recyclerView.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, activity.recyclerView.getVisibility());
        assertEquals(View.GONE, activity.txtNorecordFound.getVisibility());
    }

    @Test
    public void rejectAsksThenNeedsAReasonThenPostsIt() throws Exception {
        ApproveRejectActivity activity = open(TestSession.json(bookings("Pending")));
        View reject = row(activity, 0).findViewById(R.id.tv_reject);

        // "No" closes the question and posts nothing.
        reject.performClick();
        assertTrue(LatestDialog.texts().contains("Are you sure you want to reject request?"));
        LatestDialog.click("No");
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        reject.performClick();
        LatestDialog.click("Yes");
        assertTrue(LatestDialog.texts().contains("Reject Request"));
        Dialog reason = LatestDialog.reasonForm("https://example.com/why", "<");
        EditText edit = reason.findViewById(R.id.txtEditText);
        View submit = reason.findViewById(R.id.btnSubmit);
        // Still only the first load: neither the question nor the reason form has posted anything.
        assertEquals(1, server.getRequestCount());

        server.enqueue(TestSession.json(DONE));
        server.enqueue(TestSession.json(bookings("Rejected")));
        edit.setText("Desk held for the audit");
        submit.performClick();
        // Submitting with text closes the form before the answer arrives.
        assertFalse(reason.isShowing());
        JSONObject body = decision();
        assertEquals("Rejected", body.getString("status"));
        assertEquals("Desk held for the audit", body.getString("cancelled_reason"));
        reload();
        TestSession.waitFor(() -> activity.txtNorecordFound.getVisibility() == View.VISIBLE);
    }

    @Test
    public void failedCallsShowTheMessage() throws Exception {
        // A refused load (not a supervisor) shows the message, and the tabs then show empty lists.
        ApproveRejectActivity refused = open(TestSession.json(403, "{\"status\":\"0\",\"message\":\"Only a supervisor can approve\"}"));
        // The check is on the general error text, whatever message the 403 body carries.
        assertTrue(LatestDialog.texts().contains("Someting went wrong"));
        refused.btnHistory.performClick();
        // A failed load leaves both tabs empty, so History shows the no-record text.
        assertEquals(View.VISIBLE, refused.txtNorecordFound.getVisibility());

        // A refused decision (already decided) shows it too, and reloads nothing.
        ApproveRejectActivity activity = open(TestSession.json(bookings("Pending")));
        // Queued after the second screen's load was answered, so it answers the decision.
        server.enqueue(TestSession.json(400, "{\"status\":\"0\",\"message\":\"Booking BK1 is already Approved\"}"));
        row(activity, 0).findViewById(R.id.tv_approve).performClick();
        decision();
        TestSession.waitFor(() -> LatestDialog.texts().contains("Someting went wrong"));
        // One refused load, one load and one decision make 3; a reload after the refusal would
        // make 4.
        assertEquals(3, server.getRequestCount());
    }
}
