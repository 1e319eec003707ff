/*
 * Drives an OTP entry screen whose behaviour depends on a mode string read from the launching
 * intent's "user_name" extra. The mode decides whether the six-box or four-box input is shown,
 * which backend call the verify button makes, and whether the resend link sends a request or just
 * disappears. Every backend call follows the same pattern: check connectivity, show the Loader,
 * enqueue a Retrofit call built from ApiClient, then either open another activity and finish or
 * toast the server's alert. The calls share state through Prefs: otpVerify writes user_token and
 * user_id, which the later calls read back, and accountList writes customer_id, which the
 * change-plan, on-hold and temporary-disconnect calls send. A Firebase phone-auth path
 * (sendVerificationCode, mCallBack, verifyCode, signInWithCredential) keeps the verification id in
 * a field between the code being sent and the credential being built.
 */
package com.jalvolia.Activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalvolia.R;
import com.jalvolia.model.BasicResponse;
import com.jalvolia.model.login.OTPVerifyResponse;
import com.jalvolia.model.login.accountlist.AccountListResponse;
import com.jalvolia.utils.Loader;
import com.jalvolia.utils.NetWorkUtil;
import com.jalvolia.utils.Prefs;
import com.jalvolia.webapi.ApiClient;
import com.jalvolia.webapi.ApiInterface;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseException;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.PhoneAuthCredential;
import com.google.firebase.auth.PhoneAuthOptions;
import com.google.firebase.auth.PhoneAuthProvider;
import com.google.gson.Gson;

import in.aabhasjindal.otptextview.OtpTextView;

import java.util.List;
import java.util.concurrent.TimeUnit;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ACOtpActivity extends AppCompatActivity {

    private static final String TAG = "ACOtpActivity";
    @BindView(R.id.otp_back)
    ImageView otpBack;
    /**
     * Six-box input, used for mode "1", "user_manage" and the default login verification;
     * validation accepts only exactly 6 characters from it, and onVerificationCompleted writes an
     * auto-read code into it.
     */
    @BindView(R.id.otp_view)
    OtpTextView otpView;
    /**
     * Four-box input, used for "changePlan", "onhold" and "tempdisconnect"; validation accepts
     * only exactly 4 characters from it, and the resend calls clear it when a response arrives.
     */
    @BindView(R.id.otp_view_four)
    OtpTextView otpViewFour;
    @BindView(R.id.btn_otp_verify)
    Button btnOtpVerify;
    /**
     * Resend link; for modes without their own resend request it is hidden on its first accepted
     * tap and never shown again on this screen.
     */
    @BindView(R.id.otp_resend_code)
    TextView otpResendCode;
    /**
     * Help line under the inputs; getBundle sets it either to the masked mobile number or to a
     * mode-specific prompt.
     */
    @BindView(R.id.txt_otp_help)
    TextView txtOtpHelp;

    private Context mycontext;
    /**
     * Both start empty so the equals checks in onClick and validation never see null; getBundle
     * also resets each to empty when its extra is missing. isAccount holds the mode, not an
     * account value.
     */
    private String mobileno = "", isAccount = "";
    /**
     * Time of the last accepted click, in elapsedRealtime milliseconds; with the initial 0 the
     * first click passes once the device has been up for more than 1.5 seconds.
     */
    private long mLastClickTime = 0;
    private FirebaseAuth mAuth;
    /**
     * Written by onCodeSent and read by verifyCode, so a credential built before onCodeSent has
     * fired uses this initial value.
     */
    private String verificationId = "";
    /**
     * Receives the Firebase phone-verification events for requests started by
     * sendVerificationCode: the sent-code id, automatic completion, or failure.
     */
    private PhoneAuthProvider.OnVerificationStateChangedCallbacks mCallBack = new PhoneAuthProvider.OnVerificationStateChangedCallbacks() {
        @Override
        public void onCodeSent(String verifyId, PhoneAuthProvider.ForceResendingToken forceResendingToken) {
            super.onCodeSent(verifyId, forceResendingToken);
            // Kept so that a code typed or auto-read later can be paired with this request in
            // verifyCode.
            verificationId = verifyId;
        }

        @Override
        public void onVerificationCompleted(PhoneAuthCredential phoneAuthCredential) {
            // getSmsCode can return null when Firebase completes verification without reading an
            // SMS code, so the view is filled and sign-in attempted only when a code is actually
            // present.
            String code = phoneAuthCredential.getSmsCode();
            if (code != null) {
                // Filled before verifyCode so the user sees the code that was picked up
                // automatically while sign-in runs.
                otpView.setOTP(code);
                verifyCode(code);
            }
        }

        @Override
        public void onVerificationFailed(FirebaseException e) {
            // Shows Firebase's own error text; the screen stays open so the user can try again.
            Toast.makeText(mycontext, e.getMessage(), Toast.LENGTH_LONG).show();
        }
    };
    /**
     * Shared by every call that returns a BasicResponse; each new request replaces the reference,
     * so only the most recent such call is held here.
     */
    Call<BasicResponse> responseCall;
    /**
     * Holds the request started by accountList.
     */
    Call<List<AccountListResponse>> accountListResponseCall;
    /**
     * Holds the request started by otpVerify.
     */
    Call<OTPVerifyResponse> basicResponseCall;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_otp);
        // Binding must happen before initUi, because getBundle sets visibility and text on the
        // bound views and would hit null fields otherwise.
        ButterKnife.bind(this);
        initUi();
    }

    private void initUi() {
        // Set before any click can start a request, because every callback and toast in this class
        // uses it as its context.
        mycontext = ACOtpActivity.this;
        mAuth = FirebaseAuth.getInstance();
        // getBundle runs once per creation, so the mode and mobile number are fixed for the life
        // of this screen.
        getBundle();
    }

    @OnClick({R.id.otp_resend_code, R.id.otp_back, R.id.btn_otp_verify})
    public void onClick(View view) {
        // single click fixes
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1500) {
            // A click within 1500 ms of the last accepted one is dropped without updating
            // mLastClickTime. For example, after a click accepted at 10000, a click at 11200
            // returns here (1200 < 1500), and the next accepted click must come at 11500 or later.
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();

        // All three bound views share this handler, so the view id picks the action after the
        // shared click guard.
        switch (view.getId()) {
            case R.id.otp_resend_code:
                // Mode "1", "user_manage", the empty default and any unknown mode have no resend
                // request here; they only hide the link, while the three four-digit modes each ask
                // the server for a new code.
                if (isAccount.equals("1")) {
                    otpResendCode.setVisibility(View.GONE);
                } else if (isAccount.equals("changePlan")) {
                    changePlanResendOTP();
                } else if (isAccount.equals("onhold")) {
                    changeOnHoldesendOTP();       // for change on hold resend
                } else if (isAccount.equals("tempdisconnect")) {
                    changeTempDiscoonectesendOTP();   // for temp disconnection resend
                } else {
                    otpResendCode.setVisibility(View.GONE);
                }
                break;
            case R.id.otp_back:
                // Going back only closes this screen; any request already enqueued is left
                // running.
                finish();
                break;
            case R.id.btn_otp_verify:
                validation();
                break;
        }
    }

    /**
     * Checks the length of whichever input getBundle showed for the current mode and routes the
     * text to that mode's verify call. A wrong length only shows a toast and sends nothing. Length
     * is the only check, so the text is passed on as typed.
     */
    private void validation() {
        if (isAccount.equals("1")) {
            if (otpView.getOTP().length() == 6) {
                accountOTP(otpView.getOTP());
            } else {
                Toast.makeText(mycontext, "Please enter 6 digit OTP", Toast.LENGTH_SHORT).show();
            }
        } else if (isAccount.equals("changePlan")) {
            if (otpViewFour.getOTP().length() == 4) {
                changePlanOTP(otpViewFour.getOTP());
            } else {
                Toast.makeText(mycontext, "Please enter 4 digit OTP", Toast.LENGTH_SHORT).show();
            }
        } else if (isAccount.equals("onhold")) {  // for change on hold
            if (otpViewFour.getOTP().length() == 4) {
                changeOnHoldOTP(otpViewFour.getOTP());
            } else {
                Toast.makeText(mycontext, "Please enter 4 digit OTP", Toast.LENGTH_SHORT).show();
            }
        } else if (isAccount.equals("tempdisconnect")) {   // for temp disconnection confirm
            if (otpViewFour.getOTP().length() == 4) {
                changeTempDisconnectOTP(otpViewFour.getOTP());
            } else {
                Toast.makeText(mycontext, "Please enter 4 digit OTP", Toast.LENGTH_SHORT).show();
            }
        } else if (isAccount.equals("user_manage")) {
            if (otpView.getOTP().length() == 6) {
                accountManageOTP(otpView.getOTP());
            } else {
                Toast.makeText(mycontext, "Please enter 6 digit OTP", Toast.LENGTH_SHORT).show();
            }
        } else {
            // Any other mode, including the empty one, is the login check, which also sends
            // mobileno from the intent; that is empty if the extra was missing.
            if (otpView.getOTP().length() == 6) {
                otpVerify(otpView.getOTP(), mobileno);
            } else {
                Toast.makeText(mycontext, "Please enter 6 digit OTP", Toast.LENGTH_SHORT).show();
            }
        }

    }

    /**
     * Reads the launch extras into mobileno and isAccount and sets up the inputs and help text.
     * The six-box view is shown first so that modes without their own branch ("1", empty or
     * unknown) keep it.
     */
    private void getBundle() {
        otpView.setVisibility(View.VISIBLE);
        otpViewFour.setVisibility(View.GONE);
        if (getIntent().getStringExtra("user_mobileno") != null) {
            mobileno = getIntent().getStringExtra("user_mobileno");
            // replace(3, 6, "xxxx") swaps three characters for four, so "0123456789" becomes
            // "012xxxx6789". A number shorter than 3 characters makes replace throw
            // StringIndexOutOfBoundsException.
            StringBuffer buffer = new StringBuffer(mobileno);
            buffer.replace(3, 6, "xxxx");
            txtOtpHelp.setText("Please type the verification code sent to +91 " + buffer);
        } else {
            mobileno = "";
        }
        Log.d(TAG, "getBundle is_report: " + mobileno);

        // The mode is read after the mobile number, so a mode-specific prompt replaces the
        // masked-number text set above.
        if (getIntent().getStringExtra("user_name") != null) {
            isAccount = getIntent().getStringExtra("user_name");
            if (isAccount.equals("changePlan")) {
                txtOtpHelp.setText("Please type the verification code for change plan");
                otpView.setVisibility(View.GONE);
                otpViewFour.setVisibility(View.VISIBLE);
            } else if (isAccount.equals("onhold")) {  // for change on hold
                txtOtpHelp.setText("Please type the verification code for onHold");
                otpView.setVisibility(View.GONE);
                otpViewFour.setVisibility(View.VISIBLE);
            } else if (isAccount.equals("tempdisconnect")) {
                txtOtpHelp.setText("Please type the verification code for temp Disconnect");
                otpView.setVisibility(View.GONE);
                otpViewFour.setVisibility(View.VISIBLE);
            }else if (isAccount.equals("user_manage")) {
                otpView.setVisibility(View.VISIBLE);
                otpViewFour.setVisibility(View.GONE);
            }
        } else {
            // Reset to empty so the mode comparisons elsewhere fall through to the default login
            // verification.
            isAccount = "";
        }
        Log.d(TAG, "getBundle is_report: " + isAccount);
    }

    /**
     * Starts Firebase phone verification for the number as given, with a 60-second timeout.
     * Results arrive in mCallBack, and setActivity ties the flow to this activity.
     */
    private void sendVerificationCode(String number) {
        PhoneAuthOptions options = PhoneAuthOptions.newBuilder(mAuth)
                .setPhoneNumber(number)
                .setTimeout(60L, TimeUnit.SECONDS)
                .setActivity(this)
                .setCallbacks(mCallBack)
                .build();
        PhoneAuthProvider.verifyPhoneNumber(options);
    }

    /**
     * Pairs the entered code with the stored verificationId, so it depends on onCodeSent having
     * stored the id first.
     */
    private void verifyCode(String code) {
        PhoneAuthCredential credential = PhoneAuthProvider.getCredential(verificationId, code);
        signInWithCredential(credential);
    }

    /**
     * On success it opens ACLoginActivity without a "user_name" extra and closes this screen; on
     * failure it toasts the task's exception message and stays.
     */
    private void signInWithCredential(PhoneAuthCredential credential) {
        mAuth.signInWithCredential(credential)
                .addOnCompleteListener(new OnCompleteListener<AuthResult>() {
                    @Override
                    public void onComplete(Task<AuthResult> task) {
                        if (task.isSuccessful()) {
                            Intent intent = new Intent(mycontext, ACLoginActivity.class);
                            startActivity(intent);
                            finish();
                        } else {
                            Toast.makeText(mycontext, task.getException().getMessage(), Toast.LENGTH_LONG).show();
                        }
                    }
                });
    }

    //------------------------------------------------ api call--------------------------------------------------
    private void otpVerify(String mobileOtp, String mobile) {
        // When offline, nothing is sent and no message is shown; the method just returns.
        if (NetWorkUtil.isNetworkConnected(mycontext)) {
            Loader.showLoad(mycontext, true);
            ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
            basicResponseCall = apiInterface.otpVerify(mobileOtp, mobile);
            basicResponseCall.enqueue(new Callback<OTPVerifyResponse>() {
                @Override
                public void onResponse(Call<OTPVerifyResponse> call, Response<OTPVerifyResponse> response) {
                    // the body carries the session token, so only the status code is logged
                    Log.d(TAG, "onResponse: " + response.code());
                    // Retrofit leaves body() null for non-2xx responses or an empty body. Passing
                    // that to onFailure reuses its loader hide and toast, with the status code in
                    // the logged message.
                    if (response.body() == null) {
                        onFailure(call, new Throwable("HTTP " + response.code()));
                        return;
                    }
                    if (response.body().isSuccess()) {
                        // These two values are what accountOTP, accountManageOTP, accountList and
                        // the plan and service calls later read back from Prefs.
                        Prefs.putString("user_token", response.body().getCaToken());
                        Prefs.putString("user_id", String.valueOf(response.body().getCaId()));
                        Intent intent = new Intent(mycontext, ACLoginActivity.class);
                        // The next screen gets "1" under the same extra name that this activity
                        // reads its mode from.
                        intent.putExtra("user_name", "1");
                        startActivity(intent);
                        finish();
                    } else {
                        Toast.makeText(mycontext, response.body().getAlert(), Toast.LENGTH_SHORT).show();
                    }
                    // Reached on both branches, so the loader is hidden on refusal as well as
                    // after finish on success.
                    Loader.showLoad(mycontext, false);
                }

                @Override
                public void onFailure(Call<OTPVerifyResponse> call, Throwable t) {
                    // Log error here since request failed
                    Loader.showLoad(mycontext, false);
                    // Only the throwable's message is logged; the user sees a fixed text, not the
                    // cause.
                    Log.d(TAG, "onFailure: getDashboardView" + t.getMessage());
                    Toast.makeText(mycontext, "Please check with server", Toast.LENGTH_SHORT).show();
                }
            });

        }
    }

    /**
     * Checks the six-digit code for mode "1" using the user_id and user_token saved by an earlier
     * otpVerify. If either key is missing, Prefs supplies an empty default and the request is
     * still sent.
     */
    private void accountOTP(String otp) {
        if (NetWorkUtil.isNetworkConnected(mycontext)) {
            Loader.showLoad(mycontext, true);
            ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
            responseCall = apiInterface.accountOTP(Prefs.getString("user_id", ""), Prefs.getString("user_token", ""), otp);
            responseCall.enqueue(new Callback<BasicResponse>() {
                @Override
                public void onResponse(Call<BasicResponse> call, Response<BasicResponse> response) {
                    Log.d(TAG, "onResponse: " + new Gson().toJson(response.body()));
                    if (response.body() == null) {
                        // A missing body takes the failure path before the loader line below, and
                        // that path hides the loader itself.
                        onFailure(call, new Throwable("HTTP " + response.code()));
                        return;
                    }
                    Loader.showLoad(mycontext, false);
                    if (response.body().isSuccess()) {
                        // On success the account list is fetched. The loader was hidden just above
                        // and is shown again by accountList.
                        accountList();
                    } else {
                        Toast.makeText(mycontext, response.body().getAlert(), Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Call<BasicResponse> call, Throwable t) {
                    // Log error here since request failed
                    Loader.showLoad(mycontext, false);
                    Log.d(TAG, "onFailure: getDashboardView" + t.getMessage());
                    Toast.makeText(mycontext, "Please check with server", Toast.LENGTH_SHORT).show();
                }
            });

        }
    }

    /**
     * Sends the same accountOTP request as accountOTP, with the same stored id and token, but on
     * success opens ACManageAccountActivity instead of loading the account list.
     */
    private void accountManageOTP(String otp) {
        if (NetWorkUtil.isNetworkConnected(mycontext)) {
            Loader.showLoad(mycontext, true);
            ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
            responseCall = apiInterface.accountOTP(Prefs.getString("user_id", ""), Prefs.getString("user_token", ""), otp);
            responseCall.enqueue(new Callback<BasicResponse>() {
                @Override
                public void onResponse(Call<BasicResponse> call, Response<BasicResponse> response) {
                    Log.d(TAG, "onResponse: " + new Gson().toJson(response.body()));
                    if (response.body() == null) {
                        onFailure(call, new Throwable("HTTP " + response.code()));
                        return;
                    }
                    if (response.body().isSuccess()) {
                        Intent intent = new Intent(mycontext, ACManageAccountActivity.class);
                        startActivity(intent);
                        finish();
                    } else {
                        Toast.makeText(mycontext, response.body().getAlert(), Toast.LENGTH_SHORT).show();
                    }
                    // Hidden after both branches, matching the other single-step calls; unlike
                    // accountOTP there is no follow-up request here.
                    Loader.showLoad(mycontext, false);
                }

                @Override
                public void onFailure(Call<BasicResponse> call, Throwable t) {
                    // Log error here since request failed
                    Loader.showLoad(mycontext, false);
                    Log.d(TAG, "onFailure: getDashboardView" + t.getMessage());
                    Toast.makeText(mycontext, "Please check with server", Toast.LENGTH_SHORT).show();
                }
            });

        }
    }

    /**
     * Confirms a plan change with the four-digit code. It sends customer_id from accountList, the
     * stored user id and token, and the fixed platform value "android"; success opens
     * ACDashboardActivity.
     */
    private void changePlanOTP(String otp) {
        if (NetWorkUtil.isNetworkConnected(mycontext)) {
            Loader.showLoad(mycontext, true);
            ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
            responseCall = apiInterface.confirmPlanChangeOTP(Prefs.getString("customer_id", ""), Prefs.getString("user_id", ""),
                    Prefs.getString("user_token", ""), otp, "android");
            responseCall.enqueue(new Callback<BasicResponse>() {
                @Override
                public void onResponse(Call<BasicResponse> call, Response<BasicResponse> response) {
                    Log.d(TAG, "onResponse: " + new Gson().toJson(response.body()));
                    if (response.body() == null) {
                        onFailure(call, new Throwable("HTTP " + response.code()));
                        return;
                    }
                    if (response.body().isSuccess()) {
                        Intent intent = new Intent(mycontext, ACDashboardActivity.class);
                        startActivity(intent);
                        finish();
                        // The server alert is shown on both outcomes; on success it is shown after
                        // finish, still using this activity as the context.
                        Toast.makeText(mycontext, response.body().getAlert(), Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(mycontext, response.body().getAlert(), Toast.LENGTH_SHORT).show();
                    }
                    Loader.showLoad(mycontext, false);
                }

                @Override
                public void onFailure(Call<BasicResponse> call, Throwable t) {
                    // Log error here since request failed
                    Loader.showLoad(mycontext, false);
                    Log.d(TAG, "onFailure: getDashboardView" + t.getMessage());
                    Toast.makeText(mycontext, "Please check with server", Toast.LENGTH_SHORT).show();
                }
            });

        }
    }

    /**
     * Follows the same shape as changePlanOTP but calls confirmOnHoldOTP and opens
     * ACHoldServiceActivity on success.
     */
    private void changeOnHoldOTP(String otp) {          // for change on hold
        if (NetWorkUtil.isNetworkConnected(mycontext)) {
            Loader.showLoad(mycontext, true);
            ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
            responseCall = apiInterface.confirmOnHoldOTP(Prefs.getString("customer_id", ""), Prefs.getString("user_id", ""),
                    Prefs.getString("user_token", ""), otp, "android");
            responseCall.enqueue(new Callback<BasicResponse>() {
                @Override
                public void onResponse(Call<BasicResponse> call, Response<BasicResponse> response) {
                    Log.d(TAG, "onResponse: " + new Gson().toJson(response.body()));
                    if (response.body() == null) {
                        onFailure(call, new Throwable("HTTP " + response.code()));
                        return;
                    }
                    if (response.body().isSuccess()) {
                        Intent intent = new Intent(mycontext, ACHoldServiceActivity.class);
                        startActivity(intent);
                        finish();
                        Toast.makeText(mycontext, response.body().getAlert(), Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(mycontext, response.body().getAlert(), Toast.LENGTH_SHORT).show();
                    }
                    Loader.showLoad(mycontext, false);
                }

                @Override
                public void onFailure(Call<BasicResponse> call, Throwable t) {
                    // Log error here since request failed
                    Loader.showLoad(mycontext, false);
                    Log.d(TAG, "onFailure: getDashboardView" + t.getMessage());
                    Toast.makeText(mycontext, "Please check with server", Toast.LENGTH_SHORT).show();
                }
            });

        }
    }

    /**
     * Follows the same shape as changePlanOTP but calls confirmTempDisconnectionOTP and opens
     * ACActivateActivity on success.
     */
    private void changeTempDisconnectOTP(String otp) {          // for temp disconnection
        if (NetWorkUtil.isNetworkConnected(mycontext)) {
            Loader.showLoad(mycontext, true);
            ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
            responseCall = apiInterface.confirmTempDisconnectionOTP(Prefs.getString("customer_id", ""), Prefs.getString("user_id", ""),
                    Prefs.getString("user_token", ""), otp, "android");
            responseCall.enqueue(new Callback<BasicResponse>() {
                @Override
                public void onResponse(Call<BasicResponse> call, Response<BasicResponse> response) {
                    Log.d(TAG, "onResponse: " + new Gson().toJson(response.body()));
                    if (response.body() == null) {
                        onFailure(call, new Throwable("HTTP " + response.code()));
                        return;
                    }
                    if (response.body().isSuccess()) {
                        Intent intent = new Intent(mycontext, ACActivateActivity.class);
                        startActivity(intent);
                        finish();
                        Toast.makeText(mycontext, response.body().getAlert(), Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(mycontext, response.body().getAlert(), Toast.LENGTH_SHORT).show();
                    }
                    Loader.showLoad(mycontext, false);
                }

                @Override
                public void onFailure(Call<BasicResponse> call, Throwable t) {
                    // Log error here since request failed
                    Loader.showLoad(mycontext, false);
                    Log.d(TAG, "onFailure: getDashboardView" + t.getMessage());
                    Toast.makeText(mycontext, "Please check with server", Toast.LENGTH_SHORT).show();
                }
            });

        }
    }

    /**
     * Asks the server to resend the on-hold code. The request carries no code, only customer_id,
     * user_id, user_token and "android", and this screen stays open whatever the result.
     */
    private void changeOnHoldesendOTP() {          // for change on hold resend
        if (NetWorkUtil.isNetworkConnected(mycontext)) {
            Loader.showLoad(mycontext, true);
            ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
            responseCall = apiInterface.resendOnHoldOTP(Prefs.getString("customer_id", ""), Prefs.getString("user_id", ""),
                    Prefs.getString("user_token", ""), "android");
            responseCall.enqueue(new Callback<BasicResponse>() {
                @Override
                public void onResponse(Call<BasicResponse> call, Response<BasicResponse> response) {
                    Log.d(TAG, "onResponse: " + new Gson().toJson(response.body()));
                    // Cleared before the null check, so any response, with or without a body,
                    // empties what the user typed; a request that fails outright goes straight to
                    // onFailure and leaves the input alone.
                    otpViewFour.setOTP("");
                    if (response.body() == null) {
                        onFailure(call, new Throwable("HTTP " + response.code()));
                        return;
                    }
                    // Both branches show the server alert, so to the user success and refusal
                    // differ only in that text.
                    if (response.body().isSuccess()) {
                        Toast.makeText(mycontext, response.body().getAlert(), Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(mycontext, response.body().getAlert(), Toast.LENGTH_SHORT).show();
                    }
                    Loader.showLoad(mycontext, false);
                }

                @Override
                public void onFailure(Call<BasicResponse> call, Throwable t) {
                    // Log error here since request failed
                    Loader.showLoad(mycontext, false);
                    Log.d(TAG, "onFailure: getDashboardView" + t.getMessage());
                    Toast.makeText(mycontext, "Please check with server", Toast.LENGTH_SHORT).show();
                }
            });

        }
    }

    /**
     * Same flow as changeOnHoldesendOTP, using resendTempDisconnectionOTP for the
     * temporary-disconnect code.
     */
    private void changeTempDiscoonectesendOTP() {          // for temp disconnection resend
        if (NetWorkUtil.isNetworkConnected(mycontext)) {
            Loader.showLoad(mycontext, true);
            ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
            responseCall = apiInterface.resendTempDisconnectionOTP(Prefs.getString("customer_id", ""), Prefs.getString("user_id", ""),
                    Prefs.getString("user_token", ""), "android");
            responseCall.enqueue(new Callback<BasicResponse>() {
                @Override
                public void onResponse(Call<BasicResponse> call, Response<BasicResponse> response) {
                    Log.d(TAG, "onResponse: " + new Gson().toJson(response.body()));
                    otpViewFour.setOTP("");
                    if (response.body() == null) {
                        onFailure(call, new Throwable("HTTP " + response.code()));
                        return;
                    }
                    if (response.body().isSuccess()) {
                        Toast.makeText(mycontext, response.body().getAlert(), Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(mycontext, response.body().getAlert(), Toast.LENGTH_SHORT).show();
                    }
                    Loader.showLoad(mycontext, false);
                }

                @Override
                public void onFailure(Call<BasicResponse> call, Throwable t) {
                    // Log error here since request failed
                    Loader.showLoad(mycontext, false);
                    Log.d(TAG, "onFailure: getDashboardView" + t.getMessage());
                    Toast.makeText(mycontext, "Please check with server", Toast.LENGTH_SHORT).show();
                }
            });

        }
    }

    /**
     * Same flow as changeOnHoldesendOTP, using resendPlanChangeOTP for the plan-change code.
     */
    private void changePlanResendOTP() {
        if (NetWorkUtil.isNetworkConnected(mycontext)) {
            Loader.showLoad(mycontext, true);
            ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
            responseCall = apiInterface.resendPlanChangeOTP(Prefs.getString("customer_id", ""), Prefs.getString("user_id", ""),
                    Prefs.getString("user_token", ""), "android");
            responseCall.enqueue(new Callback<BasicResponse>() {
                @Override
                public void onResponse(Call<BasicResponse> call, Response<BasicResponse> response) {
                    Log.d(TAG, "onResponse: " + new Gson().toJson(response.body()));
                    otpViewFour.setOTP("");
                    if (response.body() == null) {
                        onFailure(call, new Throwable("HTTP " + response.code()));
                        return;
                    }
                    if (response.body().isSuccess()) {
                        Toast.makeText(mycontext, response.body().getAlert(), Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(mycontext, response.body().getAlert(), Toast.LENGTH_SHORT).show();
                    }
                    Loader.showLoad(mycontext, false);
                }

                @Override
                public void onFailure(Call<BasicResponse> call, Throwable t) {
                    // Log error here since request failed
                    Loader.showLoad(mycontext, false);
                    Log.d(TAG, "onFailure: getDashboardView" + t.getMessage());
                    Toast.makeText(mycontext, "Please check with server", Toast.LENGTH_SHORT).show();
                }
            });

        }
    }

    /**
     * Fetches the accounts for the stored user once accountOTP has succeeded. Only the first entry
     * is used: its id, username and name are saved as customer_id, customer_code and customer_name
     * before the dashboard opens.
     */
    private void accountList() {
        if (NetWorkUtil.isNetworkConnected(mycontext)) {
            Loader.showLoad(mycontext, true);
            ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
            accountListResponseCall = apiInterface.accountList(Prefs.getString("user_id", ""), Prefs.getString("user_token", ""));
            accountListResponseCall.enqueue(new Callback<List<AccountListResponse>>() {
                @Override
                public void onResponse(Call<List<AccountListResponse>> call, Response<List<AccountListResponse>> response) {
                    Log.d(TAG, "onResponse: " + new Gson().toJson(response.body()));

                    // A null or empty list leaves the user on this screen with the loader hidden
                    // and no message; only a non-empty list marks the session and opens the
                    // dashboard.
                    if (response.body() != null && !response.body().isEmpty()) {
                        Prefs.putString("customer_id", String.valueOf(response.body().get(0).getCustomerId()));
                        Prefs.putString("customer_code", String.valueOf(response.body().get(0).getUsername()));
                        Prefs.putString("customer_name", String.valueOf(response.body().get(0).getCustomerName()));
                        // Written only after the three customer fields, so the session flag is set
                        // only when customer_id holds a value from this response.
                        Prefs.putBoolean("user_session", true);
                        Intent intent = new Intent(mycontext, ACDashboardActivity.class);
                        startActivity(intent);
                        finish();
                    }
                    Loader.showLoad(mycontext, false);
                }

                // A transport failure, for example a timeout or unparsable JSON, lands here. The
                // user stays on this screen with a generic toast and can tap verify again.
                @Override
                public void onFailure(Call<List<AccountListResponse>> call, Throwable t) {
                    // Log error here since request failed
                    Loader.showLoad(mycontext, false);
                    Log.d(TAG, "onFailure: getDashboardView" + t.getMessage());
                    Toast.makeText(mycontext, "Please check with server", Toast.LENGTH_SHORT).show();
                }
            });

        }
    }
}
