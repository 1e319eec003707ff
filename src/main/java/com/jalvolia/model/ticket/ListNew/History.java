/*
 * One status change of a ticket, deserialized by Gson and Serializable so Java serialization can
 * carry it. The fields are public, so the getters are not the only way to read or write them.
 */
package com.jalvolia.model.ticket.ListNew;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class History implements Serializable {

    @SerializedName("description")
    @Expose
    public String description;
    @SerializedName("status")
    @Expose
    public String status;
    /**
     * Raw server text, never parsed as a date here.
     */
    @SerializedName("status_up_date_time")
    @Expose
    public String statusUpDateTime;
    @SerializedName("updated_by")
    @Expose
    public String updatedBy;

    public String getUpdatedBy() {
        return updatedBy;
    }

    public String getDescription() {
        return description;
    }

    public String getStatusUpDateTime() {
        return statusUpDateTime;
    }

    public String getStatus() {
        return status;
    }
}
