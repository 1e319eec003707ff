/*
 * Holds one plan's description as Gson reads it from JSON. Each field is filled from the key named
 * in its @SerializedName annotation, and the getters and setters only read and write that field.
 * No field is checked or derived from another, so a missing key leaves a String at null and an int
 * at 0.
 */
package com.jalvolia.model.currentplan;

import com.google.gson.annotations.SerializedName;

public class PlanDetails{

	@SerializedName("usage_limit")
	private String usageLimit;

	@SerializedName("post_fup")
	private String postFup;

	/**
	 * Kept as an int, so a JSON value with a fraction such as 499.5 makes the Gson parse fail
	 * instead of being rounded.
	 */
	@SerializedName("plan_price")
	private int planPrice;

	@SerializedName("plan_id")
	private int planId;

	@SerializedName("plan_name")
	private String planName;

	@SerializedName("speed")
	private String speed;

	public void setUsageLimit(String usageLimit){
		this.usageLimit = usageLimit;
	}

	public String getUsageLimit(){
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
		return 
			"PlanDetails{" + 
			"usage_limit = '" + usageLimit + '\'' + 
			",post_fup = '" + postFup + '\'' + 
			",plan_price = '" + planPrice + '\'' + 
			",plan_id = '" + planId + '\'' + 
			",plan_name = '" + planName + '\'' + 
			",speed = '" + speed + '\'' + 
			"}";
		}
}
