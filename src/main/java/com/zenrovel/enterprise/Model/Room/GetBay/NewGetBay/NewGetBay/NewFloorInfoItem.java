package com.zenrovel.enterprise.Model.Room.GetBay.NewGetBay.NewGetBay;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The floor a bay parent is on.
 */
public class NewFloorInfoItem implements Serializable {

    @SerializedName("floor_id")
    private String floorId;

    @SerializedName("floor_name")
    private String floorName;

    public String getFloorId() {
        return floorId;
    }

    public String getFloorName() {
        return floorName;
    }
}
