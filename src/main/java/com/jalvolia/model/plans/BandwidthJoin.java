/*
 * Holds a bandwidth name and its numeric id as Gson binds them from the bandwidth_name and id
 * keys, with an absent id left at 0 and an absent name left null.
 */
package com.jalvolia.model.plans;

import com.google.gson.annotations.SerializedName;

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
