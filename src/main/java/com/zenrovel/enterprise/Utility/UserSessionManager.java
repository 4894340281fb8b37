package com.zenrovel.enterprise.Utility;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.core.content.ContextCompat;

import com.zenrovel.enterprise.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The signed-in user, the server address, the chosen workspace, the company colours and the
 * meeting room picked for booking, kept in one private SharedPreferences file.
 */
public class UserSessionManager {

    private static final String PREF_NAME = "PassworkSession";

    private static final String IS_LOGIN = "IsUserLoggedIn";
    private static final String KEY_ID = "id";
    private static final String KEY_FIRST_NAME = "first_name";
    private static final String KEY_LAST_NAME = "last_name";
    private static final String KEY_ACCESS_TOKEN = "access_token";
    private static final String KEY_COMPANY_ID = "company_id";
    private static final String KEY_COMPANY_NAME = "company_name";

    private static final String KEY_CA_BASE_URL = "ca_base_url";

    private static final String KEY_WORKSPACE_ID = "Isworkspace_id";
    private static final String KEY_WORKSPACE_LAT = "Isworkspace_lat";
    private static final String KEY_WORKSPACE_LONG = "Isworkspace_long";
    private static final String KEY_CHECK_IN_DIST = "check_in_dist";
    private static final String KEY_SUPERVISOR = "is_supervisor";

    private static final String KEY_HEADER_COLOR = "header_color";
    private static final String KEY_BUTTON_COLOR = "button_color";
    private static final String KEY_SELECTED_COLOR = "selected_color";
    private static final String KEY_BOOKED_COLOR = "booked_color";
    // Used for the booked colour until the server sends one.
    private static final String DEFAULT_BOOKED_COLOR = "#9E9E9E";

    private static final String KEY_MEETING_AVAILABLE = "meeting_available_floor_plan";
    private static final String KEY_MEETING_BOOKED = "meeting_booked_floor_plan";
    private static final String KEY_MEETING_NAMES = "meeting_names_floor_plan";
    private static final String KEY_MEETING_AWAITING = "meeting_awaiting_area_floor_plan";
    private static final String KEY_MEETING_RESTRICTED = "meeting_restricted_area_floor_plan";

    private static final String KEY_BAY_NAME = "bayName";
    private static final String KEY_FLOOR_NAME = "floorName";
    private static final String KEY_BAY_DESCRIPTION = "bayDescription";
    private static final String KEY_BAY_ID = "bayId";
    private static final String KEY_BAY_PARENT_NAME = "bayParentName";
    private static final String KEY_SEATS_COUNT = "seatsCount";
    private static final String KEY_FLOOR_PLAN_URL = "floorPlanURL";
    private static final String KEY_BOOKED_SLOTS = "bookedSlots";

    private final Context context;
    private final SharedPreferences pref;

    public UserSessionManager(Context context) {
        this.context = context;
        this.pref = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Stores the signed-in user and marks the session as logged in.
     */
    public void createLoginSession(String id, String firstName, String lastName, String accessToken, String companyId, String companyName) {
        pref.edit()
                .putBoolean(IS_LOGIN, true)
                .putString(KEY_ID, id)
                .putString(KEY_FIRST_NAME, firstName)
                .putString(KEY_LAST_NAME, lastName)
                .putString(KEY_ACCESS_TOKEN, accessToken)
                .putString(KEY_COMPANY_ID, companyId)
                .putString(KEY_COMPANY_NAME, companyName)
                .apply();
    }

    /**
     * Keys id, first_name, last_name, access_token, company_id and company_name; a value is null
     * when nothing was stored.
     */
    public HashMap<String, String> getUserDetails() {
        HashMap<String, String> user = new HashMap<>();
        user.put(KEY_ID, pref.getString(KEY_ID, null));
        user.put(KEY_FIRST_NAME, pref.getString(KEY_FIRST_NAME, null));
        user.put(KEY_LAST_NAME, pref.getString(KEY_LAST_NAME, null));
        user.put(KEY_ACCESS_TOKEN, pref.getString(KEY_ACCESS_TOKEN, null));
        user.put(KEY_COMPANY_ID, pref.getString(KEY_COMPANY_ID, null));
        user.put(KEY_COMPANY_NAME, pref.getString(KEY_COMPANY_NAME, null));
        return user;
    }

    public boolean isLoggedIn() {
        return pref.getBoolean(IS_LOGIN, false);
    }

    /**
     * Forgets everything stored, the server address and colours included.
     */
    public void logoutUser() {
        pref.edit().clear().apply();
    }

    /**
     * The server address the user signed in to; it must end with "/".
     */
    public void setCA_BaseURL(String baseUrl) {
        pref.edit().putString(KEY_CA_BASE_URL, baseUrl).apply();
    }

    public String getCA_BaseURL() {
        return pref.getString(KEY_CA_BASE_URL, null);
    }

    /**
     * Stores the workspace in use and whether the user may approve bookings. checkInDist "0" turns
     * the distance check of the pass off.
     */
    public void setworkspaceList(String id, String lat, String lng, String checkInDist, boolean supervisor) {
        pref.edit()
                .putString(KEY_WORKSPACE_ID, id)
                .putString(KEY_WORKSPACE_LAT, lat)
                .putString(KEY_WORKSPACE_LONG, lng)
                .putString(KEY_CHECK_IN_DIST, checkInDist)
                .putString(KEY_SUPERVISOR, String.valueOf(supervisor))
                .apply();
    }

    /**
     * Keys Isworkspace_id, Isworkspace_lat, Isworkspace_long, check_in_dist and is_supervisor
     * ("true" or "false"). check_in_dist is never null: it reads "0" when unset.
     */
    public HashMap<String, String> getworkspaceList() {
        HashMap<String, String> workspace = new HashMap<>();
        workspace.put(KEY_WORKSPACE_ID, pref.getString(KEY_WORKSPACE_ID, null));
        workspace.put(KEY_WORKSPACE_LAT, pref.getString(KEY_WORKSPACE_LAT, null));
        workspace.put(KEY_WORKSPACE_LONG, pref.getString(KEY_WORKSPACE_LONG, null));
        String dist = pref.getString(KEY_CHECK_IN_DIST, null);
        workspace.put(KEY_CHECK_IN_DIST, dist == null ? "0" : dist);
        workspace.put(KEY_SUPERVISOR, pref.getString(KEY_SUPERVISOR, "false"));
        return workspace;
    }

    /**
     * Stores the company colours, each "#RRGGBB" (or null to keep the default).
     */
    public void setColors(String header, String button, String selected, String booked) {
        pref.edit()
                .putString(KEY_HEADER_COLOR, header)
                .putString(KEY_BUTTON_COLOR, button)
                .putString(KEY_SELECTED_COLOR, selected)
                .putString(KEY_BOOKED_COLOR, booked)
                .apply();
    }

    /**
     * "" when unset, which callers read as "use colorPrimary".
     */
    public String getHeaderColor() {
        return pref.getString(KEY_HEADER_COLOR, "");
    }

    public String getbtnColor() {
        return colorOr(KEY_BUTTON_COLOR, primaryColor());
    }

    public String getSelactedColor() {
        return colorOr(KEY_SELECTED_COLOR, primaryColor());
    }

    public String getBookedColor() {
        return colorOr(KEY_BOOKED_COLOR, DEFAULT_BOOKED_COLOR);
    }

    /**
     * Stores the five floor-plan lists of booking/getBays, each a comma-separated string.
     */
    public void setMeetingFloorPlans(String available, String booked, String names, String awaiting, String restricted) {
        pref.edit()
                .putString(KEY_MEETING_AVAILABLE, available)
                .putString(KEY_MEETING_BOOKED, booked)
                .putString(KEY_MEETING_NAMES, names)
                .putString(KEY_MEETING_AWAITING, awaiting)
                .putString(KEY_MEETING_RESTRICTED, restricted)
                .apply();
    }

    public List<String> getMeetingavailable() {
        return splitList(KEY_MEETING_AVAILABLE);
    }

    public List<String> getMeetingbooked() {
        return splitList(KEY_MEETING_BOOKED);
    }

    public List<String> getMeetingnames() {
        return splitList(KEY_MEETING_NAMES);
    }

    public List<String> getMeetingawaiting() {
        return splitList(KEY_MEETING_AWAITING);
    }

    public List<String> getMeetingarestricted() {
        return splitList(KEY_MEETING_RESTRICTED);
    }

    /**
     * Stores the meeting room picked for booking. bookedSlots is the JSON text of its booked
     * slots.
     */
    public void setMeetingBookingDetail(String bayName, String floorName, String bayDescription, String bayId,
                                        String bayParentName, String seatsCount, String floorPlanURL, String bookedSlots) {
        pref.edit()
                .putString(KEY_BAY_NAME, bayName)
                .putString(KEY_FLOOR_NAME, floorName)
                .putString(KEY_BAY_DESCRIPTION, bayDescription)
                .putString(KEY_BAY_ID, bayId)
                .putString(KEY_BAY_PARENT_NAME, bayParentName)
                .putString(KEY_SEATS_COUNT, seatsCount)
                .putString(KEY_FLOOR_PLAN_URL, floorPlanURL)
                .putString(KEY_BOOKED_SLOTS, bookedSlots)
                .apply();
    }

    /**
     * Keys bayName, floorName, bayDescription, bayId, bayParentName, seatsCount, floorPlanURL and
     * bookedSlots.
     */
    public HashMap<String, String> getMeetingBookingDetail() {
        HashMap<String, String> detail = new HashMap<>();
        detail.put(KEY_BAY_NAME, pref.getString(KEY_BAY_NAME, null));
        detail.put(KEY_FLOOR_NAME, pref.getString(KEY_FLOOR_NAME, null));
        detail.put(KEY_BAY_DESCRIPTION, pref.getString(KEY_BAY_DESCRIPTION, null));
        detail.put(KEY_BAY_ID, pref.getString(KEY_BAY_ID, null));
        detail.put(KEY_BAY_PARENT_NAME, pref.getString(KEY_BAY_PARENT_NAME, null));
        detail.put(KEY_SEATS_COUNT, pref.getString(KEY_SEATS_COUNT, null));
        detail.put(KEY_FLOOR_PLAN_URL, pref.getString(KEY_FLOOR_PLAN_URL, null));
        detail.put(KEY_BOOKED_SLOTS, pref.getString(KEY_BOOKED_SLOTS, null));
        return detail;
    }

    /**
     * The stored colour, or the fallback when it is unset or empty, so Color.parseColor always
     * gets a value.
     */
    private String colorOr(String key, String fallback) {
        String color = pref.getString(key, null);
        return color == null || color.isEmpty() ? fallback : color;
    }

    private String primaryColor() {
        return String.format("#%06X", 0xFFFFFF & ContextCompat.getColor(context, R.color.colorPrimary));
    }

    /**
     * null when unset, an empty list for an empty string, else the trimmed comma-separated parts.
     */
    private List<String> splitList(String key) {
        String value = pref.getString(key, null);
        if (value == null) {
            return null;
        }
        List<String> list = new ArrayList<>();
        for (String part : value.split(",")) {
            String item = part.trim();
            if (!item.isEmpty()) {
                list.add(item);
            }
        }
        return list;
    }
}
