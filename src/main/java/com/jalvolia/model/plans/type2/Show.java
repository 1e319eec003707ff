/*
 * Wraps a single nested headers object. A missing headers key leaves it null, so getHeaders can
 * return null.
 */
package com.jalvolia.model.plans.type2;

import com.google.gson.annotations.SerializedName;

public class Show {

	@SerializedName("headers")
	private Headers headers;

	public void setHeaders(Headers headers){
		this.headers = headers;
	}

	public Headers getHeaders(){
		return headers;
	}

	@Override
 	public String toString(){
		return 
			"Show{" + 
			"headers = '" + headers + '\'' + 
			"}";
		}
}
