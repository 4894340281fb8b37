/*
 * Tests the meeting-room flow across four screens. SelectBookingMettingSpace posts
 * booking/getBays, saves the floor-plan id lists in the session and lists bays with their rooms; a
 * room's icon opens WeekVIewActivity with its booked slots, while a tap on the room row opens
 * BookingWebviewActivity. The floor plan's AndroidFunction bridge saves the chosen room for
 * MeetingSelectDate, which needs a duration and then a free start time before posting
 * booking/saveBooking. TODAY uses the adaptor's own day format, so booked-slot strings and the
 * posted date match what the screens build.
 */
package com.zenrovel.enterprise.Activity;

import static com.zenrovel.enterprise.TestSession.layOut;
import static com.zenrovel.enterprise.TestSession.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.webkit.WebView;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrovel.enterprise.Adaptor.MonthGridAdaptor;
import com.zenrovel.enterprise.LatestDialog;
import com.zenrovel.enterprise.Model.Room.GetBay.NewGetBay.NewGetBay.NewBaysItem;
import com.zenrovel.enterprise.R;
import com.zenrovel.enterprise.TestSession;
import com.zenrovel.enterprise.Utility.UserSessionManager;

import java.util.Arrays;
import java.util.Date;

import okhttp3.mockwebserver.MockWebServer;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Booking a meeting room: the spaces list (booking/getBays), the floor-plan page and its
 * bridge, and the day, duration and start time screen that posts booking/saveBooking.
 */
@RunWith(RobolectricTestRunner.class)
public class MeetingRoomBookingTest {

    /**
     * Formatted with MonthGridAdaptor.DAY_FORMAT so the booked slots in BAYS fall on the day the
     * time screen shows and the date it posts.
     */
    private static final String TODAY = MonthGridAdaptor.DAY_FORMAT.format(new Date());
    /**
     * One bay: Board Room (11) exclusive to Ravi (user 2), Huddle Room (12) booked 10:00-11:00
     * today.
     */
    private static final String BAYS = "{\"status\":1,\"meeting_available_floor_plan\":\"12\","
            + "\"meeting_booked_floor_plan\":\"\",\"meeting_names_floor_plan\":\"Huddle Room\","
            + "\"meeting_awaiting_area_floor_plan\":\"\",\"meeting_restricted_area_floor_plan\":\"11\","
            + "\"bays\":[{\"bay_parent_id\":10,\"bay_parent_name\":\"Meeting Wing\",\"floor_plan_url\":\"http://x/10.png\","
            + "\"floor_info\":[{\"floor_id\":\"1\",\"floor_name\":\"Ground Floor\"}],\"inventory\":["
            + "{\"bay_id\":11,\"bay_name\":\"Board Room\",\"bay_description\":\"Video wall\",\"seats_count\":12,"
            + "\"exclusion_flag\":true,\"allowed_users\":[{\"employee_id\":\"2\",\"employee_name\":\"Ravi Iyer\"}],\"booked_slots\":[]},"
            + "{\"bay_id\":12,\"bay_name\":\"Huddle Room\",\"bay_description\":\"Whiteboard\",\"seats_count\":4,"
            + "\"exclusion_flag\":false,\"allowed_users\":[],\"booked_slots\":[{\"start_datetime\":\"" + TODAY
            + " 10:00 AM\",\"end_datetime\":\"" + TODAY + " 11:00 AM\"}]}]}]}";

    @Rule
    public MockWebServer server = new MockWebServer();
    private UserSessionManager session;

    @Before
    public void setUp() throws Exception {
        // Every test starts signed in; the workspace id 1 and base URL asserted below come from
        // this saved session.
        session = TestSession.signIn(server);
    }

    @Test
    public void spacesListShowsRoomsMarksExclusiveAndViewMeetingsShowsBookedSlots() throws Exception {
        server.enqueue(TestSession.json(BAYS));
        SelectBookingMettingSpace activity = Robolectric.buildActivity(SelectBookingMettingSpace.class).setup().get();
        // bays is set only once the getBays reply has been handled, so the session and list are
        // ready after this wait.
        TestSession.waitFor(() -> activity.bays != null);

        // The getBays request carries the signed-in session's workspace id.
        assertEquals("1", TestSession.posted(server, "/booking/getBays").getString("workspace_id"));
        // Each floor-plan field here holds a single value, so each becomes a one-element list in
        // the session.
        assertEquals(Arrays.asList("12"), session.getMeetingavailable());
        assertEquals(Arrays.asList("11"), session.getMeetingarestricted());
        assertEquals(Arrays.asList("Huddle Room"), session.getMeetingnames());

        View root = activity.getWindow().getDecorView();
        // Measures and lays out the window at 1080x4000 so the list creates its row views; without
        // it row() has nothing to find.
        layOut(root, 1080, 4000);
        assertEquals(View.GONE, activity.noRecordFoundLayout.getVisibility());
        // Called only for its lookup: the bay's own row must be present.
        row(root, "Meeting Wing");
        View board = row(root, "Board Room");
        View huddle = row(root, "Huddle Room");
        assertEquals("View Meetings", text(huddle, R.id.txtLable));
        // Board Room has exclusion_flag true and gets the activated colour; Huddle Room, open to
        // all, stays white.
        assertEquals(ContextCompat.getColor(activity, R.color.activated_color), background(board));
        assertEquals(ContextCompat.getColor(activity, R.color.white), background(huddle));

        huddle.findViewById(R.id.icon_book).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(WeekVIewActivity.class.getName(), intent.getComponent().getClassName());
        // BayId travels as a string extra, "12", not an int.
        assertEquals("12", intent.getStringExtra("BayId"));
        // Built from the captured intent so the week view reads the same extras the list put
        // there.
        WeekVIewActivity week = Robolectric.buildActivity(WeekVIewActivity.class, intent).setup().get();
        layOut(week.getWindow().getDecorView(), 1080, 4000);
        assertEquals("Huddle Room", ((TextView) week.findViewById(R.id.txtRoomName)).getText().toString());
        RecyclerView slots = week.findViewById(R.id.bookedSlotRecycler);
        // Huddle Room has one booked slot, so one row, showing start and end joined by " - ".
        assertEquals(1, slots.getChildCount());
        assertEquals(TODAY + " 10:00 AM - " + TODAY + " 11:00 AM",
                text(slots.getChildAt(0), R.id.txtSlot));

        // A bay without floor info opens its rooms too, with no floor name.
        server.enqueue(TestSession.json(BAYS.replace("\"floor_info\":[{\"floor_id\":\"1\",\"floor_name\":\"Ground Floor\"}],", "")));
        SelectBookingMettingSpace noFloor = Robolectric.buildActivity(SelectBookingMettingSpace.class).setup().get();
        TestSession.waitFor(() -> noFloor.bays != null);
        View noFloorRoot = noFloor.getWindow().getDecorView();
        layOut(noFloorRoot, 1080, 4000);
        row(noFloorRoot, "Huddle Room").findViewById(R.id.icon_book).performClick();
        assertEquals(WeekVIewActivity.class.getName(), shadowOf(noFloor).getNextStartedActivity().getComponent().getClassName());
        // The floor name is stored as an empty string rather than left out.
        assertEquals("", session.getMeetingBookingDetail().get("floorName"));
    }

    @Test
    public void noBaysOrARefusalShowsNoRecord() throws Exception {
        // A successful reply whose bays array is empty still ends in the no-record view with the
        // list hidden.
        server.enqueue(TestSession.json("{\"status\":1,\"bays\":[]}"));
        SelectBookingMettingSpace empty = Robolectric.buildActivity(SelectBookingMettingSpace.class).setup().get();
        TestSession.waitFor(() -> empty.noRecordFoundLayout.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, empty.expandableListView.getVisibility());

        // A 404 with status "0" as a string; the body's message reaches the dialog.
        server.enqueue(TestSession.json(404, "{\"status\":\"0\",\"message\":\"Unknown workspace: 1\"}"));
        SelectBookingMettingSpace refused = Robolectric.buildActivity(SelectBookingMettingSpace.class).setup().get();
        TestSession.waitFor(() -> refused.noRecordFoundLayout.getVisibility() == View.VISIBLE);
        assertTrue(LatestDialog.says("Unknown workspace: 1"));
    }

    @Test
    public void roomTapOpensFloorPlanWhoseBridgeAppliesTheExclusiveRule() throws Exception {
        server.enqueue(TestSession.json(BAYS));
        SelectBookingMettingSpace spaces = Robolectric.buildActivity(SelectBookingMettingSpace.class).setup().get();
        TestSession.waitFor(() -> spaces.bays != null);
        ExpandableListView list = spaces.expandableListView;
        // Flat positions: the bay, Board Room, Huddle Room.
        list.performItemClick(null, 2, list.getItemIdAtPosition(2));
        Intent intent = shadowOf(spaces).getNextStartedActivity();
        assertEquals(BookingWebviewActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(10, intent.getIntExtra("id", 0));
        assertEquals(12, intent.getIntExtra("seatId", 0));
        assertEquals("Meeting Wing", ((NewBaysItem) intent.getSerializableExtra("data")).getBayParentName());

        BookingWebviewActivity page = Robolectric.buildActivity(BookingWebviewActivity.class, intent).setup().get();
        WebView webView = page.findViewById(R.id.webview);
        // The page address is the session's base URL plus the floor-plan path with
        // bays_parent_id=10.
        assertEquals(session.getCA_BaseURL() + "epass/show-interactive-floor-plan?bays_parent_id=10&type=mobile",
                shadowOf(webView).getLastLoadedUrl());
        // Robolectric's WebView runs no page, so onPageFinished is called by hand; the client then
        // loads a javascript: URL selecting the seatId room and hides the progress layout.
        shadowOf(webView).getWebViewClient().onPageFinished(webView, shadowOf(webView).getLastLoadedUrl());
        assertEquals("javascript:selectMeetingRoomFromParent('12')", shadowOf(webView).getLastLoadedUrl());
        assertEquals(View.GONE, page.ProgressBarLayout.getVisibility());

        // The page reports rooms through AndroidFunction, as a tap on a room there does.
        BookingWebviewActivity.JavaScriptInterface bridge =
                (BookingWebviewActivity.JavaScriptInterface) shadowOf(webView).getJavascriptInterface("AndroidFunction");
        // Room 11 is in the restricted list and allowed only to another user, so nothing starts
        // and the dialog names that user instead.
        bridge.getSelectedMeetingRoomId("11");
        assertNull(shadowOf(page).getNextStartedActivity());
        assertTrue(LatestDialog.says("Please contact Ravi Iyer"));

        // Room 12 has no exclusion, so MeetingSelectDate opens and the bridge saves the room, its
        // floor and its booked slots in the session.
        bridge.getSelectedMeetingRoomId("12");
        assertEquals(MeetingSelectDate.class.getName(),
                shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        assertEquals("12", session.getMeetingBookingDetail().get("bayId"));
        assertEquals("Huddle Room", session.getMeetingBookingDetail().get("bayName"));
        assertEquals("Ground Floor", session.getMeetingBookingDetail().get("floorName"));
        assertTrue(session.getMeetingBookingDetail().get("bookedSlots").contains(TODAY + " 10:00 AM"));

        // A null id gets a toast, not a dialog, and opens nothing.
        bridge.getSelectedMeetingRoomId(null);
        assertEquals("Please select any one meeting room", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void bookedTimesAreNotFreeAndConfirmPostsTheChosenTime() throws Exception {
        // Seeds the session as the bridge would, with today's 10:00-11:00 booking, so the screen
        // opens without any getBays request.
        session.setMeetingBookingDetail("Huddle Room", "Ground Floor", "Whiteboard", "12", "Meeting Wing", "4",
                "http://x/10.png", "[{\"start_datetime\":\"" + TODAY + " 10:00 AM\",\"end_datetime\":\"" + TODAY + " 11:00 AM\"}]");
        MeetingSelectDate activity = Robolectric.buildActivity(MeetingSelectDate.class).setup().get();
        View root = activity.getWindow().getDecorView();
        layOut(root, 1080, 4000);
        assertEquals("Huddle Room, Ground Floor", activity.floorPlan.getText().toString());

        // With no duration chosen, confirm only shows the duration prompt.
        activity.confirmButton.performClick();
        assertTrue(LatestDialog.says("Please select the meeting duration"));
        // Start times ignore taps until a duration is chosen.
        slot(activity, 4).performClick();
        assertNull(activity.selectedSlot);

        activity.TimeDuration.getChildAt(1).findViewById(R.id.txttimeSlot).performClick();   // 1 hr
        assertTrue(MeetingSelectDate.isTimeSelected());
        // Lays out again so the start-time rows redrawn for the chosen duration exist before their
        // colours are read.
        layOut(root, 1080, 4000);
        activity.confirmButton.performClick();
        assertTrue(LatestDialog.says("Please select a start time"));
        // 09:00 is free; 09:30, 10:00 and 10:30 overlap the booked 10:00-11:00; 11:00 is free.
        boolean[] free = {true, false, false, false, true};
        for (int i = 0; i < free.length; i++) {
            // A slot counts as free when its text colour differs from the greyed colour of booked
            // times.
            assertEquals("slot " + i, free[i], ((TextView) slot(activity, i)).getCurrentTextColor() != 0xFF8F8E8E);
        }
        // Index 2 is 10:00, inside the booking, so the tap is refused and nothing is selected.
        slot(activity, 2).performClick();
        assertTrue(LatestDialog.says("already been booked"));
        assertNull(activity.selectedSlot);

        slot(activity, 4).performClick();
        // 11:00 plus the 1 hr duration gives 11:00 AM - 12:00 PM.
        assertTrue(activity.txtSelectedDate.getText().toString().endsWith("11:00 AM - 12:00 PM"));

        // A 409 refusal still lets the test inspect the posted body; the screen stays for a second
        // try.
        server.enqueue(TestSession.json(409, "{\"status\":\"0\",\"message\":\"Already booked from 11:00\"}"));
        activity.confirmButton.performClick();
        TestSession.waitFor(() -> LatestDialog.says("Already booked from 11:00"));
        JSONObject body = TestSession.posted(server, "/booking/saveBooking");
        assertEquals("meeting", body.getString("type"));
        assertEquals("1", body.getString("workspace_id"));
        assertEquals("12", body.getString("bay_id"));
        assertEquals(TODAY, body.getString("date"));
        assertEquals("11:00 AM", body.getString("start_time"));
        assertEquals("12:00 PM", body.getString("end_time"));

        server.enqueue(TestSession.json("{\"status\":\"1\",\"message\":\"Booking confirmed: BK1013\"}"));
        activity.confirmButton.performClick();
        TestSession.waitFor(() -> LatestDialog.says("Booking confirmed: BK1013"));
        // Takes the second saveBooking request so a second post is proven, not just a second
        // dialog.
        TestSession.posted(server, "/booking/saveBooking");
        LatestDialog.click("Ok");
        Intent home = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        // The Ok button returns home with CLEAR_TASK set, so the booking screens are dropped from
        // the back stack.
        assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    }

    private static View slot(MeetingSelectDate activity, int index) {
        // Needs TimeSlotRecy laid out; index counts the visible rows from the first start time.
        return activity.TimeSlotRecy.getChildAt(index).findViewById(R.id.txttimeSlot);
    }

    private static int background(View row) {
        // Reads the row's mainLayout background, which must be a plain ColorDrawable.
        return ((ColorDrawable) row.findViewById(R.id.mainLayout).getBackground()).getColor();
    }

    /**
     * The list row (a direct child of the list) that shows the text.
     */
    private static View row(View root, String text) {
        View view = LatestDialog.find(root, text);
        // Climbs parent by parent until the parent is the list, so the returned view is the whole
        // row holding mainLayout and icon_book.
        while (!(view.getParent() instanceof ExpandableListView)) {
            view = (View) view.getParent();
        }
        return view;
    }
}
