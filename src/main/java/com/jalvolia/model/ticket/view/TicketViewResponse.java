/*
 * Gathers one ticket view from four JSON keys: the ticket number as text, nested TicketDetails and
 * Location objects, and a history list of HistoryItem entries in array order. The accessors pass
 * references through, so a caller that changes the returned list changes this object's list too.
 */
package com.jalvolia.model.ticket.view;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Each part is null when its key is absent.
 */
public class TicketViewResponse {

	@SerializedName("ticket_number")
	private String ticket_number;

	@SerializedName("ticket_details")
	private TicketDetails ticketDetails;

	@SerializedName("location")
	private Location location;

	/**
	 * An empty JSON array gives an empty list, which differs from the null of an absent key.
	 */
	@SerializedName("history")
	private List<HistoryItem> history;

	public void setTicket_number(String ticket_number){
		this.ticket_number = ticket_number;
	}

	public String getTicket_number(){
		return ticket_number;
	}

	public void setTicketDetails(TicketDetails ticketDetails){
		this.ticketDetails = ticketDetails;
	}

	public TicketDetails getTicketDetails(){
		return ticketDetails;
	}

	public void setLocation(Location location){
		this.location = location;
	}

	public Location getLocation(){
		return location;
	}

	public void setHistory(List<HistoryItem> history){
		this.history = history;
	}

	public List<HistoryItem> getHistory(){
		return history;
	}

	@Override
 	public String toString(){
		return 
			"TicketViewResponse{" + 
			"ticket_number = '" + ticket_number + '\'' + 
			",ticket_details = '" + ticketDetails + '\'' + 
			",location = '" + location + '\'' + 
			",history = '" + history + '\'' + 
			"}";
		}
}
