/*
 * Gson fills five Strings from one help-bot reply: action, color, question, response and
 * status_code. Unlike TicketHelpCreateResponse it has no query field and no list of steps, and it
 * is not Serializable, so it cannot be put in a Bundle as a Serializable extra.
 */
package com.jalvolia.model.ticket.helpwaver;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class HelpWaiverResponse {

    @SerializedName("action")
    @Expose
    private String action;

    @SerializedName("color")
    @Expose
    private String color;

    @SerializedName("question")
    @Expose
    private String question;

    @SerializedName("response")
    @Expose
    private String response;

    /**
     * Text, so a JSON number 200 arrives as "200"; a check against it must compare Strings.
     */
    @SerializedName("status_code")
    @Expose
    private String statusCode;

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

    public String getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }
}
