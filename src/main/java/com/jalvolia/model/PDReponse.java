/*
 * Decodes, through Gson, the same order_id and rsa_key keys as PaymentccavenueResponse but with no
 * customer_det object.
 */
package com.jalvolia.model;

import com.google.gson.annotations.SerializedName;

public class PDReponse {
    @SerializedName("order_id")
    private String mOrderId;
    @SerializedName("rsa_key")
    private String mRsaKey;

    public String getOrderId() {
        return mOrderId;
    }

    public void setOrderId(String orderId) {
        mOrderId = orderId;
    }

    public String getRsaKey() {
        return mRsaKey;
    }

    public void setRsaKey(String rsaKey) {
        mRsaKey = rsaKey;
    }

}
