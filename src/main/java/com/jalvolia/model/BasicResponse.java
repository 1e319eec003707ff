/*
 * Holds a server reply that Gson decodes from the JSON keys alert, success and is_mandatory, and
 * exposes each field through plain getters and setters.
 */
package com.jalvolia.model;

import com.google.gson.annotations.SerializedName;

public class BasicResponse {
    @SerializedName("alert")
    private String alert;
    @SerializedName("success")
    private boolean success;
    @SerializedName("is_mandatory")
    private String is_mandatory;

    public void setAlert(String alert){this.alert=alert;}

    public String getAlert(){return alert;}

    public void setSuccess(boolean success){this.success=success;}

    public boolean isSuccess(){return success;}

    public String getIs_mandatory() {
        return is_mandatory;
    }

    public void setIs_mandatory(String is_mandatory) {
        this.is_mandatory = is_mandatory;
    }

    @Override
    public String toString() {
        return "BasicResponse{" +
                "alert = '" + alert + '\'' + "," +
                "success = '" + success + '\'' +
                "}";
    }
}
