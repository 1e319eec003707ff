/*
 * Wraps one val String from Gson. A JSON number there keeps its text, so 30 becomes "30".
 */
package com.jalvolia.model.speed;

import com.google.gson.annotations.SerializedName;

public class DaysItem {

	@SerializedName("val")
	private String val;

	public void setVal(String val){
		this.val = val;
	}

	public String getVal(){
		return val;
	}

	@Override
 	public String toString(){
		return 
			"DaysItem{" + 
			"val = '" + val + '\'' + 
			"}";
		}
}
