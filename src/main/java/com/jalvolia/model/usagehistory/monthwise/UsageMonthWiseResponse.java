/*
 * Gson fills this model from one month's usage object, matching each field to the JSON key in its
 * @SerializedName; the getters and setters only copy values, and toString prints every field for
 * logging. Only the combined byte total arrives as a number. Every other field, including the
 * separate download and upload byte counts, is kept as the server's text, so parsing is left to
 * callers.
 */
package com.jalvolia.model.usagehistory.monthwise;

import com.google.gson.annotations.SerializedName;

/**
 * One month of usage.
 */
public class UsageMonthWiseResponse {

	/**
	 * A key missing from the JSON leaves its String field null, while the long byte total stays 0.
	 */
	@SerializedName("month")
	private String month;

	/**
	 * Start and end dates are stored as sent, with no parsing or order check here, so an end
	 * before a start passes through.
	 */
	@SerializedName("start_date")
	private String startDate;

	@SerializedName("end_date")
	private String endDate;

	/**
	 * A long, since a month's bytes pass 2,147,483,647.
	 */
	@SerializedName("total_usage_in_bytes")
	private long totalUsageInBytes;

	/**
	 * Digits as text; callers parse it with Float.parseFloat.
	 */
	@SerializedName("total_download_in_bytes")
	private String totalDownloadInBytes;

	/**
	 * Upload bytes come as text like the download bytes, so they need the same parse before any
	 * arithmetic.
	 */
	@SerializedName("total_upload_in_bytes")
	private String totalUploadInBytes;

	/**
	 * The plain usage text is held apart from the byte count, and nothing here keeps the two in
	 * step.
	 */
	@SerializedName("total_usage")
	private String totalUsage;

	@SerializedName("total_download")
	private String totalDownload;

	@SerializedName("total_upload")
	private String totalUpload;

	public void setMonth(String month){
		this.month = month;
	}

	public String getMonth(){
		return month;
	}

	public void setStartDate(String startDate){
		this.startDate = startDate;
	}

	public String getStartDate(){
		return startDate;
	}

	public void setEndDate(String endDate){
		this.endDate = endDate;
	}

	public String getEndDate(){
		return endDate;
	}

	/**
	 * No range check: a negative or zero total is stored as given.
	 */
	public void setTotalUsageInBytes(long totalUsageInBytes){
		this.totalUsageInBytes = totalUsageInBytes;
	}

	public long getTotalUsageInBytes(){
		return totalUsageInBytes;
	}

	public void setTotalDownloadInBytes(String totalDownloadInBytes){
		this.totalDownloadInBytes = totalDownloadInBytes;
	}

	public String getTotalDownloadInBytes(){
		return totalDownloadInBytes;
	}

	public void setTotalUploadInBytes(String totalUploadInBytes){
		this.totalUploadInBytes = totalUploadInBytes;
	}

	public String getTotalUploadInBytes(){
		return totalUploadInBytes;
	}

	public void setTotalUsage(String totalUsage){
		this.totalUsage = totalUsage;
	}

	public String getTotalUsage(){
		return totalUsage;
	}

	public void setTotalDownload(String totalDownload){
		this.totalDownload = totalDownload;
	}

	public String getTotalDownload(){
		return totalDownload;
	}

	public void setTotalUpload(String totalUpload){
		this.totalUpload = totalUpload;
	}

	public String getTotalUpload(){
		return totalUpload;
	}

	@Override
 	public String toString(){
		// Each value is wrapped in quotes, the long included, and a null field prints as null
		// inside the quotes.
		return 
			"UsageMonthWiseResponse{" + 
			"month = '" + month + '\'' + 
			",start_date = '" + startDate + '\'' + 
			",end_date = '" + endDate + '\'' + 
			",total_usage_in_bytes = '" + totalUsageInBytes + '\'' + 
			",total_download_in_bytes = '" + totalDownloadInBytes + '\'' + 
			",total_upload_in_bytes = '" + totalUploadInBytes + '\'' + 
			",total_usage = '" + totalUsage + '\'' + 
			",total_download = '" + totalDownload + '\'' + 
			",total_upload = '" + totalUpload + '\'' + 
			"}";
		}
}
