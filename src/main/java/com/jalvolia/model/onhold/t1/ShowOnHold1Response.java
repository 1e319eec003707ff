/*
 * Holds the settings and reasons lists of a JSON object; Gson fills both fields by reflection
 * through their SerializedName keys.
 */
package com.jalvolia.model.onhold.t1;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ShowOnHold1Response{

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
	 * Each list prints through its elements' own toString inside single quotes, and a list left
	 * null by a missing key prints as 'null'.
	 */
	@Override
 	public String toString(){
		return 
			"ShowOnHold1Response{" + 
			"settings = '" + settings + '\'' + 
			",reasons = '" + reasons + '\'' + 
			"}";
		}
}
