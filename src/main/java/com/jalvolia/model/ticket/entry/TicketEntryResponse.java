/*
 * Top-level Gson model for a ticket-entry reply that maps a customer_details object and a
 * sub_types array onto their own types.
 */
package com.jalvolia.model.ticket.entry;

import com.google.gson.annotations.SerializedName;

import java.util.List;

@SuppressWarnings("unused")
public class TicketEntryResponse {

	@SerializedName("customer_details")
	private CustomerDetails customerDetails;

	/**
	 * Null when the reply has no sub_types key, so callers must check before iterating. An empty
	 * JSON array gives an empty list.
	 */
	@SerializedName("sub_types")
	private List<SubTypesItem> subTypes;

	public void setCustomerDetails(CustomerDetails customerDetails){
		this.customerDetails = customerDetails;
	}

	public CustomerDetails getCustomerDetails(){
		return customerDetails;
	}

	public void setSubTypes(List<SubTypesItem> subTypes){
		this.subTypes = subTypes;
	}

	public List<SubTypesItem> getSubTypes(){
		return subTypes;
	}

	@Override
 	public String toString(){
		return 
			"TicketEntryResponse{" + 
			"customer_details = '" + customerDetails + '\'' + 
			",sub_types = '" + subTypes + '\'' + 
			"}";
		}
}
