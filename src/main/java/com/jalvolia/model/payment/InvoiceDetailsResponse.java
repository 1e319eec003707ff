/*
 * Carries one invoice record read from JSON, with every value kept as a String, amounts and the
 * has_data flag included. Gson matches each field to its snake_case key and writes it directly by
 * reflection, and the setters and getters only expose the fields to other code. Nothing here
 * parses, totals or checks the values, so a caller doing arithmetic must convert the strings
 * itself.
 */
package com.jalvolia.model.payment;

import com.google.gson.annotations.SerializedName;

public class InvoiceDetailsResponse{

	@SerializedName("billing_dates")
	private String billingDates;

	@SerializedName("monthly_plan")
	private String monthlyPlan;

	@SerializedName("late_payment_fee")
	private String latePaymentFee;

	@SerializedName("previous_payments")
	private String previousPayments;

	/**
	 * has_data is text rather than a boolean, so a caller has to compare the string; a key absent
	 * from the JSON leaves it null rather than false.
	 */
	@SerializedName("has_data")
	private String hasData;

	@SerializedName("id")
	private String id;

	@SerializedName("invoice_path")
	private String invoicePath;

	@SerializedName("invoice_num")
	private String invoiceNum;

	@SerializedName("extras")
	private String extras;

	@SerializedName("previous_balance")
	private String previousBalance;

	@SerializedName("tax_amount")
	private String taxAmount;

	/**
	 * No relation is enforced between total_amount and the tax, fee, waiver, extras and balance
	 * fields, so each one is stored exactly as parsed.
	 */
	@SerializedName("total_amount")
	private String totalAmount;

	@SerializedName("waivers")
	private String waivers;

	public void setTaxAmount(String taxAmount){
		this.taxAmount = taxAmount;
	}

	public String getTaxAmount(){
		return taxAmount;
	}

	public void setInvoicePath(String invoicePath){
		this.invoicePath = invoicePath;
	}

	public String getInvoicePath(){
		return invoicePath;
	}

	public void setWaivers(String waivers){
		this.waivers = waivers;
	}

	public String getWaivers(){
		return waivers;
	}

	public void setExtras(String extras){
		this.extras = extras;
	}

	public String getExtras(){
		return extras;
	}

	public void setLatePaymentFee(String latePaymentFee){
		this.latePaymentFee = latePaymentFee;
	}

	public String getLatePaymentFee(){
		return latePaymentFee;
	}

	public void setPreviousBalance(String previousBalance){
		this.previousBalance = previousBalance;
	}

	public String getPreviousBalance(){
		return previousBalance;
	}

	public void setHasData(String hasData){
		this.hasData = hasData;
	}

	public String getHasData(){
		return hasData;
	}

	public void setTotalAmount(String totalAmount){
		this.totalAmount = totalAmount;
	}

	public String getTotalAmount(){
		return totalAmount;
	}

	public void setInvoiceNum(String invoiceNum){
		this.invoiceNum = invoiceNum;
	}

	public String getInvoiceNum(){
		return invoiceNum;
	}

	public void setMonthlyPlan(String monthlyPlan){
		this.monthlyPlan = monthlyPlan;
	}

	public String getMonthlyPlan(){
		return monthlyPlan;
	}

	public void setId(String id){
		this.id = id;
	}

	public String getId(){
		return id;
	}

	public void setBillingDates(String billingDates){
		this.billingDates = billingDates;
	}

	public String getBillingDates(){
		return billingDates;
	}

	public void setPreviousPayments(String previousPayments){
		this.previousPayments = previousPayments;
	}

	public String getPreviousPayments(){
		return previousPayments;
	}

	/**
	 * Prints the fields in an order different from their declaration and labels them with the JSON
	 * keys, for example tax_amount = '18' rather than taxAmount. A null field shows as 'null'
	 * inside the quotes.
	 */
	@Override
 	public String toString(){
		return 
			"InvoiceDetailsResponse{" + 
			"tax_amount = '" + taxAmount + '\'' + 
			",invoice_path = '" + invoicePath + '\'' + 
			",waivers = '" + waivers + '\'' + 
			",extras = '" + extras + '\'' + 
			",late_payment_fee = '" + latePaymentFee + '\'' + 
			",previous_balance = '" + previousBalance + '\'' + 
			",has_data = '" + hasData + '\'' + 
			",total_amount = '" + totalAmount + '\'' + 
			",invoice_num = '" + invoiceNum + '\'' + 
			",monthly_plan = '" + monthlyPlan + '\'' + 
			",id = '" + id + '\'' + 
			",billing_dates = '" + billingDates + '\'' + 
			",previous_payments = '" + previousPayments + '\'' + 
			"}";
		}
}
