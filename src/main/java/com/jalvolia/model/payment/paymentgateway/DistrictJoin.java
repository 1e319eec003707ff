/*
 * Maps a district_name and id pair from JSON onto fields via Gson; CustomerDet holds one under
 * district_join, beside its own district_id.
 */
package com.jalvolia.model.payment.paymentgateway;

import com.google.gson.annotations.SerializedName;

public class DistrictJoin{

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

	/**
	 * The id prints quoted, for example id = '7'.
	 */
	@Override
 	public String toString(){
		return 
			"DistrictJoin{" + 
			"district_name = '" + districtName + '\'' + 
			",id = '" + id + '\'' + 
			"}";
		}
}
