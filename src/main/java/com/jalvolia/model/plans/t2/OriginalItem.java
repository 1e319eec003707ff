/*
 * Gson reads three Strings for one requested plan change: the plan's display name, the date of the
 * change and its status. Values pass through the accessors unchanged, and toString labels them
 * with their JSON keys.
 */
package com.jalvolia.model.plans.t2;

import com.google.gson.annotations.SerializedName;

/**
 * A plan change already requested.
 */
public class OriginalItem {

	@SerializedName("display_name")
	private String displayName;

	/**
	 * Text as sent; nothing here parses it, so its date format is set by the JSON.
	 */
	@SerializedName("plan_change_date")
	private String planChangeDate;

	@SerializedName("status")
	private String status;

	public void setDisplayName(String displayName){
		this.displayName = displayName;
	}

	public String getDisplayName(){
		return displayName;
	}

	public void setPlanChangeDate(String planChangeDate){
		this.planChangeDate = planChangeDate;
	}

	public String getPlanChangeDate(){
		return planChangeDate;
	}

	public void setStatus(String status){
		this.status = status;
	}

	public String getStatus(){
		return status;
	}

	@Override
 	public String toString(){
		return 
			"OriginalItem{" + 
			"display_name = '" + displayName + '\'' + 
			",plan_change_date = '" + planChangeDate + '\'' + 
			",status = '" + status + '\'' + 
			"}";
		}
}
