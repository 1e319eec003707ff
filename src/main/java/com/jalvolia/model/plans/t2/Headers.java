/*
 * Has no fields, so toString always returns "Headers{}" and any deserialized members are
 * discarded.
 */
package com.jalvolia.model.plans.t2;

public class Headers{

	@Override
 	public String toString(){
		return 
			"Headers{" + 
			"}";
		}
}
