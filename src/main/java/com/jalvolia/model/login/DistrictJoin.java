/*
 * Holds the nested "district_join" object from an account response, decoded by Gson into a
 * district name and a numeric id; an absent id stays 0 and an absent name stays null.
 */
package com.jalvolia.model.login;

import com.google.gson.annotations.SerializedName;

public class DistrictJoin{

    @SerializedName("district_name")
    private String districtName;

    public void setDistrictName(String districtName){
        this.districtName = districtName;
    }

    public String getDistrictName(){
        return districtName;
    }

    @SerializedName("id")
    private int id;

    public void setId(int id){
        this.id = id;
    }

    public int getId(){
        return id;
    }

    @Override
    public String toString(){
        return 
			"DistrictJoin{" + 
			"district_name = '" + districtName + '\'' + 
			",id = '" + id + '\'' + 
			"}";
		}
}
