/*
 * Gson fills "description", "id" and "queries" by reflection. With no setters and no constructor
 * arguments, only deserialization writes these fields, so instances are read-only for callers.
 */
package com.jalvolia.model.ticket.List;

import com.google.gson.annotations.SerializedName;

public class TicketHelpResponse {

    @SerializedName("description")
    private String description;

    /**
     * Primitive, so it reads as 0 when the key is missing.
     */
    @SerializedName("id")
    private int id;

    @SerializedName("queries")
    private String queries;

    public String getDescription() {
        return description;
    }

    public int getId() {
        return id;
    }

    public String getQueries() {
        return queries;
    }
}
