/*
 * Gson fills the notifications list with one NotificationsItem per array element, in array order.
 * An empty JSON array gives an empty list.
 */
package com.jalvolia.model.notification;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Null, not empty, when "notifications" is missing.
 */
public class NotificationResponse {

	@SerializedName("notifications")
	private List<NotificationsItem> notifications;

	public void setNotifications(List<NotificationsItem> notifications){
		this.notifications = notifications;
	}

	public List<NotificationsItem> getNotifications(){
		return notifications;
	}

	@Override
 	public String toString(){
		return 
			"NotificationResponse{" + 
			"notifications = '" + notifications + '\'' + 
			"}";
		}
}
