/*
 * Holds one help-bot step as nine Strings read by Gson, from action and color through question,
 * response and status_code to ticket_type_id. The class only stores and returns values. No
 * serialVersionUID is declared, so Java derives the serial version from the class shape, and
 * adding or removing a field changes it.
 */
package com.jalvolia.model.ticket.createhelp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One step of the help bot. Serializable because TicketHelpCreateResponse holds a list of them.
 */
public class Questions implements Serializable {

    @SerializedName("action")
    @Expose
    private String action;

    @SerializedName("color")
    @Expose
    private String color;

    @SerializedName("dev_notes")
    @Expose
    private String dev_notes;

    /**
     * Kept as text, so ordering steps by it needs a parse first; String order puts "10" before
     * "2".
     */
    @SerializedName("order_by")
    @Expose
    private String orderBy;

    @SerializedName("query")
    @Expose
    private String query;

    @SerializedName("question")
    @Expose
    private String question;

    /**
     * Raw text shown or used as sent; nothing here trims or formats it.
     */
    @SerializedName("response")
    @Expose
    private String response;

    /**
     * Text, not an int, so a check against it must compare Strings; a JSON number 200 arrives as
     * "200".
     */
    @SerializedName("status_code")
    @Expose
    private String status_code;

    /**
     * Also text; a numeric JSON value is stored as its digits.
     */
    @SerializedName("ticket_type_id")
    @Expose
    private String ticketTypeId;

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getDev_notes() {
        return dev_notes;
    }

    public void setDev_notes(String dev_notes) {
        this.dev_notes = dev_notes;
    }

    public String getOrderBy() {
        return orderBy;
    }

    public void setOrderBy(String orderBy) {
        this.orderBy = orderBy;
    }

    public String getQuery() {
        return query;
    }

    public void setQuery(String query) {
        this.query = query;
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public String getResponse() {
        return response;
    }

    public void setResponse(String response) {
        this.response = response;
    }

    public String getStatus_code() {
        return status_code;
    }

    public void setStatus_code(String status_code) {
        this.status_code = status_code;
    }

    public String getTicketTypeId() {
        return ticketTypeId;
    }

    public void setTicketTypeId(String ticketTypeId) {
        this.ticketTypeId = ticketTypeId;
    }
}
