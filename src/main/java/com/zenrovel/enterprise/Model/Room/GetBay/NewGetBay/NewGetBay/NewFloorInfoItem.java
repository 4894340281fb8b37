package com.zenrovel.enterprise.Model.Room.GetBay.NewGetBay.NewGetBay;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The floor a bay parent is on.
 */
public class NewFloorInfoItem implements Serializable {

    @SerializedName("floor_name")
    private String floorName;

    public String getFloorName() {
        return floorName;
    }
}
