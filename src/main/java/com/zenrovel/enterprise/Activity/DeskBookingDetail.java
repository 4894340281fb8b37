/*
 * Shows the desks of a workspace for the first chosen day and books one of them for all the chosen
 * days and the shift. onCreate reads the extras, and getSeats then fetches the desks and that
 * day's bookings and gives them to SeatListAdaptor. The adapter calls back into contains,
 * bookedDetail, onClickonSeat, onClickonExcultive and onClickonHideDesk; onClickonSeat keeps the
 * one picked desk in seatSelected. The confirm button calls saveBooking only when a desk is
 * picked. Both requests show the progress logo until their callback runs.
 */
package com.zenrovel.enterprise.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gdacciaro.iOSDialog.iOSDialog;
import com.zenrovel.enterprise.Adaptor.SeatListAdaptor;
import com.zenrovel.enterprise.Model.DefaultResponse;
import com.zenrovel.enterprise.Model.SeatList.AllowUser;
import com.zenrovel.enterprise.Model.SeatList.AvailablityItem;
import com.zenrovel.enterprise.Model.SeatList.SeatListResponse;
import com.zenrovel.enterprise.Model.SeatSelection;
import com.zenrovel.enterprise.R;
import com.zenrovel.enterprise.Utility.StaticUtil;
import com.zenrovel.enterprise.retrofit.RestManager;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The desk map of the chosen day: SeatListAdaptor draws the seats and reports taps here.
 * Extras from BookDesk: "dates" (the chosen days, "yyyy-MM-dd", sorted; the map shows the first),
 * "startTime" and "endTime" ("hh:mm a") and "bookForOther".
 */
public class DeskBookingDetail extends BaseActivity {

    /**
     * Bookings that hold a desk on the chosen day (SeatListResponse.getBooked()).
     */
    List<AvailablityItem> bookedSeat = new ArrayList<>();

    /**
     * The desk the user picked; SeatListAdaptor paints it in the selection colour.
     */
    List<SeatSelection> seatSelected = new ArrayList<>();

    /**
     * Read once in onCreate; startTime and endTime stay in "hh:mm a" form and reach the server
     * unchanged.
     */
    ArrayList<String> dates;
    String startTime, endTime;
    boolean bookForOther;
    TextView txtSelectedSeat;
    RecyclerView seatRecycler;
    RelativeLayout progressBarLayout;
    ImageView progressLogo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_desk_booking_detail);
        getUpdateToolBar(true, "Select Desk");
        dates = getIntent().getStringArrayListExtra("dates");
        startTime = getIntent().getStringExtra("startTime");
        endTime = getIntent().getStringExtra("endTime");
        bookForOther = getIntent().getBooleanExtra("bookForOther", false);

        txtSelectedSeat = findViewById(R.id.txtSelectedSeat);
        seatRecycler = findViewById(R.id.seatRecycler);
        // Four desks per row of the map.
        seatRecycler.setLayoutManager(new GridLayoutManager(this, 4));
        progressBarLayout = findViewById(R.id.Progress_barLayout);
        progressLogo = findViewById(R.id.Progresslogo);
        Button confirm = findViewById(R.id.confirm_button);
        // This empty check is what lets saveBooking read seatSelected.get(0) without its own
        // check.
        confirm.setOnClickListener(v -> {
            if (seatSelected.isEmpty()) {
                StaticUtil.showIOSLikeDialog(this, "Please select a desk");
            } else {
                saveBooking();
            }
        });
        // Runs after the progress views are found, because getSeats shows them at once.
        getSeats();
    }

    String token() {
        // Both requests send the stored access token with the "Bearer " prefix.
        return "Bearer " + baseSession.getUserDetails().get("access_token");
    }

    void showProgress(boolean show) {
        // The zoom animation starts and stops with the overlay, so the logo does not keep
        // animating while hidden.
        progressBarLayout.setVisibility(show ? View.VISIBLE : View.GONE);
        if (show) {
            startingUp(progressLogo);
        } else {
            progressLogo.clearAnimation();
        }
    }

    /**
     * Shows the server's message of a refused request.
     */

    /**
     * Loads the desks of the first chosen day and draws them; the hide windows are checked at the
     * slot's start ("yyyy-MM-dd HH:mm").
     */
    void getSeats() {
        JSONObject json = new JSONObject();
        try {
            // The workspace id stored in the session and the first chosen day pick the map to
            // load.
            json.put("workspace_id", baseSession.getworkspaceList().get("Isworkspace_id"));
            json.put("date", dates.get(0));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Midnight of the day is the fallback when startTime cannot be parsed.
        String slotStart = dates.get(0) + " 00:00";
        try {
            // Converts the 12-hour start to 24-hour, so a start of "02:00 PM" gives the day
            // followed by " 14:00".
            slotStart = dates.get(0) + " " + new SimpleDateFormat("HH:mm", Locale.ENGLISH)
                    .format(new SimpleDateFormat("hh:mm a", Locale.ENGLISH).parse(startTime));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // slotStart is reassigned above, so this final copy is what the anonymous callback can
        // capture.
        final String selectedDate = slotStart;
        showProgress(true);
        // Retrofit runs these callbacks on the Android main thread, so they may touch the views
        // directly.
        RestManager.getInstance().getService().getSeats(token(), StaticUtil.jsonBody(json)).enqueue(new Callback<SeatListResponse>() {
            @Override
            public void onResponse(Call<SeatListResponse> call, Response<SeatListResponse> response) {
                showProgress(false);
                // Only a 200 with a body draws the map; any other answer shows the server's
                // message.
                if (response.code() == 200 && response.body() != null) {
                    // A missing booked list keeps the previous one, which starts empty, so
                    // bookedSeat never becomes null and bookedDetail can loop over it.
                    if (response.body().getBooked() != null) {
                        bookedSeat = response.body().getBooked();
                    }
                    seatRecycler.setAdapter(new SeatListAdaptor(DeskBookingDetail.this, response.body().getData(),
                            bookedSeat, -1, baseSession, selectedDate));
                } else {
                    StaticUtil.showIOSLikeDialog(DeskBookingDetail.this, StaticUtil.serverMessage(response));
                }
            }

            @Override
            public void onFailure(Call<SeatListResponse> call, Throwable t) {
                showProgress(false);
                // A network or parse failure gives a generic message and leaves the map as it was.
                StaticUtil.showIOSLikeDialog(DeskBookingDetail.this, "Something went wrong");
            }
        });
    }

    /**
     * Books the selected desk for the chosen days and slot; OK on the confirmation returns to
     * MainActivity, a refusal shows the server's message and keeps the map.
     */
    void saveBooking() {
        JSONObject json = new JSONObject();
        try {
            json.put("type", "desk");
            json.put("workspace_id", baseSession.getworkspaceList().get("Isworkspace_id"));
            // Only the one picked desk is sent.
            json.put("seat_id", seatSelected.get(0).getSeatId());
            // The days go as the JSON text of an array, a string value in the body, not as a
            // nested array.
            json.put("dates", new JSONArray(dates).toString());
            json.put("start_time", startTime);
            json.put("end_time", endTime);
            json.put("book_for_other", bookForOther);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        showProgress(true);
        RestManager.getInstance().getService().saveBooking(token(), StaticUtil.jsonBody(json)).enqueue(new Callback<DefaultResponse>() {
            @Override
            public void onResponse(Call<DefaultResponse> call, Response<DefaultResponse> response) {
                showProgress(false);
                if (response.code() == 200 && response.body() != null) {
                    final iOSDialog dialog = new iOSDialog(DeskBookingDetail.this);
                    dialog.setTitle(getString(R.string.app_name));
                    dialog.setSubtitle(response.body().getMessage());
                    dialog.setPositiveLabel("Ok");
                    dialog.setBoldPositiveLabel(true);
                    dialog.setPositiveListener(v -> {
                        dialog.dismiss();
                        Intent intent = new Intent(DeskBookingDetail.this, MainActivity.class);
                        // These two flags clear the task, so Back from MainActivity does not
                        // return to the booking screens.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                    });
                    dialog.show();
                } else {
                    // A refusal keeps the desk selection, so the user can retry or pick another
                    // desk.
                    StaticUtil.showIOSLikeDialog(DeskBookingDetail.this, StaticUtil.serverMessage(response));
                }
            }

            @Override
            public void onFailure(Call<DefaultResponse> call, Throwable t) {
                showProgress(false);
                StaticUtil.showIOSLikeDialog(DeskBookingDetail.this, "Something went wrong");
            }
        });
    }

    /**
     * True when one of the bookings holds the desk with this id.
     */
    public boolean contains(List<AvailablityItem> bookedSeat, int seatId) {
        // A null list counts as no booking; otherwise any booking with the same seat id marks the
        // desk as taken.
        if (bookedSeat == null) {
            return false;
        }
        for (AvailablityItem item : bookedSeat) {
            if (item.getSeat_id() == seatId) {
                return true;
            }
        }
        return false;
    }

    /**
     * Tells who booked the desk.
     */
    public void bookedDetail(int seatId) {
        // Shows the first booking found for the desk; with none, no dialog appears.
        for (AvailablityItem item : bookedSeat) {
            if (item.getSeat_id() == seatId) {
                StaticUtil.showIOSLikeDialog(this, "This desk is booked by " + item.getBooked_by());
                return;
            }
        }
    }

    /**
     * Selects the tapped desk (one at a time), or drops it when selected is false.
     */
    public void onClickonSeat(int seatId, int position, String seatLabel, boolean selected) {
        // Clearing first keeps at most one desk in the list; a deselect leaves it empty, so the
        // confirm button asks again for a desk.
        seatSelected.clear();
        if (selected) {
            seatSelected.add(new SeatSelection(seatId, seatLabel));
        }
        txtSelectedSeat.setText(selected ? "Selected desk: " + seatLabel : "Select a seat");
    }

    /**
     * Names the users an exclusive desk is kept for.
     */
    public void onClickonExcultive(List<AllowUser> allowedUsers, String seatLabel) {
        StringBuilder names = new StringBuilder();
        // A null user list leaves the name part of the message empty.
        if (allowedUsers != null) {
            for (AllowUser user : allowedUsers) {
                if (names.length() > 0) {
                    names.append(", ");
                }
                names.append(user.getEmployee_name());
            }
        }
        StaticUtil.showIOSLikeDialog(this, "Desk " + seatLabel + " is reserved for " + names);
    }

    /**
     * Gives the reason a hidden desk cannot be booked.
     */
    public void onClickonHideDesk(String deactivateReason) {
        StaticUtil.showIOSLikeDialog(this, "This desk is not available: " + deactivateReason);
    }

    public List<SeatSelection> getSeatSelected() {
        // Returns the list itself, so the caller sees later picks and any change it makes reaches
        // saveBooking.
        return seatSelected;
    }
}
