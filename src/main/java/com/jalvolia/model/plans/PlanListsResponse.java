/*
 * Wraps a plan-list reply bound by Gson: alert text, a success flag, a crm_url string and a show
 * payload of undeclared type.
 */
package com.jalvolia.model.plans;

import com.google.gson.annotations.SerializedName;

public class PlanListsResponse{

	@SerializedName("alert")
	private String alert;

	@SerializedName("crm_url")
	private String crm_url;

	/**
	 * A missing success key leaves this false.
	 */
	@SerializedName("success")
	private boolean success;

	/**
	 * Because the type is Object, Gson fills it with generic forms (maps for JSON objects, lists
	 * for arrays, Double for numbers), so callers must cast or convert it.
	 */
	@SerializedName("show")
	private Object show = null;

	public String getCrm_url() {
		return crm_url;
	}

	public void setCrm_url(String crm_url) {
		this.crm_url = crm_url;
	}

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

	public Object getShow(){
		return show;
	}

	public void setShow(Object show){
		this.show = show;
	}

	@Override
 	public String toString(){
		return 
			"PlanListsResponse{" + 
			"alert = '" + alert + '\'' + 
			",success = '" + success + '\'' + 
			",show = '" + show + '\'' +
			"}";
		}
}
