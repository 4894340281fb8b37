/*
 * Shows an interactive floor plan for one meeting-room parent in a WebView and lets the user pick
 * and book a room. onCreate reads the parent ID, a preselected seat ID and the bay data from the
 * intent, loads the plan page and wires the buttons. When the page finishes loading,
 * MyWebViewClient pushes availability lists from the session into the page and preselects the
 * seat. The page can call getSelectedMeetingRoomId on the AndroidFunction bridge with a room ID,
 * which is handed to setBooking. setBooking looks the ID up in the bay data and, if the user may
 * book that room, opens MeetingSelectDate and stores the room's details in the session.
 */
package com.zenrovel.enterprise.Activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import java.util.HashMap;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.zenrovel.enterprise.Model.Room.GetBay.NewGetBay.NewGetBay.NewBaysItem;
import com.zenrovel.enterprise.R;
import com.zenrovel.enterprise.Utility.StaticUtil;
import com.zenrovel.enterprise.Utility.UserSessionManager;

public class BookingWebviewActivity extends BaseActivity {

    /**
     * Loading overlay, shown at the end of onCreate and hidden in onPageFinished.
     */
    @BindView(R.id.Progress_barLayout)
    RelativeLayout ProgressBarLayout;
    /**
     * Not bound by annotation; assigned with findViewById in onCreate.
     */
    WebView webView;
    @BindView(R.id.Progresslogo)
    ImageView Progresslogo;
    @BindView(R.id.ib_back)
    ImageView backButton;
    @BindView(R.id.booking)
    Button booking;
    @BindView(R.id.imgZoomin)
    ImageView imgZoomin;
    @BindView(R.id.imgZoomOut)
    ImageView imgZoomOut;
    /**
     * id is the bays_parent_id sent to the plan page, and seatId is the room the page is asked to
     * preselect; both default to 0 when the intent lacks them.
     */
    int id, seatId;
    /**
     * Bay data from the intent; onPageFinished and setBooking read its inventory, so the extra
     * must be present.
     */
    NewBaysItem data;
    /**
     * Last room ID the page reported; null means no room was chosen.
     */
    String selectedSeatId;
    /**
     * Current user's ID from the session, compared with a room's allowed employee in setBooking.
     */
    String USerId;
    UserSessionManager session;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.booking_webview);
        ButterKnife.bind(this);

        session = new UserSessionManager(BookingWebviewActivity.this);
        HashMap<String, String> user = session.getUserDetails();
        USerId = user.get("id");

        getUpdateToolBar(true, "Meeting Room Selection");
        String colorCode = session.getbtnColor();
        Drawable background = booking.getBackground();
        // Tints the booking button with the session's button colour; Color.parseColor throws
        // IllegalArgumentException if the stored string cannot be parsed as a colour.
        background.setColorFilter(Color.parseColor(colorCode), PorterDuff.Mode.SRC_ATOP);
        id = getIntent().getIntExtra("id", 0);
        seatId = getIntent().getIntExtra("seatId", 0);
        data = (NewBaysItem) getIntent().getSerializableExtra("data");
        webView = (WebView) findViewById(R.id.webview);

        // JavaScript must be on for the javascript: calls and the AndroidFunction bridge to work.
        webView.getSettings().setJavaScriptEnabled(true);
        // Pinch zoom stays enabled while the on-screen zoom controls are hidden; the imgZoomin and
        // imgZoomOut buttons stand in for them.
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setDisplayZoomControls(false);
        // Starts the plan at 140 percent of its size.
        webView.setInitialScale(140);
        webView.getSettings().setTextSize(WebSettings.TextSize.SMALLER);
        webView.getSettings().setUserAgentString("Mozilla/5.0 (Macintosh; Intel Mac OS X 10_9_2)"
                + " AppleWebKit/537.36 (KHTML, like Gecko) Chrome/35.0.1916.153 Safari/537.36");
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }
        });
        // The base URL is concatenated as is; with a base ending in a slash and id 5, the path
        // becomes epass/show-interactive-floor-plan?bays_parent_id=5&type=mobile.
        webView.loadUrl(session.getCA_BaseURL() + "epass/show-interactive-floor-plan?bays_parent_id=" + id + "&type=mobile");
        webView.setWebViewClient(new MyWebViewClient());
        // Exposes a JavaScriptInterface to the page as the global AndroidFunction; only its
        // @JavascriptInterface methods can be called from script.
        webView.addJavascriptInterface(new JavaScriptInterface(this), "AndroidFunction");

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        booking.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Runs the page's bookMeetingRoom function rather than booking natively.
                webView.loadUrl("javascript:bookMeetingRoom()");
            }
        });

        imgZoomOut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                webView.zoomOut();
            }
        });
        imgZoomin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                webView.zoomIn();
            }
        });

        ProgressBarLayout.setVisibility(View.VISIBLE);

    }

    /**
     * Sends the session's meeting lists and the preselected seat to the page once it has loaded.
     */
    private class MyWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            return super.shouldOverrideUrlLoading(view, request);

        }

        @Override
        public void onPageFinished(WebView view, String url)  {
            StringBuffer listString = new StringBuffer();

             for(int i=0;i<data.getInventory().size(); i++){
                 listString.append(data.getInventory().get(i).getBayId());
                 listString.append(",");
              }
            if (listString.length() > 0) {
                listString.deleteCharAt(listString.lastIndexOf(","));
            }
            Gson gson = new Gson();

            // Each session list is serialised with Gson into a JSON literal that is inlined into
            // the script call, so the page receives them as JavaScript values in the order
            // available, booked, names, awaiting, restricted.
            String jsonAvilable = gson.toJson(session.getMeetingavailable());
            String jsonBooked = gson.toJson(session.getMeetingbooked());
            String jsonName = gson.toJson(session.getMeetingnames());
            String jsonawaiting = gson.toJson(session.getMeetingawaiting());
            String jsonarestricted = gson.toJson(session.getMeetingarestricted());

            webView.loadUrl("javascript:set_available_meeting_mobile(" + jsonAvilable + "," + jsonBooked + "," + jsonName+","+jsonawaiting+","+jsonarestricted + ")");
            // seatId is wrapped in quotes so the page receives a string; seatId 42 yields
            // selectMeetingRoomFromParent('42').
            webView.loadUrl("javascript:selectMeetingRoomFromParent(" + "'" + seatId + "'" + ")");
            // Hides the loading overlay only after the page state has been pushed.
            ProgressBarLayout.setVisibility(View.GONE);

        }



        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);

        }

    }

    /**
     * Methods the loaded page can call through AndroidFunction; they run on a WebView background
     * thread, not the UI thread.
     */
    public class JavaScriptInterface {
        Context mContext;

        JavaScriptInterface(Context c) {
            mContext = c;
        }


        @JavascriptInterface
        public void setSelectedSeats(String data,String shift_data) {
            // Show a toast from the web page
            Toast.makeText(mContext, data, Toast.LENGTH_SHORT).show();


        }
        @JavascriptInterface
        public void setSelectedMeetingRoom(String data) {

          }

        @JavascriptInterface
        public void getSelectedMeetingRoomId ( String  data){
            // Views may only be changed on the UI thread, so the work is posted there.
            BookingWebviewActivity.this.runOnUiThread(() -> {
                booking.setVisibility(View.VISIBLE);
                selectedSeatId = data;
                // A null ID from the page means nothing was selected, so the user is asked to
                // choose a room instead.
                if(selectedSeatId != null) {
                    setBooking(selectedSeatId);
                }else{
                    Toast.makeText(BookingWebviewActivity.this, "Please select any one meeting room", Toast.LENGTH_SHORT).show();
                }
            });
        }

        @JavascriptInterface
        public void getHoverString ( String  data){


        }

    }


    /**
     * Finds the inventory entry whose bay ID matches selectedSeatId and, if the user may book it,
     * starts date selection; an ID with no match does nothing.
     */
    public void setBooking(String selectedSeatId){
        for(int i=0;i<data.getInventory().size();i++)
        {
            // IDs are compared as strings ignoring case, so "17" matches bay ID 17.
            if(selectedSeatId.equalsIgnoreCase(String.valueOf(data.getInventory().get(i).getBayId()))){
                // Rooms with the exclusion flag are bookable only by the first allowed user;
                // get(0) needs at least one allowed user and throws on an empty list.
                if(data.getInventory().get(i).isExclusion_flag()) {
                String empId = data.getInventory().get(i).getAllowed_users().get(0).getEmployee_id();

                // USerId must be non-null here, since equals is called on it.
                if (USerId.equals(empId)) {
                    Gson gson = new Gson();
                    // Booked slots are passed on as a JSON string, stored with the other room
                    // details.
                    String jsonBookedSlots = gson.toJson(data.getInventory().get(i).getBooked_slots());
                    startActivity(new Intent(BookingWebviewActivity.this, MeetingSelectDate.class));
                    session = new UserSessionManager(BookingWebviewActivity.this);
                    // Stores the room name, the first floor entry's name, description, bay ID,
                    // parent name, seat count, plan URL and booked slots in the session.
                    session.setMeetingBookingDetail(data.getInventory().get(i).getBayName(), data.getFloorInfo().get(0).getFloorName(),
                            data.getInventory().get(i).getBayDescription(), String.valueOf(data.getInventory().get(i).getBayId()),
                            data.getBayParentName(), String.valueOf(data.getInventory().get(i).getSeatsCount()), data.getFloor_planURL(),jsonBookedSlots);

                }else {
                    String empName = data.getInventory().get(i).getAllowed_users().get(0).getEmployee_name();

                    // Other users get a dialog naming the allowed employee instead of the booking
                    // flow.
                    StaticUtil.showIOSLikeDialog(BookingWebviewActivity.this, "Please contact "+empName+"  if you wish to book a meeting in " + data.getInventory().get(i).getBayName());
                }
                }else{
                    // Rooms without the flag follow the same steps with no user check.
                    Gson gson = new Gson();
                    String jsonBookedSlots = gson.toJson(data.getInventory().get(i).getBooked_slots());
                    startActivity(new Intent(BookingWebviewActivity.this, MeetingSelectDate.class));
                    session = new UserSessionManager(BookingWebviewActivity.this);
                    session.setMeetingBookingDetail(data.getInventory().get(i).getBayName(), data.getFloorInfo().get(0).getFloorName(),
                            data.getInventory().get(i).getBayDescription(), String.valueOf(data.getInventory().get(i).getBayId()),
                            data.getBayParentName(), String.valueOf(data.getInventory().get(i).getSeatsCount()), data.getFloor_planURL(),jsonBookedSlots);

                }
                // Stops at the first match, so any later entries with the same bay ID are ignored.
                break;
            }else{
                continue;
            }
        }

    }

}
