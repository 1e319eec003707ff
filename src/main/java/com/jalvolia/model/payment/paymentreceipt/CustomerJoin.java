/*
 * Gson fills three Strings from a nested customer object: customer_name, username and
 * contact_number. The accessors copy values straight through, and toString prints them by JSON
 * name.
 */
package com.jalvolia.model.payment.paymentreceipt;

import com.google.gson.annotations.SerializedName;

public class CustomerJoin {

	@SerializedName("customer_name")
	private String customerName;

	@SerializedName("username")
	private String username;

	/**
	 * Kept as a String, so leading zeros or a leading plus sign survive as sent.
	 */
	@SerializedName("contact_number")
	private String contactNumber;

	public void setCustomerName(String customerName){
		this.customerName = customerName;
	}

	public String getCustomerName(){
		return customerName;
	}

	public void setUsername(String username){
		this.username = username;
	}

	public String getUsername(){
		return username;
	}

	public void setContactNumber(String contactNumber){
		this.contactNumber = contactNumber;
	}

	public String getContactNumber(){
		return contactNumber;
	}

	@Override
 	public String toString(){
		return 
			"CustomerJoin{" + 
			"customer_name = '" + customerName + '\'' + 
			",username = '" + username + '\'' + 
			",contact_number = '" + contactNumber + '\'' + 
			"}";
		}
}
