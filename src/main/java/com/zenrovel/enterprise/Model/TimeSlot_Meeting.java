package com.zenrovel.enterprise.Model;

import java.util.Date;

/**
 * One start time of a day. selected means the slot is free to book; false is drawn grey.
 */
public class TimeSlot_Meeting {

    private Date timeSlot;
    private boolean selected;

    public TimeSlot_Meeting(Date timeSlot, boolean selected) {
        this.timeSlot = timeSlot;
        this.selected = selected;
    }

    public Date getTimeSlot() {
        return timeSlot;
    }

    public boolean getSelected() {
        return selected;
    }
}
