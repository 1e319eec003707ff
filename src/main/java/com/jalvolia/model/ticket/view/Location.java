/*
 * Gson model pairing a customer's and a staff member's coordinates with a staff image value and an
 * arrival time, all as strings.
 */
package com.jalvolia.model.ticket.view;

import com.google.gson.annotations.SerializedName;

public class Location {

	/**
	 * Coordinates stay as text, so callers must parse them, for example with Double.parseDouble,
	 * and must handle null or non-numeric values, since nothing here validates them.
	 */
	@SerializedName("customer_longitude")
	private String customer_longitude;

	@SerializedName("customer_latitude")
	private String customer_latitude;

	@SerializedName("staff_image")
	private String staff_image;

	@SerializedName("staff_longitude")
	private String staff_longitude;

	@SerializedName("staff_latitude")
	private String staff_latitude;

	/**
	 * Kept as raw text; no time format is parsed or enforced here.
	 */
	@SerializedName("arrival_time")
	private String arrival_time;

	public String getStaff_image() {
		return staff_image;
	}

	public void setStaff_image(String staff_image) {
		this.staff_image = staff_image;
	}

	public String getCustomer_latitude() {
		return customer_latitude;
	}

	public void setCustomer_latitude(String customer_latitude) {
		this.customer_latitude = customer_latitude;
	}

	public String getCustomer_longitude() {
		return customer_longitude;
	}

	public void setCustomer_longitude(String customer_longitude) {
		this.customer_longitude = customer_longitude;
	}

	public String getStaff_latitude() {
		return staff_latitude;
	}

	public void setStaff_latitude(String staff_latitude) {
		this.staff_latitude = staff_latitude;
	}

	public String getStaff_longitude() {
		return staff_longitude;
	}

	public void setStaff_longitude(String staff_longitude) {
		this.staff_longitude = staff_longitude;
	}

	public String getArrival_time() {
		return arrival_time;
	}

	public void setArrival_time(String arrival_time) {
		this.arrival_time = arrival_time;
	}

}
