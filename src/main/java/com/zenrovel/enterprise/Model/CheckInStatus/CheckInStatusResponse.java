package com.zenrovel.enterprise.Model.CheckInStatus;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Answer of booking/checkin-status. data holds the booking's check-ins, latest first, and is empty
 * when nobody has checked in yet.
 */
public class CheckInStatusResponse {

    @SerializedName("status")
    private int status;

    @SerializedName("data")
    private List<CheckInDataItem> data;

    public int getStatus() {
        return status;
    }

    public List<CheckInDataItem> getData() {
        return data;
    }
}
