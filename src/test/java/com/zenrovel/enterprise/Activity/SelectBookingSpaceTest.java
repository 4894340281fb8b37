/*
 * Tests SelectBookingSpace as opened from the home's workspace entry. open builds MainActivity on
 * the saved session, taps the entry, builds the screen from the started intent and waits for its
 * progress layout to hide, which marks the queued getAllBays reply as handled. One test checks bay
 * rows, inventory rows after expanding, and the floor-plan dialog; the other checks an empty list
 * and a refused request.
 */
package com.zenrovel.enterprise.Activity;

import static com.zenrovel.enterprise.TestSession.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListView;

import com.jsibbold.zoomage.ZoomageView;
import com.squareup.picasso.PicassoProvider;
import com.zenrovel.enterprise.LatestDialog;
import com.zenrovel.enterprise.R;
import com.zenrovel.enterprise.TestSession;

import okhttp3.mockwebserver.MockWebServer;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Open workspace: from the home's workspace entry, the bays of booking/getAllBays with their
 * inventory, and the floor-plan dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class SelectBookingSpaceTest {

    /** Two bays: one with two desk areas, one without inventory. */
    static final String BAYS = ("{'status':1,'bays':[{'bay_parent_id':3,'bay_parent_name':'East Wing',"
            + "'floor_plan_url':'http://127.0.0.1:9/floorplan/3.png','floor_info':[{'floor_name':'Ground Floor'}],"
            + "'inventory':[{'bay_id':21,'bay_name':'Quiet Zone','bay_description':'Near the windows'},"
            + "{'bay_id':22,'bay_name':'Team Zone','bay_description':'Open tables'}]},"
            + "{'bay_parent_id':4,'bay_parent_name':'West Wing','floor_info':[{'floor_name':'First Floor'}]}]}").replace('\'', '"');

    @Rule
    public MockWebServer server = new MockWebServer();

    @Before
    public void signIn() throws Exception {
        TestSession.signIn(server);
    }

    /** Opens the screen as the home's workspace entry does and waits for its bays request. */
    SelectBookingSpace open() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestSession.idle();
        // Opening through the home entry also checks that it starts this screen.
        main.findViewById(R.id.layoutWorksapce).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(SelectBookingSpace.class.getName(), intent.getComponent().getClassName());
        SelectBookingSpace activity = Robolectric.buildActivity(SelectBookingSpace.class, intent).setup().get();
        // The progress layout hides once the bays reply has been handled; idle then lets the list
        // draw its rows.
        TestSession.waitFor(() -> activity.findViewById(R.id.Progress_barLayout).getVisibility() == View.GONE);
        TestSession.idle();
        return activity;
    }

    @Test
    public void showsBaysWithInventoryAndOpensTheFloorPlan() throws Exception {
        // The floor-plan dialog loads through Picasso, which takes its context from this provider,
        // so it is set up under the app's authority first.
        Robolectric.setupContentProvider(PicassoProvider.class, "com.zenrovel.enterprise.com.squareup.picasso");
        server.enqueue(TestSession.json(BAYS));
        SelectBookingSpace activity = open();

        assertEquals("1", TestSession.posted(server, "/booking/getAllBays").getString("workspace_id"));

        ExpandableListView list = activity.findViewById(R.id.expandableListView);
        // Both bays start collapsed, so the list shows just two rows.
        assertEquals(2, list.getChildCount());
        assertEquals("East Wing", text(list.getChildAt(0), R.id.tv_bay_name));
        assertEquals("Ground Floor", text(list.getChildAt(0), R.id.tv_floor_name));
        assertEquals("West Wing", text(list.getChildAt(1), R.id.tv_bay_name));

        // Expanding the first bay shows its inventory; a bay without inventory has no children.
        list.expandGroup(0);
        TestSession.idle();
        // Expanding East Wing gives four rows: the bay, its two inventory rows, then West Wing;
        // inventory rows put the description where a bay shows its floor.
        assertEquals(4, list.getChildCount());
        assertEquals("Quiet Zone", text(list.getChildAt(1), R.id.tv_bay_name));
        assertEquals("Near the windows", text(list.getChildAt(1), R.id.tv_floor_name));
        assertEquals("Team Zone", text(list.getChildAt(2), R.id.tv_bay_name));
        // West Wing has no inventory key, so the adapter reports zero children rather than
        // failing.
        assertEquals(0, list.getExpandableListAdapter().getChildrenCount(1));

        // An inventory row's icon opens its bay's floor plan; the bundled plan shows while the
        // image can't be had.
        list.getChildAt(2).findViewById(R.id.icon_book).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ZoomageView image = dialog.findViewById(R.id.myZoomageView);
        // The dialog falls back to the bundled floor_image_plan drawable, and the toast shows the
        // plan URL it tried.
        assertEquals(R.drawable.floor_image_plan, shadowOf(image.getDrawable()).getCreatedFromResId());
        assertEquals("http://127.0.0.1:9/floorplan/3.png", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void emptyAndRefusedAnswers() throws Exception {
        server.enqueue(TestSession.json("{\"status\":1,\"bays\":[]}"));
        SelectBookingSpace empty = open();
        // An empty bays array shows the no-record view and leaves the list without rows.
        assertEquals(View.VISIBLE, empty.findViewById(R.id.noRecordFoundLayout).getVisibility());
        assertEquals(0, ((ExpandableListView) empty.findViewById(R.id.expandableListView)).getChildCount());

        server.enqueue(TestSession.json(404, "{\"status\":\"0\",\"message\":\"Unknown workspace: 1\"}"));
        // The second open gets the 404; its body's message reaches a dialog.
        open();
        assertTrue(LatestDialog.texts().contains("Unknown workspace: 1"));
    }
}
