/*
 * Gson fills one history entry per JSON object, using the snake_case keys in @SerializedName.
 * Every field keeps its raw JSON form: times, speed and day count stay strings and are never
 * parsed here. The setters and getters only store and return values, and toString lists every
 * field under its JSON key.
 */
package com.jalvolia.model.speed.history;

import com.google.gson.annotations.SerializedName;

public class RowsItem{

	/**
	 * Kept as the raw string from the JSON; no date parsing or time zone handling happens in this
	 * class, and the same goes for end_time and created_at.
	 */
	@SerializedName("start_time")
	private String startTime;

	/**
	 * An int, so a missing "status_code" key leaves 0, which cannot be told apart from a real code
	 * of 0.
	 */
	@SerializedName("status_code")
	private int statusCode;

	@SerializedName("end_time")
	private String endTime;

	@SerializedName("created_at")
	private String createdAt;

	@SerializedName("id")
	private int id;

	/**
	 * Declared as Object, so Gson picks the Java type from the JSON: null stays null, a string
	 * gives a String, a number gives a Double and an object gives a map.
	 */
	@SerializedName("created_by")
	private Object createdBy;

	@SerializedName("speed")
	private String speed;

	/**
	 * A String even though it counts days, so arithmetic needs parsing; for example, "30" must
	 * pass through Integer.parseInt first.
	 */
	@SerializedName("total_days")
	private String totalDays;

	@SerializedName("status")
	private String status;

	public void setStartTime(String startTime){
		this.startTime = startTime;
	}

	public String getStartTime(){
		return startTime;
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

	public void setId(int id){
		this.id = id;
	}

	public int getId(){
		return id;
	}

	public void setCreatedBy(Object createdBy){
		this.createdBy = createdBy;
	}

	public Object getCreatedBy(){
		return createdBy;
	}

	public void setSpeed(String speed){
		this.speed = speed;
	}

	public String getSpeed(){
		return speed;
	}

	public void setTotalDays(String totalDays){
		this.totalDays = totalDays;
	}

	public String getTotalDays(){
		return totalDays;
	}

	public void setStatus(String status){
		this.status = status;
	}

	public String getStatus(){
		return status;
	}

	/**
	 * Uses the JSON key names rather than the Java field names, and quotes numbers too, so id 5
	 * prints as id = '5'.
	 */
	@Override
 	public String toString(){
		return 
			"RowsItem{" + 
			"start_time = '" + startTime + '\'' + 
			",status_code = '" + statusCode + '\'' + 
			",end_time = '" + endTime + '\'' + 
			",created_at = '" + createdAt + '\'' + 
			",id = '" + id + '\'' + 
			",created_by = '" + createdBy + '\'' + 
			",speed = '" + speed + '\'' + 
			",total_days = '" + totalDays + '\'' + 
			",status = '" + status + '\'' + 
			"}";
		}
}
