/*
 * Gson fills this from one inventory entry of a bay parent. It stays Serializable together with
 * allowed_users and BookedSlotsItem, so a NewBaysItem holding it can travel as an Intent extra.
 * Deserialization is the only thing that sets its fields.
 */
package com.zenrovel.enterprise.Model.Room.GetBay.NewGetBay.NewGetBay;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * One meeting room (or desk area) of a bay parent. An exclusive one may be booked only by its
 * allowed users.
 */
public class NewInventoryItem implements Serializable {

    @SerializedName("bay_id")
    private int bayId;

    @SerializedName("bay_name")
    private String bayName;

    @SerializedName("bay_description")
    private String bayDescription;

    @SerializedName("seats_count")
    private int seatsCount;

    /**
     * Reads false when the key is absent, since a boolean defaults to false. When it is true,
     * allowed_users lists who may book.
     */
    @SerializedName("exclusion_flag")
    private boolean exclusion_flag;

    @SerializedName("allowed_users")
    private List<allowed_users> allowed_users;

    /**
     * Each slot's ends are text in "yyyy-MM-dd hh:mm a". The list is null when the key is absent.
     */
    @SerializedName("booked_slots")
    private List<BookedSlotsItem> booked_slots;

    public int getBayId() {
        return bayId;
    }

    public String getBayName() {
        return bayName;
    }

    public String getBayDescription() {
        return bayDescription;
    }

    public int getSeatsCount() {
        return seatsCount;
    }

    public boolean isExclusion_flag() {
        return exclusion_flag;
    }

    public List<allowed_users> getAllowed_users() {
        return allowed_users;
    }

    public List<BookedSlotsItem> getBooked_slots() {
        return booked_slots;
    }
}
