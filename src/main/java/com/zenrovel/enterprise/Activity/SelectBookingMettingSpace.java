/*
 * Fetches the current workspace's bays in one request and shows them as an expandable list, with
 * each bay as a group and its inventory items as the children. getBays sends the workspace id with
 * the user's token, stores five floor-plan lists from the reply in the session, and passes the
 * bays to showBays. showBays is also called with null on any error, so the empty view shows
 * instead. A child tap reads the bays field set by showBays to build the intent for
 * BookingWebviewActivity.
 */
package com.zenrovel.enterprise.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenrovel.enterprise.Adaptor.CustomExpandableListAdapter;
import com.zenrovel.enterprise.Model.Room.GetBay.NewGetBay.NewGetBay.NewBaysItem;
import com.zenrovel.enterprise.Model.Room.GetBay.NewGetBay.NewGetBay.NewGetBayResponse;
import com.zenrovel.enterprise.R;
import com.zenrovel.enterprise.Utility.StaticUtil;
import com.zenrovel.enterprise.Utility.UserSessionManager;
import com.zenrovel.enterprise.retrofit.RestManager;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Lists the bays of the workspace with their meeting rooms, to pick a room to book.
 * Tapping a room opens its floor plan (BookingWebviewActivity); its icon shows its booked slots.
 */
public class SelectBookingMettingSpace extends BaseActivity {

    @BindView(R.id.ib_back)
    ImageView backButton;
    @BindView(R.id.selectFloor)
    TextView selectFloor;
    @BindView(R.id.expandableListView)
    ExpandableListView expandableListView;
    @BindView(R.id.noRecordFoundLayout)
    LinearLayout noRecordFoundLayout;
    @BindView(R.id.Progresslogo)
    ImageView Progresslogo;
    @BindView(R.id.Progress_barLayout)
    RelativeLayout ProgressBarLayout;

    UserSessionManager session;
    /**
     * Set only by showBays; the click listener reads it by group position.
     */
    List<NewBaysItem> bays;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_booking_metting_space);
        ButterKnife.bind(this);

        session = new UserSessionManager(this);
        getUpdateToolBar(true, "Book a Meeting Room");

        expandableListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                // The group position indexes this list and the child position indexes that bay's
                // inventory; this is the same list that was handed to the adapter.
                NewBaysItem bay = bays.get(groupPosition);
                Intent intent = new Intent(SelectBookingMettingSpace.this, BookingWebviewActivity.class);
                intent.putExtra("id", bay.getBay_parent_id());
                intent.putExtra("seatId", bay.getInventory().get(childPosition).getBayId());
                // The whole bay is passed as an extra, so NewBaysItem must be Serializable or
                // Parcelable for putExtra to accept it.
                intent.putExtra("data", bay);
                startActivity(intent);
                // Returning true marks the tap as handled.
                return true;
            }
        });

        getBays();
    }

    /**
     * Loads the meeting bays, stores the five floor-plan lists for the floor-plan page and shows
     * the bays; no bay shows noRecordFoundLayout.
     */
    private void getBays() {
        ProgressBarLayout.setVisibility(View.VISIBLE);
        startingUp(Progresslogo);

        JSONObject json = new JSONObject();
        try {
            // Sends the workspace id that was saved in the session at sign-in.
            json.put("workspace_id", session.getworkspaceList().get("Isworkspace_id"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = StaticUtil.jsonBody(json);
        String token = "Bearer " + session.getUserDetails().get("access_token");

        RestManager.getInstance().getService().getBays(token, body).enqueue(new Callback<NewGetBayResponse>() {
            @Override
            public void onResponse(Call<NewGetBayResponse> call, Response<NewGetBayResponse> response) {
                ProgressBarLayout.setVisibility(View.GONE);
                if (response.code() == 200 && response.body() != null) {
                    NewGetBayResponse result = response.body();
                    // The lists are stored before the bays are shown, so the floor-plan page
                    // opened by a tap can read them.
                    session.setMeetingFloorPlans(result.getMeeting_available_floor_plan(), result.getMeeting_booked_floor_plan(),
                            result.getMeeting_names_floor_plan(), result.getMeeting_awaiting_area_floor_plan(),
                            result.getMeeting_restricted_area_floor_plan());
                    showBays(result.getBays());
                } else {
                    // Passing null clears the field and shows the empty layout, so no earlier list
                    // is left on screen after an error.
                    showBays(null);
                    StaticUtil.showIOSLikeDialog(SelectBookingMettingSpace.this, StaticUtil.serverMessage(response));
                }
            }

            @Override
            public void onFailure(Call<NewGetBayResponse> call, Throwable t) {
                ProgressBarLayout.setVisibility(View.GONE);
                showBays(null);
                StaticUtil.showIOSLikeDialog(SelectBookingMettingSpace.this, "Something went wrong");
            }
        });
    }

    private void showBays(List<NewBaysItem> list) {
        bays = list;
        // A null list and an empty list are both treated as no records.
        boolean empty = list == null || list.isEmpty();
        noRecordFoundLayout.setVisibility(empty ? View.VISIBLE : View.GONE);
        expandableListView.setVisibility(empty ? View.GONE : View.VISIBLE);
        if (!empty) {
            expandableListView.setAdapter(new CustomExpandableListAdapter(this, list,
                    session.getUserDetails().get("id"), "meeting", session));
            // Rooms are shown at once; a group tap still folds its rooms away.
            for (int i = 0; i < list.size(); i++) {
                expandableListView.expandGroup(i);
            }
        }
    }
}
