/*
 * Holds one row of on-hold history as Gson decodes it from JSON: the hold's start and end dates,
 * total days, reason, action, billing cycle, who created and confirmed it, and two status values.
 * Dates and the day count are kept as the server's text, with no parsing and no check that the end
 * date follows the start. The accessors only read and write fields, and toString lists every field
 * for debugging.
 */
package com.jalvolia.model.onhold.history;

import com.google.gson.annotations.SerializedName;

public class RowsItem{

    @SerializedName("end_date")
    private String endDate;

    @SerializedName("reason")
    private String reason;

    @SerializedName("confirmed_by")
    private String confirmedBy;

    /**
     * overall_status is an int while status below is a String; they are separate keys, and nothing
     * here links them or checks one against the other. A missing overall_status reads as 0.
     */
    @SerializedName("overall_status")
    private int overallStatus;

    @SerializedName("created_at")
    private String createdAt;

    @SerializedName("action")
    private String action;

    @SerializedName("id")
    private int id;

    @SerializedName("billing_cycle")
    private String billingCycle;

    /**
     * Declared as Object, so Gson stores whatever JSON arrives here in its generic types, such as
     * a string, a number, a map or null, unlike confirmed_by, which is decoded as text.
     */
    @SerializedName("created_by")
    private Object createdBy;

    /**
     * Kept as text; a caller must convert it, for example with Integer.parseInt, before doing day
     * arithmetic, and that call throws on non-numeric text.
     */
    @SerializedName("total_days")
    private String totalDays;

    @SerializedName("start_date")
    private String startDate;

    @SerializedName("status")
    private String status;

    public void setEndDate(String endDate){
        this.endDate = endDate;
    }

    public String getEndDate(){
        return endDate;
    }

    public void setReason(String reason){
        this.reason = reason;
    }

    public String getReason(){
        return reason;
    }

    public void setConfirmedBy(String confirmedBy){
        this.confirmedBy = confirmedBy;
    }

    public String getConfirmedBy(){
        return confirmedBy;
    }

    public void setOverallStatus(int overallStatus){
        this.overallStatus = overallStatus;
    }

    public int getOverallStatus(){
        return overallStatus;
    }

    public void setCreatedAt(String createdAt){
        this.createdAt = createdAt;
    }

    public String getCreatedAt(){
        return createdAt;
    }

    public void setAction(String action){
        this.action = action;
    }

    public String getAction(){
        return action;
    }

    public void setId(int id){
        this.id = id;
    }

    public int getId(){
        return id;
    }

    public void setBillingCycle(String billingCycle){
        this.billingCycle = billingCycle;
    }

    public String getBillingCycle(){
        return billingCycle;
    }

    public void setCreatedBy(Object createdBy){
        this.createdBy = createdBy;
    }

    public Object getCreatedBy(){
        return createdBy;
    }

    public void setTotalDays(String totalDays){
        this.totalDays = totalDays;
    }

    public String getTotalDays(){
        return totalDays;
    }

    public void setStartDate(String startDate){
        this.startDate = startDate;
    }

    public String getStartDate(){
        return startDate;
    }

    public void setStatus(String status){
        this.status = status;
    }

    public String getStatus(){
        return status;
    }

    @Override
    public String toString(){
        return 
			"RowsItem{" + 
			"end_date = '" + endDate + '\'' + 
			",reason = '" + reason + '\'' + 
			",confirmed_by = '" + confirmedBy + '\'' + 
			",overall_status = '" + overallStatus + '\'' + 
			",created_at = '" + createdAt + '\'' + 
			",action = '" + action + '\'' + 
			",id = '" + id + '\'' + 
			",billing_cycle = '" + billingCycle + '\'' + 
			",created_by = '" + createdBy + '\'' + 
			",total_days = '" + totalDays + '\'' + 
			",start_date = '" + startDate + '\'' + 
			",status = '" + status + '\'' + 
			"}";
		}
}
