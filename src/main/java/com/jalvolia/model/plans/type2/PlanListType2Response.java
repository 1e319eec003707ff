/*
 * Gson maps the "alert", "success" and "show" keys onto these fields. Callers read isSuccess and
 * getAlert, and getShow returns the nested Show object by reference, uncopied.
 */
package com.jalvolia.model.plans.type2;

import com.google.gson.annotations.SerializedName;

public class PlanListType2Response{

	@SerializedName("alert")
	private String alert;

	/**
	 * A primitive boolean, so a missing "success" key leaves it false and a response without the
	 * key reads as a failure.
	 */
	@SerializedName("success")
	private boolean success;

	@SerializedName("show")
	private Show show;

	public void setAlert(String alert){
		this.alert = alert;
	}

	public String getAlert(){
		return alert;
	}

	public void setSuccess(boolean success){
		this.success = success;
	}

	public boolean isSuccess(){
		return success;
	}

	public void setShow(Show show){
		this.show = show;
	}

	public Show getShow(){
		return show;
	}

	/**
	 * Labels each entry with its JSON key and quotes every value, including the boolean.
	 */
	@Override
 	public String toString(){
		return 
			"PlanListType2Response{" + 
			"alert = '" + alert + '\'' + 
			",success = '" + success + '\'' + 
			",show = '" + show + '\'' + 
			"}";
		}
}
