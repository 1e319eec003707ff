package com.jalvolia.model.plans.t1;

import com.google.gson.annotations.SerializedName;

/**
 * This is separate from com.jalvolia.model.plans.BandwidthJoin even though the fields are
 * identical. Show1Response uses this one, and the two types are not interchangeable.
 */
public class BandwidthJoin{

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
			"BandwidthJoin{" + 
			"bandwidth_name = '" + bandwidthName + '\'' + 
			",id = '" + id + '\'' + 
			"}";
		}
}
