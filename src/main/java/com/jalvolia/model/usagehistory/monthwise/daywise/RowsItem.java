/*
 * Gson builds one day's row from the JSON keys named below, all three values kept as text; the
 * class only stores and returns them.
 */
package com.jalvolia.model.usagehistory.monthwise.daywise;

import com.google.gson.annotations.SerializedName;

/**
 * One day of usage, already formatted as text.
 */
public class RowsItem {

	/**
	 * A key absent from the JSON leaves its field null, so callers that show these values get
	 * null, not an empty string.
	 */
	@SerializedName("download_usage")
	private String downloadUsage;

	@SerializedName("upload_usage")
	private String uploadUsage;

	@SerializedName("total_usage")
	private String totalUsage;

	public void setDownloadUsage(String downloadUsage){
		this.downloadUsage = downloadUsage;
	}

	public String getDownloadUsage(){
		return downloadUsage;
	}

	public void setUploadUsage(String uploadUsage){
		this.uploadUsage = uploadUsage;
	}

	public String getUploadUsage(){
		return uploadUsage;
	}

	public void setTotalUsage(String totalUsage){
		this.totalUsage = totalUsage;
	}

	public String getTotalUsage(){
		return totalUsage;
	}

	@Override
 	public String toString(){
		return 
			"RowsItem{" + 
			"download_usage = '" + downloadUsage + '\'' + 
			",upload_usage = '" + uploadUsage + '\'' + 
			",total_usage = '" + totalUsage + '\'' + 
			"}";
		}
}
