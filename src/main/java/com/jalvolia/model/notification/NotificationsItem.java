/*
 * Holds one notification as three Strings that Gson copies from title, content and date_time.
 * Nothing is parsed or changed here.
 */
package com.jalvolia.model.notification;

import com.google.gson.annotations.SerializedName;

public class NotificationsItem {

	@SerializedName("title")
	private String title;

	@SerializedName("content")
	private String content;

	/**
	 * Raw text from the JSON, so any date formatting or sorting by time happens outside this
	 * class.
	 */
	@SerializedName("date_time")
	private String dateTime;

	public void setTitle(String title){
		this.title = title;
	}

	public String getTitle(){
		return title;
	}

	public void setContent(String content){
		this.content = content;
	}

	public String getContent(){
		return content;
	}

	public void setDateTime(String dateTime){
		this.dateTime = dateTime;
	}

	public String getDateTime(){
		return dateTime;
	}

	@Override
 	public String toString(){
		return 
			"NotificationsItem{" + 
			"title = '" + title + '\'' + 
			",content = '" + content + '\'' + 
			",date_time = '" + dateTime + '\'' + 
			"}";
		}
}
