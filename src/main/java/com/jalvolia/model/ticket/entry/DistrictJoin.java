/*
 * Holds a Gson-mapped district record, a name and a numeric id, nested in customer details. Gson
 * fills the fields directly, so an absent id stays 0 and an absent name stays null.
 */
package com.jalvolia.model.ticket.entry;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
public class DistrictJoin {

	@SerializedName("district_name")
	private String districtName;

	@SerializedName("id")
	private int id;

	public void setDistrictName(String districtName){
		this.districtName = districtName;
	}

	public String getDistrictName(){
		return districtName;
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
			"DistrictJoin{" + 
			"district_name = '" + districtName + '\'' + 
			",id = '" + id + '\'' + 
			"}";
		}
}
