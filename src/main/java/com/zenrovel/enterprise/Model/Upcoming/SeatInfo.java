/*
 * Describes where a booked seat sits, by workspace, floor, bay, inventory and coordinates, as Gson
 * decodes it from JSON using the keys in @SerializedName. Fields change only through the accessors
 * or through Gson, and toString gives a one-line dump for logging.
 */
package com.zenrovel.enterprise.Model.Upcoming;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SeatInfo implements Serializable {

	@SerializedName("floor_name")
	private String floorName;

	/**
	 * Longitude is kept as a string, as is lat. Converting either with Double.parseDouble throws
	 * NumberFormatException on a non-numeric value and NullPointerException when the key was
	 * absent.
	 */
	@SerializedName("lng")
	private String lng;

	@SerializedName("seat_name")
	private String seatName;

	@SerializedName("bay_name")
	private String bayName;

	@SerializedName("bay_id")
	private String bay_id;

	@SerializedName("inventory_name")
	private String inventoryName;

	@SerializedName("workspace_name")
	private String workspaceName;

	@SerializedName("lat")
	private String lat;

	@SerializedName("floor_id")
	private String floor_id;


	public String getBay_id() {
		return bay_id;
	}

	public void setBay_id(String bay_id) {
		this.bay_id = bay_id;
	}

	public void setFloorName(String floorName){
		this.floorName = floorName;
	}

	public String getFloorName(){
		return floorName;
	}

	public void setLng(String lng){
		this.lng = lng;
	}

	public String getLng(){
		return lng;
	}

	public void setSeatName(String seatName){
		this.seatName = seatName;
	}

	public String getSeatName(){
		return seatName;
	}

	public void setBayName(String bayName){
		this.bayName = bayName;
	}

	public String getBayName(){
		return bayName;
	}

	public void setInventoryName(String inventoryName){
		this.inventoryName = inventoryName;
	}

	public String getInventoryName(){
		return inventoryName;
	}

	public void setWorkspaceName(String workspaceName){
		this.workspaceName = workspaceName;
	}

	public String getWorkspaceName(){
		return workspaceName;
	}

	public void setLat(String lat){
		this.lat = lat;
	}

	public String getLat(){
		return lat;
	}

	public String getFloor_id() {
		return floor_id;
	}

	public void setFloor_id(String floor_id) {
		this.floor_id = floor_id;
	}

	/**
	 * Joins the fields in the form name='value' and prints null for unset ones, for example
	 * SeatInfo{floorName='F1', lng='null', ...}. floor_id is not part of this string.
	 */
	@Override
	public String toString() {
		return "SeatInfo{" +
				"floorName='" + floorName + '\'' +
				", lng='" + lng + '\'' +
				", seatName='" + seatName + '\'' +
				", bayName='" + bayName + '\'' +
				", bay_id='" + bay_id + '\'' +
				", inventoryName='" + inventoryName + '\'' +
				", workspaceName='" + workspaceName + '\'' +
				", lat='" + lat + '\'' +
				'}';
	}
}
