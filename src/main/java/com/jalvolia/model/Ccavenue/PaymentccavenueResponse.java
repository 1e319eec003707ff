/*
 * Top-level reply that Gson decodes from the JSON keys customer_det, order_id and rsa_key;
 * customer_det nests a CustomerDet, which in turn nests the area, district, state and plan
 * objects.
 */
package com.jalvolia.model.Ccavenue;

import com.google.gson.annotations.SerializedName;

public class PaymentccavenueResponse {

    @SerializedName("customer_det")
    private CustomerDet mCustomerDet;
    @SerializedName("order_id")
    private String mOrderId;
    @SerializedName("rsa_key")
    private String mRsaKey;

    public CustomerDet getCustomerDet() {
        return mCustomerDet;
    }

    public void setCustomerDet(CustomerDet customerDet) {
        mCustomerDet = customerDet;
    }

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
