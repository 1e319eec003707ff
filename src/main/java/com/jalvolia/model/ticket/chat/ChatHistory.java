/*
 * Gson fills rows with one Rows object per chat message, in array order. @Expose only matters when
 * the Gson instance is built with excludeFieldsWithoutExposeAnnotation.
 */
package com.jalvolia.model.ticket.chat;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Null, not empty, when "rows" is missing.
 */
public class ChatHistory {

    @SerializedName("rows")
    @Expose
    private List<Rows> rows;

    public List<Rows> getRows() {
        return rows;
    }

    public void setRows(List<Rows> rows) {
        this.rows = rows;
    }
}
