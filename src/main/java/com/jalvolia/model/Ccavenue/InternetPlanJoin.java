/*
 * Maps a nested JSON object describing a plan through Gson, with the keys bandwidth, display_name,
 * id, internet_plan and plan_price; CustomerDet holds one as internet_plan_join.
 */
package com.jalvolia.model.Ccavenue;

import com.google.gson.annotations.SerializedName;

public class InternetPlanJoin {

    @SerializedName("bandwidth")
    private Long mBandwidth;
    @SerializedName("display_name")
    private String mDisplayName;
    @SerializedName("id")
    private Long mId;
    @SerializedName("internet_plan")
    private String mInternetPlan;
    @SerializedName("plan_price")
    private Long mPlanPrice;

    public Long getBandwidth() {
        return mBandwidth;
    }

    public void setBandwidth(Long bandwidth) {
        mBandwidth = bandwidth;
    }

    public String getDisplayName() {
        return mDisplayName;
    }

    public void setDisplayName(String displayName) {
        mDisplayName = displayName;
    }

    public Long getId() {
        return mId;
    }

    public void setId(Long id) {
        mId = id;
    }

    public String getInternetPlan() {
        return mInternetPlan;
    }

    public void setInternetPlan(String internetPlan) {
        mInternetPlan = internetPlan;
    }

    public Long getPlanPrice() {
        return mPlanPrice;
    }

    public void setPlanPrice(Long planPrice) {
        mPlanPrice = planPrice;
    }

}
