/*
 * Holds the nested "area_join" object of an account response as Gson decodes it: the area's name
 * and its id, with getters, setters and a debug toString.
 */
package com.jalvolia.model.login;

import com.google.gson.annotations.SerializedName;

public class AreaJoin{

    @SerializedName("area_name")
    private String areaName;

    public void setAreaName(String areaName){
        this.areaName = areaName;
    }

    public String getAreaName(){
        return areaName;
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
			"AreaJoin{" + 
			"area_name = '" + areaName + '\'' + 
			",id = '" + id + '\'' + 
			"}";
		}
}
