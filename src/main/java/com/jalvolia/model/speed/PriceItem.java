package com.jalvolia.model.speed;

import com.google.gson.annotations.SerializedName;

/**
 * A whole-number price; callers multiply it after Integer.parseInt of its text.
 */
public class PriceItem {

	@SerializedName("val")
	private int val;

	public void setVal(int val){
		this.val = val;
	}

	public int getVal(){
		return val;
	}

	@Override
 	public String toString(){
		return 
			"PriceItem{" + 
			"val = '" + val + '\'' + 
			"}";
		}
}
