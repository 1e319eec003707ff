/*
 * Wraps the plan reply: three date strings kept as text and a nested PlanDetails object that Gson
 * builds from the plan_details key. The dates are not parsed, so whatever format the server sends
 * is stored unchanged.
 */
package com.jalvolia.model.currentplan;

import com.google.gson.annotations.SerializedName;

public class PlanDetailsResponse{

	@SerializedName("cycle_start_date")
	private String cycleStartDate;

	@SerializedName("cycle_end_date")
	private String cycleEndDate;

	/**
	 * Null when the reply has no plan_details key, so check it before reading the plan.
	 */
	@SerializedName("plan_details")
	private PlanDetails planDetails;

	@SerializedName("activation_date")
	private String activation_date;

	public void setCycleStartDate(String cycleStartDate){
		this.cycleStartDate = cycleStartDate;
	}

	public String getCycleStartDate(){
		return cycleStartDate;
	}

	public String getActivation_date() {
		return activation_date;
	}

	public void setActivation_date(String activation_date) {
		this.activation_date = activation_date;
	}

	public void setCycleEndDate(String cycleEndDate){
		this.cycleEndDate = cycleEndDate;
	}

	public String getCycleEndDate(){
		return cycleEndDate;
	}

	public void setPlanDetails(PlanDetails planDetails){
		this.planDetails = planDetails;
	}

	public PlanDetails getPlanDetails(){
		return planDetails;
	}

	/**
	 * The output covers the two cycle dates and the nested PlanDetails string; activation_date is
	 * not printed.
	 */
	@Override
	public String toString(){
		return 
			"PlanDetailsResponse{" + 
			"cycle_start_date = '" + cycleStartDate + '\'' + 
			",cycle_end_date = '" + cycleEndDate + '\'' + 
			",plan_details = '" + planDetails + '\'' + 
			"}";
		}
}
