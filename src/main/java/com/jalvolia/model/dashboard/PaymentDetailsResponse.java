/*
 * Gson maps the JSON keys access_code, merchant_id and working_key onto three private Strings
 * through @SerializedName, and the getters and setters read and write them with no checks.
 * toString lists all three under their JSON names.
 */
package com.jalvolia.model.dashboard;

import com.google.gson.annotations.SerializedName;

/**
 * The payment gateway keys. Each is null when its key is absent.
 */
public class PaymentDetailsResponse {

	@SerializedName("access_code")
	private String accessCode;

	@SerializedName("merchant_id")
	private String merchantId;

	@SerializedName("working_key")
	private String workingKey;

	public void setAccessCode(String accessCode){
		this.accessCode = accessCode;
	}

	public String getAccessCode(){
		return accessCode;
	}

	public void setMerchantId(String merchantId){
		this.merchantId = merchantId;
	}

	public String getMerchantId(){
		return merchantId;
	}

	public void setWorkingKey(String workingKey){
		this.workingKey = workingKey;
	}

	public String getWorkingKey(){
		return workingKey;
	}

	@Override
 	public String toString(){
		// String concatenation turns a null field into the text null, so toString works on a
		// partly filled object.
		return 
			"PaymentDetailsResponse{" + 
			"access_code = '" + accessCode + '\'' + 
			",merchant_id = '" + merchantId + '\'' + 
			",working_key = '" + workingKey + '\'' + 
			"}";
		}
}
