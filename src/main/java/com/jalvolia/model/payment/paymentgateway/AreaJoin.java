/*
 * Maps a JSON object with area_name and id onto two fields via Gson; CustomerDet holds one under
 * area_join.
 */
package com.jalvolia.model.payment.paymentgateway;

import com.google.gson.annotations.SerializedName;

public class AreaJoin{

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

	/**
	 * This text appears verbatim inside CustomerDet's toString output.
	 */
	@Override
 	public String toString(){
		return 
			"AreaJoin{" + 
			"area_name = '" + areaName + '\'' + 
			",id = '" + id + '\'' + 
			"}";
		}
}
