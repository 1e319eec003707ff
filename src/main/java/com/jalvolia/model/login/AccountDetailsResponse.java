/*
 * Holds one account's details as Gson decodes them from a JSON object, matching each field to the
 * key in its @SerializedName rather than to the Java field name. Plain values sit in String or int
 * fields. The plan, area, district and state arrive as nested objects and are decoded into
 * InternetPlanJoin, AreaJoin, DistrictJoin and StateJoin. The getters and setters only read and
 * write those fields, with no checks or conversion, so each value is what the server sent or what
 * a caller last set.
 */
package com.jalvolia.model.login;

import com.jalvolia.model.login.accountlist.InternetPlanJoin;
import com.google.gson.annotations.SerializedName;

public class AccountDetailsResponse {

    public InternetPlanJoin getInternet_plan_join() {
        return internet_plan_join;
    }

    public void setInternet_plan_join(InternetPlanJoin internet_plan_join) {
        this.internet_plan_join = internet_plan_join;
    }

    public String getActivation_date() {
        return activation_date;
    }

    public void setActivation_date(String activation_date) {
        this.activation_date = activation_date;
    }

    public String getDeposit_amount() {
        return deposit_amount;
    }

    public void setDeposit_amount(String deposit_amount) {
        this.deposit_amount = deposit_amount;
    }

    public String getInstallation_amount() {
        return installation_amount;
    }

    public void setInstallation_amount(String installation_amount) {
        this.installation_amount = installation_amount;
    }

    /**
     * Filled from the nested "internet_plan_join" object; stays null when the key is missing or
     * null, so a caller must check it before reading any plan field.
     */
    private @SerializedName("internet_plan_join")
    InternetPlanJoin internet_plan_join;


    /**
     * Date and money values are kept as Strings with no parsing; Gson also accepts a JSON number
     * for a String field and stores its text, so a caller must parse these before comparing or
     * adding them.
     */
    private @SerializedName("activation_date")  String activation_date;
    private @SerializedName("deposit_amount")  String deposit_amount;
    private @SerializedName("installation_amount")  String installation_amount;
    private @SerializedName("credit_balance")  String credit_balance;

    public String getCredit_balance() {
        return credit_balance;
    }

    public void setCredit_balance(String credit_balance) {
        this.credit_balance = credit_balance;
    }

    /**
     * Fields from here on use camelCase names while the block above keeps snake_case; both bind by
     * the annotated key, so renaming a Java field does not change the JSON key it reads as long as
     * its annotation stays.
     */
    @SerializedName("area_join")
    private AreaJoin areaJoin;

    /**
     * A primitive int: when the key is absent or null, Gson leaves it at 0, as for every int id
     * below, so 0 cannot be told apart from a missing value.
     */
    @SerializedName("cycle_id")
    private int cycleId;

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

    @SerializedName("radius_id")
    private int radiusId;

    public void setRadiusId(int radiusId){
        this.radiusId = radiusId;
    }

    public int getRadiusId(){
        return radiusId;
    }

    @SerializedName("area_id")
    private int areaId;

    public void setAreaId(int areaId){
        this.areaId = areaId;
    }

    public int getAreaId(){
        return areaId;
    }

    @SerializedName("contact_number")
    private String contactNumber;

    public void setContactNumber(String contactNumber){
        this.contactNumber = contactNumber;
    }

    public String getContactNumber(){
        return contactNumber;
    }

    @SerializedName("contact_email")
    private String contactEmail;

    public void setContactEmail(String contactEmail){
        this.contactEmail = contactEmail;
    }

    public String getContactEmail(){
        return contactEmail;
    }

    @SerializedName("billing_dates_id")
    private int billingDatesId;

    public void setBillingDatesId(int billingDatesId){
        this.billingDatesId = billingDatesId;
    }

    public int getBillingDatesId(){
        return billingDatesId;
    }

    /**
     * Decoded through DistrictJoin; district_id below carries a district id as a plain int, and
     * nothing here checks that the two agree.
     */
    @SerializedName("district_join")
    private DistrictJoin districtJoin;

    public void setDistrictJoin(DistrictJoin districtJoin){
        this.districtJoin = districtJoin;
    }

    public DistrictJoin getDistrictJoin(){
        return districtJoin;
    }

    /**
     * Decoded through StateJoin, separate from the plain state_id field below.
     */
    @SerializedName("state_join")
    private StateJoin stateJoin;

    public void setStateJoin(StateJoin stateJoin){
        this.stateJoin = stateJoin;
    }

    public StateJoin getStateJoin(){
        return stateJoin;
    }

    @SerializedName("branch_id")
    private int branchId;

    public void setBranchId(int branchId){
        this.branchId = branchId;
    }

    public int getBranchId(){
        return branchId;
    }

    /**
     * Address parts stay separate Strings, and postal_code below is a String too, so any leading
     * zeros the server sends as text are kept.
     */
    @SerializedName("address_line_1")
    private String addressLine1;

    public void setAddressLine1(String addressLine1){
        this.addressLine1 = addressLine1;
    }

    public String getAddressLine1(){
        return addressLine1;
    }

    @SerializedName("customer_name")
    private String customerName;

    public void setCustomerName(String customerName){
        this.customerName = customerName;
    }

    public String getCustomerName(){
        return customerName;
    }

    @SerializedName("address_line_2")
    private String addressLine2;

    public void setAddressLine2(String addressLine2){
        this.addressLine2 = addressLine2;
    }

    public String getAddressLine2(){
        return addressLine2;
    }

    @SerializedName("district_id")
    private int districtId;

    public void setDistrictId(int districtId){
        this.districtId = districtId;
    }

    public int getDistrictId(){
        return districtId;
    }

    @SerializedName("state_id")
    private int stateId;

    public void setStateId(int stateId){
        this.stateId = stateId;
    }

    public int getStateId(){
        return stateId;
    }

    @SerializedName("postal_code")
    private String postalCode;

    public void setPostalCode(String postalCode){
        this.postalCode = postalCode;
    }

    public String getPostalCode(){
        return postalCode;
    }

    /**
     * A plain int id, separate from the nested internet_plan_join object, which carries its own
     * id.
     */
    @SerializedName("plan_id")
    private int planId;

    public void setPlanId(int planId){
        this.planId = planId;
    }

    public int getPlanId(){
        return planId;
    }

    @SerializedName("username")
    private String username;

    public void setUsername(String username){
        this.username = username;
    }

    public String getUsername(){
        return username;
    }

    /**
     * Raw status text; no set of allowed values is enforced here.
     */
    @SerializedName("status")
    private String status;

    public void setStatus(String status){
        this.status = status;
    }

    public String getStatus(){
        return status;
    }

    /**
     * Builds a debug string for area_join through status, quoting each value; nested objects print
     * through their own toString, and a null field prints as null.
     */
    @Override
    public String toString(){
        return
                "AccountDetailsResponse{" +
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
