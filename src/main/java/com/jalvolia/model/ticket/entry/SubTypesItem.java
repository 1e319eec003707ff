/*
 * Pairs a numeric id with sub_type text from Gson. An absent id reads as 0, and toString quotes
 * the id like the text field.
 */
package com.jalvolia.model.ticket.entry;

import com.google.gson.annotations.SerializedName;

public class SubTypesItem {

	@SerializedName("id")
	private int id;

	@SerializedName("sub_type")
	private String subType;

	public void setId(int id){
		this.id = id;
	}

	public int getId(){
		return id;
	}

	public void setSubType(String subType){
		this.subType = subType;
	}

	public String getSubType(){
		return subType;
	}

	@Override
 	public String toString(){
		return 
			"SubTypesItem{" + 
			"id = '" + id + '\'' + 
			",sub_type = '" + subType + '\'' + 
			"}";
		}
}
