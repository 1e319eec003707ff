/*
 * Declares no fields, so toString always yields "Headers{}" and JSON members go unread.
 */
package com.jalvolia.model.plans.type2;

public class Headers{

	@Override
 	public String toString(){
		return 
			"Headers{" + 
			"}";
		}
}
