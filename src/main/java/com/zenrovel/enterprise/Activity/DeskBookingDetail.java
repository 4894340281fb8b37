package com.zenrovel.enterprise.Activity;

import android.os.Bundle;

import com.zenrovel.enterprise.Model.SeatList.AllowUser;
import com.zenrovel.enterprise.Model.SeatList.AvailablityItem;
import com.zenrovel.enterprise.Model.SeatSelection;
import com.zenrovel.enterprise.R;
import com.zenrovel.enterprise.Utility.StaticUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * The desk map of the chosen day: SeatListAdaptor draws the seats and reports taps here.
 */
public class DeskBookingDetail extends BaseActivity {

    /**
     * Bookings that hold a desk on the chosen day (SeatListResponse.getBooked()).
     */
    List<AvailablityItem> bookedSeat = new ArrayList<>();

    /**
     * The desk the user picked; SeatListAdaptor paints it in the selection colour.
     */
    List<SeatSelection> seatSelected = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_desk_booking_detail);
    }

    /**
     * True when one of the bookings holds the desk with this id.
     */
    public boolean contains(List<AvailablityItem> bookedSeat, int seatId) {
        if (bookedSeat == null) {
            return false;
        }
        for (AvailablityItem item : bookedSeat) {
            if (item.getSeat_id() == seatId) {
                return true;
            }
        }
        return false;
    }

    /**
     * Tells who booked the desk.
     */
    public void bookedDetail(int seatId) {
        for (AvailablityItem item : bookedSeat) {
            if (item.getSeat_id() == seatId) {
                StaticUtil.showIOSLikeDialog(this, "This desk is booked by " + item.getBooked_by());
                return;
            }
        }
    }

    /**
     * Selects the tapped desk (one at a time), or drops it when selected is false.
     */
    public void onClickonSeat(int seatId, int position, String seatLabel, boolean selected) {
        seatSelected.clear();
        if (selected) {
            seatSelected.add(new SeatSelection(seatId, seatLabel));
        }
    }

    /**
     * Names the users an exclusive desk is kept for.
     */
    public void onClickonExcultive(List<AllowUser> allowedUsers, String seatLabel) {
        StringBuilder names = new StringBuilder();
        if (allowedUsers != null) {
            for (AllowUser user : allowedUsers) {
                if (names.length() > 0) {
                    names.append(", ");
                }
                names.append(user.getEmployee_name());
            }
        }
        StaticUtil.showIOSLikeDialog(this, "Desk " + seatLabel + " is reserved for " + names);
    }

    /**
     * Gives the reason a hidden desk cannot be booked.
     */
    public void onClickonHideDesk(String deactivateReason) {
        StaticUtil.showIOSLikeDialog(this, "This desk is not available: " + deactivateReason);
    }

    public List<SeatSelection> getSeatSelected() {
        return seatSelected;
    }
}
