/*
 * Gson maps "data", "alert", "success" and "show" onto these fields. Data holds the reason list,
 * while show stays an untyped Object whose Java type follows the JSON shape. The accessors pass
 * references straight through, and toString prints all four fields.
 */
package com.jalvolia.model.tempactivate;

import com.google.gson.annotations.SerializedName;

public class ActivateTempEntryResponse{

	@SerializedName("data")
	private Data data;

	@SerializedName("alert")
	private String alert;

	/**
	 * Primitive, so a missing key reads as false.
	 */
	@SerializedName("success")
	private boolean success;

	/**
	 * The explicit null matches the default value. As an Object, it takes a String, Double, List
	 * or map depending on what the JSON holds.
	 */
	@SerializedName("show")
	private Object show = null;

	public void setData(Data data){
		this.data = data;
	}

	public Data getData(){
		return data;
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

	public Object getShow() {
		return show;
	}

	public void setShow(Object show) {
		this.show = show;
	}

	/**
	 * Unlike the fields above it, show is printed with whatever toString its runtime type
	 * provides.
	 */
	@Override
 	public String toString(){
		return 
			"ActivateTempEntryResponse{" + 
			"data = '" + data + '\'' + 
			",alert = '" + alert + '\'' + 
			",success = '" + success + '\'' + 
			",show = '" + show + '\'' +
			"}";
		}
}
