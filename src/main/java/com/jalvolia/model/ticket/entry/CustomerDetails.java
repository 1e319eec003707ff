/*
 * Gson model for one customer record, read as the customer_details object of TicketEntryResponse.
 * Flat numeric ids for area, district, state, branch, plan, cycle, radius and billing dates sit
 * beside nested area, district and state objects. Each is read from its own key, and nothing here
 * checks that a nested object's id matches the flat id. Setters only assign, and Gson fills the
 * fields directly rather than through them.
 */
package com.jalvolia.model.ticket.entry;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
public class CustomerDetails {

	/**
	 * Null when the reply omits area_join or sends JSON null, so a caller chaining
	 * getAreaJoin().getAreaName() must check for null first.
	 */
	@SerializedName("area_join")
	private AreaJoin areaJoin;

	/**
	 * Primitive int ids stay 0 when their key is absent, so a 0 here cannot be told apart from a
	 * missing value.
	 */
	@SerializedName("cycle_id")
	private int cycleId;

	@SerializedName("radius_id")
	private int radiusId;

	@SerializedName("area_id")
	private int areaId;

	/**
	 * Contact fields stay as strings, which keeps a leading plus sign or leading zeros that an int
	 * would drop.
	 */
	@SerializedName("contact_number")
	private String contactNumber;

	@SerializedName("contact_email")
	private String contactEmail;

	@SerializedName("billing_dates_id")
	private int billingDatesId;

	@SerializedName("district_join")
	private DistrictJoin districtJoin;

	@SerializedName("state_join")
	private StateJoin stateJoin;

	@SerializedName("branch_id")
	private int branchId;

	@SerializedName("address_line_1")
	private String addressLine1;

	@SerializedName("customer_name")
	private String customerName;

	@SerializedName("address_line_2")
	private String addressLine2;

	@SerializedName("district_id")
	private int districtId;

	@SerializedName("state_id")
	private int stateId;

	/**
	 * Kept as a string, so a code such as 01234 keeps its leading zero.
	 */
	@SerializedName("postal_code")
	private String postalCode;

	@SerializedName("plan_id")
	private int planId;

	/**
	 * Read from the username key; TicketDetails reads the same key into its own field.
	 */
	@SerializedName("username")
	private String username;

	/**
	 * Free-form status text; no set of allowed values is checked here.
	 */
	@SerializedName("status")
	private String status;

	public void setAreaJoin(AreaJoin areaJoin){
		this.areaJoin = areaJoin;
	}

	public AreaJoin getAreaJoin(){
		return areaJoin;
	}

	public void setCycleId(int cycleId){
		this.cycleId = cycleId;
	}

	public int getCycleId(){
		return cycleId;
	}

	public void setRadiusId(int radiusId){
		this.radiusId = radiusId;
	}

	public int getRadiusId(){
		return radiusId;
	}

	public void setAreaId(int areaId){
		this.areaId = areaId;
	}

	public int getAreaId(){
		return areaId;
	}

	public void setContactNumber(String contactNumber){
		this.contactNumber = contactNumber;
	}

	public String getContactNumber(){
		return contactNumber;
	}

	public void setContactEmail(String contactEmail){
		this.contactEmail = contactEmail;
	}

	public String getContactEmail(){
		return contactEmail;
	}

	public void setBillingDatesId(int billingDatesId){
		this.billingDatesId = billingDatesId;
	}

	public int getBillingDatesId(){
		return billingDatesId;
	}

	public void setDistrictJoin(DistrictJoin districtJoin){
		this.districtJoin = districtJoin;
	}

	public DistrictJoin getDistrictJoin(){
		return districtJoin;
	}

	public void setStateJoin(StateJoin stateJoin){
		this.stateJoin = stateJoin;
	}

	public StateJoin getStateJoin(){
		return stateJoin;
	}

	public void setBranchId(int branchId){
		this.branchId = branchId;
	}

	public int getBranchId(){
		return branchId;
	}

	public void setAddressLine1(String addressLine1){
		this.addressLine1 = addressLine1;
	}

	public String getAddressLine1(){
		return addressLine1;
	}

	public void setCustomerName(String customerName){
		this.customerName = customerName;
	}

	public String getCustomerName(){
		return customerName;
	}

	public void setAddressLine2(String addressLine2){
		this.addressLine2 = addressLine2;
	}

	public String getAddressLine2(){
		return addressLine2;
	}

	public void setDistrictId(int districtId){
		this.districtId = districtId;
	}

	public int getDistrictId(){
		return districtId;
	}

	public void setStateId(int stateId){
		this.stateId = stateId;
	}

	public int getStateId(){
		return stateId;
	}

	public void setPostalCode(String postalCode){
		this.postalCode = postalCode;
	}

	public String getPostalCode(){
		return postalCode;
	}

	public void setPlanId(int planId){
		this.planId = planId;
	}

	public int getPlanId(){
		return planId;
	}

	public void setUsername(String username){
		this.username = username;
	}

	public String getUsername(){
		return username;
	}

	public void setStatus(String status){
		this.status = status;
	}

	public String getStatus(){
		return status;
	}

	/**
	 * Embeds the nested objects through their own toString, so an area prints as
	 * AreaJoin{area_name = '...',id = '...'} inside this text, and a null nested object prints as
	 * null. Contact details and username are included, so anything that logs this object logs them
	 * too.
	 */
	@Override
 	public String toString(){
		return 
			"CustomerDetails{" + 
			"area_join = '" + areaJoin + '\'' + 
			",cycle_id = '" + cycleId + '\'' + 
			",radius_id = '" + radiusId + '\'' + 
			",area_id = '" + areaId + '\'' + 
			",contact_number = '" + contactNumber + '\'' + 
			",contact_email = '" + contactEmail + '\'' + 
			",billing_dates_id = '" + billingDatesId + '\'' + 
			",district_join = '" + districtJoin + '\'' + 
			",state_join = '" + stateJoin + '\'' + 
			",branch_id = '" + branchId + '\'' + 
			",address_line_1 = '" + addressLine1 + '\'' + 
			",customer_name = '" + customerName + '\'' + 
			",address_line_2 = '" + addressLine2 + '\'' + 
			",district_id = '" + districtId + '\'' + 
			",state_id = '" + stateId + '\'' + 
			",postal_code = '" + postalCode + '\'' + 
			",plan_id = '" + planId + '\'' + 
			",username = '" + username + '\'' + 
			",status = '" + status + '\'' + 
			"}";
		}
}
