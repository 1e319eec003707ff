/*
 * Top-level wrapper that Gson fills from the JSON "rows" array. It is Serializable, like the Rows
 * and History objects it holds.
 */
package com.jalvolia.model.ticket.ListNew;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class TicketHistoryNew implements Serializable {

    /**
     * Null when "rows" is absent, and empty for an empty array.
     */
    @SerializedName("rows")
    @Expose
    public List<Rows> rows;

    public List<Rows> getRows() {
        return rows;
    }
}
