/*
 * Checks the pantry order list. Each test signs in, then open enqueues ORDERS, goes from the more
 * screen to the cafeteria row, waits for the loaded list and checks the orders-list request. field
 * reads a row's views by adapter position. Row taps bring up a confirm or info dialog, read and
 * clicked through LatestDialog, and the test scripts the confirm-order answer and, when it
 * succeeds, the reload.
 */
package com.zenrovel.enterprise.Fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenrovel.enterprise.Activity.MainActivity;
import com.zenrovel.enterprise.LatestDialog;
import com.zenrovel.enterprise.R;
import com.zenrovel.enterprise.TestSession;

import okhttp3.mockwebserver.MockWebServer;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Pantry orders, opened from the more screen: today's orders with their status colours and
 * delivery, and a tap that moves an order to its next status. A tall screen lays out all three
 * rows.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h800dp")
public class PantryOrderFragmentTest {

    /** A pending desk order with instructions, a ready meeting-room order and a delivered walk-in. */
    static final String ORDERS = ("{'status':1,'data':["
            + "{'order_id':501,'grand_total':'150','delivery_status':'Pending','meeting_room':0,'seat_name':'D-101',"
            + "'data':[{'comments':'Less sugar','walk_in':false}]},"
            + "{'order_id':502,'grand_total':'160.5','delivery_status':'Ready for Pickup','meeting_room':12,"
            + "'location':'Room 12, First Floor','data':[{'walk_in':false}]},"
            + "{'order_id':503,'grand_total':'80','delivery_status':'Delivered','data':[{'walk_in':true}]}]}").replace('\'', '"');

    /**
     * A fresh server per test, so requests can be counted from zero.
     */
    @Rule
    public MockWebServer server = new MockWebServer();
    /**
     * Set by open and read by the assertions and the waitFor lambdas; it stays null until open has
     * run.
     */
    MainActivity main;

    @Before
    public void signIn() throws Exception {
        TestSession.signIn(server);
    }

    /** Opens the orders from the more screen's cafeteria row and waits for the list. */
    RecyclerView open() throws Exception {
        // Queued first, because the list is requested when the orders screen opens.
        server.enqueue(TestSession.json(ORDERS));
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.navMore).performClick();
        // Runs the switch to the more screen so the cafeteria row exists before it is clicked.
        TestSession.idle();
        main.findViewById(R.id.CafeteriaLayout).performClick();
        // The list view can exist before its data has arrived, so the wait also requires the
        // progress layout to be gone.
        TestSession.waitFor(() -> main.findViewById(R.id.orderRecycler) != null
                && main.findViewById(R.id.Progress_barLayout).getVisibility() == View.GONE);
        TestSession.idle();
        RecyclerView list = main.findViewById(R.id.orderRecycler);
        // workspace_id "1" comes from the workspace stored by signIn.
        assertEquals("1", TestSession.posted(server, "/pantrymanagement/orders-list").getString("workspace_id"));
        return list;
    }

    static TextView field(RecyclerView list, int row, int id) {
        // findViewHolderForAdapterPosition gives null for a row that was not laid out. The h800dp
        // qualifier leaves room for all three rows.
        return list.findViewHolderForAdapterPosition(row).itemView.findViewById(id);
    }

    @Test
    public void listsTodaysOrdersAndMovesOneToItsNextStatus() throws Exception {
        RecyclerView list = open();
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("Pending", field(list, 0, R.id.edt_Status).getText().toString());
        // Status colours here: Pending is red, Ready for Pickup green and Delivered blue.
        assertEquals(main.getColor(R.color.red), field(list, 0, R.id.edt_Status).getCurrentTextColor());
        // meeting_room 0 means delivery to the seat_name. A non-zero room, as in row 1, uses
        // location instead.
        assertEquals("Delivery to Desk - D-101", field(list, 0, R.id.DeliveryDetail).getText().toString());
        assertEquals("Special Instructions : Less sugar", field(list, 0, R.id.edt_Comment).getText().toString());
        // grand_total "150" is shown with the rupee sign and two decimals.
        assertEquals("\u20b9 150.00", field(list, 0, R.id.edt_GTotal).getText().toString());
        assertEquals(main.getColor(R.color.green), field(list, 1, R.id.edt_Status).getCurrentTextColor());
        assertEquals("Delivery to Meeting Room - Room 12, First Floor", field(list, 1, R.id.DeliveryDetail).getText().toString());
        // An order whose data has no comments hides the instructions line.
        assertEquals(View.GONE, field(list, 1, R.id.edt_Comment).getVisibility());
        assertEquals(main.getColor(R.color.blue), field(list, 2, R.id.edt_Status).getCurrentTextColor());
        // walk_in true gives "Take Away" instead of a delivery place.
        assertEquals("Take Away", field(list, 2, R.id.DeliveryDetail).getText().toString());

        // The pending order is asked about, then posted as ready; the list reloads.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The next status after Pending is Ready for Pickup.
        assertTrue(LatestDialog.texts().contains("Mark order 501 as Ready for Pickup?"));
        server.enqueue(TestSession.json("{\"status\":\"1\",\"message\":\"Order 501 is now Ready for Pickup\"}"));
        // Both answers are queued before Yes is clicked, in the order the app sends its requests:
        // the confirm first, then the reload, which now reports the order as ready.
        server.enqueue(TestSession.json(ORDERS.replace("\"Pending\"", "\"Ready for Pickup\"")));
        LatestDialog.click("Yes");
        JSONObject body = TestSession.posted(server, "/pantrymanagement/confirm-order");
        assertEquals(501, body.getInt("order_id"));
        // The body names the order and its new status.
        assertEquals("Ready for Pickup", body.getString("delivery_status"));
        // The reload is sent from the confirm callback, which runs on the main looper.
        TestSession.waitFor(() -> server.getRequestCount() == 3);
        TestSession.posted(server, "/pantrymanagement/orders-list");
        // The recycler is looked up again each time, and row 0 must show the reloaded status.
        TestSession.waitFor(() -> "Ready for Pickup".equals(field(main.findViewById(R.id.orderRecycler), 0, R.id.edt_Status).getText().toString()));
    }

    @Test
    public void deliveredIsDoneAndARefusalIsShownWithoutReload() throws Exception {
        RecyclerView list = open();
        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        // A delivered order only shows a message, and nothing is posted.
        assertTrue(LatestDialog.texts().contains("Order 503 is already delivered"));

        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        // The next status after Ready for Pickup is Delivered.
        assertTrue(LatestDialog.texts().contains("Mark order 502 as Delivered?"));
        // Only the confirm's answer is queued: a 400 with status "0".
        server.enqueue(TestSession.json(400, "{\"status\":\"0\",\"message\":\"Order 502 is already Delivered\"}"));
        LatestDialog.click("Yes");
        assertEquals("Delivered", TestSession.posted(server, "/pantrymanagement/confirm-order").getString("delivery_status"));
        // The server's refusal message is shown in a dialog.
        TestSession.waitFor(() -> LatestDialog.texts().contains("Order 502 is already Delivered"));
        // Only the list and the confirm reached the server, so the refusal caused no reload.
        assertEquals(2, server.getRequestCount());
    }
}
