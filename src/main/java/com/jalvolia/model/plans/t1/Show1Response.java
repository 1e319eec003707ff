/*
 * Holds one plan's details as Gson binds them. The bandwidth_join and post_bandwidth_join keys
 * fill two nested objects, and the rest of the keys fill plain int and String fields. The int
 * fields bandwidth and post_bandwidth sit beside those join objects, but each is filled only from
 * its own key, and nothing here checks that a number matches the id inside its join object.
 */
package com.jalvolia.model.plans.t1;

import com.google.gson.annotations.SerializedName;

/**
 * The unqualified BandwidthJoin and PostBandwidthJoin here resolve to the t1 classes in this
 * package, not to those in com.jalvolia.model.plans. Absent int keys stay 0 and absent nested
 * objects stay null.
 */
public class Show1Response{

	/**
	 * This stays null whenever bandwidth_join is absent, even if the bandwidth number is present,
	 * so reading the name needs a null check first.
	 */
	@SerializedName("bandwidth_join")
	private BandwidthJoin bandwidthJoin;

	@SerializedName("usage_limit")
	private int usageLimit;

	@SerializedName("bandwidth")
	private int bandwidth;

	@SerializedName("plan_price")
	private int planPrice;

	@SerializedName("id")
	private int id;

	@SerializedName("display_name")
	private String displayName;

	@SerializedName("post_bandwidth")
	private int postBandwidth;

	@SerializedName("post_bandwidth_join")
	private PostBandwidthJoin postBandwidthJoin;

	/**
	 * image_url keeps its snake_case name in the field and in its accessors, so they are called
	 * getImage_url and setImage_url rather than following the camelCase used elsewhere.
	 */
	@SerializedName("image_url")
	private String image_url;

	public String getImage_url() {
		return image_url;
	}

	public void setImage_url(String image_url) {
		this.image_url = image_url;
	}

	public void setBandwidthJoin(BandwidthJoin bandwidthJoin){
		this.bandwidthJoin = bandwidthJoin;
	}

	/**
	 * The held instance itself is returned, so edits made through it change this response as well.
	 */
	public BandwidthJoin getBandwidthJoin(){
		return bandwidthJoin;
	}

	public void setUsageLimit(int usageLimit){
		this.usageLimit = usageLimit;
	}

	public int getUsageLimit(){
		return usageLimit;
	}

	public void setBandwidth(int bandwidth){
		this.bandwidth = bandwidth;
	}

	public int getBandwidth(){
		return bandwidth;
	}

	public void setPlanPrice(int planPrice){
		this.planPrice = planPrice;
	}

	public int getPlanPrice(){
		return planPrice;
	}

	public void setId(int id){
		this.id = id;
	}

	public int getId(){
		return id;
	}

	public void setDisplayName(String displayName){
		this.displayName = displayName;
	}

	public String getDisplayName(){
		return displayName;
	}

	public void setPostBandwidth(int postBandwidth){
		this.postBandwidth = postBandwidth;
	}

	public int getPostBandwidth(){
		return postBandwidth;
	}

	public void setPostBandwidthJoin(PostBandwidthJoin postBandwidthJoin){
		this.postBandwidthJoin = postBandwidthJoin;
	}

	public PostBandwidthJoin getPostBandwidthJoin(){
		return postBandwidthJoin;
	}

	@Override
 	public String toString(){
		// image_url is left out of this output, and the two nested objects print through their own
		// toString inside the quotes, so a null join prints as bandwidth_join = 'null'.
		return 
			"Show1Response{" + 
			"bandwidth_join = '" + bandwidthJoin + '\'' + 
			",usage_limit = '" + usageLimit + '\'' + 
			",bandwidth = '" + bandwidth + '\'' + 
			",plan_price = '" + planPrice + '\'' + 
			",id = '" + id + '\'' + 
			",display_name = '" + displayName + '\'' + 
			",post_bandwidth = '" + postBandwidth + '\'' + 
			",post_bandwidth_join = '" + postBandwidthJoin + '\'' + 
			"}";
		}
}
