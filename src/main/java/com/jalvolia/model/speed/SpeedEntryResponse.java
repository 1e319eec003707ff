/*
 * Gson maps "alert", "success" and three lists ("price", "days", "speed") onto this object. The
 * getters return the lists Gson built, with no copying, so changes a caller makes show up in later
 * reads and in toString.
 */
package com.jalvolia.model.speed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SpeedEntryResponse{

	@SerializedName("alert")
	private String alert;

	/**
	 * Defaults to false when the key is missing, because the field is primitive.
	 */
	@SerializedName("success")
	private boolean success;

	/**
	 * Null, not empty, when "price" is absent, so callers must check before iterating; the same
	 * holds for days and speed.
	 */
	@SerializedName("price")
	private List<PriceItem> price;

	@SerializedName("days")
	private List<DaysItem> days;

	@SerializedName("speed")
	private List<SpeedItem> speed;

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

	public void setPrice(List<PriceItem> price){
		this.price = price;
	}

	public List<PriceItem> getPrice(){
		return price;
	}

	public void setDays(List<DaysItem> days){
		this.days = days;
	}

	public List<DaysItem> getDays(){
		return days;
	}

	public void setSpeed(List<SpeedItem> speed){
		this.speed = speed;
	}

	public List<SpeedItem> getSpeed(){
		return speed;
	}

	/**
	 * Labels each entry with its JSON key and wraps every value in quotes, with lists printed
	 * through List.toString.
	 */
	@Override
 	public String toString(){
		return 
			"SpeedEntryResponse{" + 
			"alert = '" + alert + '\'' + 
			",success = '" + success + '\'' + 
			",price = '" + price + '\'' + 
			",days = '" + days + '\'' + 
			",speed = '" + speed + '\'' + 
			"}";
		}
}
