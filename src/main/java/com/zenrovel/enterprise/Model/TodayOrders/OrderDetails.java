/*
 * Gson fills one of today's orders. PantryOrderFragment reads orderId and deliveryStatus to choose
 * and post the next status. The order's item lines sit in data.
 */
package com.zenrovel.enterprise.Model.TodayOrders;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One pantry order of today. grand_total is text holding a number; meeting_room 0 means delivery
 * to a desk.
 */
public class OrderDetails {

    @SerializedName("order_id")
    private int orderId;

    @SerializedName("ordered_by")
    private String orderedBy;

    /**
     * Needs parsing before any arithmetic, for example "120.50" through Double.parseDouble gives
     * 120.5.
     */
    @SerializedName("grand_total")
    private String grandTotal;

    /**
     * "Pending", "Ready for Pickup" or "Delivered".
     */
    @SerializedName("delivery_status")
    private String deliveryStatus;

    /**
     * An int defaults to 0, so a missing key also reads as desk delivery.
     */
    @SerializedName("meeting_room")
    private int meetingRoom;

    @SerializedName("seat_name")
    private String seatName;

    @SerializedName("location")
    private String location;

    /**
     * Null when the answer has no data key.
     */
    @SerializedName("data")
    private List<OrderItemDetail> data;

    public int getOrderId() {
        return orderId;
    }

    public String getOrderedBy() {
        return orderedBy;
    }

    public String getGrandTotal() {
        return grandTotal;
    }

    public String getDeliveryStatus() {
        return deliveryStatus;
    }

    public int getMeetingRoom() {
        return meetingRoom;
    }

    public String getSeatName() {
        return seatName;
    }

    public String getLocation() {
        return location;
    }

    public List<OrderItemDetail> getData() {
        return data;
    }
}
