/*
 * Holds a reply that Gson decodes from the JSON keys alert, success and registered_number; it has
 * the same shape as BasicResponse except for the third field.
 */
package com.jalvolia.model;

import com.google.gson.annotations.SerializedName;

public class BasicResponseLogin {
    @SerializedName("alert")
    private String alert;
    @SerializedName("success")
    private boolean success;
    @SerializedName("registered_number")
    private String registered_number;

    public void setAlert(String alert){this.alert=alert;}

    public String getAlert(){return alert;}

    public void setSuccess(boolean success){this.success=success;}

    public boolean isSuccess(){return success;}

    public String getRegistered_number() {
        return registered_number;
    }

    public void setRegistered_number(String registered_number) {
        this.registered_number = registered_number;
    }

    @Override
    public String toString() {
        return "BasicResponse{" +
                "alert = '" + alert + '\'' + "," +
                "success = '" + success + '\'' +
                "}";
    }
}
