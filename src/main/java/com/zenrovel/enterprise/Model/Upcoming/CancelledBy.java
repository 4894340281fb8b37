package com.zenrovel.enterprise.Model.Upcoming;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The user who cancelled a booking (the cancelled_by object of HistoryDataItem).
 */
public class CancelledBy implements Serializable {

    @SerializedName("first_name")
    private String first_name;

    @SerializedName("last_name")
    private String last_name;

    public String getFirst_name() {
        return first_name;
    }

    public String getLast_name() {
        return last_name;
    }
}
