/*
 * Holds one key and value pair as two Strings from settings_key and settings_value, with no lookup
 * or conversion here. Gson also accepts a JSON number for settings_value and keeps its text, so 30
 * becomes "30", but 7.0 stays "7.0", which Integer.parseInt rejects.
 */
package com.jalvolia.model.onhold;

import com.google.gson.annotations.SerializedName;

public class SettingsItem {

	/**
	 * Stored exactly as received; nothing here trims it or changes its case.
	 */
	@SerializedName("settings_key")
	private String settingsKey;

	/**
	 * Text; callers read the day limits with Integer.parseInt, so it must hold a whole number.
	 */
	@SerializedName("settings_value")
	private String settingsValue;

	public void setSettingsKey(String settingsKey){
		this.settingsKey = settingsKey;
	}

	public String getSettingsKey(){
		return settingsKey;
	}

	public void setSettingsValue(String settingsValue){
		this.settingsValue = settingsValue;
	}

	public String getSettingsValue(){
		return settingsValue;
	}

	@Override
 	public String toString(){
		return 
			"SettingsItem{" + 
			"settings_key = '" + settingsKey + '\'' + 
			",settings_value = '" + settingsValue + '\'' + 
			"}";
		}
}
