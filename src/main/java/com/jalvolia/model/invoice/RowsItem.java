/*
 * Describes one invoice row from a list reply, with amounts, tax, penalty, payment status and the
 * invoice file references, each filled by Gson from the matching JSON key. Money values are ints,
 * and status values mix types: is_paid is numeric while paid_or_pending, has_balance and
 * has_penalty are strings, so callers have to read each in its own form. No total or balance is
 * computed or checked here; every value is whatever the server sent.
 */
package com.jalvolia.model.invoice;

import com.google.gson.annotations.SerializedName;

public class RowsItem{

	/**
	 * Because the amounts are ints, a fractional value such as 18.5 fails the Gson parse instead
	 * of being rounded, and an absent key gives 0, which cannot be told apart from a real zero.
	 */
	@SerializedName("tax_amount")
	private int taxAmount;

	@SerializedName("amount")
	private int amount;

	@SerializedName("invoice_pdf")
	private String invoicePdf;

	@SerializedName("invoice_path")
	private String invoicePath;

	/**
	 * Text flag, not boolean; Gson does not turn its value into true or false, so comparisons have
	 * to match the exact string sent.
	 */
	@SerializedName("has_balance")
	private String hasBalance;

	@SerializedName("penalty")
	private int penalty;

	@SerializedName("created_at")
	private String createdAt;

	@SerializedName("billing_dates_id")
	private int billingDatesId;

	@SerializedName("paid_or_pending")
	private String paidOrPending;

	/**
	 * Stored as sent; nothing here checks it against amount, taxAmount and penalty, so a mismatch
	 * passes through unchanged.
	 */
	@SerializedName("total_amount")
	private int totalAmount;

	@SerializedName("invoice_num")
	private String invoiceNum;

	/**
	 * Likewise independent of totalAmount and paidAmount: with a total of 1000 and 400 paid, this
	 * still holds whatever balance_amount the reply gave, not 600.
	 */
	@SerializedName("balance_amount")
	private int balanceAmount;

	/**
	 * Whole-number percentage; taxAmount is not derived from it here.
	 */
	@SerializedName("tax_percentage")
	private int taxPercentage;

	@SerializedName("paid_amount")
	private int paidAmount;

	@SerializedName("id")
	private int id;

	/**
	 * Numeric status, unlike the string flags; an absent key reads as 0.
	 */
	@SerializedName("is_paid")
	private int isPaid;

	@SerializedName("billing_dates")
	private String billingDates;

	@SerializedName("has_penalty")
	private String hasPenalty;

	public void setTaxAmount(int taxAmount){
		this.taxAmount = taxAmount;
	}

	public int getTaxAmount(){
		return taxAmount;
	}

	public void setAmount(int amount){
		this.amount = amount;
	}

	public int getAmount(){
		return amount;
	}

	public void setInvoicePdf(String invoicePdf){
		this.invoicePdf = invoicePdf;
	}

	public String getInvoicePdf(){
		return invoicePdf;
	}

	public void setInvoicePath(String invoicePath){
		this.invoicePath = invoicePath;
	}

	public String getInvoicePath(){
		return invoicePath;
	}

	public void setHasBalance(String hasBalance){
		this.hasBalance = hasBalance;
	}

	public String getHasBalance(){
		return hasBalance;
	}

	public void setPenalty(int penalty){
		this.penalty = penalty;
	}

	public int getPenalty(){
		return penalty;
	}

	public void setCreatedAt(String createdAt){
		this.createdAt = createdAt;
	}

	public String getCreatedAt(){
		return createdAt;
	}

	public void setBillingDatesId(int billingDatesId){
		this.billingDatesId = billingDatesId;
	}

	public int getBillingDatesId(){
		return billingDatesId;
	}

	public void setPaidOrPending(String paidOrPending){
		this.paidOrPending = paidOrPending;
	}

	public String getPaidOrPending(){
		return paidOrPending;
	}

	public void setTotalAmount(int totalAmount){
		this.totalAmount = totalAmount;
	}

	public int getTotalAmount(){
		return totalAmount;
	}

	public void setInvoiceNum(String invoiceNum){
		this.invoiceNum = invoiceNum;
	}

	public String getInvoiceNum(){
		return invoiceNum;
	}

	public void setBalanceAmount(int balanceAmount){
		this.balanceAmount = balanceAmount;
	}

	public int getBalanceAmount(){
		return balanceAmount;
	}

	public void setTaxPercentage(int taxPercentage){
		this.taxPercentage = taxPercentage;
	}

	public int getTaxPercentage(){
		return taxPercentage;
	}

	public void setPaidAmount(int paidAmount){
		this.paidAmount = paidAmount;
	}

	public int getPaidAmount(){
		return paidAmount;
	}

	public void setId(int id){
		this.id = id;
	}

	public int getId(){
		return id;
	}

	public void setIsPaid(int isPaid){
		this.isPaid = isPaid;
	}

	public int getIsPaid(){
		return isPaid;
	}

	public void setBillingDates(String billingDates){
		this.billingDates = billingDates;
	}

	public String getBillingDates(){
		return billingDates;
	}

	public void setHasPenalty(String hasPenalty){
		this.hasPenalty = hasPenalty;
	}

	public String getHasPenalty(){
		return hasPenalty;
	}

	/**
	 * Lists all eighteen fields in declaration order, which makes the output long in logs.
	 */
	@Override
	public String toString(){
		return 
			"RowsItem{" + 
			"tax_amount = '" + taxAmount + '\'' + 
			",amount = '" + amount + '\'' + 
			",invoice_pdf = '" + invoicePdf + '\'' + 
			",invoice_path = '" + invoicePath + '\'' + 
			",has_balance = '" + hasBalance + '\'' + 
			",penalty = '" + penalty + '\'' + 
			",created_at = '" + createdAt + '\'' + 
			",billing_dates_id = '" + billingDatesId + '\'' + 
			",paid_or_pending = '" + paidOrPending + '\'' + 
			",total_amount = '" + totalAmount + '\'' + 
			",invoice_num = '" + invoiceNum + '\'' + 
			",balance_amount = '" + balanceAmount + '\'' + 
			",tax_percentage = '" + taxPercentage + '\'' + 
			",paid_amount = '" + paidAmount + '\'' + 
			",id = '" + id + '\'' + 
			",is_paid = '" + isPaid + '\'' + 
			",billing_dates = '" + billingDates + '\'' + 
			",has_penalty = '" + hasPenalty + '\'' + 
			"}";
		}
}
