/*
 * Gson maps one desk of booking/getSeats. Besides its label, colour and exclusivity, the desk
 * carries an optional hiding window with a deactivation reason. Its bookings for the day sit in
 * availablity, which uses the same AvailablityItem type as SeatListResponse.booked.
 */
package com.zenrovel.enterprise.Model.SeatList;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One desk of booking/getSeats. seat_colors is "#RRGGBB"; hide_from and hide_till are
 * "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'" or null. The key "availablity" is spelled as the server sends it.
 */
public class SeatsItem {

    @SerializedName("seat_id")
    private int seatId;

    @SerializedName("seat_name")
    private String seat_name;

    @SerializedName("seat_colors")
    private String seat_colors;

    /**
     * When this is true, allowed_users names who may book the desk, and each employee_id is
     * compared with the user id as text; a missing key reads as false.
     */
    @SerializedName("exclusion_flag")
    private boolean exclusion_flag;

    @SerializedName("allowed_users")
    private List<AllowUser> allowed_users;

    /**
     * In that pattern the trailing Z is a quoted literal, so a SimpleDateFormat built from it
     * reads the time in its own zone unless it is set to UTC.
     */
    @SerializedName("hide_from")
    private String hide_from;

    @SerializedName("hide_till")
    private String hide_till;

    @SerializedName("deactivate_reason")
    private String deactivate_reason;

    @SerializedName("availablity")
    private List<AvailablityItem> availablity;

    public int getSeatId() {
        return seatId;
    }

    public String getSeat_name() {
        return seat_name;
    }

    public String getSeat_colors() {
        return seat_colors;
    }

    public boolean isExclusion_flag() {
        return exclusion_flag;
    }

    public List<AllowUser> getAllowed_users() {
        return allowed_users;
    }

    public String getHide_from() {
        return hide_from;
    }

    public String getHide_till() {
        return hide_till;
    }

    public String getDeactivate_reason() {
        return deactivate_reason;
    }

    public List<AvailablityItem> getAvailablity() {
        return availablity;
    }
}
