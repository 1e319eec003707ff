/*
 * Maps the customer_det JSON object through Gson into one flat record of contact, address, billing
 * and plan data. Several references appear twice: once as a numeric id such as area_id,
 * district_id, state_id or plan_id, and once as a joined object (area_join, district_join,
 * state_join, internet_plan_join) that carries that id plus a name. Nothing here checks that the
 * two agree, and each join is null when its key is absent.
 */
package com.jalvolia.model.Ccavenue;

import com.google.gson.annotations.SerializedName;

public class CustomerDet {

    @SerializedName("activation_date")
    private String mActivationDate;
    @SerializedName("address_line_1")
    private String mAddressLine1;
    @SerializedName("address_line_2")
    private String mAddressLine2;
    @SerializedName("area_id")
    private Long mAreaId;
    @SerializedName("area_join")
    private AreaJoin mAreaJoin;
    @SerializedName("billing_dates_id")
    private Long mBillingDatesId;
    @SerializedName("branch_id")
    private Long mBranchId;
    @SerializedName("contact_email")
    private String mContactEmail;
    @SerializedName("contact_number")
    private String mContactNumber;
    @SerializedName("credit_balance")
    private Long mCreditBalance;
    @SerializedName("customer_name")
    private String mCustomerName;
    @SerializedName("cycle_id")
    private Long mCycleId;
    @SerializedName("deposit_amount")
    private Long mDepositAmount;
    @SerializedName("district_id")
    private Long mDistrictId;
    @SerializedName("district_join")
    private DistrictJoin mDistrictJoin;
    @SerializedName("installation_amount")
    private Long mInstallationAmount;
    @SerializedName("internet_plan_join")
    private InternetPlanJoin mInternetPlanJoin;
    @SerializedName("plan_id")
    private Long mPlanId;
    @SerializedName("postal_code")
    private String mPostalCode;
    @SerializedName("radius_id")
    private Long mRadiusId;
    @SerializedName("state_id")
    private Long mStateId;
    @SerializedName("state_join")
    private StateJoin mStateJoin;
    @SerializedName("status")
    private String mStatus;
    @SerializedName("stick_on_plan")
    private Long mStickOnPlan;
    @SerializedName("username")
    private String mUsername;

    public String getActivationDate() {
        return mActivationDate;
    }

    public void setActivationDate(String activationDate) {
        mActivationDate = activationDate;
    }

    public String getAddressLine1() {
        return mAddressLine1;
    }

    public void setAddressLine1(String addressLine1) {
        mAddressLine1 = addressLine1;
    }

    public String getAddressLine2() {
        return mAddressLine2;
    }

    public void setAddressLine2(String addressLine2) {
        mAddressLine2 = addressLine2;
    }

    public Long getAreaId() {
        return mAreaId;
    }

    public void setAreaId(Long areaId) {
        mAreaId = areaId;
    }

    /**
     * Returns the held AreaJoin itself, so changes made through it show up in this record.
     */
    public AreaJoin getAreaJoin() {
        return mAreaJoin;
    }

    public void setAreaJoin(AreaJoin areaJoin) {
        mAreaJoin = areaJoin;
    }

    public Long getBillingDatesId() {
        return mBillingDatesId;
    }

    public void setBillingDatesId(Long billingDatesId) {
        mBillingDatesId = billingDatesId;
    }

    public Long getBranchId() {
        return mBranchId;
    }

    public void setBranchId(Long branchId) {
        mBranchId = branchId;
    }

    public String getContactEmail() {
        return mContactEmail;
    }

    public void setContactEmail(String contactEmail) {
        mContactEmail = contactEmail;
    }

    public String getContactNumber() {
        return mContactNumber;
    }

    public void setContactNumber(String contactNumber) {
        mContactNumber = contactNumber;
    }

    public Long getCreditBalance() {
        return mCreditBalance;
    }

    public void setCreditBalance(Long creditBalance) {
        mCreditBalance = creditBalance;
    }

    public String getCustomerName() {
        return mCustomerName;
    }

    public void setCustomerName(String customerName) {
        mCustomerName = customerName;
    }

    public Long getCycleId() {
        return mCycleId;
    }

    public void setCycleId(Long cycleId) {
        mCycleId = cycleId;
    }

    public Long getDepositAmount() {
        return mDepositAmount;
    }

    public void setDepositAmount(Long depositAmount) {
        mDepositAmount = depositAmount;
    }

    public Long getDistrictId() {
        return mDistrictId;
    }

    public void setDistrictId(Long districtId) {
        mDistrictId = districtId;
    }

    public DistrictJoin getDistrictJoin() {
        return mDistrictJoin;
    }

    public void setDistrictJoin(DistrictJoin districtJoin) {
        mDistrictJoin = districtJoin;
    }

    public Long getInstallationAmount() {
        return mInstallationAmount;
    }

    public void setInstallationAmount(Long installationAmount) {
        mInstallationAmount = installationAmount;
    }

    public InternetPlanJoin getInternetPlanJoin() {
        return mInternetPlanJoin;
    }

    public void setInternetPlanJoin(InternetPlanJoin internetPlanJoin) {
        mInternetPlanJoin = internetPlanJoin;
    }

    public Long getPlanId() {
        return mPlanId;
    }

    public void setPlanId(Long planId) {
        mPlanId = planId;
    }

    public String getPostalCode() {
        return mPostalCode;
    }

    public void setPostalCode(String postalCode) {
        mPostalCode = postalCode;
    }

    public Long getRadiusId() {
        return mRadiusId;
    }

    public void setRadiusId(Long radiusId) {
        mRadiusId = radiusId;
    }

    public Long getStateId() {
        return mStateId;
    }

    public void setStateId(Long stateId) {
        mStateId = stateId;
    }

    public StateJoin getStateJoin() {
        return mStateJoin;
    }

    public void setStateJoin(StateJoin stateJoin) {
        mStateJoin = stateJoin;
    }

    public String getStatus() {
        return mStatus;
    }

    public void setStatus(String status) {
        mStatus = status;
    }

    public Long getStickOnPlan() {
        return mStickOnPlan;
    }

    public void setStickOnPlan(Long stickOnPlan) {
        mStickOnPlan = stickOnPlan;
    }

    public String getUsername() {
        return mUsername;
    }

    public void setUsername(String username) {
        mUsername = username;
    }

}
