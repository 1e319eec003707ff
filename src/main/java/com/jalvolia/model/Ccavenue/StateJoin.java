/*
 * Maps a nested JSON object with the keys id and state_name through Gson; CustomerDet holds one as
 * its state_join field.
 */
package com.jalvolia.model.Ccavenue;

import com.google.gson.annotations.SerializedName;

public class StateJoin {

    @SerializedName("id")
    private Long mId;
    @SerializedName("state_name")
    private String mStateName;

    public Long getId() {
        return mId;
    }

    public void setId(Long id) {
        mId = id;
    }

    public String getStateName() {
        return mStateName;
    }

    public void setStateName(String stateName) {
        mStateName = stateName;
    }

}
