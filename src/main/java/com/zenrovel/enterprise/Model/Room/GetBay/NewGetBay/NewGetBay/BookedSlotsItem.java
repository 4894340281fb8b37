package com.zenrovel.enterprise.Model.Room.GetBay.NewGetBay.NewGetBay;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A booked time of a meeting room, both ends as "yyyy-MM-dd hh:mm a".
 */
public class BookedSlotsItem implements Serializable {

    @SerializedName("start_datetime")
    private String start_datetime;

    @SerializedName("end_datetime")
    private String end_datetime;

    public String getStart_datetime() {
        return start_datetime;
    }

    public String getEnd_datetime() {
        return end_datetime;
    }
}
