/*
 * One top-up history row: the topup_value text, an int price and the created_at text, all filled
 * by Gson. Because price is an int, a JSON value such as 99.5 fails to parse, while a missing
 * price reads as 0.
 */
package com.jalvolia.model.topup;

import com.google.gson.annotations.SerializedName;

public class RowsItem {

	@SerializedName("topup_value")
	private String topupValue;

	@SerializedName("price")
	private int price;

	@SerializedName("created_at")
	private String createdAt;

	public void setTopupValue(String topupValue){
		this.topupValue = topupValue;
	}

	public String getTopupValue(){
		return topupValue;
	}

	public void setPrice(int price){
		this.price = price;
	}

	public int getPrice(){
		return price;
	}

	public void setCreatedAt(String createdAt){
		this.createdAt = createdAt;
	}

	public String getCreatedAt(){
		return createdAt;
	}

	@Override
 	public String toString(){
		return 
			"RowsItem{" + 
			"topup_value = '" + topupValue + '\'' + 
			",price = '" + price + '\'' + 
			",created_at = '" + createdAt + '\'' + 
			"}";
		}
}
