/*
 * Declares the HTTP endpoints of a customer account API as a Retrofit service: Retrofit's create
 * method, on the instance from ApiClient.getClient(), turns it into an implementation whose
 * methods each build a Call that sends nothing until execute or enqueue. Relative paths start with
 * BASE_URL_VERSION and resolve against ApiClient's base URL, and Gson turns each JSON body into
 * the declared model, or into a list where the server returns an array. Many methods take a
 * customer_id path segment plus ca_id and ca_token query values. The on-hold, temporary
 * disconnection and plan change groups each pair a create request with resend-OTP, confirm-OTP and
 * cancel endpoints of the same shape. No state lives here, and the interface itself enforces no
 * order between calls.
 */
package com.jalvolia.webapi;

import com.jalvolia.model.BasicResponse;
import com.jalvolia.model.BasicResponseLogin;
import com.jalvolia.model.Ccavenue.PaymentccavenueResponse;
import com.jalvolia.model.currentplan.PlanDetailsResponse;
import com.jalvolia.model.dashboard.DashboardCustomerBalanceResponse;
import com.jalvolia.model.dashboard.DashboardUsageDetailsResponse;
import com.jalvolia.model.dashboard.PaymentDetailsResponse;
import com.jalvolia.model.dashboard.PaymentSucessResponse;
import com.jalvolia.model.dashboard.banner.DashboardBannerResponse;
import com.jalvolia.model.disconnet.DisconnectListResponse;
import com.jalvolia.model.invoice.InvoiceListResponse;
import com.jalvolia.model.login.AccountDetailsResponse;
import com.jalvolia.model.login.OTPVerifyResponse;
import com.jalvolia.model.login.accountlist.AccountListResponse;
import com.jalvolia.model.notification.NotificationResponse;
import com.jalvolia.model.onhold.OnHoldResponse;
import com.jalvolia.model.onhold.history.OnHoldListResponse;
import com.jalvolia.model.payment.InvoiceDetailsResponse;
import com.jalvolia.model.payment.PaymentListsResponse;
import com.jalvolia.model.payment.paymentgateway.PaymentGatewayResponse;
import com.jalvolia.model.payment.paymentreceipt.PaymentReceiptResponse;
import com.jalvolia.model.planlists.AllPLanListsResponse;
import com.jalvolia.model.plans.PlanListsResponse;
import com.jalvolia.model.plans.history.PlanHistoryResponse;
import com.jalvolia.model.speed.SpeedEntryResponse;
import com.jalvolia.model.speed.history.SpeedHistoryResponse;
import com.jalvolia.model.tempactivate.ActivateTempEntryResponse;
import com.jalvolia.model.tempactivate.history.TempActivateListResponse;
import com.jalvolia.model.ticket.List.TicketHelpResponse;
import com.jalvolia.model.ticket.ListNew.TicketHistoryNew;
import com.jalvolia.model.ticket.chat.ChatHistory;
import com.jalvolia.model.ticket.createhelp.TicketHelpCreateResponse;
import com.jalvolia.model.ticket.entry.TicketEntryResponse;
import com.jalvolia.model.ticket.helpwaver.HelpWaiverResponse;
import com.jalvolia.model.ticket.helpwaver.WaiverRaiseResponse;
import com.jalvolia.model.ticket.listalter.TicketHelpListAlterResponse;
import com.jalvolia.model.ticket.view.TicketViewResponse;
import com.jalvolia.model.topup.TopupHistoryResponse;
import com.jalvolia.model.usagehistory.monthwise.UsageMonthWiseResponse;
import com.jalvolia.model.usagehistory.monthwise.daywise.UsageDayWiseResponse;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

import static com.jalvolia.webapi.ApiClient.BASE_URL_VERSION;

/**
 * BASE_URL_VERSION can appear inside these annotations only because it is a compile-time constant;
 * ApiClient.BASE_URL comes from a system property and could not. A leading slash on any path here
 * would make Retrofit resolve it from the host root and drop the base URL's own path. Each
 * returned Call runs once, so a retry needs clone().
 */
public interface ApiInterface {


    /**
     * Uses the same endpoint as register but sends no query parameters, and reads the reply as
     * OTPVerifyResponse rather than BasicResponse.
     */
    @GET(BASE_URL_VERSION + "customerAppRegistration")
    Call<OTPVerifyResponse> genrateToken();

    @GET(BASE_URL_VERSION + "customerAppRegistration")
    Call<BasicResponse> register(@Query("app_user_name") String app_user_name,
                                 @Query("mobile_number") String mobile_number);

    /**
     * Query values are appended in parameter order. For example, otp "1234" with mobile_number
     * "9000000000" produces api/customerAppOTPConfirmation?otp=1234&mobile_number=9000000000.
     */
    @GET(BASE_URL_VERSION + "customerAppOTPConfirmation")
    Call<OTPVerifyResponse> otpVerify(@Query("otp") String otp,
                                      @Query("mobile_number") String mobile_number);

    @GET(BASE_URL_VERSION + "notificationsList_ca/{customer_id}")
    Call<NotificationResponse> getNotificationsList(@Path("customer_id") String customer_id, @Query("ca_id") String ca_id,
                                                    @Query("ca_token") String ca_token, @Query("offset") String offset,
                                                    @Query("limit") String limit);

    /**
     * Same path-plus-paging shape as the notifications list; only the endpoint and the result
     * model differ.
     */
    @GET(BASE_URL_VERSION + "paymentsList_ca/{customer_id}")
    Call<PaymentListsResponse> getPaymentList(@Path("customer_id") String customer_id, @Query("ca_id") String ca_id,
                                              @Query("ca_token") String ca_token, @Query("offset") String offset,
                                              @Query("limit") String limit);

    /**
     * Keyed by receipt_id in the path rather than customer_id, while still sending ca_id and
     * ca_token.
     */
    @GET(BASE_URL_VERSION + "paymentsReceipt_ca/{receipt_id}")
    Call<PaymentReceiptResponse> getpaymentsReceipt(@Path("receipt_id") String receipt_id, @Query("ca_id") String ca_id,
                                                    @Query("ca_token") String ca_token);

    @GET(BASE_URL_VERSION + "invoiceList_ca/{customer_id}")
    Call<InvoiceListResponse> getInvoiceList(@Path("customer_id") String customer_id, @Query("ca_id") String ca_id,
                                             @Query("ca_token") String ca_token, @Query("offset") String offset,
                                             @Query("limit") String limit);

    /**
     * Balance and usage come from two separate calls of identical shape, and neither takes paging
     * values.
     */
    @GET(BASE_URL_VERSION + "getCustomerBalance_ca/{customer_id}")
    Call<DashboardCustomerBalanceResponse> getCustomerBalance(@Path("customer_id") String customer_id, @Query("ca_id") String ca_id,
                                                              @Query("ca_token") String ca_token);

    @GET(BASE_URL_VERSION + "getCustomerUsageDetails_ca/{customer_id}")
    Call<DashboardUsageDetailsResponse> getCustomerUsage(@Path("customer_id") String customer_id, @Query("ca_id") String ca_id,
                                                         @Query("ca_token") String ca_token);


    @GET(BASE_URL_VERSION + "customerDetails_ca/{customer_id}")
    Call<AccountDetailsResponse> accountDetails(@Path("customer_id") String customer_id, @Query("ca_id") String ca_id,
                                                @Query("ca_token") String ca_token);


    /**
     * Overloaded with the next method. The no-argument form calls ccAvKeys_ca and yields
     * PaymentDetailsResponse. The customer_id form calls getRSAPublicKey and yields its own
     * response model. Which endpoint runs depends only on the argument list.
     */
    @GET(BASE_URL_VERSION + "ccAvKeys_ca")
    Call<PaymentDetailsResponse> getPaymentDetails();

    @GET(BASE_URL_VERSION + "getRSAPublicKey/{customer_id}")
    Call<PaymentccavenueResponse> getPaymentDetails(@Path("customer_id") String customer_id);


    /**
     * Expects a top-level JSON array. An object body makes Gson conversion fail, and that reaches
     * the caller as an error rather than as a Response.
     */
    @GET(BASE_URL_VERSION + "homePageBanner_ca")
    Call<List<DashboardBannerResponse>> getBanner();

    /**
     * Takes only the path customer_id, with no ca_id or ca_token.
     */
    @GET(BASE_URL_VERSION + "pendingInvoiceDetails/{customer_id}")
    Call<InvoiceDetailsResponse> getpendingInvoiceDetails(@Path("customer_id") String customer_id);

    /* <---------------------------------------RazorPay-------------------------------------->*/

    @GET(BASE_URL_VERSION + "razorPayCreateOrderId/{customer_id}")
    Call<PaymentGatewayResponse> getPaymentGateway(@Path("customer_id") String customer_id);

    @FormUrlEncoded
    @POST(BASE_URL_VERSION + "razorPayCapturePayment/{customer_id}")
    Call<PaymentSucessResponse> razorPayCapturePayment(@Path("customer_id") String customer_id,
                                                       @Field("order_id") String order_id,
                                                       @Field("payment_id") String payment_id,
                                                       @Field("signature") String signature
    );

    @GET
    Call<ResponseBody> getSessionPDF(@Url String fileUrl,
                                     @Query("ca_id") String ca_id,
                                     @Query("ca_token") String ca_token,
                                     @Query("customer_id") String customer_id,
                                     @Query("start_date") String start_date,
                                     @Query("end_date") String end_date);


    /**
     * Retrofit percent-encodes enc_response as a query value, so the caller passes it unencoded.
     */
    @GET(BASE_URL_VERSION + "ccAvDecrypt_ca")
    Call<BasicResponse> getccAvDecrypt_ca(@Query("enc_response") String enc_response);


    /*<====================================== New Api Created's For Account ==============================================>*/

    @GET(BASE_URL_VERSION + "customerAppAccountsList")
    Call<List<AccountListResponse>> accountList(@Query("ca_id") String ca_id, @Query("ca_token") String ca_token);

    /**
     * Unlike most calls, ca_id and ca_token travel in the form body here, together with
     * request_from, username and password. The reply is read as BasicResponseLogin, not
     * BasicResponse.
     */
    @FormUrlEncoded
    @POST(BASE_URL_VERSION + "customerAppAddAccount")
    Call<BasicResponseLogin> addAccount(@Field("ca_id") String ca_id, @Field("ca_token") String ca_token, @Field("request_from") String request_from,
                                        @Field("username") String username, @Field("password") String password);

    /**
     * Carries no username or customer_id, only ca_id, ca_token and the otp.
     */
    @GET(BASE_URL_VERSION + "customerAppAddAccountOTPConfirmation")
    Call<BasicResponse> accountOTP(@Query("ca_id") String ca_id, @Query("ca_token") String ca_token, @Query("otp") String otp);

    /**
     * Removal is a GET that puts the account's customer_id in the path.
     */
    @GET(BASE_URL_VERSION + "customerAppRemoveAccount/{customer_id}")
    Call<BasicResponse> accountDelete(@Path("customer_id") String customer_id, @Query("ca_id") String ca_id, @Query("ca_token") String ca_token);

    /**
     * Sends no ca_id or ca_token. version_id is a path segment, so it must be non-null and is
     * URL-encoded; for example, "12" yields api/isCustomerAppUpdateMandatory/12.
     */
    @GET(BASE_URL_VERSION + "isCustomerAppUpdateMandatory/{version_id}")
    Call<BasicResponse> versionCheck(@Path("version_id") String version_id);


    /*<=========================On Hold==========================>*/

    @GET(BASE_URL_VERSION + "onHoldEntryData_ca/{customer_id}")
    Call<OnHoldResponse> onHoldEntryData(@Path("customer_id") String customer_id, @Query("ca_id") String ca_id,
                                         @Query("ca_token") String ca_token, @Query("request_from") String request_from);

    /**
     * Paged like the other lists but also sends request_from. Every parameter is a String, so
     * swapping offset and limit still compiles and silently changes the request.
     */
    @GET(BASE_URL_VERSION + "onHoldList_ca/{customer_id}")
    Call<OnHoldListResponse> onHoldList(@Path("customer_id") String customer_id, @Query("ca_id") String ca_id,
                                        @Query("ca_token") String ca_token, @Query("offset") String offset,
                                        @Query("limit") String limit, @Query("request_from") String request_from);

    /**
     * Requests that change state in this group are GETs, so start_date, end_date and reason all
     * appear in the request URL. They are sent exactly as the caller formats them, with no parsing
     * here.
     */
    @GET(BASE_URL_VERSION + "createOnHoldRequest_ca/{customer_id}")
    Call<BasicResponse> createOnHoldRequest(@Path("customer_id") String customer_id, @Query("ca_id") String ca_id, @Query("ca_token") String ca_token,
                                            @Query("request_from") String request_from, @Query("start_date") String start_date,
                                            @Query("end_date") String end_date, @Query("reason") String reason);

    /**
     * Same five-part shape as the entry-data call. The caller resends with the same customer_id,
     * ca_id, ca_token and request_from it used when creating the request.
     */
    @GET(BASE_URL_VERSION + "resendOnHoldOTP_ca/{customer_id}")
    Call<BasicResponse> resendOnHoldOTP(@Path("customer_id") String customer_id, @Query("ca_id") String ca_id,
                                        @Query("ca_token") String ca_token, @Query("request_from") String request_from);

    /**
     * Adds only the otp to the values shared across this group.
     */
    @GET(BASE_URL_VERSION + "confirmOnHoldOTP_ca/{customer_id}")
    Call<BasicResponse> confirmOnHoldOTP(@Path("customer_id") String customer_id, @Query("ca_id") String ca_id,
                                         @Query("ca_token") String ca_token, @Query("otp") String otp,
                                         @Query("request_from") String request_from);

    /**
     * Cancel sends remarks, while the plan-change cancel call takes none.
     */
    @GET(BASE_URL_VERSION + "cancelOnHoldRequest_ca/{customer_id}")
    Call<BasicResponse> cancelOnHoldRequest(@Path("customer_id") String customer_id, @Query("ca_id") String ca_id,
                                            @Query("ca_token") String ca_token, @Query("request_from") String request_from,
                                            @Query("remarks") String remarks);

    /**
     * Takes no dates or OTP, only the identifying values and request_from.
     */
    @GET(BASE_URL_VERSION + "activateDuringHold_ca/{customer_id}")
    Call<BasicResponse> activateDuringHold(@Path("customer_id") String customer_id, @Query("ca_id") String ca_id,
                                           @Query("ca_token") String ca_token, @Query("request_from") String request_from);

    /*<===================Disconnect=====================>*/

    @GET(BASE_URL_VERSION + "tempDisconnectionEntryData_ca/{customer_id}")
    Call<OnHoldResponse> tempDisconnectionEntryData(@Path("customer_id") String customer_id, @Query("ca_id") String ca_id,
                                                    @Query("ca_token") String ca_token, @Query("request_from") String request_from);

    /**
     * Returns DisconnectListResponse, while the entry-data call above reuses OnHoldResponse, the
     * same model as the on-hold entry data.
     */
    @GET(BASE_URL_VERSION + "tempDisconnectionList_ca/{customer_id}")
    Call<DisconnectListResponse> tempDisconnectionList(@Path("customer_id") String customer_id, @Query("ca_id") String ca_id,
                                                       @Query("ca_token") String ca_token, @Query("offset") String offset,
                                                       @Query("limit") String limit, @Query("request_from") String request_from);


    /**
     * Mirrors createOnHoldRequest, except that the reason is sent as reason_id rather than reason.
     */
    @GET(BASE_URL_VERSION + "createTempDisconnectionRequest_ca/{customer_id}")
    Call<BasicResponse> createTempDisconnectionRequest(@Path("customer_id") String customer_id, @Query("ca_id") String ca_id, @Query("ca_token") String ca_token,
                                                       @Query("request_from") String request_from, @Query("start_date") String start_date,
                                                       @Query("end_date") String end_date, @Query("reason_id") String reason_id);

    /**
     * Same parameters as resendOnHoldOTP; only the endpoint differs.
     */
    @GET(BASE_URL_VERSION + "resendTempDisconnectionOTP_ca/{customer_id}")
    Call<BasicResponse> resendTempDisconnectionOTP(@Path("customer_id") String customer_id, @Query("ca_id") String ca_id,
                                                   @Query("ca_token") String ca_token, @Query("request_from") String request_from);

    /**
     * Same parameters as confirmOnHoldOTP, with the otp as a query value.
     */
    @GET(BASE_URL_VERSION + "confirmTempDisconnectionOTP_ca/{customer_id}")
    Call<BasicResponse> confirmTempDisconnectionOTP(@Path("customer_id") String customer_id, @Query("ca_id") String ca_id,
                                                    @Query("ca_token") String ca_token, @Query("otp") String otp,
                                                    @Query("request_from") String request_from);

    /**
     * Like the on-hold cancel, this one carries remarks.
     */
    @GET(BASE_URL_VERSION + "cancelTempDisconnectionRequest_ca/{customer_id}")
    Call<BasicResponse> cancelTempDisconnectionRequest(@Path("customer_id") String customer_id, @Query("ca_id") String ca_id,
                                                       @Query("ca_token") String ca_token, @Query("request_from") String request_from,
                                                       @Query("remarks") String remarks);

    /**
     * Same shape as activateDuringHold, aimed at the disconnection endpoint.
     */
    @GET(BASE_URL_VERSION + "activateDuringTempDisconnection_ca/{customer_id}")
    Call<BasicResponse> activateDuringTempDisconnection(@Path("customer_id") String customer_id, @Query("ca_id") String ca_id,
                                                        @Query("ca_token") String ca_token, @Query("request_from") String request_from);

    /*<===================Temp Activate=====================>*/

    @GET(BASE_URL_VERSION + "tempActivationEntryData_ca/{customer_id}")
    Call<ActivateTempEntryResponse> tempActivationEntryData(@Path("customer_id") String customer_id, @Query("ca_id") String ca_id,
                                                            @Query("ca_token") String ca_token, @Query("request_from") String request_from);

    /**
     * total_hours and reason go as query strings. This group declares no OTP or cancel endpoint in
     * this interface.
     */
    @GET(BASE_URL_VERSION + "createTempActivationRequest_ca/{customer_id}")
    Call<BasicResponse> createTempActivationRequest(@Path("customer_id") String customer_id, @Query("ca_id") String ca_id,
                                                    @Query("ca_token") String ca_token, @Query("request_from") String request_from,
                                                    @Query("total_hours") String total_hours, @Query("reason") String reason);

    /**
     * Paged with offset and limit plus request_from, like the on-hold and disconnection lists.
     */
    @GET(BASE_URL_VERSION + "tempActivationList_ca/{customer_id}")
    Call<TempActivateListResponse> tempActivationList(@Path("customer_id") String customer_id, @Query("ca_id") String ca_id,
                                                      @Query("ca_token") String ca_token, @Query("offset") String offset,
                                                      @Query("limit") String limit, @Query("request_from") String request_from);

    /*<===================Plan=====================>*/

    @GET(BASE_URL_VERSION + "planChangeEntryData_ca/{customer_id}")
    Call<PlanListsResponse> getplanChangeEntryData(@Path("customer_id") String customer_id, @Query("ca_id") String ca_id,
                                                   @Query("ca_token") String ca_token, @Query("request_from") String request_from);

    /**
     * Reads a top-level JSON array and takes no paging values, unlike the on-hold, disconnection
     * and temporary activation lists.
     */
    @GET(BASE_URL_VERSION + "planChangeList_ca/{customer_id}")
    Call<List<PlanHistoryResponse>> planChangeList(@Path("customer_id") String customer_id, @Query("ca_id") String ca_id,
                                                   @Query("ca_token") String ca_token, @Query("request_from") String request_from);


    /**
     * plan_id picks the target plan. The resend, confirm and cancel calls that follow do not send
     * it.
     */
    @GET(BASE_URL_VERSION + "createPlanScheduleRequest_ca/{customer_id}")
    Call<BasicResponse> createPlanScheduleRequest(@Path("customer_id") String customer_id, @Query("ca_id") String ca_id,
                                                  @Query("ca_token") String ca_token, @Query("plan_id") String plan_id,
                                                  @Query("request_from") String request_from);

    @GET(BASE_URL_VERSION + "resendPlanChangeOTP_ca/{customer_id}")
    Call<BasicResponse> resendPlanChangeOTP(@Path("customer_id") String customer_id, @Query("ca_id") String ca_id,
                                            @Query("ca_token") String ca_token, @Query("request_from") String request_from);

    /**
     * The otp goes before request_from here, the same order as the other confirm calls.
     */
    @GET(BASE_URL_VERSION + "confirmPlanChangeOTP_ca/{customer_id}")
    Call<BasicResponse> confirmPlanChangeOTP(@Path("customer_id") String customer_id, @Query("ca_id") String ca_id,
                                             @Query("ca_token") String ca_token, @Query("otp") String otp,
                                             @Query("request_from") String request_from);

    /**
     * No remarks parameter, unlike the on-hold and disconnection cancel calls.
     */
    @GET(BASE_URL_VERSION + "cancelPlanChangeRequest_ca/{customer_id}")
    Call<BasicResponse> cancelPlanChangeRequest(@Path("customer_id") String customer_id, @Query("ca_id") String ca_id,
                                                @Query("ca_token") String ca_token, @Query("request_from") String request_from);

    /**
     * Takes no request_from, only the path customer_id with ca_id and ca_token.
     */
    @GET(BASE_URL_VERSION + "getCustomerCurPlanCycleDates_ca/{customer_id}")
    Call<PlanDetailsResponse> getCustomerCurPlanCycleDates(@Path("customer_id") String customer_id, @Query("ca_id") String ca_id,
                                                           @Query("ca_token") String ca_token);

    /*<==========================Speed Upgrade=======================>*/

    @GET(BASE_URL_VERSION + "speedUpgradeEntryData_ca/{customer_id}")
    Call<SpeedEntryResponse> getSpeedUpgradeEntryData(@Path("customer_id") String customer_id, @Query("ca_id") String ca_id,
                                                      @Query("ca_token") String ca_token, @Query("request_from") String request_from);

    /**
     * total_days, speed and price are all strings taken from the caller as is; nothing here
     * computes or checks the price.
     */
    @GET(BASE_URL_VERSION + "createSpeedUpgradeRequest_ca/{customer_id}")
    Call<BasicResponse> createSpeedUpgradeRequest(@Path("customer_id") String customer_id, @Query("ca_id") String ca_id,
                                                  @Query("ca_token") String ca_token, @Query("request_from") String request_from
            , @Query("total_days") String total_days, @Query("speed") String speed, @Query("price") String price);

    @GET(BASE_URL_VERSION + "speedUpgradeList_ca/{customer_id}")
    Call<SpeedHistoryResponse> getSpeedUpgradeList(@Path("customer_id") String customer_id, @Query("ca_id") String ca_id,
                                                   @Query("ca_token") String ca_token, @Query("request_from") String request_from);

    /*<==========================Topup Upgrade=======================>*/

    @GET(BASE_URL_VERSION + "createTopupRequest_ca/{customer_id}")
    Call<BasicResponse> createTopupRequest(@Path("customer_id") String customer_id, @Query("ca_id") String ca_id,
                                           @Query("ca_token") String ca_token, @Query("request_from") String request_from,
                                           @Query("topup_value") String topup_value);

    /**
     * The topup create call above sends topup_value as its only request-specific value, and this
     * list takes no paging values.
     */
    @GET(BASE_URL_VERSION + "topupList_ca/{customer_id}")
    Call<TopupHistoryResponse> getTopupUpgradeList(@Path("customer_id") String customer_id, @Query("ca_id") String ca_id,
                                                   @Query("ca_token") String ca_token, @Query("request_from") String request_from);

    /*<==========================For Usage=======================>*/

    @GET(BASE_URL_VERSION + "getCustomerUsageHistory_ca/{customer_id}")
    Call<List<UsageMonthWiseResponse>> getCustomerUsageMonthHistory(@Path("customer_id") String customer_id, @Query("ca_id") String ca_id,
                                                                    @Query("ca_token") String ca_token, @Query("offset") String offset,
                                                                    @Query("limit") String limit);

    /**
     * Eight String parameters in all (customer_id, ca_id, ca_token, offset, limit, request_from,
     * start_date, end_date), so argument order is the only guard against mixing them up.
     */
    @GET(BASE_URL_VERSION + "sessionDayWise_ca/{customer_id}")
    Call<UsageDayWiseResponse> getCustomerUsageDayHistory(@Path("customer_id") String customer_id, @Query("ca_id") String ca_id,
                                                          @Query("ca_token") String ca_token, @Query("offset") String offset,
                                                          @Query("limit") String limit, @Query("request_from") String request_from,
                                                          @Query("start_date") String start_date, @Query("end_date") String end_date);


    /**
     * The only paged call here without a customer_id path segment, and it reads a JSON array.
     */
    @GET(BASE_URL_VERSION + "getAllPlans_ca")
    Call<List<AllPLanListsResponse>> getAllPlans(@Query("ca_id") String ca_id,
                                                 @Query("ca_token") String ca_token,
                                                 @Query("offset") String offset,
                                                 @Query("limit") String limit);


    /**
     * Same path root as ticketsBotMasterListalter, but with no user_id segment and an array result
     * instead of a single object.
     */
    @GET(BASE_URL_VERSION + "ticketsBotMasterList")
    Call<List<TicketHelpResponse>> ticketsBotMasterList();

    /**
     * ticket_id and customer_id both go in the path, and the message content is a query value that
     * Retrofit percent-encodes. No ca_id or ca_token is sent.
     */
    @GET(BASE_URL_VERSION + "ticketsChatByCustomer/{ticket_id}/{customer_id}")
    Call<BasicResponse> ChatCustomer(@Path("ticket_id") String ticket_id, @Path("customer_id") String customer_id, @Query("content") String content);


    /**
     * Only the ticket_id is sent, with no ca_id or ca_token.
     */
    @GET(BASE_URL_VERSION + "ticketChatList/{ticket_id}")
    Call<ChatHistory> getChatHistory(@Path("ticket_id") String ticket_id);


    /**
     * customer_id is sent twice: once as the path value from customer_id and once as a customer_id
     * query value from create_customer_id. Retrofit does not reconcile the two, so both reach the
     * server even when they differ. The contact details, content and allotted_to all go as query
     * strings.
     */
    @GET(BASE_URL_VERSION + "createTicket_ca/{customer_id}")
    Call<BasicResponse> createTicket(@Path("customer_id") String customer_id, @Query("ca_id") String ca_id,
                                     @Query("ca_token") String ca_token, @Query("ticket_type_id") String ticket_type_id,
                                     @Query("customer_id") String create_customer_id, @Query("contact_number") String contact_number,
                                     @Query("contact_email") String contact_email, @Query("content") String content,
                                     @Query("allotted_to") String allotted_to, @Query("request_from") String request_from);


    /**
     * Paged like the other history lists, with request_from, and read into TicketHistoryNew.
     */
    @GET(BASE_URL_VERSION + "ticketsList_ca/{customer_id}")
    Call<TicketHistoryNew> getticketsList(@Path("customer_id") String customer_id, @Query("ca_id") String ca_id,
                                          @Query("ca_token") String ca_token, @Query("offset") String offset,
                                          @Query("limit") String limit, @Query("request_from") String request_from);

    /**
     * Same endpoint and arguments as getticketshelpWaiverView; only the model Gson maps the body
     * into differs. Gson ignores JSON fields that the chosen model lacks.
     */
    @GET(BASE_URL_VERSION + "ticketBotEntryData/{user_id}/{ticket_id}")
    Call<TicketHelpCreateResponse> getticketshelpView(@Path("user_id") String user_id, @Path("ticket_id") String ticket_id);


    /**
     * Reads the same endpoint as the previous method into HelpWaiverResponse, so the caller picks
     * the model to suit the ticket it is opening.
     */
    @GET(BASE_URL_VERSION + "ticketBotEntryData/{user_id}/{ticket_id}")
    Call<HelpWaiverResponse> getticketshelpWaiverView(@Path("user_id") String user_id, @Path("ticket_id") String ticket_id);


    /**
     * Entry data for a new ticket, taking the usual identifying values and request_from.
     */
    @GET(BASE_URL_VERSION + "ticketEntryData_ca/{customer_id}")
    Call<TicketEntryResponse> ticketEntryData(@Path("customer_id") String customer_id, @Query("ca_id") String ca_id,
                                              @Query("ca_token") String ca_token, @Query("request_from") String request_from);


    /**
     * Keyed by ticket_id in the path and also sends ca_id and ca_token, unlike getChatHistory,
     * which sends only the ticket_id.
     */
    @GET(BASE_URL_VERSION + "ticketHistoryNew/{ticket_id}")
    Call<TicketViewResponse> getticketsView(@Path("ticket_id") String ticket_id, @Query("ca_id") String ca_id,
                                            @Query("ca_token") String ca_token);

    /**
     * start_date_time and end_date_time pass through as strings with no formatting here, so the
     * caller supplies whatever format the server expects.
     */
    @GET(BASE_URL_VERSION + "checkCustomerUsageByDates/{user_id}")
    Call<WaiverRaiseResponse> getcheckCustomerUsageByDates(@Path("user_id") String user_id,
                                                           @Query("start_date_time") String start_date_time,
                                                           @Query("end_date_time") String end_date_time);


    /**
     * Per-user form of ticketsBotMasterList that reads one object rather than an array. user_id is
     * a required path segment.
     */
    @GET(BASE_URL_VERSION + "ticketsBotMasterList/{user_id}")
    Call <TicketHelpListAlterResponse> ticketsBotMasterListalter(@Path("user_id") String user_id);

}
