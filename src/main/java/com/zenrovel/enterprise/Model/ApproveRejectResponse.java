package com.zenrovel.enterprise.Model;

import com.google.gson.annotations.SerializedName;

/**
 * Answer of booking/approve-reject-bookings. Callers only test that a body arrived.
 */
public class ApproveRejectResponse {

    @SerializedName("status")
    private int status;

    @SerializedName("message")
    private String message;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
