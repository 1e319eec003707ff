/*
 * Holds the nested "internet_plan_join" object of an account response: the plan's id plus its
 * display name, price and bandwidth, decoded by Gson through their annotated keys.
 */
package com.jalvolia.model.login.accountlist;

import com.google.gson.annotations.SerializedName;

public class InternetPlanJoin{


    @SerializedName("id")
    private int id;


    @SerializedName("display_name")
    private String display_name;


    /**
     * Price and bandwidth are kept as Strings with no unit or number parsing, so any formatting or
     * arithmetic is left to callers.
     */
    @SerializedName("plan_price")
    private String plan_price;


    @SerializedName("bandwidth")
    private String bandwidth;

    public String getDisplay_name() {
        return display_name;
    }

    public void setDisplay_name(String display_name) {
        this.display_name = display_name;
    }

    public String getPlan_price() {
        return plan_price;
    }

    public void setPlan_price(String plan_price) {
        this.plan_price = plan_price;
    }

    public String getBandwidth() {
        return bandwidth;
    }

    public void setBandwidth(String bandwidth) {
        this.bandwidth = bandwidth;
    }

    public void setId(int id){
        this.id = id;
    }

    public int getId(){
        return id;
    }

    @Override
    public String toString(){
        return 
			"AreaJoin{" +
			",id = '" + id + '\'' + 
			"}";
		}
}
