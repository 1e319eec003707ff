/*
 * Holds data usage figures for the dashboard in two forms per quantity: a long byte count and a
 * display string, each mapped by Gson from its own JSON key. The two forms are never compared or
 * derived from one another here, so they can disagree if the server sends inconsistent values. A
 * missing byte key yields 0 and a missing string key yields null.
 */
package com.jalvolia.model.dashboard;

import com.google.gson.annotations.SerializedName;

public class DashboardUsageDetailsResponse{

	/**
	 * Byte counts are long because they can pass the int limit: 5 GB is 5368709120 bytes, more
	 * than 2147483647.
	 */
	@SerializedName("download_usage_in_bytes")
	private long downloadUsageInBytes;

	@SerializedName("total_limit_in_bytes")
	private long totalLimitInBytes;

	/**
	 * Display form of total_usage_in_bytes; its units and rounding come from the server.
	 */
	@SerializedName("total_usage")
	private String totalUsage;

	@SerializedName("upload_usage_in_bytes")
	private long uploadUsageInBytes;

	@SerializedName("upload_usage")
	private String uploadUsage;

	/**
	 * Not computed from download plus upload: with 300 and 200 bytes sent for those, this still
	 * holds whatever total_usage_in_bytes the reply gave.
	 */
	@SerializedName("total_usage_in_bytes")
	private long totalUsageInBytes;

	@SerializedName("bal_limit")
	private String balLimit;

	@SerializedName("download_usage")
	private String downloadUsage;

	/**
	 * Likewise stored as sent, not worked out as total limit minus total usage.
	 */
	@SerializedName("bal_limit_in_bytes")
	private long balLimitInBytes;

	@SerializedName("total_limit")
	private String totalLimit;

	public void setDownloadUsageInBytes(long downloadUsageInBytes){
		this.downloadUsageInBytes = downloadUsageInBytes;
	}

	public long getDownloadUsageInBytes(){
		return downloadUsageInBytes;
	}

	public void setTotalLimitInBytes(long totalLimitInBytes){
		this.totalLimitInBytes = totalLimitInBytes;
	}

	public long getTotalLimitInBytes(){
		return totalLimitInBytes;
	}

	public void setTotalUsage(String totalUsage){
		this.totalUsage = totalUsage;
	}

	public String getTotalUsage(){
		return totalUsage;
	}

	public void setUploadUsageInBytes(long uploadUsageInBytes){
		this.uploadUsageInBytes = uploadUsageInBytes;
	}

	public long getUploadUsageInBytes(){
		return uploadUsageInBytes;
	}

	public void setUploadUsage(String uploadUsage){
		this.uploadUsage = uploadUsage;
	}

	public String getUploadUsage(){
		return uploadUsage;
	}

	public void setTotalUsageInBytes(long totalUsageInBytes){
		this.totalUsageInBytes = totalUsageInBytes;
	}

	public long getTotalUsageInBytes(){
		return totalUsageInBytes;
	}

	public void setBalLimit(String balLimit){
		this.balLimit = balLimit;
	}

	public String getBalLimit(){
		return balLimit;
	}

	public void setDownloadUsage(String downloadUsage){
		this.downloadUsage = downloadUsage;
	}

	public String getDownloadUsage(){
		return downloadUsage;
	}

	public void setBalLimitInBytes(long balLimitInBytes){
		this.balLimitInBytes = balLimitInBytes;
	}

	public long getBalLimitInBytes(){
		return balLimitInBytes;
	}

	public void setTotalLimit(String totalLimit){
		this.totalLimit = totalLimit;
	}

	public String getTotalLimit(){
		return totalLimit;
	}

	/**
	 * Prints every field, with byte counts as plain decimal numbers.
	 */
	@Override
	public String toString(){
		return 
			"DashboardUsageDetailsResponse{" + 
			"download_usage_in_bytes = '" + downloadUsageInBytes + '\'' + 
			",total_limit_in_bytes = '" + totalLimitInBytes + '\'' + 
			",total_usage = '" + totalUsage + '\'' + 
			",upload_usage_in_bytes = '" + uploadUsageInBytes + '\'' + 
			",upload_usage = '" + uploadUsage + '\'' + 
			",total_usage_in_bytes = '" + totalUsageInBytes + '\'' + 
			",bal_limit = '" + balLimit + '\'' + 
			",download_usage = '" + downloadUsage + '\'' + 
			",bal_limit_in_bytes = '" + balLimitInBytes + '\'' + 
			",total_limit = '" + totalLimit + '\'' + 
			"}";
		}
}
