/*
 * Carries two image strings from the dashboard banner reply. Gson fills each from its JSON key and
 * leaves it null when that key is absent; nothing here loads or checks the images.
 */
package com.jalvolia.model.dashboard;

import com.google.gson.annotations.SerializedName;

public class DashboardBannerResponse{

	@SerializedName("banner_image_2")
	private String bannerImage2;

	@SerializedName("banner_image")
	private String bannerImage;

	public void setBannerImage2(String bannerImage2){
		this.bannerImage2 = bannerImage2;
	}

	public String getBannerImage2(){
		return bannerImage2;
	}

	public void setBannerImage(String bannerImage){
		this.bannerImage = bannerImage;
	}

	public String getBannerImage(){
		return bannerImage;
	}

	@Override
	public String toString(){
		return 
			"DashboardBannerResponse{" + 
			"banner_image_2 = '" + bannerImage2 + '\'' + 
			",banner_image = '" + bannerImage + '\'' + 
			"}";
		}
}
