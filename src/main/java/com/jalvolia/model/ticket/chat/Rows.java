/*
 * Holds one chat message: a numeric id and sender flag, plus content, creation time, staff name
 * and image as Strings, each filled by Gson or by its setter. The getters return whatever was last
 * set, so a row built by hand keeps null in any String it never sets and 0 in id and chatBy.
 */
package com.jalvolia.model.ticket.chat;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One chat message. The chat screen also builds rows itself with the setters.
 */
public class Rows {

    /**
     * 0 when the key is absent, and also in rows built by hand that never call setId.
     */
    @SerializedName("id")
    @Expose
    private int id;

    /**
     * 1 for a support message, 0 for the customer's own.
     */
    @SerializedName("chat_by")
    @Expose
    private int chatBy;

    @SerializedName("content")
    @Expose
    private String content;

    @SerializedName("created_at")
    @Expose
    private String createdAt;

    @SerializedName("staff_name")
    @Expose
    private String staff_name;

    /**
     * Null when the image key is absent or null; nothing here checks what the text holds.
     */
    @SerializedName("image")
    @Expose
    private String image;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getChatBy() {
        return chatBy;
    }

    public void setChatBy(int chatBy) {
        this.chatBy = chatBy;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getStaff_name() {
        return staff_name;
    }

    public void setStaff_name(String staff_name) {
        this.staff_name = staff_name;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
