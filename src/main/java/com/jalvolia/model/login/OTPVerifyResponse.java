/*
 * Carries the reply to an OTP verification call as Gson decodes it: a success flag, an alert
 * message, and a ca_token and ca_id pair, each bound by its annotated key.
 */
package com.jalvolia.model.login;

import com.google.gson.annotations.SerializedName;

public class OTPVerifyResponse{

    @SerializedName("alert")
    private String alert;

    /**
     * A primitive boolean, so a reply without a success key reads as false.
     */
    @SerializedName("success")
    private boolean success;

    @SerializedName("ca_token")
    private String caToken;

    /**
     * Stays 0 if the key is missing or null, which reads the same as an explicit 0.
     */
    @SerializedName("ca_id")
    private int caId;

    public void setAlert(String alert){
        this.alert = alert;
    }

    public String getAlert(){
        return alert;
    }

    public void setSuccess(boolean success){
        this.success = success;
    }

    public boolean isSuccess(){
        return success;
    }

    public void setCaToken(String caToken){
        this.caToken = caToken;
    }

    public String getCaToken(){
        return caToken;
    }

    public void setCaId(int caId){
        this.caId = caId;
    }

    public int getCaId(){
        return caId;
    }

    @Override
    public String toString(){
        return 
			"OTPVerifyResponse{" + 
			"alert = '" + alert + '\'' + 
			",success = '" + success + '\'' + 
			",ca_token = '" + caToken + '\'' + 
			",ca_id = '" + caId + '\'' + 
			"}";
		}
}
