/*
 * Holds the outcome of a payment call as Gson reads it: a success flag, an int amount and two
 * loosely typed values.
 */
package com.jalvolia.model.dashboard;

import com.google.gson.annotations.SerializedName;

public class PaymentSucessResponse{

	/**
	 * Typed Object, so Gson picks the Java type from the JSON: a string stays a String, a number
	 * becomes a Double and an object becomes a map.
	 */
	@SerializedName("ref_num")
	private Object refNum;

	@SerializedName("amount")
	private int amount;

	@SerializedName("success")
	private boolean success;

	@SerializedName("order")
	private Object order;

	public void setRefNum(Object refNum){
		this.refNum = refNum;
	}

	public Object getRefNum(){
		return refNum;
	}

	public void setAmount(int amount){
		this.amount = amount;
	}

	public int getAmount(){
		return amount;
	}

	public void setSuccess(boolean success){
		this.success = success;
	}

	public boolean isSuccess(){
		return success;
	}

	public void setOrder(Object order){
		this.order = order;
	}

	public Object getOrder(){
		return order;
	}

	@Override
	public String toString(){
		return 
			"PaymentSucessResponse{" + 
			"ref_num = '" + refNum + '\'' + 
			",amount = '" + amount + '\'' + 
			",success = '" + success + '\'' + 
			",order = '" + order + '\'' + 
			"}";
		}
}
