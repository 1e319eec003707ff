/*
 * Top-level JSON reply holding a success flag, an order id and a nested customer record, each
 * filled by Gson from its key.
 */
package com.jalvolia.model.payment.paymentgateway;

import com.google.gson.annotations.SerializedName;

public class PaymentGatewayResponse{

	/**
	 * A missing success key leaves this false, the same value as an explicit failure.
	 */
	@SerializedName("success")
	private boolean success;

	@SerializedName("order_id")
	private String orderId;

	@SerializedName("customer_det")
	private CustomerDet customerDet;

	public void setSuccess(boolean success){
		this.success = success;
	}

	public boolean isSuccess(){
		return success;
	}

	public void setOrderId(String orderId){
		this.orderId = orderId;
	}

	public String getOrderId(){
		return orderId;
	}

	public void setCustomerDet(CustomerDet customerDet){
		this.customerDet = customerDet;
	}

	public CustomerDet getCustomerDet(){
		return customerDet;
	}

	@Override
 	public String toString(){
		return 
			"PaymentGatewayResponse{" + 
			"success = '" + success + '\'' + 
			",order_id = '" + orderId + '\'' + 
			",customer_det = '" + customerDet + '\'' + 
			"}";
		}
}
