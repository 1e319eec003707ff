/*
 * Maps a nested JSON object with the keys district_name and id through Gson; CustomerDet holds one
 * as its district_join field.
 */
package com.jalvolia.model.Ccavenue;

import com.google.gson.annotations.SerializedName;

public class DistrictJoin {

    @SerializedName("district_name")
    private String mDistrictName;
    @SerializedName("id")
    private Long mId;

    public String getDistrictName() {
        return mDistrictName;
    }

    public void setDistrictName(String districtName) {
        mDistrictName = districtName;
    }

    public Long getId() {
        return mId;
    }

    public void setId(Long id) {
        mId = id;
    }

}
