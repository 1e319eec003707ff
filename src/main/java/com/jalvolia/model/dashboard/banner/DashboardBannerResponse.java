package com.jalvolia.model.dashboard.banner;

import com.google.gson.annotations.SerializedName;

/**
 * One home page banner. banner is the image URL that Glide loads.
 */
public class DashboardBannerResponse {

	@SerializedName("banner")
	private String banner;

	public void setBanner(String banner){
		this.banner = banner;
	}

	public String getBanner(){
		return banner;
	}

	@Override
 	public String toString(){
		return 
			"DashboardBannerResponse{" + 
			"banner = '" + banner + '\'' + 
			"}";
		}
}
