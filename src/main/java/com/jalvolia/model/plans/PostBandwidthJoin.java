/*
 * Carries the same bandwidth_name and id pair as BandwidthJoin in this package, bound by Gson from
 * JSON, with a missing id read as 0 and a missing name as null.
 */
package com.jalvolia.model.plans;

import com.google.gson.annotations.SerializedName;

public class PostBandwidthJoin{

	@SerializedName("bandwidth_name")
	private String bandwidthName;

	@SerializedName("id")
	private int id;

	public void setBandwidthName(String bandwidthName){
		this.bandwidthName = bandwidthName;
	}

	public String getBandwidthName(){
		return bandwidthName;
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
			"PostBandwidthJoin{" + 
			"bandwidth_name = '" + bandwidthName + '\'' + 
			",id = '" + id + '\'' + 
			"}";
		}
}
