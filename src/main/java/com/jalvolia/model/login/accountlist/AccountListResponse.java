/*
 * Gson reads customer_id as an int and username and customer_name as Strings. The accessors pass
 * values through unchanged, and toString lists them under their JSON names.
 */
package com.jalvolia.model.login.accountlist;

import com.google.gson.annotations.SerializedName;

/**
 * One account linked to the app user. customer_id is stored with String.valueOf.
 */
public class AccountListResponse {

	/**
	 * A missing customer_id leaves 0, so String.valueOf would store the text "0" for it.
	 */
	@SerializedName("customer_id")
	private int customerId;

	@SerializedName("username")
	private String username;

	@SerializedName("customer_name")
	private String customerName;

	public void setCustomerId(int customerId){
		this.customerId = customerId;
	}

	public int getCustomerId(){
		return customerId;
	}

	public void setUsername(String username){
		this.username = username;
	}

	public String getUsername(){
		return username;
	}

	public void setCustomerName(String customerName){
		this.customerName = customerName;
	}

	public String getCustomerName(){
		return customerName;
	}

	@Override
 	public String toString(){
		return 
			"AccountListResponse{" + 
			"customer_id = '" + customerId + '\'' + 
			",username = '" + username + '\'' + 
			",customer_name = '" + customerName + '\'' + 
			"}";
		}
}
