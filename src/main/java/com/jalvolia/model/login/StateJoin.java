package com.jalvolia.model.login;

import com.google.gson.annotations.SerializedName;

/**
 * Gson fills this from a state_join object. A missing key leaves id at 0 and stateName null.
 */
public class StateJoin {

	@SerializedName("state_name")
	private String stateName;

	@SerializedName("id")
	private int id;

	public void setStateName(String stateName){
		this.stateName = stateName;
	}

	public String getStateName(){
		return stateName;
	}

	public void setId(int id){
		this.id = id;
	}

	public int getId(){
		return id;
	}

	@Override
 	public String toString(){
		return 
			"StateJoin{" + 
			"state_name = '" + stateName + '\'' + 
			",id = '" + id + '\'' + 
			"}";
		}
}
