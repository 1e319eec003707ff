/*
 * Holds a Gson-mapped area record, a name and a numeric id, nested in customer details. An absent
 * id leaves 0 and an absent name leaves null.
 */
package com.jalvolia.model.ticket.entry;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
public class AreaJoin {

	@SerializedName("area_name")
	private String areaName;

	@SerializedName("id")
	private int id;

	public void setAreaName(String areaName){
		this.areaName = areaName;
	}

	public String getAreaName(){
		return areaName;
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
			"AreaJoin{" + 
			"area_name = '" + areaName + '\'' + 
			",id = '" + id + '\'' + 
			"}";
		}
}
