/*
 * Gson fills this from one entry of a queries list; a missing key leaves id at 0 and queries null.
 */
package com.jalvolia.model.ticket.listalter;

import com.google.gson.annotations.SerializedName;

public class Queries {

    @SerializedName("id")
    private int id;

    @SerializedName("queries")
    private String queries;

    public int getId() {
        return id;
    }

    public String getQueries() {
        return queries;
    }
}
