package com.jalvolia.model.tempactivate.history;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Null, not empty, when "rows" is missing, so callers that read its size need the key.
 */
public class TempActivateListResponse {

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
			"TempActivateListResponse{" + 
			"rows = '" + rows + '\'' + 
			"}";
		}
}
