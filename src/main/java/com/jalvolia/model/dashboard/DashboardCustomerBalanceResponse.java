/*
 * Holds the customer's billing summary as Gson reads it: plan name, bill period dates, due date
 * and balance, all kept as strings exactly as sent. Because the balance is text, no number parsing
 * happens here; a caller doing arithmetic has to convert it and handle a null or non-numeric
 * value.
 */
package com.jalvolia.model.dashboard;

import com.google.gson.annotations.SerializedName;

public class DashboardCustomerBalanceResponse {

	@SerializedName("plan_name")
	private String plan_name;

	public String getPlan_name() {
		return plan_name;
	}

	public void setPlan_name(String plan_name) {
		this.plan_name = plan_name;
	}

	@SerializedName("bill_start_date")
	private String billStartDate;

	@SerializedName("balance_amount")
	private String balanceAmount;

	@SerializedName("due_date")
	private String dueDate;

	@SerializedName("bill_end_date")
	private String billEndDate;

	public void setBillStartDate(String billStartDate){
		this.billStartDate = billStartDate;
	}

	public String getBillStartDate(){
		return billStartDate;
	}

	public void setBalanceAmount(String balanceAmount){
		this.balanceAmount = balanceAmount;
	}

	public String getBalanceAmount(){
		return balanceAmount;
	}

	public void setDueDate(String dueDate){
		this.dueDate = dueDate;
	}

	public String getDueDate(){
		return dueDate;
	}

	public void setBillEndDate(String billEndDate){
		this.billEndDate = billEndDate;
	}

	public String getBillEndDate(){
		return billEndDate;
	}

	/**
	 * plan_name is left out of this output; only the four billing fields are printed.
	 */
	@Override
	public String toString(){
		return 
			"DashboardCustomerBalanceResponse{" + 
			"bill_start_date = '" + billStartDate + '\'' + 
			",balance_amount = '" + balanceAmount + '\'' + 
			",due_date = '" + dueDate + '\'' + 
			",bill_end_date = '" + billEndDate + '\'' + 
			"}";
		}
}
