/*
 * Gson fills the two fields from the JSON keys "headers" and "original" named in @SerializedName.
 * The setters and getters store and return the same references without copying, and toString nests
 * each field's own toString.
 */
package com.jalvolia.model.plans.t2;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Show2Response{

	@SerializedName("headers")
	private Headers headers;

	/**
	 * Stays null when the key is absent, and toString then prints 'null'.
	 */
	@SerializedName("original")
	private List<OriginalItem> original;

	public void setHeaders(Headers headers){
		this.headers = headers;
	}

	public Headers getHeaders(){
		return headers;
	}

	public void setOriginal(List<OriginalItem> original){
		this.original = original;
	}

	public List<OriginalItem> getOriginal(){
		return original;
	}

	@Override
 	public String toString(){
		return 
			"Show2Response{" + 
			"headers = '" + headers + '\'' + 
			",original = '" + original + '\'' + 
			"}";
		}
}
