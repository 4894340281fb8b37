/*
 * Carries one seat booking as Gson reads it from JSON, mapping the snake_case keys in
 * @SerializedName onto fields that are read and written only through plain accessors.
 */
package com.zenrovel.enterprise.Model.SeatBook;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BookingInfoItem implements Serializable{

	/**
	 * All five values, including the ids and the date, are kept as strings exactly as sent, so any
	 * numeric or date use needs parsing by the caller. Each value is null when its key is absent.
	 */
	@SerializedName("seat_id")
	private String seatId;

	@SerializedName("seat_name")
	private String seat_name;

	@SerializedName("booking_date")
	private String bookingDate;

	@SerializedName("booking_employee_id")
	private String bookingEmployeeId;

	@SerializedName("booking_number")
	private String bookingNumber;

	public void setBookingNumber(String bookingNumber){
		this.bookingNumber = bookingNumber;
	}

	public String getBookingNumber(){
		return bookingNumber;
	}

	public void setBookingEmployeeId(String bookingEmployeeId){
		this.bookingEmployeeId = bookingEmployeeId;
	}

	public String getBookingEmployeeId(){
		return bookingEmployeeId;
	}

	public void setBookingDate(String bookingDate){
		this.bookingDate = bookingDate;
	}

	public String getBookingDate(){
		return bookingDate;
	}

	public void setSeatId(String seatId){
		this.seatId = seatId;
	}

	public String getSeatId(){
		return seatId;
	}

	public String getSeat_name() {
		return seat_name;
	}

	public void setSeat_name(String seat_name) {
		this.seat_name = seat_name;
	}
}
