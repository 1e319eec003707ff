/*
 * Gson model for one entry in a ticket's history: an updater, an assignee, a comment, title lines
 * and status times. All of it is held as strings apart from the numeric id and the updated_by
 * value. Snake_case field names follow their JSON keys.
 */
package com.jalvolia.model.ticket.view;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
public class HistoryItem {

	/**
	 * The JSON key is updated_by, although the field and its accessors say assignedBy. The field
	 * is typed Object, so Gson stores a String for a JSON string, a Double for a number, a map for
	 * an object and a list for an array. Callers must check the type before using it.
	 */
	@SerializedName("updated_by")
	private Object assignedBy;

	@SerializedName("assigned_to")
	private String assignedTo;

	@SerializedName("comment")
	private String comment;

	@SerializedName("created_at")
	private String createdAt;

	@SerializedName("id")
	private int id;

	@SerializedName("title")
	private String title;

	@SerializedName("title_top")
	private String titleTop;

	/**
	 * Read from the key status and exposed as ticketStatus.
	 */
	@SerializedName("status")
	private String ticketStatus;

	/**
	 * The three status_up_* fields are separate keys, each filled on its own; nothing here derives
	 * one from another.
	 */
	@SerializedName("status_up_time")
	private String status_up_time;

	@SerializedName("status_up_date_time")
	private String status_up_date_time;

	@SerializedName("status_up_date")
	private String status_up_date;

	@SerializedName("dynamic_field_1")
	private String dynamic_field_1;

	@SerializedName("created_date")
	private String created_date;

	public String getCreated_date() {
		return created_date;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getDynamic_field_1() {
		return dynamic_field_1;
	}

	public void setDynamic_field_1(String dynamic_field_1) {
		this.dynamic_field_1 = dynamic_field_1;
	}

	public String getStatus_up_time() {
		return status_up_time;
	}

	public void setStatus_up_time(String status_up_time) {
		this.status_up_time = status_up_time;
	}

	public String getStatus_up_date() {
		return status_up_date;
	}

	public void setStatus_up_date(String status_up_date) {
		this.status_up_date = status_up_date;
	}

	public String getStatus_up_date_time() {
		return status_up_date_time;
	}

	public void setStatus_up_date_time(String status_up_date_time) {
		this.status_up_date_time = status_up_date_time;
	}

	public void setCreated_date(String created_date) {
		this.created_date = created_date;
	}

	public void setTicketStatus(String ticketStatus){
		this.ticketStatus = ticketStatus;
	}

	public String getTicketStatus(){
		return ticketStatus;
	}

	public void setTitleTop(String titleTop){
		this.titleTop = titleTop;
	}

	public String getTitleTop(){
		return titleTop;
	}

	public void setCreatedAt(String createdAt){
		this.createdAt = createdAt;
	}

	public String getCreatedAt(){
		return createdAt;
	}

	public void setComment(String comment){
		this.comment = comment;
	}

	public String getComment(){
		return comment;
	}

	public void setId(int id){
		this.id = id;
	}

	public int getId(){
		return id;
	}

	public void setAssignedBy(Object assignedBy){
		this.assignedBy = assignedBy;
	}

	public Object getAssignedBy(){
		return assignedBy;
	}

	public void setAssignedTo(String assignedTo){
		this.assignedTo = assignedTo;
	}

	public String getAssignedTo(){
		return assignedTo;
	}

	/**
	 * Covers only seven fields, leaving out title, dynamic_field_1, created_date and the
	 * status_up_* fields. It labels them ticket_status and assigned_by rather than the JSON keys
	 * status and updated_by.
	 */
	@Override
 	public String toString(){
		return 
			"HistoryItem{" + 
			"ticket_status = '" + ticketStatus + '\'' + 
			",title_top = '" + titleTop + '\'' + 
			",created_at = '" + createdAt + '\'' + 
			",comment = '" + comment + '\'' + 
			",id = '" + id + '\'' + 
			",assigned_by = '" + assignedBy + '\'' + 
			",assigned_to = '" + assignedTo + '\'' + 
			"}";
		}
}
