package com.zenrovel.enterprise.Model.SeatList;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Answer of booking/getSeats: the desks (data) and the bookings that hold them that day (booked).
 */
public class SeatListResponse {

    @SerializedName("status")
    private int status;

    @SerializedName("data")
    private List<SeatsItem> data;

    @SerializedName("booked")
    private List<AvailablityItem> booked;

    public int getStatus() {
        return status;
    }

    public List<SeatsItem> getData() {
        return data;
    }

    public List<AvailablityItem> getBooked() {
        return booked;
    }
}
