/*
 * Pairs a numeric id with its reason text, both read by Gson. An absent id reads as 0, the same as
 * a real id of 0.
 */
package com.jalvolia.model.onhold;

import com.google.gson.annotations.SerializedName;

public class ReasonsItem {

	@SerializedName("id")
	private int id;

	@SerializedName("reason")
	private String reason;

	public void setId(int id){
		this.id = id;
	}

	public int getId(){
		return id;
	}

	public void setReason(String reason){
		this.reason = reason;
	}

	public String getReason(){
		return reason;
	}

	@Override
 	public String toString(){
		return 
			"ReasonsItem{" + 
			"id = '" + id + '\'' + 
			",reason = '" + reason + '\'' + 
			"}";
		}
}
