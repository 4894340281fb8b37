/*
 * Scans a code with an embedded camera view and sends the code's text as a check-in for one
 * booking. onCreate reads the booking's extras and starts a single decode. The callback pauses the
 * camera and hands the text to postCheckIn, which chooses the plain or the meeting check-in
 * request from bookingType. Either a reply or a failure ends in OpenDialog, whose OK opens
 * MainActivity.
 */
package com.zenrovel.enterprise.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.ArrayMap;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.gdacciaro.iOSDialog.iOSDialog;
import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.zenrovel.enterprise.Model.DefaultResponse;
import com.zenrovel.enterprise.Model.Upcoming.ParticipantItem;
import com.zenrovel.enterprise.R;
import com.zenrovel.enterprise.retrofit.RestManager;
import com.zenrovel.enterprise.Utility.StaticUtil;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Map;

import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Scans the workspace QR code and posts the check-in of the booking given in the extras (as E_Pass
 * gives them); a meeting's check-in also names the participants not yet checked in. The server's
 * message is shown, and its OK returns to MainActivity.
 */
public class QRCodeScan extends BaseActivity {

    DecoratedBarcodeView barcodeView;
    ImageView Progresslogo;
    RelativeLayout ProgressBarLayout;

    /**
     * Copied from the intent extras in onCreate; any extra that is not present stays null.
     */
    String bookingNo, workspaceId, checkStatus, bookingType, InventoryId, FloorId, Seats;
    /**
     * Meeting participants from the "BUNDLE" extra; null when that bundle is absent.
     */
    ArrayList<ParticipantItem> employeeList;

    /**
     * Gets the decoded text of the code the camera saw; the scan is single, so the check-in is
     * posted once.
     */
    final BarcodeCallback callback = new BarcodeCallback() {
        @Override
        public void barcodeResult(BarcodeResult result) {
            // Pausing stops the camera while the request runs, so no further frames are read.
            barcodeView.pause();
            postCheckIn(result.getText());
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qrcode_scan);
        getUpdateToolBar(true, "Scan QR Code");
        Progresslogo = findViewById(R.id.Progresslogo);
        ProgressBarLayout = findViewById(R.id.Progress_barLayout);

        Intent i = getIntent();
        bookingNo = i.getStringExtra("booking");
        workspaceId = i.getStringExtra("workspaceId");
        checkStatus = i.getStringExtra("checkStatus");
        bookingType = i.getStringExtra("bookingType");
        InventoryId = i.getStringExtra("InventoryId");
        FloorId = i.getStringExtra("FloorId");
        Seats = i.getStringExtra("Seats");
        Bundle args = i.getBundleExtra("BUNDLE");
        if (args != null) {
            employeeList = (ArrayList<ParticipantItem>) args.getSerializable("employeeList");
        }

        // The scanner view is created in code and placed in the scannerContainer frame; its status
        // text is blanked so only the preview shows.
        barcodeView = new DecoratedBarcodeView(this);
        barcodeView.setStatusText("");
        ((FrameLayout) findViewById(R.id.scannerContainer)).addView(barcodeView);
        barcodeView.decodeSingle(callback);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The camera follows the activity: it resumes here and pauses in onPause, so it is stopped
        // while the screen is hidden.
        barcodeView.resume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        barcodeView.pause();
    }

    /**
     * Posts booking/checkin-by-booking, or for a meeting booking/meeting-checkin-by-booking with
     * the ids of the participants not yet checked in (a JSON array as text).
     */
    void postCheckIn(String qrCode) {
        ProgressBarLayout.setVisibility(View.VISIBLE);
        startingUp(Progresslogo);

        Map<String, String> jsonParams = new ArrayMap<>();
        jsonParams.put("booking_number", bookingNo);
        jsonParams.put("workspace_id", workspaceId);
        jsonParams.put("qr_code", qrCode);
        // "meeting".equals also copes with a null bookingType, which leads to the plain check-in.
        boolean meeting = "meeting".equals(bookingType);
        if (meeting) {
            JSONArray participants = new JSONArray();
            if (employeeList != null) {
                for (ParticipantItem participant : employeeList) {
                    // Only participants not yet checked in are added; a null employeeList sends an
                    // empty array "[]".
                    if (!participant.isIschecked()) {
                        participants.put(participant.getId());
                    }
                }
            }
            // The array is stored as its text because every map value is a String, so the body
            // carries a quoted string such as "[...]" rather than a nested JSON array.
            jsonParams.put("participants", participants.toString());
        }
        RequestBody body = StaticUtil.jsonBody(new JSONObject(jsonParams));

        String pasToken = "Bearer " + baseSession.getUserDetails().get("access_token");
        Call<DefaultResponse> call = meeting
                ? RestManager.getInstance().getService().getMeetingCheckIn(pasToken, body)
                : RestManager.getInstance().getService().getCheckIn(pasToken, body);
        call.enqueue(new Callback<DefaultResponse>() {
            @Override
            public void onResponse(Call<DefaultResponse> call, Response<DefaultResponse> response) {
                ProgressBarLayout.setVisibility(View.GONE);
                // Uses the body's message when there is one, otherwise the message taken from the
                // error response.
                OpenDialog(response.body() != null ? response.body().getMessage() : StaticUtil.serverMessage(response));
            }

            @Override
            public void onFailure(Call<DefaultResponse> call, Throwable t) {
                ProgressBarLayout.setVisibility(View.GONE);
                OpenDialog("Someting went wrong");
            }
        });
    }

    /**
     * Shows the message; OK opens MainActivity.
     */
    private void OpenDialog(String msg) {
        final iOSDialog dialog = new iOSDialog(this);
        dialog.setTitle(getString(R.string.app_name));
        dialog.setSubtitle(msg);
        dialog.setPositiveLabel("Ok");
        dialog.setBoldPositiveLabel(true);
        dialog.setPositiveListener(v -> {
            dialog.dismiss();
            // MainActivity is started with no flags, so this screen stays behind it in the task.
            startActivity(new Intent(QRCodeScan.this, MainActivity.class));
        });
        dialog.show();
    }
}
