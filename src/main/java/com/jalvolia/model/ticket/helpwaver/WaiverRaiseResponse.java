/*
 * Gson model for the reply to a waiver request, in which every field, including status code, usage
 * and eligibility, is a string. Fields are declared both before and after some accessors; Gson
 * maps by annotation, not by position, so the order has no effect. The class has no toString, so
 * logging it shows only the default identity text.
 */
package com.jalvolia.model.ticket.helpwaver;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class WaiverRaiseResponse {

    @SerializedName("ticket_type_id")
    @Expose
    private String ticketTypeId;
    @SerializedName("question")
    @Expose
    private String question;
    @SerializedName("order_by")
    @Expose
    private String orderBy;
    @SerializedName("response")
    @Expose
    private String response;
    /**
     * A string, so callers compare text rather than numbers; Gson reads a JSON number here into
     * its text form.
     */
    @SerializedName("status_code")
    @Expose
    private String statusCode;
    @SerializedName("query")
    @Expose
    private String query;
    @SerializedName("color")
    @Expose
    private String color;

    public String getIsWaverEligible() {
        return isWaverEligible;
    }

    public void setIsWaverEligible(String isWaverEligible) {
        this.isWaverEligible = isWaverEligible;
    }

    /**
     * Eligibility also arrives as text: a JSON true or false becomes "true" or "false", so callers
     * must test the string.
     */
    @SerializedName("is_waver_eligible")
    @Expose
    private String isWaverEligible;

    public String getTotalUsage() {
        return totalUsage;
    }

    public void setTotalUsage(String totalUsage) {
        this.totalUsage = totalUsage;
    }

    @SerializedName("total_usage")
    @Expose
    private String totalUsage;

    @Expose
    @SerializedName("dev_notes")
    private String devNotes;

    public String getDevNotes() {
        return devNotes;
    }

    public void setDevNotes(String devNotes) {
        this.devNotes = devNotes;
    }

    public String getTicketTypeId() {
        return ticketTypeId;
    }

    public void setTicketTypeId(String ticketTypeId) {
        this.ticketTypeId = ticketTypeId;
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public String getOrderBy() {
        return orderBy;
    }

    public void setOrderBy(String orderBy) {
        this.orderBy = orderBy;
    }

    public String getResponse() {
        return response;
    }

    public void setResponse(String response) {
        this.response = response;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    public String getQuery() {
        return query;
    }

    public void setQuery(String query) {
        this.query = query;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

}
