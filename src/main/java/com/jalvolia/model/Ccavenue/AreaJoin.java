/*
 * Maps a nested JSON object with the keys area_name and id through Gson; CustomerDet holds one as
 * its area_join field.
 */
package com.jalvolia.model.Ccavenue;

import com.google.gson.annotations.SerializedName;

public class AreaJoin {

    @SerializedName("area_name")
    private String mAreaName;
    @SerializedName("id")
    private Long mId;

    public String getAreaName() {
        return mAreaName;
    }

    public void setAreaName(String areaName) {
        mAreaName = areaName;
    }

    public Long getId() {
        return mId;
    }

    public void setId(Long id) {
        mId = id;
    }

}
