package com.zenrovel.enterprise.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenrovel.enterprise.R;
import com.zenrovel.enterprise.TestSession;

import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Job 7: the supervisor's Pending and History tabs of booking/pending-bookings, approving at once,
 * rejecting after a confirmation and a reason, and the reload after each decision.
 */
@RunWith(RobolectricTestRunner.class)
public class ApproveRejectActivityTest {

    private static final String SEAT = "\"seat_info\":{\"seat_name\":\"D-102\",\"workspace_name\":\"Mumbai HQ\"}";
    private static final String DESK = "{\"booking_number\":\"BK1\",\"type\":\"desk\",\"status\":\"%s\","
            + "\"start_datetime\":\"2026-12-17 09:00 AM\",\"end_datetime\":\"2026-12-17 06:00 PM\"," + SEAT + "}";
    private static final String OTHERS = "{\"booking_number\":\"BK2\",\"type\":\"meeting\",\"status\":\"Approved\","
            + "\"meeting_topic\":\"Sprint review\",\"start_datetime\":\"2026-12-18 02:00 PM\","
            + "\"end_datetime\":\"2026-12-18 03:00 PM\"," + SEAT + "},"
            + "{\"booking_number\":\"BK3\",\"type\":\"leave\",\"status\":\"Rejected\","
            + "\"start_datetime\":\"2026-12-20 12:00 AM\",\"end_datetime\":\"2026-12-20 11:59 PM\"," + SEAT + "}";
    private static final String DONE = "{\"status\":1,\"message\":\"done\"}";

    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.start();
        TestSession.signIn(server);
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    private static String bookings(String deskStatus) {
        return "{\"status\":1,\"message\":\"3 bookings\",\"data\":[" + String.format(DESK, deskStatus) + "," + OTHERS + "]}";
    }

    /** Opens the screen on the given answer to its first load and waits for the list. */
    private ApproveRejectActivity open(MockResponse answer) throws Exception {
        server.enqueue(answer);
        ApproveRejectActivity activity = Robolectric.buildActivity(ApproveRejectActivity.class).setup().get();
        RecordedRequest load = server.takeRequest(5, TimeUnit.SECONDS);
        assertEquals("/booking/pending-bookings", load.getPath());
        assertEquals("Bearer " + TestSession.TOKEN, load.getHeader("Authorization"));
        assertEquals("1", new JSONObject(load.getBody().readUtf8()).getString("workspace_id"));
        TestSession.waitFor(() -> activity.ProgressBarLayout.getVisibility() == View.GONE);
        return activity;
    }

    /** The list's rows, laid out. */
    private static View row(ApproveRejectActivity activity, int position) {
        RecyclerView list = activity.recyclerView;
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.getChildAt(position);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static boolean shown(View row, int id) {
        return row.findViewById(id).getVisibility() == View.VISIBLE;
    }

    /** The view of the latest dialog showing the text (iOSDialog's views have no ids). */
    private static View inDialog(String label) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return find(dialog.getWindow().getDecorView(), label);
    }

    private static View find(View view, String label) {
        if (view instanceof TextView && label.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), label);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The decision request the app posted: its body, after checking path and token. */
    private JSONObject decision() throws Exception {
        RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
        assertEquals("/booking/approve-reject-bookings", request.getPath());
        assertEquals("Bearer " + TestSession.TOKEN, request.getHeader("Authorization"));
        JSONObject body = new JSONObject(request.getBody().readUtf8());
        assertEquals("[{\"booking_number\":\"BK1\",\"booking_type\":\"desk\"}]", body.getString("booking_numbers"));
        return body;
    }

    /** The next request, letting Retrofit's callback (which sends it) run first. */
    private RecordedRequest reload() throws Exception {
        TestSession.waitFor(() -> server.getRequestCount() == 3);
        return server.takeRequest(5, TimeUnit.SECONDS);
    }

    @Test
    public void pendingAndHistoryTabsSplitByStatus() throws Exception {
        ApproveRejectActivity activity = open(TestSession.json(bookings("Pending")));

        assertEquals(1, activity.recyclerView.getAdapter().getItemCount());
        View desk = row(activity, 0);
        assertEquals("Desk No. D-102", text(desk, R.id.txtName));
        assertEquals("17-12-2026(09:00 AM to 06:00 PM)", text(desk, R.id.txtBookingno));
        assertEquals("Mumbai HQ", text(desk, R.id.txtAddress));
        assertTrue(shown(desk, R.id.layoutBtn));
        assertFalse(shown(desk, R.id.layoutApproveReject));

        activity.btnHistory.performClick();
        assertEquals(2, activity.recyclerView.getAdapter().getItemCount());
        View meeting = row(activity, 0);
        assertEquals("Agenda : Sprint review", text(meeting, R.id.txtName));
        assertFalse(shown(meeting, R.id.layoutBtn));
        assertTrue(shown(meeting, R.id.tv_approve_leb));
        assertFalse(shown(meeting, R.id.tv_reject_leb));
        View leave = row(activity, 1);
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
        server.enqueue(TestSession.json(DONE));
        server.enqueue(TestSession.json(bookings("Approved")));

        row(activity, 0).findViewById(R.id.tv_approve).performClick();
        JSONObject body = decision();
        assertEquals("Approved", body.getString("status"));
        assertFalse(body.has("cancelled_reason"));

        // The reload puts the approved booking under History and leaves Pending empty.
        assertEquals("/booking/pending-bookings", reload().getPath());
        TestSession.waitFor(() -> activity.txtNorecordFound.getVisibility() == View.VISIBLE);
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
        assertNotNull(inDialog("Are you sure you want to reject request?"));
        inDialog("No").performClick();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        reject.performClick();
        inDialog("Yes").performClick();
        assertNotNull(inDialog("Reject Request"));
        Dialog reason = ShadowDialog.getLatestDialog();
        EditText edit = reason.findViewById(R.id.txtEditText);
        View submit = reason.findViewById(R.id.btnSubmit);

        submit.performClick();
        assertEquals("Please enter reason", ShadowToast.getTextOfLatestToast());
        edit.setText("https://example.com/why");
        submit.performClick();
        assertEquals("Please enter valid reason", ShadowToast.getTextOfLatestToast());
        edit.setText("<");
        assertEquals("", edit.getText().toString());
        assertEquals(1, server.getRequestCount());

        server.enqueue(TestSession.json(DONE));
        server.enqueue(TestSession.json(bookings("Rejected")));
        edit.setText("Desk held for the audit");
        submit.performClick();
        JSONObject body = decision();
        assertEquals("Rejected", body.getString("status"));
        assertEquals("Desk held for the audit", body.getString("cancelled_reason"));
        assertEquals("/booking/pending-bookings", reload().getPath());
        TestSession.waitFor(() -> activity.txtNorecordFound.getVisibility() == View.VISIBLE);
    }

    @Test
    public void failedCallsShowTheMessage() throws Exception {
        // A refused load (not a supervisor) shows the message.
        open(TestSession.json(403, "{\"status\":\"0\",\"message\":\"Only a supervisor can approve\"}"));
        assertNotNull(inDialog("Someting went wrong"));

        // A refused decision (already decided) shows it too, and reloads nothing.
        ApproveRejectActivity activity = open(TestSession.json(bookings("Pending")));
        server.enqueue(TestSession.json(400, "{\"status\":\"0\",\"message\":\"Booking BK1 is already Approved\"}"));
        row(activity, 0).findViewById(R.id.tv_approve).performClick();
        decision();
        TestSession.waitFor(() -> find(ShadowDialog.getLatestDialog().getWindow().getDecorView(),
                "Someting went wrong") != null);
        assertEquals(3, server.getRequestCount());
    }
}
