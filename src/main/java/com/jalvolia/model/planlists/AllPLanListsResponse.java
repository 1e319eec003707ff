/*
 * Holds one plan entry bound by Gson from JSON, pairing each field with its snake_case key and
 * exposing it through getter and setter pairs plus a toString for logging.
 */
package com.jalvolia.model.planlists;

import com.google.gson.annotations.SerializedName;

public class AllPLanListsResponse{

	/**
	 * usage_limit, plan_price and plan_id are ints, so a missing key leaves 0 and a fractional
	 * JSON number makes Gson throw instead of truncating.
	 */
	@SerializedName("usage_limit")
	private int usageLimit;

	@SerializedName("post_fup")
	private String postFup;

	@SerializedName("plan_price")
	private int planPrice;

	@SerializedName("plan_id")
	private int planId;

	@SerializedName("plan_name")
	private String planName;

	@SerializedName("speed")
	private String speed;

	public void setUsageLimit(int usageLimit){
		this.usageLimit = usageLimit;
	}

	public int getUsageLimit(){
		return usageLimit;
	}

	public void setPostFup(String postFup){
		this.postFup = postFup;
	}

	public String getPostFup(){
		return postFup;
	}

	public void setPlanPrice(int planPrice){
		this.planPrice = planPrice;
	}

	public int getPlanPrice(){
		return planPrice;
	}

	public void setPlanId(int planId){
		this.planId = planId;
	}

	public int getPlanId(){
		return planId;
	}

	public void setPlanName(String planName){
		this.planName = planName;
	}

	public String getPlanName(){
		return planName;
	}

	public void setSpeed(String speed){
		this.speed = speed;
	}

	public String getSpeed(){
		return speed;
	}

	@Override
 	public String toString(){
		// The output uses the JSON key names and quotes every value, for example plan_price =
		// '599'.
		return 
			"AllPLanListsResponse{" + 
			"usage_limit = '" + usageLimit + '\'' + 
			",post_fup = '" + postFup + '\'' + 
			",plan_price = '" + planPrice + '\'' + 
			",plan_id = '" + planId + '\'' + 
			",plan_name = '" + planName + '\'' + 
			",speed = '" + speed + '\'' + 
			"}";
		}
}
