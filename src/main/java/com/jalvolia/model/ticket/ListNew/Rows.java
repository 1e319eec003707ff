/*
 * One ticket record, filled by Gson from snake_case keys and carrying its status changes as a
 * nested History list. It implements Serializable, and History does too, so a whole record,
 * history included, can pass through Java serialization. The public fields let code write them
 * directly, besides the two setters.
 */
package com.jalvolia.model.ticket.ListNew;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Rows implements Serializable {

    /**
     * Primitive, so a missing "id" gives 0.
     */
    @SerializedName("id")
    @Expose
    public int id;
    @SerializedName("ticket_number")
    @Expose
    public String ticketNumber;
    @SerializedName("sub_type")
    @Expose
    public String subType;
    @SerializedName("content")
    @Expose
    public String content;
    @SerializedName("assigned_by")
    @Expose
    public String assignedBy;
    @SerializedName("assigned_to")
    @Expose
    public String assignedTo;
    @SerializedName("created_at")
    @Expose
    public String createdAt;
    /**
     * Like time_remaining, kept as text with no unit conversion here.
     */
    @SerializedName("duration")
    @Expose
    public String duration;

    @SerializedName("ticket_status")
    @Expose
    public String ticketStatus;

    @SerializedName("time_remaining")
    @Expose
    public String timeRemaining;

    /**
     * Gson creates an ArrayList, which is Serializable, so the record serializes; a
     * non-serializable List set by hand would make Java serialization fail.
     */
    @SerializedName("history")
    @Expose
    public List<History> history;

    @SerializedName("updated_at")
    @Expose
    public String updatedAt;

    @SerializedName("tab")
    @Expose
    public String tab;

    /**
     * Keeps the snake_case JSON spelling as the Java name, and the accessors follow it. A missing
     * key gives 0.
     */
    @SerializedName("chat_unread_count")
    @Expose
    public int chat_unread_count;


    public int getChat_unread_count() {
        return chat_unread_count;
    }

    public void setChat_unread_count(int chat_unread_count) {
        this.chat_unread_count = chat_unread_count;
    }

    public String getTab() {
        return tab;
    }

    public void setTab(String tab) {
        this.tab = tab;
    }

    public List<History> getHistory() {
        return history;
    }

    public String getDuration() {
        return duration;
    }

    public String getTimeRemaining() {
        return timeRemaining;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getAssignedBy() {
        return assignedBy;
    }

    public String getAssignedTo() {
        return assignedTo;
    }

    public String getContent() {
        return content;
    }

    public String getSubType() {
        return subType;
    }

    public String getTicketStatus() {
        return ticketStatus;
    }

    public String getTicketNumber() {
        return ticketNumber;
    }

    public int getId() {
        return id;
    }
}
