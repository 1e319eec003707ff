/*
 * Holds the help bot's top-level reply: six Strings from action, color, query, question, response
 * and status_code, plus the list of Questions steps. Every field is a String or that list, and
 * Gson builds the list as an ArrayList, which is itself Serializable, so the whole object can be
 * written out.
 */
package com.jalvolia.model.ticket.createhelp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable so it can travel in a Bundle. The help flow reads questions 0 to 4.
 */
public class TicketHelpCreateResponse implements Serializable {

    @SerializedName("action")
    @Expose
    private String action;

    @SerializedName("color")
    @Expose
    private String color;

    @SerializedName("query")
    @Expose
    private String query;

    @SerializedName("question")
    @Expose
    private String question;

    @SerializedName("response")
    @Expose
    private String response;

    @SerializedName("status_code")
    @Expose
    private String statusCode;

    /**
     * Null if the questions key is absent. Since the help flow reads indexes 0 to 4, a list with
     * fewer than five entries makes get throw IndexOutOfBoundsException.
     */
    @SerializedName("questions")
    @Expose
    private List<Questions> questions;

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

    public String getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    public List<Questions> getQuestions() {
        return questions;
    }

    /**
     * A List passed in here must itself be Serializable, or writing this object out fails.
     */
    public void setQuestions(List<Questions> questions) {
        this.questions = questions;
    }
}
