/*
 * Gson fills one history row from seven JSON keys, each mapped by @SerializedName onto a private
 * String. The getters and setters pass values through untouched, and toString prints them in
 * declaration order under their JSON names.
 */
package com.jalvolia.model.disconnet;

import com.google.gson.annotations.SerializedName;

/**
 * One row of temporary disconnection history. Every field is shown as text, so all stay
 * Strings.
 */
public class RowsItem {

	@SerializedName("billing_cycle")
	private String billingCycle;

	/**
	 * Kept exactly as the server sends it; nothing here parses the date, so its format is whatever
	 * the JSON holds.
	 */
	@SerializedName("start_date")
	private String startDate;

	/**
	 * Like start_date, raw text that can be null if the key is absent.
	 */
	@SerializedName("end_date")
	private String endDate;

	@SerializedName("reason")
	private String reason;

	@SerializedName("action")
	private String action;

	@SerializedName("created_at")
	private String createdAt;

	/**
	 * Stored as sent, so a match against a fixed status word with equals is case sensitive.
	 */
	@SerializedName("status")
	private String status;

	public void setBillingCycle(String billingCycle){
		this.billingCycle = billingCycle;
	}

	public String getBillingCycle(){
		return billingCycle;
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

	public String getEndDate(){
		return endDate;
	}

	public void setReason(String reason){
		this.reason = reason;
	}

	public String getReason(){
		return reason;
	}

	public void setAction(String action){
		this.action = action;
	}

	public String getAction(){
		return action;
	}

	public void setCreatedAt(String createdAt){
		this.createdAt = createdAt;
	}

	public String getCreatedAt(){
		return createdAt;
	}

	public void setStatus(String status){
		this.status = status;
	}

	public String getStatus(){
		return status;
	}

	@Override
 	public String toString(){
		// A field left null prints as the word null inside the quotes, not as an empty string.
		return 
			"RowsItem{" + 
			"billing_cycle = '" + billingCycle + '\'' + 
			",start_date = '" + startDate + '\'' + 
			",end_date = '" + endDate + '\'' + 
			",reason = '" + reason + '\'' + 
			",action = '" + action + '\'' + 
			",created_at = '" + createdAt + '\'' + 
			",status = '" + status + '\'' + 
			"}";
		}
}
