/*
 * Shows one booking's pass (meeting, work-from-home, work-from-store, or desk as the fallback) and
 * drives its check-in, check-out and cancellation. onCreate takes the booking from intent extras
 * and user data from the session, shapes the layout by booking type, asks the server for the
 * check-in status and, when the workspace has a non-zero check-in radius, starts location tracking
 * through init. The location callback and checkCheckInDistance set the shared fields distance and
 * locationFinding. The QR button reads those fields plus checkStatus to choose between a location
 * message, checkIn (which confirms a check-out or opens QRCodeScan) and another location attempt.
 * Cancelling runs through two dialogs and then a server call.
 */
package com.zenrovel.enterprise.Activity;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.IntentSender;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.InputFilter;
import android.text.Spanned;
import android.util.ArrayMap;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.URLUtil;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidmads.library.qrgenearator.QRGEncoder;

import androidx.core.view.ViewCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gdacciaro.iOSDialog.iOSDialog;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.zenrovel.enterprise.Adaptor.EPassGuestAdaptor;
import com.zenrovel.enterprise.Adaptor.E_Pass_EmployeeListAdaptor;
import com.zenrovel.enterprise.Model.CheckInStatus.CheckInDataItem;
import com.zenrovel.enterprise.Model.CheckInStatus.CheckInStatusResponse;
import com.zenrovel.enterprise.Model.DefaultResponse;
import com.zenrovel.enterprise.Model.GuestInfoModel;
import com.zenrovel.enterprise.Model.Upcoming.CheckinItem;
import com.zenrovel.enterprise.Model.Upcoming.ParticipantItem;
import com.zenrovel.enterprise.R;
import com.zenrovel.enterprise.Utility.PermissionUtility;
import com.zenrovel.enterprise.Utility.StaticUtil;
import com.zenrovel.enterprise.Utility.UserSessionManager;
import com.zenrovel.enterprise.retrofit.RestManager;
import com.permissionx.guolindev.PermissionX;

import java.io.IOException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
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

/**
 * Handles clicks on the back arrow, the map image and the cancel button, which are the three views
 * onCreate registers with this listener. The QR button gets its own lambda in onCreate.
 */
public class E_Pass extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.ib_back)
    ImageView ImageBack;

    @BindView(R.id.e_PassTitle)
    TextView ePassTitle;

    @BindView(R.id.EmployeeName)
    TextView EmployeeName;

    @BindView(R.id.bookingNumber)
    TextView bookingNumber;

    @BindView(R.id.ic_business)
    TextView icBusiness;

    @BindView(R.id.CompanyName)
    TextView CompanyName;

    @BindView(R.id.MeetingTitle)
    TextView MeetingTitle;

    @BindView(R.id.workSpaceName)
    TextView workSpaceName;


    @BindView(R.id.titleMeeting)
    TextView titleMeeting;

    @BindView(R.id.icon_passwork)
    TextView iconPasswork;

    @BindView(R.id.officeDetail)
    TextView officeDetail;

    @BindView(R.id.FloorName)
    TextView FloorName;

    @BindView(R.id.hostName)
    TextView hostName;

    @BindView(R.id.titleHostName)
    TextView titleHostName;

    @BindView(R.id.googlemap)
    ImageView googlemap;

    @BindView(R.id.EmployeListLayout)
    LinearLayout EmployeListLayout;

    @BindView(R.id.GuestListLayout)
    LinearLayout GuestListLayout;

    @BindView(R.id.employeeRecycler)
    RecyclerView employeeRecycler;

    @BindView(R.id.Progress_barLayout)
    RelativeLayout ProgressBarLayout;

    @BindView(R.id.GuestRecycler)
    RecyclerView GuestRecycler;

    @BindView(R.id.Title)
    TextView Title;

    @BindView(R.id.bookingNumberdetail)
    TextView bookingNumberdetail;

    @BindView(R.id.Epass_date)
    TextView EpassDate;

    @BindView(R.id.btnTextScanNow)
    TextView btnTextScanNow;

    @BindView(R.id.QRCode)
    ImageView QRCode;

    @BindView(R.id.Progresslogo)
    ImageView Progresslogo;

    @BindView(R.id.mainLayout)
    LinearLayout mainLayout;
    @BindView(R.id.netedScrollview)
    NestedScrollView netedScrollview;
    @BindView(R.id.QRCodeLayout)
    RelativeLayout QRCodeLayout;

    @BindView(R.id.ButtonLayout)
    LinearLayout ButtonLayout;

    @BindView(R.id.CancelBtn)
    LinearLayout CancelBtn;
    @BindView(R.id.QRCodeBtn)
    LinearLayout QRCodeBtn;
    @BindView(R.id.status)
    TextView txtStatus;

    @BindView(R.id.line)
    View line;
    @BindView(R.id.linea)
    View linea;

    @BindView(R.id.lineb)
    View lineb;
    @BindView(R.id.linec)
    View linec;
    @BindView(R.id.lined)
    View lined;
    @BindView(R.id.linee)
    View linee;
    @BindView(R.id.linef)
    View linef;
    @BindView(R.id.lineg)
    View lineg;

    @BindView(R.id.lineh)
    View lineh;
    @BindView(R.id.linei)
    View linei;


    @BindView(R.id.CancelByName)
    TextView CancelByName;
    @BindView(R.id.CancelledReason)
    TextView CancelledReason;
    @BindView(R.id.titleCancelledBy)
    TextView titleCancelledBy;
    @BindView(R.id.titleCancelReason)
    TextView titleCancelReason;
    @BindView(R.id.lineCancelReason)
    View lineCancelReason;
    @BindView(R.id.lineCancelBy)
    View lineCancelBy;

    Bitmap bitmap;
    QRGEncoder qrgEncoder;
    Animation zoomin, zoomout;
    /**
     * Filled only from the guest_info JSON of a meeting booking, then shown by EPassGuestAdaptor.
     */
    ArrayList<GuestInfoModel> guestList = new ArrayList<>();
    /**
     * Replaced in onCreate by the list from the BUNDLE extra. Entries whose id matches a check-in
     * record get setIschecked(true) before the list goes to the adapter and on to QRCodeScan.
     */
    ArrayList<ParticipantItem> employeeList = new ArrayList<>();
    /**
     * Emptied at the start of each checkIn call.
     */
    ArrayList<ParticipantItem> uncheckEmployeeList = new ArrayList<>();

    E_Pass_EmployeeListAdaptor mAdaptor;
    EPassGuestAdaptor adaptor;

    UserSessionManager session;


    String Token, UserId, workspaceName, workspaceId, CorporateId, companyName;
    /**
     * startDate must be dd-MM-yyyy and startTime hh:mm a with English AM/PM, because the date
     * checks parse them in those shapes. txtLat and txtLog are used only to build the map query.
     */
    String Seats, Seatid, bookingNo, startDate, EndDate, status, GuestInfo, bookingType, FromWhere, floorName, BayName, InventoryId, officeName, startTime, EndTime, txtLat, txtLog;

    String CancelBy, CancelReason, txthostName, HostID;

    String floorId;

    /**
     * Replaced by the status of the first record that getCheckinStatus returns. "IN" makes checkIn
     * offer a check-out, and the value is passed to QRCodeScan either way.
     */
    String checkStatus="notCheckin";

    List<CheckInDataItem> checkInStatus;

    /**
     * Comes from the "checkinList" entry of the BUNDLE extra. Any entry hides the cancel button,
     * and customer ids in it mark meeting participants as checked.
     */
    ArrayList<CheckinItem> checkLogDetailList = new ArrayList<>();

    // location
    Double lat = 0.0, lng = 0.0;
    /**
     * -1 marks "no location fix yet". See checkCheckInDistance.
     */
    float distance = -1;
    /**
     * The check-in radius, parsed from the session's check_in_dist on each location result. It is
     * compared with a distance in metres, and a distance equal to the radius counts as outside.
     */
    float checkinDistance;

    String locationFinding = "";
    /**
     * Request code passed to startResolutionForResult when the location settings need a user
     * change.
     */
    private static final int REQUEST_CHECK_SETTINGS = 100;
    /**
     * Updates are wanted every 10 000 ms, and FASTEST_UPDATE_INTERVAL works out to 5 000 ms, the
     * quickest rate the client may deliver.
     */
    private static final long UPDATE_INTERVAL_IN_MILLISECONDS = 10000;
    private static final long FASTEST_UPDATE_INTERVAL_IN_MILLISECONDS = UPDATE_INTERVAL_IN_MILLISECONDS / 2;
    private FusedLocationProviderClient mFusedLocationClient;
    private LocationCallback mLocationCallback;
    private LocationRequest mLocationRequest;
    private LocationSettingsRequest mLocationSettingsRequest;
    private Location mCurrentLocation;
    private Boolean mRequestingLocationUpdates;
    private String mLastUpdateTime;
    private SettingsClient mSettingsClient;


    /**
     * The characters the cancel-reason filter removes from input.
     */
    private String blockCharacterSet = "<>{}";
    /**
     * Attached to the cancel-reason EditText in CancelBookingDailog, so a reason never contains
     * any character of blockCharacterSet.
     */
    private InputFilter filter = new InputFilter() {

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

            // Returning null keeps the inserted text. Typed, composed or pasted text loses the
            // characters of blockCharacterSet, for example "a{b" becomes "ab".
            String typed = source == null ? "" : source.subSequence(start, end).toString();
            String kept = typed.replaceAll("[" + Pattern.quote(blockCharacterSet) + "]", "");
            // Returning the shorter string replaces only the inserted range, and text already in
            // the field is left alone.
            return kept.equals(typed) ? null : kept;
        }
    };

    /**
     * The order matters. Views are bound first, location work starts, and session and intent
     * values are read before any branch uses them. The status request is sent next, and the date
     * rule runs last, so it overrides the visibility choices made by the type branches.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_e__pass);
        // Every @BindView field is null until this call, so no view may be touched before it.
        ButterKnife.bind(this);

        session = new UserSessionManager(this);
        ImageBack.setOnClickListener(this);
        googlemap.setOnClickListener(this);

        CancelBtn.setOnClickListener(this);

        zoomin = AnimationUtils.loadAnimation(this, R.anim.zoomin);
        // The zoom-in animation plays on the progress logo used while server calls run.
        Progresslogo.setAnimation(zoomin);


        // Starts location tracking before the intent is read; init needs only session values. Once
        // a location result arrives, the callback overwrites workspaceId with the session's
        // Isworkspace_id, so later check-out and cancel calls send that id rather than the
        // intent's.
        init();

        HashMap<String, String> user = session.getUserDetails();
        String firstName = user.get("first_name");
        String lastName = user.get("last_name");
        Token = user.get("access_token");
        CorporateId = user.get("company_id");
        companyName = user.get("company_name");
        UserId = user.get("id");

        Intent i = getIntent();
        workspaceName = i.getStringExtra("workspaceName");
        Seats = i.getStringExtra("SeatNumber");
        startDate = i.getStringExtra("StartDate");
        Seatid = i.getStringExtra("Seatid");
        EndDate = i.getStringExtra("EndDate");
        bookingNo = i.getStringExtra("Booking");
        workspaceId = i.getStringExtra("workspaceId");
        startTime = i.getStringExtra("startTime");
        EndTime = i.getStringExtra("EndTime");
        status = i.getStringExtra("status");
        GuestInfo = i.getStringExtra("guest_info");
        bookingType = i.getStringExtra("type");
        FromWhere = i.getStringExtra("from");
        floorName = i.getStringExtra("floorName");
        BayName = i.getStringExtra("bayName");
        InventoryId = i.getStringExtra("InventoryId");

        officeName = i.getStringExtra("officeName");
        txtLat = i.getStringExtra("lat");
        txtLog = i.getStringExtra("lng");

        CancelBy = i.getStringExtra("cancelled_by");
        CancelReason = i.getStringExtra("cancelled_reason");

        txthostName = i.getStringExtra("hostname");
        HostID = i.getStringExtra("hostId");

        floorId = i.getStringExtra("floorId");

        // The BUNDLE extra is required, since args is dereferenced right away. Its EmployeeList
        // and checkinList entries may be absent, which leaves those lists null, and the code below
        // checks for null.
        Bundle args = i.getBundleExtra("BUNDLE");
        employeeList = (ArrayList<ParticipantItem>) args.getSerializable("EmployeeList");
        checkLogDetailList = (ArrayList<CheckinItem>) args.getSerializable("checkinList");

        bookingNumberdetail.setText(bookingNo);
        // Shows as "officeName , floorName", with the spaces around the comma kept as written.
        FloorName.setText(officeName + " , " + floorName);
        hostName.setText(txthostName);


        Log.e("floorId", "" + floorId);

        // Only the exact text "Cancelled" matches. It hides the map, QR and cancel controls and
        // shows who cancelled and why.
        if (status.equals("Cancelled")) {
            txtStatus.setVisibility(View.VISIBLE);
            googlemap.setVisibility(View.GONE);
            QRCodeBtn.setVisibility(View.GONE);
            CancelBtn.setVisibility(View.GONE);

            titleCancelledBy.setVisibility(View.VISIBLE);
            CancelByName.setVisibility(View.VISIBLE);
            titleCancelReason.setVisibility(View.VISIBLE);
            CancelledReason.setVisibility(View.VISIBLE);
            lineCancelReason.setVisibility(View.VISIBLE);
            lineCancelBy.setVisibility(View.VISIBLE);

            CancelByName.setText(CancelBy);
            CancelledReason.setText(CancelReason);
        }

        // bookingType must be non-null. Any value other than meeting, home or store falls through
        // to the desk branch.
        if (bookingType.equals("meeting")) {

            getUpdateToolBar(true, "Meeting Booking Detail");
            // Only the meeting host may cancel. A weight sum of 1 lets the one remaining button
            // fill the row.
            if (!HostID.equals(UserId)) {
                CancelBtn.setVisibility(View.GONE);
                ButtonLayout.setWeightSum(1);
            }
            titleMeeting.setText("Meeting Agenda");
            officeDetail.setText("Meeting Room");
            titleHostName.setText("Meeting Host Name");
            // Renders as startDate(startTime to EndTime), with no space before the bracket.
            EpassDate.setText(startDate + "(" + startTime + " to " + EndTime + ")");
            if (employeeList != null) {


                if (employeeList.size() != 0) {

                    // A nested scan: each participant id, turned into a string, is looked up in
                    // the check-in records through containss. With 5 participants and 3 records
                    // this makes at most 15 comparisons.
                    if (checkLogDetailList!=null) {
                        for (int i1 = 0; i1 <employeeList.size() ; i1++) {
                            if(containss(checkLogDetailList,employeeList.get(i1).getId()+""))
                            {
                                employeeList.get(i1).setIschecked(true);
                            }
                        }
                    }
                    mAdaptor = new E_Pass_EmployeeListAdaptor(this, employeeList);
                    LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
                    employeeRecycler.setLayoutManager(layoutManager);
                    employeeRecycler.setAdapter(mAdaptor);
                    ViewCompat.setNestedScrollingEnabled(employeeRecycler, false);
                } else {
                    EmployeListLayout.setVisibility(View.GONE);
                }
            } else {
                EmployeListLayout.setVisibility(View.GONE);
            }


            // These three exact strings count as no guests. Any other text is parsed as an object
            // that holds a guest_info array.
            if (GuestInfo.equals("{}") || GuestInfo.equals("") || GuestInfo.equals("{\"guest_info\":[]}")) {


                GuestListLayout.setVisibility(View.GONE);

            } else {

                JSONArray jsonArray = null;
                try {
                    JSONObject json = new JSONObject(GuestInfo);
                    jsonArray = json.getJSONArray("guest_info");
                    // Each guest needs name, email and mobile. A missing key throws JSONException,
                    // which ends the loop; guests added before it stay in the list and are still
                    // shown.
                    for (int i2 = 0; i2 < jsonArray.length(); i2++) {
                        JSONObject jsonObj = jsonArray.getJSONObject(i2);
                        String Jname = jsonObj.getString("name");
                        String Jemail = jsonObj.getString("email");
                        String Jmobile = jsonObj.getString("mobile");
                        // The constructor takes name, mobile, email, in a different order from the
                        // fields read above.
                        GuestInfoModel guestModel = new GuestInfoModel(Jname, Jmobile, Jemail);
                        guestList.add(guestModel);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }


                adaptor = new EPassGuestAdaptor(this, guestList);
                LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
                GuestRecycler.setLayoutManager(layoutManager);
                GuestRecycler.setAdapter(adaptor);
                ViewCompat.setNestedScrollingEnabled(GuestRecycler, false);

            }

        } else if (bookingType.equals("home")) {
            titleMeeting.setVisibility(View.GONE);
            ePassTitle.setText("Work From Home Booking Detail");
            titleHostName.setText("Booked By ");
            GuestListLayout.setVisibility(View.GONE);
            EmployeListLayout.setVisibility(View.GONE);
            EpassDate.setText(startDate);
            MeetingTitle.setVisibility(View.GONE);
            icBusiness.setVisibility(View.GONE);
            CompanyName.setVisibility(View.GONE);
            iconPasswork.setVisibility(View.GONE);
            officeDetail.setVisibility(View.GONE);
            FloorName.setVisibility(View.GONE);
            googlemap.setVisibility(View.GONE);
            lineb.setVisibility(View.GONE);
            linef.setVisibility(View.GONE);
            lineg.setVisibility(View.GONE);
            lineh.setVisibility(View.GONE);
            linei.setVisibility(View.GONE);
            QRCodeBtn.setVisibility(View.GONE);
            ButtonLayout.setWeightSum(1);

        } else if (bookingType.equals("store")) {
            titleMeeting.setVisibility(View.GONE);
            ePassTitle.setText("Work From Store Booking Detail");
            titleHostName.setText("Booked By ");
            GuestListLayout.setVisibility(View.GONE);
            EmployeListLayout.setVisibility(View.GONE);
            EpassDate.setText(startDate);
            MeetingTitle.setVisibility(View.GONE);
            icBusiness.setVisibility(View.GONE);
            CompanyName.setVisibility(View.GONE);
            iconPasswork.setVisibility(View.GONE);
            officeDetail.setVisibility(View.GONE);
            FloorName.setVisibility(View.GONE);
            googlemap.setVisibility(View.GONE);

            lineb.setVisibility(View.GONE);
            linef.setVisibility(View.GONE);
            lineg.setVisibility(View.GONE);
            lineh.setVisibility(View.GONE);
            linei.setVisibility(View.GONE);
            QRCodeBtn.setVisibility(View.GONE);
            ButtonLayout.setWeightSum(1);
        } else {
            // desk booking
            titleMeeting.setText("Desk Number");
            getUpdateToolBar(true, "Desk Booking Detail");
            officeDetail.setText("Office Detail");
            titleHostName.setText("Desk Booked By ");
            GuestListLayout.setVisibility(View.GONE);
            EmployeListLayout.setVisibility(View.GONE);
            EpassDate.setText(startDate);

            // If any check-in has been recorded, cancelling is no longer offered.
            if (checkLogDetailList!=null&& checkLogDetailList.size()!=0)
            {
                CancelBtn.setVisibility(View.GONE);
                ButtonLayout.setWeightSum(1);
            }

        }


        // Applies to every booking type, meetings included: once anyone has checked in, the cancel
        // button is hidden.
        if (checkLogDetailList!=null&& checkLogDetailList.size()!=0) {
            CancelBtn.setVisibility(View.GONE);
            ButtonLayout.setWeightSum(1);
        }

        bookingNumber.setText("Booking No. - " + bookingNo);
        EmployeeName.setText(firstName + " " + lastName);
        CompanyName.setText(companyName);
        MeetingTitle.setText(Seats);
        workSpaceName.setText(workspaceName);

        QRCodeBtn.setOnClickListener(v->{

            // locationFinding is "" until a distance has been judged, "1" inside the check-in
            // radius and "2" outside it. checkCheckInDistance sets it, and a later fix inside the
            // radius turns "2" into "1".
            if(locationFinding.equalsIgnoreCase("1"))
            {
                checkIn();
            } else if(locationFinding.equalsIgnoreCase("2"))
            {
             StaticUtil.showIOSLikeDialog(E_Pass.this,"Please check your location, It's look like you are not in your office");
            } else {
                // No distance has been judged yet. With check_in_dist "0" no location is needed
                // and check-in proceeds; otherwise init restarts location tracking and the user
                // must tap again. The session map must hold check_in_dist, since equalsIgnoreCase
                // is called on it.
                String checkIndist = session.getworkspaceList().get("check_in_dist");
                if(!checkIndist.equalsIgnoreCase("0"))
                {
                    init();
                    Toast.makeText(E_Pass.this, "Please wait location is fetching.. try after some time", Toast.LENGTH_SHORT).show();
                } else if(checkIndist.equalsIgnoreCase("0")) {
                    checkIn();
                }
            }


        });

        // The reply arrives later and may change the scan label and the cancel button's visibility
        // after the date rule below has run. A cancel button shown then stays unseen if the date
        // rule has hidden ButtonLayout, its parent.
        getCheckinStatus(bookingNo);

        // Runs synchronously, so it sees the visibility the type branches set.
        hideCancelandCHeckInButton();

    }

    /**
     * Uses checkStatus from getCheckinStatus, compared case-sensitively with "IN". In every other
     * case the start must be earlier than 30 minutes from now. Example: at 9:40 the limit is
     * 10:10, so a 10:00 start opens the scanner and a 10:15 start shows the half-hour message.
     */
    public void checkIn() {
        uncheckEmployeeList.clear();
        if (checkStatus.equals("IN")) {
            final iOSDialog dialog = new iOSDialog(this);
            dialog.setTitle(getString(R.string.app_name));
            dialog.setSubtitle("Are you sure you want to check out?");
            dialog.setPositiveLabel(getString(R.string.Lbl_yes));
            dialog.setNegativeLabel(getString(R.string.Lbl_no));
            dialog.setBoldPositiveLabel(true);
            dialog.setPositiveListener(v -> {
                dialog.dismiss();
                getCheckOut(workspaceId, bookingNo);
            });
            dialog.setNegativeListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            dialog.show();

        } else {
            // If this is false, no screen opens and no message is shown.
            boolean permission = PermissionUtility.checkPermissionAllPermissions(this);

            // check for time
            Calendar calender = Calendar.getInstance();
            calender.add(Calendar.MINUTE, 30);

            // startTime carries English AM/PM text, whatever the device language is now, and
            // startDate must be dd-MM-yyyy.
            SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat("dd-MM-yyyy hh:mm a", Locale.getDefault());
            String addedThirtyMinutes = simpleDateFormat1.format(calender.getTime());

            SimpleDateFormat inputFormat = new SimpleDateFormat("dd-MM-yyyy hh:mm a", Locale.ENGLISH);
            Date mDate = null;
            try {
                // Parses startDate and startTime joined by a space, for example "dd-MM-yyyy hh:mm
                // AM".
                mDate = inputFormat.parse(startDate + " " + startTime);
            } catch (ParseException e) {
                e.printStackTrace();
            }

            // Strictly before: a start exactly 30 minutes away is rejected.
            if (mDate.before(calender.getTime())) {
                if (permission) {
                    Intent intent = new Intent(E_Pass.this, QRCodeScan.class);
                    intent.putExtra("booking", bookingNo);
                    intent.putExtra("workspaceId", workspaceId);
                    intent.putExtra("checkStatus", checkStatus);
                    intent.putExtra("bookingType", bookingType);
                    intent.putExtra("InventoryId", InventoryId);
                    intent.putExtra("FloorId", floorId);
                    intent.putExtra("Seats", Seatid);


                    Bundle args = new Bundle();
                    // QRCodeScan reads the list under "employeeList", with a lowercase e, unlike
                    // the "EmployeeList" key this screen receives.
                    args.putSerializable("employeeList", employeeList);
                    intent.putExtra("BUNDLE", args);

                    startActivity(intent);
                }
            } else {
                StaticUtil.showIOSLikeDialog(this, "You can only scan before half an hour from start time.");
            }


        } // else ends

    }


    /**
     * Posts workspace_id and booking_number as JSON with a bearer token. Every outcome (status
     * "1", another status, no body, or a network failure) ends in OpenDialog, whose Ok button
     * leads to MainActivity. workspaceid is the field value, which the location callback may
     * already have replaced.
     */
    private void getCheckOut(String workspaceid, String booking) {
        Progresslogo.setVisibility(View.VISIBLE);

        Map<String, String> jsonParams = new ArrayMap<>();
        jsonParams.put("workspace_id", workspaceid);
        jsonParams.put("booking_number", booking);

        RequestBody body = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"),
                (new JSONObject(jsonParams)).toString());

        String pasToken = "Bearer " + Token;
        RestManager.getInstance().getService().getCheckOut(pasToken, body).enqueue(new Callback<DefaultResponse>() {
            @Override
            public void onResponse(Call<DefaultResponse> call, Response<DefaultResponse> response) {
                Progresslogo.setVisibility(View.GONE);
                // Retrofit leaves the body null for non-2xx codes, so those responses take the
                // outer "Booking not found" branch.
                if (response.body() != null) {
                    if (response.isSuccessful()) {
                        DefaultResponse resp = response.body();
                        if (resp.getStatus().equals("1")) {
                            OpenDialog(resp.getMessage(), "fail", "desk");
                        } else {
                            OpenDialog(resp.getMessage(), "fail", "desk");
                        }
                    } else {
                        OpenDialog("Booking not found", "fail", "desk");
                    }
                } else {
                    OpenDialog("Booking not found", "fail", "desk");
                }
            }

            @Override
            public void onFailure(Call<DefaultResponse> call, Throwable t) {
                Progresslogo.setVisibility(View.GONE);
                OpenDialog("Someting went wrong", "fail", "desk");
            }
        });
    }


    /**
     * Only msg changes what is shown. Ok starts MainActivity without clearing flags, so this
     * screen is not finished and stays beneath it.
     */
    private void OpenDialog(String msg, String Type, String from) {
        final iOSDialog dialog = new iOSDialog(this);
        dialog.setTitle(getString(R.string.app_name));
        dialog.setSubtitle(msg);

        dialog.setPositiveLabel("Ok");
        dialog.setBoldPositiveLabel(true);
        dialog.setPositiveListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(E_Pass.this, MainActivity.class);
                startActivity(intent);
                dialog.dismiss();
            }
        });
        dialog.show();
    }


    /**
     * Hides nothing when startDate is today. Otherwise startDate is parsed as midnight of that
     * day: if now is still before that moment, the booking is in the future and only the QR button
     * goes; if not, the booking is past and the whole button row goes. Example: yesterday parses
     * to yesterday 00:00, now is after it, so the row is hidden.
     */
    private void hideCancelandCHeckInButton() {
        Date c = Calendar.getInstance().getTime();
        System.out.println("Current time => " + c);

        SimpleDateFormat df = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
        String formattedDate = df.format(c);

        // A plain text comparison, so startDate must be zero-padded dd-MM-yyyy, the same shape df
        // produces, for today to match.
        if (!formattedDate.equals(startDate)) {
            Calendar todaycal = Calendar.getInstance();
            SimpleDateFormat myFormat = new SimpleDateFormat("dd-MM-yyyy");

            Date selectedDate = null;

            try {
                selectedDate = myFormat.parse(startDate);
            } catch (ParseException e) {
                e.printStackTrace();
            }

            Date todayDate = todaycal.getTime();


            Log.e("selectedDate", selectedDate.toString());
            Log.e("todayDate", todayDate.toString());

            if (todayDate.before(selectedDate)) {
                // future date
                QRCodeBtn.setVisibility(View.GONE);
                ButtonLayout.setWeightSum(1);
            } else {
                // old date
                ButtonLayout.setVisibility(View.GONE);
            }

        }
    }

    /**
     * Posts booking_number and, on status 1 with data, sets checkStatus and the scan label from
     * the first record. A status other than 1 changes nothing and shows nothing. An empty data
     * list leaves checkStatus at "notCheckin".
     */
    private void getCheckinStatus(String booking) {
        ProgressBarLayout.setVisibility(View.VISIBLE);

        startingUp(Progresslogo);

        Map<String, String> jsonParams = new ArrayMap<>();
        jsonParams.put("booking_number", booking);
        RequestBody body = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"),
                (new JSONObject(jsonParams)).toString());

        String pasToken = "Bearer " + Token;
        RestManager.getInstance().getService().getCheckInStatus(pasToken, body).enqueue(new Callback<CheckInStatusResponse>() {
            @Override
            public void onResponse(Call<CheckInStatusResponse> call, Response<CheckInStatusResponse> response) {
                ProgressBarLayout.setVisibility(View.GONE);
                if (response.body() != null) {
                    if (response.isSuccessful()) {

                        CheckInStatusResponse respopnse = response.body();
                        // The status is compared here as an int, while DefaultResponse replies
                        // compare it as the string "1".
                        if (respopnse.getStatus() == 1) {
                            checkInStatus = respopnse.getData();

                            if (checkInStatus.size() != 0) {
                                // Only the first record decides the state, even if the server
                                // returns several.
                                checkStatus = checkInStatus.get(0).getStatus();
                                Log.e("checkStatus", checkStatus);

                                // For meetings, cancel is offered to the host only while nobody is
                                // checked in or out. "OUT" hides the scan button for every booking
                                // type.
                                if (bookingType.equals("meeting")) {
                                    if (checkStatus.equalsIgnoreCase("IN"))
                                    {
                                        btnTextScanNow.setText("Check-Out");
                                        CancelBtn.setVisibility(View.GONE);
                                    } else if (checkStatus.equalsIgnoreCase("OUT")){
                                        btnTextScanNow.setVisibility(View.GONE);
                                        CancelBtn.setVisibility(View.GONE);
                                    } else {
                                        btnTextScanNow.setText("Check-In");
                                        CancelBtn.setVisibility(HostID.equals(UserId) ? View.VISIBLE : View.GONE);
                                    }


                                } else {
                                    if (checkStatus.equalsIgnoreCase("IN")) {
                                        btnTextScanNow.setText("Check-Out");
                                    } else if (checkStatus.equalsIgnoreCase("OUT")){
                                        btnTextScanNow.setVisibility(View.GONE);
                                    } else {
                                        btnTextScanNow.setText("Check-In");
                                    }
                                }


                            } else {
                                Log.e("checkStatus", "NoCheckin");
                            }
                        }
                    } else {
                        StaticUtil.showIOSLikeDialog(E_Pass.this, "Someting went wrong");
                    }
                } else {
                    StaticUtil.showIOSLikeDialog(E_Pass.this, "Someting went wrong");
                }

            }

            @Override
            public void onFailure(Call<CheckInStatusResponse> call, Throwable t) {
                ProgressBarLayout.setVisibility(View.GONE);
                StaticUtil.showIOSLikeDialog(E_Pass.this, "Someting went wrong");
                Log.e("error", "" + t.getMessage());
            }
        });

    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.googlemap:

                // Builds a map query of the form loc:lat,lng (workspaceName) from the intent's
                // coordinates.
                String uri = "http://maps.google.com/maps?q=loc:" + txtLat + "," + txtLog + " ("+workspaceName+")";
                Log.e("mapURL", uri);
                // Create a Uri from an intent string. Use the result to create an Intent.
                Uri gmmIntentUri = Uri.parse(uri);

                // Create an Intent from gmmIntentUri. Set the action to ACTION_VIEW
                Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                // The intent names the Google Maps app directly, so this needs that app installed.
                mapIntent.setClassName("com.google.android.apps.maps", "com.google.android.maps.MapsActivity");
                mapIntent.setPackage("com.google.android.apps.maps");
                // Attempt to start an activity that can handle the Intent
                startActivity(mapIntent);
                break;

            // Cancelling is allowed on the booking day at any hour and on any later day. For a
            // past date the user gets a message instead, using the same midnight comparison as
            // hideCancelandCHeckInButton.
            case R.id.CancelBtn:

                Date c = Calendar.getInstance().getTime();
                System.out.println("Current time => " + c);

                SimpleDateFormat df = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
                String formattedDate = df.format(c);

                if (formattedDate.equals(startDate)) {
                    OpenDailog();
                } else {
                    Calendar todaycal = Calendar.getInstance();
                    SimpleDateFormat myFormat = new SimpleDateFormat("dd-MM-yyyy");

                    Date selectedDate = null;

                    try {
                        selectedDate = myFormat.parse(startDate);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }

                    Date todayDate = todaycal.getTime();


                    Log.e("selectedDate", selectedDate.toString());
                    Log.e("todayDate", todayDate.toString());

                    if (todayDate.before(selectedDate) ) {
                        // future date
                        OpenDailog();
                    } else {
                        // old date
                        StaticUtil.showIOSLikeDialog(this, "The date and time has already passed away. You can\u2019t cancel the booking now.");
                    }

                }


                break;

            case R.id.ib_back:

                finish();
                break;
        }
    }

    /**
     * First confirmation step; Yes moves on to the reason dialog and No only closes it.
     */
    private void OpenDailog() {
        final iOSDialog dialog = new iOSDialog(this);
        dialog.setTitle(getString(R.string.app_name));
        dialog.setSubtitle("Are you sure you want to cancel your booking?");
        dialog.setPositiveLabel(getString(R.string.Lbl_yes));
        dialog.setNegativeLabel(getString(R.string.Lbl_no));
        dialog.setBoldPositiveLabel(true);

        dialog.setNegativeListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.setPositiveListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                CancelBookingDailog();
            }
        });
        dialog.show();
    }

    /**
     * A full-width dialog where the user types the cancel reason. The header is tinted with the
     * session's header colour, or uses colorPrimary when that colour is empty.
     */
    private void CancelBookingDailog() {
        final Dialog dialog = new Dialog(this);
        dialog.setCancelable(true);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dailog_cancel_reason);

        TextView Title = dialog.findViewById(R.id.Title);
        ImageView ImageBack = dialog.findViewById(R.id.ib_back);

        EditText editText = dialog.findViewById(R.id.txtEditText);
        Button btnSubmit = dialog.findViewById(R.id.btnSubmit);

        RelativeLayout rel_header = dialog.findViewById(R.id.rel_header);
        ProgressBar progressBar = dialog.findViewById(R.id.progressbar);


        Title.setText("Booking Cancel");

        String header_color = baseSession.getHeaderColor();

        // Strips the characters of blockCharacterSet as the reason is typed or pasted.
        editText.setFilters(new InputFilter[]{filter});


        if (header_color.equals("")) {
            rel_header.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
        } else {
            rel_header.getBackground().setColorFilter(Color.parseColor(header_color), PorterDuff.Mode.SRC_ATOP);
        }
        // btn_color must be a string Color.parseColor accepts, such as #RRGGBB. Unlike the header
        // colour, it has no empty-string fallback.
        String btn_color = baseSession.getbtnColor();
        btnSubmit.getBackground().setColorFilter(Color.parseColor(btn_color), PorterDuff.Mode.SRC_ATOP);

        ImageBack.setOnClickListener(v -> dialog.dismiss());

        btnSubmit.setOnClickListener(v -> {
            if (editText.getText().toString().isEmpty()) {
                Toast.makeText(this, "Please enter reason", Toast.LENGTH_SHORT).show();
            } else if (URLUtil.isValidUrl(editText.getText().toString())) {
                Toast.makeText(this, "Please enter valid reason", Toast.LENGTH_SHORT).show();
            } else {
                CancelBoonking(editText.getText().toString(), bookingNo, progressBar, dialog);
            }

        });
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        // Makes the dialog window match the screen width, with height following its content.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

    }


    /**
     * Posts booking_number, workspace_id and cancelled_reason. Any HTTP response closes the reason
     * dialog; a network failure leaves it open, so the user can submit again.
     */
    private void CancelBoonking(String reason, String booking, ProgressBar progressBar, Dialog dialog) {
        progressBar.setVisibility(View.VISIBLE);


        startingUp(Progresslogo);

        Map<String, String> jsonParams = new ArrayMap<>();
        jsonParams.put("booking_number", booking);
        jsonParams.put("workspace_id", workspaceId);
        jsonParams.put("cancelled_reason", reason);


        RequestBody body = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"),
                (new JSONObject(jsonParams)).toString());

        String pasToken = "Bearer " + Token;
        Log.e("CancelBooking", (new JSONObject(jsonParams)).toString());
        RestManager.getInstance().getService().CancelBooking(pasToken, body).enqueue(new Callback<DefaultResponse>() {
            @Override
            public void onResponse(Call<DefaultResponse> call, Response<DefaultResponse> response) {
                dialog.dismiss();
                progressBar.setVisibility(View.GONE);

                // Any 2xx code counts as cancelled. Any other code reads the message from the
                // error body, or says something went wrong when it has none.
                if (response.isSuccessful()) {
                    // This local dialog shadows the reason dialog passed in, which is already
                    // dismissed.
                    final iOSDialog dialog = new iOSDialog(E_Pass.this);
                    dialog.setTitle(getString(R.string.app_name));
                    dialog.setSubtitle("Booking Cancelled Successfully");
                    dialog.setPositiveLabel(getString(R.string.Lbl_ok));
                    dialog.setBoldPositiveLabel(true);

                    dialog.setPositiveListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                            Intent I = new Intent(E_Pass.this, MainActivity.class);
                            // Clearing the task removes this screen and everything under it, so
                            // Back cannot return to the cancelled booking.
                            I.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(I);
                        }
                    });
                    dialog.show();

                } else {
                    Gson gson = new GsonBuilder().create();
                    DefaultResponse mError = new DefaultResponse();
                    try {
                        // An empty error body makes Gson return null, so getMessage throws
                        // NullPointerException. The RuntimeException branch catches it and shows
                        // the generic message; a null errorBody and malformed JSON end the same
                        // way.
                        mError = gson.fromJson(response.errorBody().string(), DefaultResponse.class);
                        StaticUtil.showIOSLikeDialog(E_Pass.this, mError.getMessage());
                    } catch (IOException | RuntimeException e) {
                        e.printStackTrace();
                        StaticUtil.showIOSLikeDialog(E_Pass.this, "Someting went wrong");
                    }

                }

            }

            @Override
            public void onFailure(Call<DefaultResponse> call, Throwable t) {
                progressBar.setVisibility(View.GONE);
                StaticUtil.showIOSLikeDialog(E_Pass.this, "Someting went wrong");
                Log.e("error1", "" + t.getMessage());
            }
        });
    }

    /**
     * Linear scan that returns on the first match, and false for an empty list. Ids match only as
     * exact strings: participant 42 becomes "42" and must equal a customer id of "42". Each
     * record's customer id must be non-null.
     */
    public boolean containss(List<CheckinItem> list, String id) {
        for (CheckinItem object : list) {
            if (object.getCustomerId().equals(id)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Does nothing when check_in_dist is "0". Otherwise it builds the client, the callback and a
     * high-accuracy request, then asks for permissions through startLocationButtonClick. It is
     * called from onCreate, from the QR button, and from checkCheckInDistance while no distance is
     * known yet.
     */
    private void init() {
       String checkIndist = session.getworkspaceList().get("check_in_dist");
       if(!checkIndist.equalsIgnoreCase("0"))
       {
        // A rerun replaces the callback, so the earlier one stops receiving updates first.
        if (mFusedLocationClient != null) {
            stopLocationUpdates();
        }
        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(this);
           mSettingsClient = LocationServices.getSettingsClient(this);


           mLocationCallback = new LocationCallback() {
               @Override
               public void onLocationResult(LocationResult locationResult) {
                   // Each result measures the device's distance to the workspace coordinates held
                   // in the session and stores it in distance for checkCheckInDistance and the QR
                   // button.
                   super.onLocationResult(locationResult);

                   // location is received
                   mCurrentLocation = locationResult.getLastLocation();
                   mLastUpdateTime = DateFormat.getTimeInstance().format(new Date());

                   if (mCurrentLocation != null) {
                       lat = mCurrentLocation.getLatitude();
                       lng = mCurrentLocation.getLongitude();
                       HashMap<String, String> work = session.getworkspaceList();
                       // Overwrites the workspaceId that came with the intent; getCheckOut and
                       // CancelBoonking send this value.
                       workspaceId = work.get("Isworkspace_id");
                       String checkinLong = work.get("Isworkspace_long");
                       String checkinLat = work.get("Isworkspace_lat");
                       String checkinDist = work.get("check_in_dist");

                       // check_in_dist must be numeric text; parseFloat throws otherwise.
                       checkinDistance = Float.parseFloat(checkinDist);

                       Double checkinlat1 = 0.0;
                       Double checkinlongtude1 = 0.0;

                       // Only the longitude is checked for null. When it is absent the target
                       // stays at latitude 0, longitude 0, so the distance becomes very large and
                       // the device is judged outside.
                       if (checkinLong != null) {
                           checkinlat1 = Double.valueOf(checkinLat);
                           checkinlongtude1 = Double.valueOf(checkinLong);
                       }


                       // Metres, from Location.distanceBetween. Example: radius 100 and distance
                       // 80.5 is inside; distance 100 is outside.
                       distance = getDistanceBetweenTwoPoints(lat, lng, checkinlat1, checkinlongtude1);

                       // A fix inside the radius after one judged outside it allows the check-in,
                       // as checkCheckInDistance does.
                       if (locationFinding.equals("2") && distance < checkinDistance) {
                           stopLocationUpdates();
                           locationFinding = "1";
                       }

                   } else {
                       // Reached when a result carries no location; distance keeps its previous
                       // value.
                       Toast.makeText(E_Pass.this, "Last known location is not available!", Toast.LENGTH_SHORT).show();
                   }
               }
           };

           // default false
           mRequestingLocationUpdates = false;

           // location request
           mLocationRequest = new LocationRequest();
           mLocationRequest.setInterval(UPDATE_INTERVAL_IN_MILLISECONDS);
           mLocationRequest.setFastestInterval(FASTEST_UPDATE_INTERVAL_IN_MILLISECONDS);
           mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);

           // client
           LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder();
           builder.addLocationRequest(mLocationRequest);
           mLocationSettingsRequest = builder.build();


           // start
           startLocationButtonClick();
       }

    }

    @Override
    protected void onDestroy() {
        // Location updates end with the screen.
        if (mFusedLocationClient != null) {
            mFusedLocationClient.removeLocationUpdates(mLocationCallback);
        }
        super.onDestroy();
    }

    /**
     * Location.distanceBetween writes the metres into index 0 and the initial bearing into index
     * 1, so two slots are enough when the final bearing is not wanted.
     */
    private float getDistanceBetweenTwoPoints(double lat1, double lon1, double lat2, double lon2) {
        float[] distance = new float[2];
        Location.distanceBetween(lat1, lon1, lat2, lon2, distance);
        return distance[0];
    }

    /**
     * Asks for fine and coarse location together. Only when both are granted do updates start;
     * otherwise the app's settings page opens and no updates are requested.
     */
    public void startLocationButtonClick() {
       PermissionX.init(this)
            .permissions( Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
            .request((allGranted, grantedList, deniedList) -> {
                if (allGranted) {
                    // permission
                    startLocationUpdates();
                } else {
                    openSettings();
                }
            });

    }

    // settings
    private void openSettings() {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", getPackageName(), null);
        intent.setData(uri);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    // request for updates
    private void startLocationUpdates() {
        mSettingsClient
                .checkLocationSettings(mLocationSettingsRequest)
                .addOnSuccessListener(E_Pass.this, new OnSuccessListener<LocationSettingsResponse>() {
                    @Override
                    public void onSuccess(LocationSettingsResponse locationSettingsResponse) {

                        Log.e("TAG", "All location settings are satisfied.");
                        mFusedLocationClient.requestLocationUpdates(mLocationRequest, mLocationCallback, Looper.myLooper());
                        checkCheckInDistance();
                    }
                })
                .addOnFailureListener(E_Pass.this, new OnFailureListener() {
                    @Override
                    public void onFailure(Exception e) {
                        // Assumes the failure is an ApiException; its status code picks the
                        // response.
                        int statusCode = ((ApiException) e).getStatusCode();
                        switch (statusCode) {
                            // Shows the system dialog for turning on location. No distance check
                            // is scheduled on this path.
                            case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:

                                Log.e("TAG","Location settings are not satisfied. Attempting to upgrade location settings ");
                                try {

                                    // Show the dialog by calling startResolutionForResult().
                                    ResolvableApiException rae = (ResolvableApiException) e;
                                    rae.startResolutionForResult(E_Pass.this, REQUEST_CHECK_SETTINGS);
                                } catch (IntentSender.SendIntentException sie) {
                                    Log.e("TAG" ,"PendingIntent unable to execute request.");
                                }
                                break;
                            // Other status codes have no case and are ignored.
                            case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE:
                                String errorMessage = "Location settings are inadequate, and cannot be " +
                                        "fixed here. Fix in Settings.";
                                Log.e("TAG", errorMessage);
                                Toast.makeText(E_Pass.this, errorMessage, Toast.LENGTH_LONG).show();

                        }
                    }
                });
    }

   // stop location updates
    public void stopLocationUpdates() {
        mFusedLocationClient.removeLocationUpdates(mLocationCallback).addOnCompleteListener(this, new OnCompleteListener<Void>() {
            @Override
            public void onComplete(Task<Void> task) {

            }
        });
    }

    /**
     * Waits 200 ms, confirms permissions again, then judges distance. While distance is still -1,
     * init runs again, which stops updates, makes a new callback and comes back here; this repeats
     * until a callback has stored a distance. distance is never reset, so a later run uses the
     * last value.
     */
    private void checkCheckInDistance() {
        Handler mHandler = new Handler(Looper.getMainLooper());
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                PermissionX.init(E_Pass.this)
                        .permissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                        .request((allGranted, grantedList, deniedList) -> {
                            if (allGranted) {
                                Log.e("distance",""+distance);
                                Log.e("checkinDistance",""+checkinDistance);

                                if (distance == -1)
                                {
                                    init();
                                } else {

                                    // Inside the radius, updates stop, check-in is allowed and a
                                    // "DONE" dialog appears. Outside it, updates keep running so
                                    // that a later reading inside the radius can allow the
                                    // check-in. Example: radius 50, distance 30 gives "1";
                                    // distance 75 gives "2".
                                    if(distance<checkinDistance)
                                    {
                                        stopLocationUpdates();
                                        locationFinding = "1";
                                        StaticUtil.showIOSLikeDialog(E_Pass.this,"DONE");
                                    } else {
                                        locationFinding ="2";
                                    }
                                }


                            }
                        });
            }
        }, 200);
    }

}
