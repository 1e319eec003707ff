/*
 * Gson model for a ticket's main details: type and sub-type names, ticket number, content,
 * assignee, creation time, status, process name, and the customer's name, username and contact
 * details. Every field is a string, including ticket_number, so a JSON number sent there is read
 * into its text form. Setters only assign, and Gson fills the fields directly.
 */
package com.jalvolia.model.ticket.view;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
public class TicketDetails {

	@SerializedName("sub_type")
	private String subType;

	@SerializedName("ticket_type")
	private String ticketType;

	@SerializedName("customer_name")
	private String customerName;

	@SerializedName("contact_number")
	private String contactNumber;

	@SerializedName("username")
	private String username;

	@SerializedName("contact_email")
	private String contactEmail;

	/**
	 * Kept as text, so leading zeros survive and no arithmetic is implied.
	 */
	@SerializedName("ticket_number")
	private String ticketNumber;

	@SerializedName("content")
	private String content;

	@SerializedName("allotted_to")
	private String allottedTo;

	/**
	 * Creation time stays as the server's text; no date parsing happens here.
	 */
	@SerializedName("created_at")
	private String createdAt;

	/**
	 * Read from the key status and exposed as ticketStatus, the same mapping HistoryItem uses.
	 */
	@SerializedName("status")
	private String ticketStatus;

	/**
	 * The snake_case name follows the JSON key, so the accessors are getProcess_name and
	 * setProcess_name.
	 */
	@SerializedName("process_name")
	private String process_name;


	public String getProcess_name() {
		return process_name;
	}

	public void setProcess_name(String process_name) {
		this.process_name = process_name;
	}

	public void setTicketType(String ticketType) {
		this.ticketType = ticketType;
	}

	public String getTicketType() {
		return ticketType;
	}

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

	public void setAllottedTo(String allottedTo){
		this.allottedTo = allottedTo;
	}

	public String getAllottedTo(){
		return allottedTo;
	}

	public void setCustomerName(String customerName){
		this.customerName = customerName;
	}

	public String getCustomerName(){
		return customerName;
	}

	public void setTicketNumber(String ticketNumber){
		this.ticketNumber = ticketNumber;
	}

	public String getTicketNumber(){
		return ticketNumber;
	}

	public void setContactNumber(String contactNumber){
		this.contactNumber = contactNumber;
	}

	public String getContactNumber(){
		return contactNumber;
	}

	public void setContent(String content){
		this.content = content;
	}

	public String getContent(){
		return content;
	}

	public void setUsername(String username){
		this.username = username;
	}

	public String getUsername(){
		return username;
	}

	public void setContactEmail(String contactEmail){
		this.contactEmail = contactEmail;
	}

	public String getContactEmail(){
		return contactEmail;
	}

	/**
	 * Covers every field except process_name and labels status as ticket_status. Contact details
	 * are included, so logging this object logs them.
	 */
	@Override
 	public String toString(){
		return 
			"TicketDetails{" + 
			"ticket_type = '" + ticketType + '\'' + 
			",ticket_status = '" + ticketStatus + '\'' +
			",sub_type = '" + subType + '\'' + 
			",created_at = '" + createdAt + '\'' + 
			",allotted_to = '" + allottedTo + '\'' + 
			",customer_name = '" + customerName + '\'' + 
			",ticket_number = '" + ticketNumber + '\'' + 
			",contact_number = '" + contactNumber + '\'' + 
			",content = '" + content + '\'' + 
			",username = '" + username + '\'' + 
			",contact_email = '" + contactEmail + '\'' + 
			"}";
		}
}
