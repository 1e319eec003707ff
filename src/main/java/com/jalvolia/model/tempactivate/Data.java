/*
 * Wraps the JSON "reasons" array. Gson builds the list, and the getter hands back that same list.
 */
package com.jalvolia.model.tempactivate;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Data{

	/**
	 * Null when "reasons" is absent; an empty JSON array gives an empty list instead.
	 */
	@SerializedName("reasons")
	private List<ReasonsItem> reasons;

	public void setReasons(List<ReasonsItem> reasons){
		this.reasons = reasons;
	}

	public List<ReasonsItem> getReasons(){
		return reasons;
	}

	@Override
 	public String toString(){
		return 
			"Data{" + 
			"reasons = '" + reasons + '\'' + 
			"}";
		}
}
