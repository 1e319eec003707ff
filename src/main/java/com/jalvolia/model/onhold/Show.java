/*
 * Models an on-hold "show" payload as two lists, settings and reasons, whose elements Gson decodes
 * into SettingsItem and ReasonsItem by their annotated keys; a missing key leaves its list null,
 * not empty.
 */
package com.jalvolia.model.onhold;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Show{

    @SerializedName("settings")
    private List<SettingsItem> settings;

    @SerializedName("reasons")
    private List<ReasonsItem> reasons;

    public void setSettings(List<SettingsItem> settings){
        this.settings = settings;
    }

    public List<SettingsItem> getSettings(){
        return settings;
    }

    public void setReasons(List<ReasonsItem> reasons){
        this.reasons = reasons;
    }

    public List<ReasonsItem> getReasons(){
        return reasons;
    }

    /**
     * Each list prints through List.toString, which calls every element's own toString.
     */
    @Override
    public String toString(){
        return 
                "Show{" +
                        "settings = '" + settings + '\'' +
                        ",reasons = '" + reasons + '\'' +
                        "}";
    }
}
