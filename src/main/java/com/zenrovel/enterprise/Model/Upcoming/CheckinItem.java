package com.zenrovel.enterprise.Model.Upcoming;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One check-in or check-out of a booking. Travels in a Bundle, so it stays Serializable.
 */
public class CheckinItem implements Serializable {

    @SerializedName("customer_id")
    private String customerId;

    /**
     * "IN" or "OUT".
     */
    @SerializedName("status")
    private String status;

    @SerializedName("checkin_time")
    private String checkin_time;

    public String getCustomerId() {
        return customerId;
    }

    public String getStatus() {
        return status;
    }

    public String getCheckin_time() {
        return checkin_time;
    }
}
