/*
 * Holds one payment receipt record as Gson binds it from JSON. Each field is filled from the key
 * named in its @SerializedName annotation, not from the Java field name. Plain getter and setter
 * pairs read and write the fields without checking or converting anything, and toString prints
 * every field in key order for logging. A key missing from the JSON leaves Strings and the nested
 * object null and int fields 0, so a zero here cannot be told apart from an absent key.
 */
package com.jalvolia.model.payment.paymentreceipt;

import com.google.gson.annotations.SerializedName;

public class PaymentReceiptResponse{

	/**
	 * Gson matches the annotation's key string, so the field can be renamed freely, but changing
	 * the string stops that key from binding.
	 */
	@SerializedName("status_message")
	private String statusMessage;

	@SerializedName("rzr_notes")
	private String rzrNotes;

	@SerializedName("paid_through")
	private String paidThrough;

	/**
	 * statusCode is held as a String, so compare it with equals rather than ==.
	 */
	@SerializedName("status_code")
	private String statusCode;

	@SerializedName("receipt_num")
	private String receiptNum;

	@SerializedName("cheque_number")
	private String chequeNumber;

	/**
	 * created_at, updated_at, deleted_at and cheque_date keep the raw JSON text, and nothing here
	 * parses or validates their format, so any date handling has to happen in the caller.
	 */
	@SerializedName("created_at")
	private String createdAt;

	/**
	 * deleted_by and deleted_at stay null when the JSON leaves them out or sends null, and that
	 * null is the only mark of absence this class records.
	 */
	@SerializedName("deleted_by")
	private String deletedBy;

	@SerializedName("failure_message")
	private String failureMessage;

	@SerializedName("bank_card_name")
	private String bankCardName;

	/**
	 * Because gateway_id is bound as an int, a JSON number with a fraction such as 3.5 makes Gson
	 * reject the whole response instead of truncating it.
	 */
	@SerializedName("gateway_id")
	private int gatewayId;

	@SerializedName("order_status")
	private String orderStatus;

	@SerializedName("updated_at")
	private String updatedAt;

	@SerializedName("invoice_reference")
	private String invoiceReference;

	@SerializedName("id")
	private int id;

	@SerializedName("bank_ref_num")
	private String bankRefNum;

	/**
	 * The nested JSON object is bound to CustomerJoin through that class's own annotations, and
	 * this field is null when the key is absent or null, so check it before use.
	 */
	@SerializedName("customer_join")
	private CustomerJoin customerJoin;

	@SerializedName("tracking_id")
	private String trackingId;

	/**
	 * An amount of 499 binds, but 499.50 fails parsing with an exception, and 0 may mean either a
	 * real zero or a missing key.
	 */
	@SerializedName("amount")
	private int amount;

	@SerializedName("payment_mode")
	private String paymentMode;

	/**
	 * The rzr_ fields are plain Strings carried through unchanged, and nothing in this class
	 * relates rzr_order_id, rzr_payment_id and rzr_signature to each other.
	 */
	@SerializedName("rzr_order_id")
	private String rzrOrderId;

	@SerializedName("cheque_date")
	private String chequeDate;

	@SerializedName("created_by")
	private String createdBy;

	@SerializedName("deleted_at")
	private String deletedAt;

	@SerializedName("rzr_signature")
	private String rzrSignature;

	@SerializedName("rzr_payment_id")
	private String rzrPaymentId;

	@SerializedName("updated_by")
	private String updatedBy;

	/**
	 * customer_id reads as 0 when missing, the same as id and gateway_id.
	 */
	@SerializedName("customer_id")
	private int customerId;

	/**
	 * No field depends on another, so the setters can be called in any order and store exactly
	 * what they are given, null included.
	 */
	public void setStatusMessage(String statusMessage){
		this.statusMessage = statusMessage;
	}

	public String getStatusMessage(){
		return statusMessage;
	}

	public void setRzrNotes(String rzrNotes){
		this.rzrNotes = rzrNotes;
	}

	public String getRzrNotes(){
		return rzrNotes;
	}

	public void setPaidThrough(String paidThrough){
		this.paidThrough = paidThrough;
	}

	public String getPaidThrough(){
		return paidThrough;
	}

	public void setStatusCode(String statusCode){
		this.statusCode = statusCode;
	}

	public String getStatusCode(){
		return statusCode;
	}

	public void setReceiptNum(String receiptNum){
		this.receiptNum = receiptNum;
	}

	public String getReceiptNum(){
		return receiptNum;
	}

	public void setChequeNumber(String chequeNumber){
		this.chequeNumber = chequeNumber;
	}

	public String getChequeNumber(){
		return chequeNumber;
	}

	public void setCreatedAt(String createdAt){
		this.createdAt = createdAt;
	}

	public String getCreatedAt(){
		return createdAt;
	}

	public void setDeletedBy(String deletedBy){
		this.deletedBy = deletedBy;
	}

	public String getDeletedBy(){
		return deletedBy;
	}

	public void setFailureMessage(String failureMessage){
		this.failureMessage = failureMessage;
	}

	public String getFailureMessage(){
		return failureMessage;
	}

	public void setBankCardName(String bankCardName){
		this.bankCardName = bankCardName;
	}

	public String getBankCardName(){
		return bankCardName;
	}

	public void setGatewayId(int gatewayId){
		this.gatewayId = gatewayId;
	}

	public int getGatewayId(){
		return gatewayId;
	}

	public void setOrderStatus(String orderStatus){
		this.orderStatus = orderStatus;
	}

	public String getOrderStatus(){
		return orderStatus;
	}

	public void setUpdatedAt(String updatedAt){
		this.updatedAt = updatedAt;
	}

	public String getUpdatedAt(){
		return updatedAt;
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

	public void setBankRefNum(String bankRefNum){
		this.bankRefNum = bankRefNum;
	}

	public String getBankRefNum(){
		return bankRefNum;
	}

	/**
	 * The getter hands back the held CustomerJoin instance itself, so changes made through it show
	 * up in this receipt.
	 */
	public void setCustomerJoin(CustomerJoin customerJoin){
		this.customerJoin = customerJoin;
	}

	public CustomerJoin getCustomerJoin(){
		return customerJoin;
	}

	public void setTrackingId(String trackingId){
		this.trackingId = trackingId;
	}

	public String getTrackingId(){
		return trackingId;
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

	public void setRzrOrderId(String rzrOrderId){
		this.rzrOrderId = rzrOrderId;
	}

	public String getRzrOrderId(){
		return rzrOrderId;
	}

	public void setChequeDate(String chequeDate){
		this.chequeDate = chequeDate;
	}

	public String getChequeDate(){
		return chequeDate;
	}

	public void setCreatedBy(String createdBy){
		this.createdBy = createdBy;
	}

	public String getCreatedBy(){
		return createdBy;
	}

	public void setDeletedAt(String deletedAt){
		this.deletedAt = deletedAt;
	}

	public String getDeletedAt(){
		return deletedAt;
	}

	public void setRzrSignature(String rzrSignature){
		this.rzrSignature = rzrSignature;
	}

	public String getRzrSignature(){
		return rzrSignature;
	}

	public void setRzrPaymentId(String rzrPaymentId){
		this.rzrPaymentId = rzrPaymentId;
	}

	public String getRzrPaymentId(){
		return rzrPaymentId;
	}

	public void setUpdatedBy(String updatedBy){
		this.updatedBy = updatedBy;
	}

	public String getUpdatedBy(){
		return updatedBy;
	}

	public void setCustomerId(int customerId){
		this.customerId = customerId;
	}

	public int getCustomerId(){
		return customerId;
	}

	@Override
 	public String toString(){
		// Every value is wrapped in single quotes, ints included, so an amount of 250 prints as
		// amount = '250' and a null String prints as 'null'; customer_join is printed through
		// CustomerJoin's toString.
		return 
			"PaymentReceiptResponse{" + 
			"status_message = '" + statusMessage + '\'' + 
			",rzr_notes = '" + rzrNotes + '\'' + 
			",paid_through = '" + paidThrough + '\'' + 
			",status_code = '" + statusCode + '\'' + 
			",receipt_num = '" + receiptNum + '\'' + 
			",cheque_number = '" + chequeNumber + '\'' + 
			",created_at = '" + createdAt + '\'' + 
			",deleted_by = '" + deletedBy + '\'' + 
			",failure_message = '" + failureMessage + '\'' + 
			",bank_card_name = '" + bankCardName + '\'' + 
			",gateway_id = '" + gatewayId + '\'' + 
			",order_status = '" + orderStatus + '\'' + 
			",updated_at = '" + updatedAt + '\'' + 
			",invoice_reference = '" + invoiceReference + '\'' + 
			",id = '" + id + '\'' + 
			",bank_ref_num = '" + bankRefNum + '\'' + 
			",customer_join = '" + customerJoin + '\'' + 
			",tracking_id = '" + trackingId + '\'' + 
			",amount = '" + amount + '\'' + 
			",payment_mode = '" + paymentMode + '\'' + 
			",rzr_order_id = '" + rzrOrderId + '\'' + 
			",cheque_date = '" + chequeDate + '\'' + 
			",created_by = '" + createdBy + '\'' + 
			",deleted_at = '" + deletedAt + '\'' + 
			",rzr_signature = '" + rzrSignature + '\'' + 
			",rzr_payment_id = '" + rzrPaymentId + '\'' + 
			",updated_by = '" + updatedBy + '\'' + 
			",customer_id = '" + customerId + '\'' + 
			"}";
		}
}
