package com.zenrovel.enterprise.Model.Room.GetBay.NewGetBay.NewGetBay;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * A bay parent (a group of meeting rooms or desk areas) with its floor and inventory. Travels as
 * a Serializable Intent extra, so everything it holds is Serializable too.
 */
public class NewBaysItem implements Serializable {

    @SerializedName("bay_parent_id")
    private int bay_parent_id;

    @SerializedName("bay_parent_name")
    private String bayParentName;

    @SerializedName("floor_plan_url")
    private String floor_planURL;

    @SerializedName("floor_info")
    private List<NewFloorInfoItem> floorInfo;

    @SerializedName("inventory")
    private List<NewInventoryItem> inventory;

    public int getBay_parent_id() {
        return bay_parent_id;
    }

    public String getBayParentName() {
        return bayParentName;
    }

    public String getFloor_planURL() {
        return floor_planURL;
    }

    public List<NewFloorInfoItem> getFloorInfo() {
        return floorInfo;
    }

    public List<NewInventoryItem> getInventory() {
        return inventory;
    }
}
