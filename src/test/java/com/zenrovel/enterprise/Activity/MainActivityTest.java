/*
 * Drives MainActivity's sign-in form and home against a MockWebServer. The first test queues the
 * login and workspace-list replies, types the form, then checks both requests, what
 * UserSessionManager holds afterwards and the supervisor's More menu. The second shows a missing
 * email stopped before any request and a refused login leaving the session signed out. The third
 * starts from a session TestSession.signIn has already saved, opens each home card and More entry,
 * then signs out and expects the form back with the bottom bar hidden.
 */
package com.zenrovel.enterprise.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.zenrovel.enterprise.LatestDialog;
import com.zenrovel.enterprise.R;
import com.zenrovel.enterprise.TestSession;
import com.zenrovel.enterprise.Utility.UserSessionManager;

import java.util.HashMap;

import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Sign-in, the saved session, the home and more menus, and sign-out.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * The data block supplies the name shown on the home, the token later sent as the Bearer
     * header, and the company id posted with the workspace request.
     */
    private static final String LOGIN = "{\"status\":1,\"message\":\"Login successful\",\"data\":{\"id\":\"1\","
            + "\"first_name\":\"Asha\",\"last_name\":\"Menon\",\"access_token\":\"tok-9\",\"company_id\":\"1\","
            + "\"company_name\":\"Zenrovel Labs\"}}";
    /**
     * preferred_workspace 2 picks the second entry, so the session should hold South's id and
     * coordinates, not North's; is_supervisor true is what makes More show pending bookings.
     */
    private static final String WORKSPACES = "{\"status\":1,\"is_supervisor\":true,\"preferred_workspace\":2,"
            + "\"checkin_distance\":\"150\","
            + "\"mobile_color_codes\":{\"header_color\":\"#112233\",\"button_color\":\"#223344\","
            + "\"selected_color\":\"#334455\",\"booked_color\":\"#445566\"},\"workspaces\":["
            + "{\"workspace_id\":1,\"workspace_name\":\"North\",\"lat\":\"1.5\",\"lng\":\"2.5\"},"
            + "{\"workspace_id\":2,\"workspace_name\":\"South\",\"lat\":\"19.07\",\"lng\":\"72.87\"}]}";

    /**
     * The rule starts a fresh server before each test and shuts it down after; replies are served
     * in the order they were enqueued.
     */
    @Rule
    public MockWebServer server = new MockWebServer();
    private UserSessionManager session;

    @Before
    public void setUp() throws Exception {
        // Runs before any activity is built, so each test starts from a reset rest manager.
        TestSession.resetRestManager();
        // A separate UserSessionManager on the application context, used only to read back what
        // the activity stored.
        session = new UserSessionManager(RuntimeEnvironment.getApplication());
    }

    /**
     * Only the click starts validation and, if the fields pass, the login request.
     */
    private static void type(MainActivity activity, String address, String email, String password) {
        ((EditText) activity.findViewById(R.id.edtServer)).setText(address);
        ((EditText) activity.findViewById(R.id.edtEmail)).setText(email);
        ((EditText) activity.findViewById(R.id.edtPassword)).setText(password);
        activity.findViewById(R.id.btnSignIn).performClick();
    }

    @Test
    public void signInStoresUserWorkspaceAndColoursThenShowsHome() throws Exception {
        // Queued in the order the activity asks: login first, then the workspace list that needs
        // its token.
        server.enqueue(TestSession.json(LOGIN));
        server.enqueue(TestSession.json(WORKSPACES));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The address is typed without its trailing "/": sign-in adds it.
        String address = server.url("/").toString();
        // server.url("/") ends with "/", so the last character is dropped; the check on
        // getCA_BaseURL below expects the full address with the slash restored.
        type(activity, address.substring(0, address.length() - 1), "asha@zenrovel.example", "asha123");
        // The replies arrive asynchronously, so the test waits until the home's user-name view
        // exists before reading requests or the session.
        TestSession.waitFor(() -> activity.findViewById(R.id.UserName) != null);

        // takeRequest returns requests in arrival order, so this is the login and the next is the
        // workspace list.
        RecordedRequest login = server.takeRequest();
        assertEquals("/user/login", login.getPath());
        JSONObject sent = new JSONObject(login.getBody().readUtf8());
        assertEquals("asha@zenrovel.example", sent.getString("email"));
        assertEquals("asha123", sent.getString("password"));
        RecordedRequest workspaces = server.takeRequest();
        assertEquals("/booking/workspace-list", workspaces.getPath());
        assertEquals("Bearer tok-9", workspaces.getHeader("Authorization"));
        assertEquals("1", new JSONObject(workspaces.getBody().readUtf8()).getString("company_id"));

        HashMap<String, String> user = session.getUserDetails();
        assertEquals("tok-9", user.get("access_token"));
        assertEquals("Zenrovel Labs", user.get("company_name"));
        assertEquals(address, session.getCA_BaseURL());
        HashMap<String, String> workspace = session.getworkspaceList();
        // "2" and 19.07/72.87 come from the second workspace, matching preferred_workspace rather
        // than list order.
        assertEquals("2", workspace.get("Isworkspace_id"));
        assertEquals("19.07", workspace.get("Isworkspace_lat"));
        assertEquals("72.87", workspace.get("Isworkspace_long"));
        assertEquals("150", workspace.get("check_in_dist"));
        assertEquals("#112233", session.getHeaderColor());
        assertEquals("#223344", session.getbtnColor());
        assertEquals("#334455", session.getSelactedColor());
        assertEquals("#445566", session.getBookedColor());
        assertEquals("Asha Menon", ((TextView) activity.findViewById(R.id.UserName)).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.signInForm).getVisibility());

        // A supervisor's More offers the pending bookings.
        activity.findViewById(R.id.navMore).performClick();
        // Runs pending main-looper work so the More content is shown before its visibility is
        // read.
        TestSession.idle();
        View pending = activity.findViewById(R.id.BookingPendingLayout);
        assertEquals(View.VISIBLE, pending.getVisibility());
        pending.performClick();
        assertEquals(ApproveRejectActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void refusedOrIncompleteSignInStaysOnTheForm() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // With nothing typed yet, the server field already holds the default base URL constant.
        assertEquals(com.zenrovel.enterprise.retrofit.Constant.BASE_URL,
                ((EditText) activity.findViewById(R.id.edtServer)).getText().toString());

        // An empty email is rejected on the device, so the request count below stays 0.
        type(activity, server.url("/").toString(), "", "asha123");
        assertTrue(LatestDialog.says("Please enter your email"));
        assertEquals(0, server.getRequestCount());

        // A 401 whose body has status 0; the dialog shows the body's message.
        server.enqueue(TestSession.json(401, "{\"status\":0,\"message\":\"Invalid email or password\"}"));
        type(activity, server.url("/").toString(), "asha@zenrovel.example", "wrong");
        TestSession.waitFor(() -> LatestDialog.says("Invalid email or password"));
        // Exactly one request, the login, reached the server.
        assertEquals(1, server.getRequestCount());
        assertFalse(session.isLoggedIn());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.signInForm).getVisibility());
    }

    @Test
    public void savedSessionOpensHomeWhoseMenusOpenTheirScreensAndLogoutSignsOut() throws Exception {
        // Saves a signed-in session before the activity starts, so the form is hidden from the
        // first frame.
        TestSession.signIn(server);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(View.GONE, activity.findViewById(R.id.signInForm).getVisibility());

        activity.findViewById(R.id.DeskBookingCardview).performClick();
        assertEquals(BookDesk.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.findViewById(R.id.MeetingBookingCardview).performClick();
        assertEquals(SelectBookingMettingSpace.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.findViewById(R.id.layoutWorksapce).performClick();
        assertEquals(SelectBookingSpace.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // An employee's More has no pending bookings.
        activity.findViewById(R.id.navMore).performClick();
        TestSession.idle();
        assertEquals(View.GONE, activity.findViewById(R.id.BookingPendingLayout).getVisibility());
        activity.findViewById(R.id.CafeteriaSeatLayout).performClick();
        assertEquals(CalenderforCafeteria.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.findViewById(R.id.BookingHistoryLayout).performClick();
        // Booking history shows its calendar inside this activity, so it is checked through
        // calendar_grid rather than a started intent.
        TestSession.idle();
        assertTrue(activity.findViewById(R.id.calendar_grid) != null);

        // Logout sits in More, which must be opened again after the history view replaced it.
        activity.findViewById(R.id.navMore).performClick();
        TestSession.idle();
        activity.findViewById(R.id.LogoutLayout).performClick();
        TestSession.idle();
        assertFalse(session.isLoggedIn());
        // Sign-out clears the stored token, not just the logged-in flag.
        assertNull(session.getUserDetails().get("access_token"));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.signInForm).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.bottomBar).getVisibility());
    }
}
