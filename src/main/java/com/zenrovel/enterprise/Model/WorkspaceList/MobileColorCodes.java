/*
 * Gson fills the four private fields from the JSON keys named in each @SerializedName; with
 * getters only, a key missing from the answer leaves its getter returning null.
 */
package com.zenrovel.enterprise.Model.WorkspaceList;

import com.google.gson.annotations.SerializedName;

/**
 * The company's app colours, each "#RRGGBB". They are stored in the session at sign-in.
 */
public class MobileColorCodes {

    @SerializedName("header_color")
    private String header_color;

    @SerializedName("button_color")
    private String button_color;

    @SerializedName("selected_color")
    private String selected_color;

    /**
     * UserSessionManager falls back to a grey for the booked colour, not colorPrimary, when it is
     * null or empty.
     */
    @SerializedName("booked_color")
    private String booked_color;

    public String getHeader_color() {
        return header_color;
    }

    public String getButton_color() {
        return button_color;
    }

    public String getSelected_color() {
        return selected_color;
    }

    public String getBooked_color() {
        return booked_color;
    }
}
