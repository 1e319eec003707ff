package com.jalvolia.model.onhold.history;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Null, not empty, when "rows" is missing, so callers that read its size need the key.
 */
public class OnHoldListResponse {

	@SerializedName("rows")
	private List<RowsItem> rows;

	public void setRows(List<RowsItem> rows){
		this.rows = rows;
	}

	public List<RowsItem> getRows(){
		return rows;
	}

	@Override
 	public String toString(){
		return 
			"OnHoldListResponse{" + 
			"rows = '" + rows + '\'' + 
			"}";
		}
}
