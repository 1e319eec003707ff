/*
 * Another ticket row shape, with the same keys as ListNew's Rows except that it adds "action" and
 * has no history, duration or unread count. Gson fills the fields, and all of them stay strings
 * except id. The setters and getters only store and return values, and toString prints every field
 * under its JSON key.
 */
package com.jalvolia.model.ticket;

import com.google.gson.annotations.SerializedName;

public class RowsItem{

	/**
	 * Raw status text, with no enum mapping or validation in this class.
	 */
	@SerializedName("ticket_status")
	private String ticketStatus;

	@SerializedName("sub_type")
	private String subType;

	/**
	 * Left as an unparsed string.
	 */
	@SerializedName("created_at")
	private String createdAt;

	/**
	 * Present here but absent from ListNew's Rows, so code that switches between the two models
	 * loses this value.
	 */
	@SerializedName("action")
	private String action;

	/**
	 * Primitive, so an absent key yields 0.
	 */
	@SerializedName("id")
	private int id;

	@SerializedName("assigned_by")
	private String assignedBy;

	@SerializedName("ticket_number")
	private String ticketNumber;

	@SerializedName("content")
	private String content;

	@SerializedName("assigned_to")
	private String assignedTo;

	public void setTicketStatus(String ticketStatus){
		this.ticketStatus = ticketStatus;
	}

	public String getTicketStatus(){
		return ticketStatus;
	}

	public void setSubType(String subType){
		this.subType = subType;
	}

	public String getSubType(){
		return subType;
	}

	public void setCreatedAt(String createdAt){
		this.createdAt = createdAt;
	}

	public String getCreatedAt(){
		return createdAt;
	}

	public void setAction(String action){
		this.action = action;
	}

	public String getAction(){
		return action;
	}

	public void setId(int id){
		this.id = id;
	}

	public int getId(){
		return id;
	}

	public void setAssignedBy(String assignedBy){
		this.assignedBy = assignedBy;
	}

	public String getAssignedBy(){
		return assignedBy;
	}

	public void setTicketNumber(String ticketNumber){
		this.ticketNumber = ticketNumber;
	}

	public String getTicketNumber(){
		return ticketNumber;
	}

	public void setContent(String content){
		this.content = content;
	}

	public String getContent(){
		return content;
	}

	public void setAssignedTo(String assignedTo){
		this.assignedTo = assignedTo;
	}

	public String getAssignedTo(){
		return assignedTo;
	}

	/**
	 * Uses JSON key names and quotes every value, so id 7 prints as id = '7'.
	 */
	@Override
 	public String toString(){
		return 
			"RowsItem{" + 
			"ticket_status = '" + ticketStatus + '\'' + 
			",sub_type = '" + subType + '\'' + 
			",created_at = '" + createdAt + '\'' + 
			",action = '" + action + '\'' + 
			",id = '" + id + '\'' + 
			",assigned_by = '" + assignedBy + '\'' + 
			",ticket_number = '" + ticketNumber + '\'' + 
			",content = '" + content + '\'' + 
			",assigned_to = '" + assignedTo + '\'' + 
			"}";
		}
}
