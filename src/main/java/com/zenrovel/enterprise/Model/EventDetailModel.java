package com.zenrovel.enterprise.Model;

import java.util.Date;

/**
 * One calendar event: the day of a booking, its type ("desk", "meeting", "home", "store" or
 * "leave") and the title shown for it.
 */
public class EventDetailModel {

    private Date eventDate;
    private String eventType;
    private String eventTitle;

    public EventDetailModel(Date eventDate, String eventType, String eventTitle) {
        this.eventDate = eventDate;
        this.eventType = eventType;
        this.eventTitle = eventTitle;
    }

    public Date getEventDate() {
        return eventDate;
    }

    public String getEventType() {
        return eventType;
    }

    public String getEventTitle() {
        return eventTitle;
    }
}
