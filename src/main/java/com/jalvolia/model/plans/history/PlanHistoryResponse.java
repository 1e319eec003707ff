/*
 * Gson fills six Strings from one plan history entry: type, display name, start and end dates,
 * status and creation time. Nothing is parsed or validated here, so the dates keep their server
 * text and the accessors return exactly what was read or last set.
 */
package com.jalvolia.model.plans.history;

import com.google.gson.annotations.SerializedName;

/**
 * One plan change of the customer. status "Live" marks the current plan.
 */
public class PlanHistoryResponse {

	@SerializedName("plan_type")
	private String planType;

	@SerializedName("display_name")
	private String displayName;

	/**
	 * Raw date text; like end_date it is not parsed, so its format is set by the JSON.
	 */
	@SerializedName("start_date")
	private String startDate;

	/**
	 * "--" when the plan has no end date.
	 */
	@SerializedName("end_date")
	private String endDate;

	/**
	 * Stored as sent, so a match against "Live" with equals is case sensitive and "live" would not
	 * match.
	 */
	@SerializedName("status")
	private String status;

	@SerializedName("created_at")
	private String createdAt;

	public void setPlanType(String planType){
		this.planType = planType;
	}

	public String getPlanType(){
		return planType;
	}

	public void setDisplayName(String displayName){
		this.displayName = displayName;
	}

	public String getDisplayName(){
		return displayName;
	}

	public void setStartDate(String startDate){
		this.startDate = startDate;
	}

	public String getStartDate(){
		return startDate;
	}

	public void setEndDate(String endDate){
		this.endDate = endDate;
	}

	/**
	 * A caller that parses this as a date must first check for "--", which is not a date.
	 */
	public String getEndDate(){
		return endDate;
	}

	public void setStatus(String status){
		this.status = status;
	}

	public String getStatus(){
		return status;
	}

	public void setCreatedAt(String createdAt){
		this.createdAt = createdAt;
	}

	public String getCreatedAt(){
		return createdAt;
	}

	@Override
 	public String toString(){
		return 
			"PlanHistoryResponse{" + 
			"plan_type = '" + planType + '\'' + 
			",display_name = '" + displayName + '\'' + 
			",start_date = '" + startDate + '\'' + 
			",end_date = '" + endDate + '\'' + 
			",status = '" + status + '\'' + 
			",created_at = '" + createdAt + '\'' + 
			"}";
		}
}
