package com.zenrovel.enterprise.Model.Upcoming;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Answer of booking/history and booking/pending-bookings. data is null when the key is missing.
 */
public class HistoryResponse {

    @SerializedName("status")
    private int status;

    @SerializedName("message")
    private String message;

    @SerializedName("data")
    private List<HistoryDataItem> data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<HistoryDataItem> getData() {
        return data;
    }
}
