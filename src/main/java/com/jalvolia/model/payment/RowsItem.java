/*
 * Models one payment row from JSON, mixing String fields with two int fields, amount and id. Gson
 * fills each field from its snake_case key by reflection, and the accessors return the fields
 * unchanged.
 */
package com.jalvolia.model.payment;

import com.google.gson.annotations.SerializedName;

public class RowsItem{

	@SerializedName("order_status")
	private String orderStatus;

	/**
	 * Being an int, amount holds whole numbers only. Gson rejects a fractional JSON value such as
	 * 499.5 with a parse error, and a missing key leaves 0, which cannot be told apart from a real
	 * zero amount.
	 */
	@SerializedName("amount")
	private int amount;

	@SerializedName("payment_mode")
	private String paymentMode;

	@SerializedName("paid_through")
	private String paidThrough;

	@SerializedName("invoice_reference")
	private String invoiceReference;

	/**
	 * Like amount, a missing id reads as 0.
	 */
	@SerializedName("id")
	private int id;

	@SerializedName("bank_card_name")
	private String bankCardName;

	@SerializedName("bank_ref_num")
	private String bankRefNum;

	/**
	 * payment_date stays a String, so ordering rows by date requires the caller to parse it first.
	 */
	@SerializedName("payment_date")
	private String paymentDate;

	@SerializedName("tracking_id")
	private String trackingId;

	public void setOrderStatus(String orderStatus){
		this.orderStatus = orderStatus;
	}

	public String getOrderStatus(){
		return orderStatus;
	}

	public void setAmount(int amount){
		this.amount = amount;
	}

	public int getAmount(){
		return amount;
	}

	public void setPaymentMode(String paymentMode){
		this.paymentMode = paymentMode;
	}

	public String getPaymentMode(){
		return paymentMode;
	}

	public void setPaidThrough(String paidThrough){
		this.paidThrough = paidThrough;
	}

	public String getPaidThrough(){
		return paidThrough;
	}

	public void setInvoiceReference(String invoiceReference){
		this.invoiceReference = invoiceReference;
	}

	public String getInvoiceReference(){
		return invoiceReference;
	}

	public void setId(int id){
		this.id = id;
	}

	public int getId(){
		return id;
	}

	public void setBankCardName(String bankCardName){
		this.bankCardName = bankCardName;
	}

	public String getBankCardName(){
		return bankCardName;
	}

	public void setBankRefNum(String bankRefNum){
		this.bankRefNum = bankRefNum;
	}

	public String getBankRefNum(){
		return bankRefNum;
	}

	public void setPaymentDate(String paymentDate){
		this.paymentDate = paymentDate;
	}

	public String getPaymentDate(){
		return paymentDate;
	}

	public void setTrackingId(String trackingId){
		this.trackingId = trackingId;
	}

	public String getTrackingId(){
		return trackingId;
	}

	/**
	 * The int fields are quoted like the strings, so a row prints as, for example, amount = '500'
	 * and id = '12' with the same quote marks as the text fields.
	 */
	@Override
 	public String toString(){
		return 
			"RowsItem{" + 
			"order_status = '" + orderStatus + '\'' + 
			",amount = '" + amount + '\'' + 
			",payment_mode = '" + paymentMode + '\'' + 
			",paid_through = '" + paidThrough + '\'' + 
			",invoice_reference = '" + invoiceReference + '\'' + 
			",id = '" + id + '\'' + 
			",bank_card_name = '" + bankCardName + '\'' + 
			",bank_ref_num = '" + bankRefNum + '\'' + 
			",payment_date = '" + paymentDate + '\'' + 
			",tracking_id = '" + trackingId + '\'' + 
			"}";
		}
}
