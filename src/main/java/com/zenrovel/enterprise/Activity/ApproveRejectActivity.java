/*
 * Lists a workspace's bookings in a Pending tab and a History tab and lets the user approve or
 * reject them. onCreate reads the access token and workspace id from the session once. getPanding
 * posts that id, splits the returned items by status into the two list fields and shows the
 * pending tab through setAdepter. checkApproveAndReject sends a rejection through a confirmation
 * dialog and a reason dialog before callApproveAndRejectAPI, while other statuses go straight to
 * it. A reply with a body runs getPanding again, so both lists are rebuilt from the server rather
 * than edited locally.
 */
package com.zenrovel.enterprise.Activity;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.Spanned;
import android.util.ArrayMap;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.URLUtil;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gdacciaro.iOSDialog.iOSDialog;
import com.zenrovel.enterprise.Adaptor.AcceptRejectAdapter;
import com.zenrovel.enterprise.Model.ApproveRejectResponse;
import com.zenrovel.enterprise.Model.Upcoming.HistoryDataItem;
import com.zenrovel.enterprise.Model.Upcoming.HistoryResponse;
import com.zenrovel.enterprise.R;
import com.zenrovel.enterprise.Utility.StaticUtil;
import com.zenrovel.enterprise.Utility.UserSessionManager;
import com.zenrovel.enterprise.retrofit.RestManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ApproveRejectActivity extends BaseActivity {

    UserSessionManager session;
    AcceptRejectAdapter adapter;
    /**
     * Read once in onCreate; Token is sent as "Bearer " + Token on both requests and workspace_id
     * is the only value posted to the pending lookup, so session changes made later are not seen
     * by this screen.
     */
    String Token, CorporateId, workspace_id, CorporateName;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.Progresslogo)
    ImageView Progresslogo;

    @BindView(R.id.Progress_barLayout)
    RelativeLayout ProgressBarLayout;

    @BindView(R.id.ib_back)
    ImageView backImage;

    @BindView(R.id.btnPending)
    TextView btnPending;

    @BindView(R.id.btnHistory)
    TextView btnHistory;

    @BindView(R.id.txtNorecordFound)
    TextView txtNorecordFound;

    /**
     * Each successful getPanding replaces these lists with new ones instead of clearing them, and
     * allItemList keeps the raw list from the last reply; an adapter built earlier keeps its old
     * list until setAdepter builds a new one.
     */
    List<HistoryDataItem> pendingDataItemList = new ArrayList<>(), historyDataItemList = new ArrayList<>(), allItemList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setDefaultNightMode is a process-wide AppCompat setting, so this forces light mode for
        // the rest of the app, set before the layout is inflated.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        setContentView(R.layout.approved_reject_activity);
        // Must follow setContentView; the @BindView fields stay null until this call fills them.
        ButterKnife.bind(this);

        session = new UserSessionManager(this);
        HashMap<String, String> user = session.getUserDetails();
        Token = user.get("access_token");
        CorporateId = user.get("company_id");

        // Taken from a separate session map; this is the value getPanding sends, both here and
        // after each approve or reject.
        workspace_id = session.getworkspaceList().get("Isworkspace_id");

        CorporateName = user.get("company_name");

        session = new UserSessionManager(this);
        // An empty adapter is attached so the list has one before the first reply arrives;
        // setAdepter replaces it.
        adapter = new AcceptRejectAdapter(ApproveRejectActivity.this, new ArrayList<HistoryDataItem>(), "pending");

        recyclerView.setAdapter(adapter);
        recyclerView.setVisibility(View.VISIBLE);
        recyclerView.setLayoutManager(linearLayoutManagerWithSmoothScroller);

        backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        getUpdateToolBar(true, "Bookings");
        // Loads once on create. Until it has finished, the tab buttons show empty lists.
        getPanding(workspace_id);

        btnPending.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This handler and the History one mirror each other: the chosen tab gets the
                // selected drawable tinted with the session color and white text, the other loses
                // its background and turns black.
                btnPending.setBackground(getResources().getDrawable(R.drawable.selected_calender_type));
                btnHistory.setBackground(null);

                btnPending.setTextColor(ContextCompat.getColor(ApproveRejectActivity.this, R.color.white));
                btnHistory.setTextColor(ContextCompat.getColor(ApproveRejectActivity.this, R.color.black));

                // The stored color must be a string Color.parseColor accepts, such as "#FF5722",
                // or this click throws IllegalArgumentException.
                String selactedColor = session.getSelactedColor();
                btnPending.getBackground().setColorFilter(Color.parseColor(selactedColor), PorterDuff.Mode.SRC_ATOP);

                setAdepter("pending");
            }
        });

        btnHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btnHistory.setBackground(getResources().getDrawable(R.drawable.selected_calender_type));
                btnPending.setBackground(null);

                btnPending.setTextColor(ContextCompat.getColor(ApproveRejectActivity.this, R.color.black));
                btnHistory.setTextColor(ContextCompat.getColor(ApproveRejectActivity.this, R.color.white));

                String selactedColor = session.getSelactedColor();
                btnHistory.getBackground().setColorFilter(Color.parseColor(selactedColor), PorterDuff.Mode.SRC_ATOP);
                setAdepter("history");
            }
        });
    }

    /**
     * Swaps in a new adapter for the chosen tab. Any value other than "pending" (case-insensitive)
     * shows History. Both lists stay empty until getPanding succeeds.
     */
    public void setAdepter(String requestType) {
        // Both views are reset to the list state first, so a tab that showed the empty message
        // shows its rows again once it has items.
        txtNorecordFound.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
        // With 3 pending and 0 history items, "pending" shows the list, while "history" hides it
        // and shows txtNorecordFound.
        if (requestType.equalsIgnoreCase("pending")) {
            adapter = new AcceptRejectAdapter(ApproveRejectActivity.this, pendingDataItemList, requestType);
            if (pendingDataItemList.size() == 0) {
                txtNorecordFound.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            }
        } else {
            adapter = new AcceptRejectAdapter(ApproveRejectActivity.this, historyDataItemList, requestType);
            if (historyDataItemList.size() == 0) {
                txtNorecordFound.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            }
        }
        // The adapter is set even for an empty list, while the RecyclerView stays hidden.
        recyclerView.setAdapter(adapter);
    }

    /**
     * Posts {"workspace_id": location_id} and shows the progress overlay, which each callback path
     * hides again.
     */
    private void getPanding(String location_id) {
        ProgressBarLayout.setVisibility(View.VISIBLE);
        Progresslogo.setAnimation(zoomin);
        startingUp(Progresslogo);

        Map<String, Object> postParam = new ArrayMap<String, Object>();
        postParam.put("workspace_id", location_id);

        final RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new JSONObject(postParam).toString());
        String accsesstoken = "Bearer " + Token;
        // Retrofit runs the call in the background and on Android delivers these callbacks on the
        // main thread, so they can touch views directly.
        RestManager.getInstance().getService().getPeandingRecord(accsesstoken, requestBody).enqueue(new Callback<HistoryResponse>() {
            @Override
            public void onResponse(Call<HistoryResponse> call, Response<HistoryResponse> response) {
                ProgressBarLayout.setVisibility(View.GONE);
                // A null body or a failed call shows the same dialog and leaves both lists as they
                // were.
                if (response.body() != null) {
                    if (response.isSuccessful()) {
                        // New lists are made so a reload after approve or reject does not append
                        // to the earlier split.
                        pendingDataItemList = new ArrayList<HistoryDataItem>();
                        historyDataItemList = new ArrayList<HistoryDataItem>();

                        allItemList = response.body().getData();

                        for (int i = 0; i < allItemList.size(); i++) {
                            HistoryDataItem dataItem = allItemList.get(i);
                            // Case is ignored, so statuses Pending, Approved, pending, Rejected
                            // put two items in the pending list and two in history.
                            if (dataItem.getStatus().equalsIgnoreCase("Pending")) {
                                pendingDataItemList.add(dataItem);
                            } else {
                                historyDataItemList.add(dataItem);
                            }
                        }
                        // Always returns to the pending list after a load, whichever tab was last
                        // picked; the tab buttons' styling is not changed here.
                        setAdepter("pending");
                    } else {
                        StaticUtil.showIOSLikeDialog(ApproveRejectActivity.this, "Someting went wrong");
                    }
                } else {
                    StaticUtil.showIOSLikeDialog(ApproveRejectActivity.this, "Someting went wrong");
                }
            }

            @Override
            public void onFailure(Call<HistoryResponse> call, Throwable t) {
                ProgressBarLayout.setVisibility(View.GONE);
                StaticUtil.showIOSLikeDialog(ApproveRejectActivity.this, "Someting went wrong");
            }
        });
    }

    /**
     * A status equal to "Rejected" in any case asks for confirmation and then a reason; any other
     * status is sent at once with an empty reason.
     */
    public void checkApproveAndReject(String booking_no, String booking_type, String status) {
        if (status.equalsIgnoreCase("Rejected")) {
            final iOSDialog iOSDialog = new iOSDialog(this);
            iOSDialog.setTitle(getString(R.string.app_name));
            iOSDialog.setSubtitle("Are you sure you want to reject request?");
            iOSDialog.setPositiveLabel(getString(R.string.Lbl_yes));
            iOSDialog.setNegativeLabel(getString(R.string.Lbl_no));
            iOSDialog.setBoldPositiveLabel(true);
            iOSDialog.setNegativeListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    iOSDialog.dismiss();
                }
            });

            iOSDialog.setPositiveListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The confirmation closes before the reason dialog opens; the "No" button only
                    // dismisses, so nothing is sent.
                    iOSDialog.dismiss();
                    CancelBookingDailog(booking_no, booking_type, status);
                }
            });
            iOSDialog.show();
        } else {
            callApproveAndRejectAPI("", booking_no, booking_type, status);
        }
    }

    private void CancelBookingDailog(String booking_number, String booking_type, String status) {
        final Dialog dialog = new Dialog(this);
        dialog.setCancelable(true);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The view lookups below depend on this layout being set first, since dialog.findViewById
        // searches it.
        dialog.setContentView(R.layout.dailog_cancel_reason);

        TextView titlebtn = (TextView) dialog.findViewById(R.id.Title);
        ImageView backImage = (ImageView) dialog.findViewById(R.id.ib_back);
        final EditText edtEditText = (EditText) dialog.findViewById(R.id.txtEditText);
        Button btnSubmit = (Button) dialog.findViewById(R.id.btnSubmit);
        ProgressBar pbar = (ProgressBar) dialog.findViewById(R.id.progressbar);

        RelativeLayout relHeader = (RelativeLayout) dialog.findViewById(R.id.rel_header);
        titlebtn.setText("Reject Request");

        final String selactedColor = session.getHeaderColor();
        // An empty header color falls back to colorPrimary; otherwise the header's existing
        // background drawable is tinted, so the value must parse as a color.
        if (selactedColor.equals("")) {
            relHeader.setBackgroundColor(getColor(R.color.colorPrimary));
        } else {
            relHeader.getBackground().setColorFilter(Color.parseColor(selactedColor), PorterDuff.Mode.SRC_ATOP);
        }


        // The reason field cannot hold the characters in blockCharacterSet, whether typed or
        // pasted.
        edtEditText.setFilters(new InputFilter[]{filter});
        backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in order: empty text is refused first, then text URLUtil.isValidUrl
                // accepts as a URL; only other text closes the dialog and is sent as the reason.
                if (edtEditText.getText().toString().isEmpty()) {
                    Toast.makeText(ApproveRejectActivity.this, "Please enter reason", Toast.LENGTH_SHORT).show();
                } else if (URLUtil.isValidUrl(edtEditText.getText().toString())) {
                    Toast.makeText(ApproveRejectActivity.this, "Please enter valid reason", Toast.LENGTH_SHORT).show();
                } else {
                    dialog.dismiss();
                    callApproveAndRejectAPI(edtEditText.getText().toString(), booking_number, booking_type, status);
                }
            }
        });


        // Tapping outside or pressing back closes the dialog without sending anything.
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        // Widens the dialog window to the screen width while its height fits the content.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }


    /**
     * Pattern.quote wraps these characters in \Q...\E so the filter's character class takes each
     * one literally.
     */
    private String blockCharacterSet = "<>{}";
    // Drops the blocked characters from typed, composed or pasted input
    private InputFilter filter = new InputFilter() {

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // Keeps the input (null) unless it holds a blocked character; "a<b" becomes "ab".
            String typed = source == null ? "" : source.subSequence(start, end).toString();
            String kept = typed.replaceAll("[" + Pattern.quote(blockCharacterSet) + "]", "");
            return kept.equals(typed) ? null : kept;
        }
    };
    public void callApproveAndRejectAPI(String cancelReason, String booking_number, String booking_type, String status) {

        // booking_numbers holds a one-element array turned into a string, so the body carries text
        // like "[{\"booking_number\":\"B1\",\"booking_type\":\"desk\"}]" rather than a nested
        // array.
        JSONArray arrayUpcoming = new JSONArray();
        JSONObject objectGroup = new JSONObject();
        try {
            objectGroup.put("booking_number", booking_number);
            objectGroup.put("booking_type", booking_type);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        arrayUpcoming.put(objectGroup);

        ProgressBarLayout.setVisibility(View.VISIBLE);
        startingUp(Progresslogo);
        Map<String, Object> postParam = new ArrayMap<>();
        postParam.put("booking_numbers", arrayUpcoming.toString());
        postParam.put("status", status);
        // cancelled_reason is added only for rejections; other statuses are sent with
        // booking_numbers and status alone.
        if (status.equalsIgnoreCase("Rejected")) {
            postParam.put("cancelled_reason", cancelReason);
        }

        final RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new JSONObject(postParam).toString());
        String accsesstoken = "Bearer " + Token;
        RestManager.getInstance().getService().getApproveRejectRecord(accsesstoken, requestBody).enqueue(new Callback<ApproveRejectResponse>() {
            @Override
            public void onResponse(Call<ApproveRejectResponse> call, Response<ApproveRejectResponse> response) {
                // The overlay is hidden here and shown again at once by getPanding when the reply
                // has a body.
                ProgressBarLayout.setVisibility(View.GONE);
                if (response.body() != null) {
                    // A reply with a body counts as done: both lists reload and the screen returns
                    // to the pending tab.
                    getPanding(workspace_id);
                } else {
                    StaticUtil.showIOSLikeDialog(ApproveRejectActivity.this, "Someting went wrong");
                }
            }

            @Override
            public void onFailure(Call<ApproveRejectResponse> call, Throwable t) {
                ProgressBarLayout.setVisibility(View.GONE);
                StaticUtil.showIOSLikeDialog(ApproveRejectActivity.this, "Someting went wrong");
            }
        });
    }
}
