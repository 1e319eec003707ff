/*
 * Wraps the reply of an on-hold request: a success flag, an alert message and a "show" payload,
 * each bound by its annotated key.
 */
package com.jalvolia.model.onhold;

import com.google.gson.annotations.SerializedName;

public class OnHoldResponse{

    @SerializedName("alert")
    private String alert;

    @SerializedName("success")
    private boolean success;

    /**
     * Declared as Object, so Gson fills it with its generic types (maps, lists, strings, doubles)
     * rather than a Show; callers must convert it, and it stays null when the key is absent.
     */
    @SerializedName("show")
    private Object show= null;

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

    public Object getShow(){
        return show;
    }

    public void setShow(Object show){
        this.show = show;
    }

    @Override
    public String toString(){
        return 
			"OnHoldResponse{" + 
			"alert = '" + alert + '\'' + 
			",success = '" + success + '\'' + 
			",show = '" + show + '\'' + 
			"}";
		}
}
