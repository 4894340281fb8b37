/*
 * Gson fills one booking entry, and no setters exist. Being Serializable lets the whole booking
 * travel in an Intent or Bundle. That holds only while its nested types are Serializable too, as
 * CancelledBy and CheckinItem are.
 */
package com.zenrovel.enterprise.Model.Upcoming;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * One booking of booking/history or booking/pending-bookings. Dates are text in the form
 * "yyyy-MM-dd hh:mm a". guest_info is a String holding JSON text, read as is by E_Pass.
 */
public class HistoryDataItem implements Serializable {

    @SerializedName("booking_number")
    private String bookingNumber;

    @SerializedName("type")
    private String type;

    @SerializedName("status")
    private String status;

    /**
     * In the pattern "hh" is the 12-hour clock and "a" the AM/PM marker, so "03:30 PM" means
     * 15:30. Parsing with "HH" instead would drop the marker.
     */
    @SerializedName("start_datetime")
    private String startDatetime;

    @SerializedName("end_datetime")
    private String endDatetime;

    @SerializedName("seats")
    private String seats;

    @SerializedName("meeting_topic")
    private String meetingTopic;

    @SerializedName("seat_info")
    private SeatInfo seatInfo;

    @SerializedName("cancelled_reason")
    private String cancelled_reason;

    /**
     * Null when the booking was not cancelled.
     */
    @SerializedName("cancelled_by")
    private CancelledBy cancelled_by;

    /**
     * Each entry is an "IN" or "OUT" record. The list is null when the answer has no checkin key.
     */
    @SerializedName("checkin")
    private List<CheckinItem> checkin;

    @SerializedName("host_id")
    private String host_id;

    @SerializedName("host_name")
    private String host_name;

    @SerializedName("participants")
    private List<ParticipantItem> participants;

    /**
     * The server must send this as a quoted string of JSON text. A bare JSON array or object in
     * its place makes Gson fail the parse of the whole answer. Guests are later built by hand from
     * its name, email and mobile keys.
     */
    @SerializedName("guest_info")
    private String guest_info;

    @SerializedName("workspace_id")
    private String workspace_id;

    public String getBookingNumber() {
        return bookingNumber;
    }

    public String getType() {
        return type;
    }

    public String getStatus() {
        return status;
    }

    public String getStartDatetime() {
        return startDatetime;
    }

    public String getEndDatetime() {
        return endDatetime;
    }

    public String getSeats() {
        return seats;
    }

    public String getMeetingTopic() {
        return meetingTopic;
    }

    public SeatInfo getSeatInfo() {
        return seatInfo;
    }

    public String getCancelled_reason() {
        return cancelled_reason;
    }

    public CancelledBy getCancelled_by() {
        return cancelled_by;
    }

    public List<CheckinItem> getCheckin() {
        return checkin;
    }

    public String getHost_id() {
        return host_id;
    }

    public String getHost_name() {
        return host_name;
    }

    public List<ParticipantItem> getParticipants() {
        return participants;
    }

    public String getGuest_info() {
        return guest_info;
    }

    public String getWorkspace_id() {
        return workspace_id;
    }
}
