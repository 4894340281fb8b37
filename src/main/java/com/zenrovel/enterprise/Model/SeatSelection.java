package com.zenrovel.enterprise.Model;

/**
 * A desk the user has picked on the seat map, by id and label.
 */
public class SeatSelection {

    private int seatId;
    private String seatName;

    public SeatSelection(int seatId, String seatName) {
        this.seatId = seatId;
        this.seatName = seatName;
    }

    public int getSeatId() {
        return seatId;
    }

    public String getSeatName() {
        return seatName;
    }
}
