package com.zenrovel.enterprise.Model.SeatList;

import com.google.gson.annotations.SerializedName;

/**
 * One booking that holds a desk on the chosen day (name spelled as the server's key).
 */
public class AvailablityItem {

    @SerializedName("seat_id")
    private int seat_id;

    @SerializedName("booked_by")
    private String booked_by;

    @SerializedName("start_datetime")
    private String start_datetime;

    @SerializedName("end_datetime")
    private String end_datetime;

    public int getSeat_id() {
        return seat_id;
    }

    public String getBooked_by() {
        return booked_by;
    }

    public String getStart_datetime() {
        return start_datetime;
    }

    public String getEnd_datetime() {
        return end_datetime;
    }
}
