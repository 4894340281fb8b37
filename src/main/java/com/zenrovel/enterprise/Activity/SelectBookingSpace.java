/*
 * Loads the bays of the workspace saved in the session and shows them in an expandable list when
 * the screen is created. A progress overlay is shown before the request and hidden in both the
 * success and failure callbacks. A 200 response with a body either fills the list through
 * CUstomExpandableOpenWorkAdapter or shows the empty view. Any other response, or a network
 * failure, shows a dialog instead.
 */
package com.zenrovel.enterprise.Activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.zenrovel.enterprise.Adaptor.CUstomExpandableOpenWorkAdapter;
import com.zenrovel.enterprise.Model.Room.GetBay.NewGetBay.NewGetBay.NewGetBayResponse;
import com.zenrovel.enterprise.R;
import com.zenrovel.enterprise.Utility.StaticUtil;
import com.zenrovel.enterprise.retrofit.RestManager;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Open workspace: the bays and their inventory, with the floor-plan image.
 */
public class SelectBookingSpace extends BaseActivity {

    /**
     * Holds the bays once a non-empty response arrives; it has no adapter until then.
     */
    ExpandableListView expandableListView;
    /**
     * Shown only when a successful response carries no bays.
     */
    LinearLayout noRecordFoundLayout;
    /**
     * Covers the screen while the bays request is in flight.
     */
    RelativeLayout progressBarLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_booking_space);
        expandableListView = findViewById(R.id.expandableListView);
        noRecordFoundLayout = findViewById(R.id.noRecordFoundLayout);
        progressBarLayout = findViewById(R.id.Progress_barLayout);
        getUpdateToolBar(true, "Open Workspace");
        // Runs after the findViewById calls because the request uses progressBarLayout and the
        // other views right away.
        getAllBays();
    }

    /**
     * Loads the workspace's bays (booking/getAllBays) into the expandable list.
     */
    void getAllBays() {
        progressBarLayout.setVisibility(View.VISIBLE);
        startingUp((ImageView) findViewById(R.id.Progresslogo));
        Map<String, String> jsonParams = new HashMap<>();
        // The workspace id comes from the session's workspace map under the key "Isworkspace_id"
        // and is sent as a one-field JSON body.
        jsonParams.put("workspace_id", baseSession.getworkspaceList().get("Isworkspace_id"));
        RequestBody body = StaticUtil.jsonBody(new JSONObject(jsonParams));
        // The API expects the stored access token with a "Bearer " prefix.
        String token = "Bearer " + baseSession.getUserDetails().get("access_token");
        RestManager.getInstance().getService().getAllBays(token, body).enqueue(new Callback<NewGetBayResponse>() {
            @Override
            public void onResponse(Call<NewGetBayResponse> call, Response<NewGetBayResponse> response) {
                // Hidden first so the overlay goes away whichever branch follows.
                progressBarLayout.setVisibility(View.GONE);
                if (response.code() == 200 && response.body() != null) {
                    // A null list and an empty list are both treated as "no bays", which also
                    // keeps setAdapter from ever receiving a null list.
                    boolean empty = response.body().getBays() == null || response.body().getBays().isEmpty();
                    noRecordFoundLayout.setVisibility(empty ? View.VISIBLE : View.GONE);
                    if (!empty) {
                        expandableListView.setAdapter(new CUstomExpandableOpenWorkAdapter(SelectBookingSpace.this, response.body().getBays()));
                    }
                } else {
                    // Reached for any non-200 code, and for a 200 response with no body.
                    StaticUtil.showIOSLikeDialog(SelectBookingSpace.this, StaticUtil.serverMessage(response));
                }
            }

            @Override
            public void onFailure(Call<NewGetBayResponse> call, Throwable t) {
                progressBarLayout.setVisibility(View.GONE);
                StaticUtil.showIOSLikeDialog(SelectBookingSpace.this, "Something went wrong");
            }
        });
    }
}
