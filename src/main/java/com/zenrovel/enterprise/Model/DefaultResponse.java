package com.zenrovel.enterprise.Model;

import com.google.gson.annotations.SerializedName;

/**
 * Plain status/message answer of the action endpoints. It is also parsed from error bodies, so
 * status is text: "1" on success, "0" on a refusal.
 */
public class DefaultResponse {

    @SerializedName("status")
    private String status;

    @SerializedName("message")
    private String message;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
