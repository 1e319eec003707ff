/*
 * Gson fills the queries list and active_tickets_count from one response; there are no setters,
 * and a missing key leaves the list null and the count 0.
 */
package com.jalvolia.model.ticket.listalter;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TicketHelpListAlterResponse {

    @SerializedName("queries")
    private List<Queries> queries;

    @SerializedName("active_tickets_count")
    private int activeTicketsCount;

    public List<Queries> getQueries() {
        return queries;
    }

    public int getActiveTicketsCount() {
        return activeTicketsCount;
    }
}
