/*
 * Gson fills this answer. PantryOrderFragment checks only the HTTP code and a non-null body, and
 * treats a null data list as no orders.
 */
package com.zenrovel.enterprise.Model.TodayOrders;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Answer of pantrymanagement/orders-list: today's orders.
 */
public class TodayOrdersResponse {

    @SerializedName("status")
    private int status;

    @SerializedName("data")
    private List<OrderDetails> data;

    public int getStatus() {
        return status;
    }

    public List<OrderDetails> getData() {
        return data;
    }
}
