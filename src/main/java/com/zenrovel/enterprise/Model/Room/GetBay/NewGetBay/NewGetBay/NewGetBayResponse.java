/*
 * Holds the JSON reply for a bay lookup, which Gson fills by reflection: each field receives the
 * value of the key named in its @SerializedName, so a Java field can be renamed only if that
 * annotation keeps the same key. Besides the list of bays and a numeric status, it carries five
 * floor-plan strings, one for each meeting-area state. The class has no logic of its own, and its
 * getters and setters only read and write the fields.
 */
package com.zenrovel.enterprise.Model.Room.GetBay.NewGetBay.NewGetBay;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class NewGetBayResponse implements Serializable {

	/**
	 * Gson leaves this null rather than empty when the key is missing from the reply, so callers
	 * must check it before iterating. Java serialization of the whole response also needs
	 * NewBaysItem to be serializable.
	 */
	@SerializedName("bays")
	private List<NewBaysItem> bays;

	/**
	 * An int field defaults to 0 when the key is absent, so a missing status reads the same as a
	 * status of 0.
	 */
	@SerializedName("status")
	private int status;

	@SerializedName("meeting_available_floor_plan")
	private String meeting_available_floor_plan;

	@SerializedName("meeting_restricted_area_floor_plan")
	private String meeting_restricted_area_floor_plan;

	@SerializedName("meeting_names_floor_plan")
	private String meeting_names_floor_plan;

	@SerializedName("meeting_booked_floor_plan")
	private String meeting_booked_floor_plan;

	@SerializedName("meeting_awaiting_area_floor_plan")
	private String meeting_awaiting_area_floor_plan;

	public void setBays(List<NewBaysItem> bays){
		this.bays = bays;
	}

	public List<NewBaysItem> getBays(){
		return bays;
	}

	public void setStatus(int status){
		this.status = status;
	}

	public int getStatus(){
		return status;
	}

	public String getMeeting_available_floor_plan() {
		return meeting_available_floor_plan;
	}

	public void setMeeting_available_floor_plan(String meeting_available_floor_plan) {
		this.meeting_available_floor_plan = meeting_available_floor_plan;
	}

	public String getMeeting_booked_floor_plan() {
		return meeting_booked_floor_plan;
	}

	public void setMeeting_booked_floor_plan(String meeting_booked_floor_plan) {
		this.meeting_booked_floor_plan = meeting_booked_floor_plan;
	}

	public String getMeeting_names_floor_plan() {
		return meeting_names_floor_plan;
	}

	public void setMeeting_names_floor_plan(String meeting_names_floor_plan) {
		this.meeting_names_floor_plan = meeting_names_floor_plan;
	}

	public String getMeeting_awaiting_area_floor_plan() {
		return meeting_awaiting_area_floor_plan;
	}

	public void setMeeting_awaiting_area_floor_plan(String meeting_awaiting_area_floor_plan) {
		this.meeting_awaiting_area_floor_plan = meeting_awaiting_area_floor_plan;
	}

	public String getMeeting_restricted_area_floor_plan() {
		return meeting_restricted_area_floor_plan;
	}

	public void setMeeting_restricted_area_floor_plan(String meeting_restricted_area_floor_plan) {
		this.meeting_restricted_area_floor_plan = meeting_restricted_area_floor_plan;
	}
}
