/*
 * Gson maps one JSON history object onto these eleven fields through the snake_case keys in
 * @SerializedName. Times, hour totals and billing cycle stay raw strings with no parsing or
 * validation. The setters and getters only store and return values, and toString prints every
 * field under its JSON key, for logging.
 */
package com.jalvolia.model.tempactivate.history;

import com.google.gson.annotations.SerializedName;

public class RowsItem{

	/**
	 * Kept as sent by the server, so ordering or comparing times needs parsing outside this class;
	 * the same applies to end_time and created_at.
	 */
	@SerializedName("start_time")
	private String startTime;

	@SerializedName("reason")
	private String reason;

	/**
	 * A String despite holding an hour count, so "12" must be parsed before any sum or comparison.
	 */
	@SerializedName("total_hrs")
	private String totalHrs;

	/**
	 * A missing key gives 0 because the field is primitive; the id below behaves the same way.
	 */
	@SerializedName("status_code")
	private int statusCode;

	@SerializedName("end_time")
	private String endTime;

	@SerializedName("created_at")
	private String createdAt;

	@SerializedName("action")
	private String action;

	@SerializedName("id")
	private int id;

	/**
	 * Stored as raw text, with no format enforced here.
	 */
	@SerializedName("billing_cycle")
	private String billingCycle;

	/**
	 * Typed Object, so Gson keeps null as null and turns a number into a Double, a string into a
	 * String and an object into a map.
	 */
	@SerializedName("created_by")
	private Object createdBy;

	@SerializedName("status")
	private String status;

	public void setStartTime(String startTime){
		this.startTime = startTime;
	}

	public String getStartTime(){
		return startTime;
	}

	public void setReason(String reason){
		this.reason = reason;
	}

	public String getReason(){
		return reason;
	}

	public void setTotalHrs(String totalHrs){
		this.totalHrs = totalHrs;
	}

	public String getTotalHrs(){
		return totalHrs;
	}

	public void setStatusCode(int statusCode){
		this.statusCode = statusCode;
	}

	public int getStatusCode(){
		return statusCode;
	}

	public void setEndTime(String endTime){
		this.endTime = endTime;
	}

	public String getEndTime(){
		return endTime;
	}

	public void setCreatedAt(String createdAt){
		this.createdAt = createdAt;
	}

	public String getCreatedAt(){
		return createdAt;
	}

	public void setAction(String action){
		this.action = action;
	}

	public String getAction(){
		return action;
	}

	public void setId(int id){
		this.id = id;
	}

	public int getId(){
		return id;
	}

	public void setBillingCycle(String billingCycle){
		this.billingCycle = billingCycle;
	}

	public String getBillingCycle(){
		return billingCycle;
	}

	public void setCreatedBy(Object createdBy){
		this.createdBy = createdBy;
	}

	public Object getCreatedBy(){
		return createdBy;
	}

	public void setStatus(String status){
		this.status = status;
	}

	public String getStatus(){
		return status;
	}

	/**
	 * Prints JSON key names and quotes every value, so statusCode 2 appears as status_code = '2'.
	 */
	@Override
 	public String toString(){
		return 
			"RowsItem{" + 
			"start_time = '" + startTime + '\'' + 
			",reason = '" + reason + '\'' + 
			",total_hrs = '" + totalHrs + '\'' + 
			",status_code = '" + statusCode + '\'' + 
			",end_time = '" + endTime + '\'' + 
			",created_at = '" + createdAt + '\'' + 
			",action = '" + action + '\'' + 
			",id = '" + id + '\'' + 
			",billing_cycle = '" + billingCycle + '\'' + 
			",created_by = '" + createdBy + '\'' + 
			",status = '" + status + '\'' + 
			"}";
		}
}
