/*
 * Gson maps one item line's comments and walk_in flag; walkIn reads false when the key is absent.
 */
package com.zenrovel.enterprise.Model.TodayOrders;

import com.google.gson.annotations.SerializedName;

/**
 * One item line of a pantry order.
 */
public class OrderItemDetail {

    @SerializedName("comments")
    private String comments;

    @SerializedName("walk_in")
    private boolean walkIn;

    public String getComments() {
        return comments;
    }

    public boolean isWalkIn() {
        return walkIn;
    }
}
