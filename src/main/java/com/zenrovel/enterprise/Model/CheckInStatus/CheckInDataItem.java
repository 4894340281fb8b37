package com.zenrovel.enterprise.Model.CheckInStatus;

import com.google.gson.annotations.SerializedName;

/**
 * One check-in state of a booking: status "IN" or "OUT" and when it was recorded.
 */
public class CheckInDataItem {

    @SerializedName("status")
    private String status;

    @SerializedName("checkin_time")
    private String checkin_time;

    public String getStatus() {
        return status;
    }

    public String getCheckin_time() {
        return checkin_time;
    }
}
