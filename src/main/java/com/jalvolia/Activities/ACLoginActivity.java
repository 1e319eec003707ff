/*
 * Collects an account ID and a 10-character mobile number, registers that account on the server,
 * then opens ACOtpActivity with the number the server returns. The "user_name" extra read in
 * getBundle sets the route that validation takes. "1" calls addAccount with the token already
 * stored in Prefs, and "user_manage" calls addManageAccount. Any other value makes loginToken
 * fetch a token, store it under "user_token" and "user_id", and then call addAccount, which reads
 * those Prefs entries back. Requests go out through Retrofit's enqueue, so their callbacks change
 * the UI after the click handler has returned. In loginToken, addAccount and addManageAccount the
 * loader shown before the request is hidden on every callback path.
 */
package com.jalvolia.Activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalvolia.R;
import com.jalvolia.model.BasicResponse;
import com.jalvolia.model.BasicResponseLogin;
import com.jalvolia.model.login.OTPVerifyResponse;
import com.jalvolia.utils.Loader;
import com.jalvolia.utils.NetWorkUtil;
import com.jalvolia.utils.Prefs;
import com.jalvolia.webapi.ApiClient;
import com.jalvolia.webapi.ApiInterface;
import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.Gson;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ACLoginActivity extends AppCompatActivity {

    @BindView(R.id.login_account_id)
    TextInputEditText loginAccountId;
    @BindView(R.id.login_mobile_number)
    TextInputEditText loginMobileNumber;
    @BindView(R.id.btn_login_sent_otp)
    Button btnLoginSentOtp;

    /**
     * Mode taken from the "user_name" extra. It is "" when the extra is absent, which sends
     * validation down the loginToken path; ACManageAccountActivity starts this screen with
     * "user_manage".
     */
    private String isAccount = "";
    private static final String TAG = "ACLoginActivity";
    private Context mycontext;
    Call<BasicResponse> basicResponseCall;
    private long mLastClickTime = 0;
    /**
     * Shared by addAccount and addManageAccount, so it always holds whichever of the two requests
     * started last.
     */
    Call<BasicResponseLogin> basicResponseLoginCall;
    Call<OTPVerifyResponse> basicLoginResponseCall;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // Fills the @BindView fields and the click binding; the view fields stay null until this
        // call, and validation reads them.
        ButterKnife.bind(this);
        initUi();

    }

    private void initUi() {
        // The Retrofit callbacks use mycontext for toasts, the loader and intents, so it has to be
        // set before any request can start.
        mycontext = this;
        getBundle();
    }

    private void getBundle() {
        // getStringExtra gives null for a missing extra; storing "" instead keeps the equals calls
        // in validation from seeing null.
        if (getIntent().getStringExtra("user_name") != null)
            isAccount = getIntent().getStringExtra("user_name");
        else
            isAccount = "";
        Log.d(TAG, "getBundle is_report: " + isAccount);

    }

    @OnClick(R.id.btn_login_sent_otp)
    public void onClick(View v) {
        // ignore repeated taps within 1.5 seconds
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1500) {
            return;
        }
        // Only accepted taps move mLastClickTime. A tap at 10,000 ms is taken, one at 11,200 ms
        // (gap 1,200) is dropped, and one at 11,600 ms (gap 1,600) is taken.
        mLastClickTime = SystemClock.elapsedRealtime();
        switch (v.getId()) {
            case R.id.btn_login_sent_otp:
                validation();
                break;

        }

    }

    private void validation() {

        // The checks run in order: non-empty account ID, non-empty number, then exact length, and
        // only the first failing check shows its toast. The length test counts characters and
        // nothing else, so "98765" fails with 5 while any 10 characters go on to the server.
        if (!loginAccountId.getText().toString().isEmpty()) {
            if (!loginMobileNumber.getText().toString().isEmpty()) {
                Log.d(TAG, "validation: "+loginMobileNumber.getText().toString().length());
                if (loginMobileNumber.getText().toString().length() == 10) {
                    // The route follows isAccount: "1" skips the token step, "user_manage" uses
                    // the manage variant, and any other value (including "") fetches a token
                    // first.
                    if (isAccount.equals("1")) {
                        addAccount(loginAccountId.getText().toString(), loginMobileNumber.getText().toString());
                    } else if (isAccount.equals("user_manage")) {
                        addManageAccount(loginAccountId.getText().toString(), loginMobileNumber.getText().toString(),isAccount);
                    } else {
                        loginToken(loginAccountId.getText().toString(), loginMobileNumber.getText().toString());
                    }
                } else
                    Toast.makeText(mycontext, "Please enter 10 mobile number", Toast.LENGTH_SHORT).show();
            } else
                Toast.makeText(mycontext, "Please enter mobile number", Toast.LENGTH_SHORT).show();
        } else
            Toast.makeText(mycontext, "Please enter account ID", Toast.LENGTH_SHORT).show();

    }

    private void login(final String appname, final String mobileno) {


        ApiInterface apiService;
        apiService = ApiClient.getClient().create(ApiInterface.class);
        basicResponseCall = apiService.register(appname, mobileno);
        basicResponseCall.enqueue(new Callback<BasicResponse>() {
            @Override
            public void onResponse(Call<BasicResponse> call, Response<BasicResponse> response) {
                Log.d(TAG, "onResponse: " + new Gson().toJson(response.body()));
                if (response.body().isSuccess()) {
                    Intent intent = new Intent(mycontext, ACOtpActivity.class);
                    intent.putExtra("user_mobileno", mobileno);
                    startActivity(intent);
                    finish();
                } else
                    Toast.makeText(mycontext, response.body().getAlert(), Toast.LENGTH_SHORT).show();

            }

            @Override
            public void onFailure(Call<BasicResponse> call, Throwable t) {
                Log.d(TAG, "onFailure: " + "getDashboardView" + t.getMessage());
                Toast.makeText(mycontext, "Please check with server", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Requests a new token with no arguments, then stores the token and the numeric ID (as a
     * string) in Prefs and chains into addAccount. The order matters because addAccount reads both
     * values from Prefs when it builds its request. Nothing is sent while NetWorkUtil reports no
     * connection.
     */
    private void loginToken(final String appname, final String mobileno) {
        if (NetWorkUtil.isNetworkConnected(mycontext)) {
            Loader.showLoad(mycontext, true);
            ApiInterface apiService;
            apiService = ApiClient.getClient().create(ApiInterface.class);
            basicLoginResponseCall = apiService.genrateToken();
            basicLoginResponseCall.enqueue(new Callback<OTPVerifyResponse>() {
                @Override
                public void onResponse(Call<OTPVerifyResponse> call, Response<OTPVerifyResponse> response) {
                    Log.d(TAG, "onResponse: " + new Gson().toJson(response.body()));
                    // A null body, such as on an HTTP error status, goes through onFailure so the
                    // loader is hidden and the generic toast shows. For a 500 the log reads "HTTP
                    // 500".
                    if (response.body() == null) {
                        onFailure(call, new Throwable("HTTP " + response.code()));
                        return;
                    }
                    // Hidden here because addAccount shows it again for its own request.
                    Loader.showLoad(mycontext, false);
                    if (response.body().isSuccess()) {
                        Prefs.putString("user_token", response.body().getCaToken());
                        Prefs.putString("user_id", String.valueOf(response.body().getCaId()));
                        addAccount(appname, mobileno);
                    } else

                        Toast.makeText(mycontext, response.body().getAlert(), Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onFailure(Call<OTPVerifyResponse> call, Throwable t) {
                    Loader.showLoad(mycontext, false);
                    Log.d(TAG, "onFailure: " + "getDashboardView" + t.getMessage());
                    Toast.makeText(mycontext, "Please check with server", Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    /**
     * Sends the stored user_id (default "0") and user_token (default "") with the tag "android",
     * the account ID and the number. On success ACOtpActivity receives the server's
     * registered_number rather than the typed number, plus "user_name" = "1", and this screen
     * finishes.
     */
    private void addAccount(String appname, final String mobileno) {
        if (NetWorkUtil.isNetworkConnected(mycontext)) {
            Loader.showLoad(mycontext, true);
            ApiInterface apiService;
            apiService = ApiClient.getClient().create(ApiInterface.class);
            basicResponseLoginCall = apiService.addAccount(Prefs.getString("user_id", "0"), Prefs.getString("user_token", ""), "android", appname, mobileno);
            basicResponseLoginCall.enqueue(new Callback<BasicResponseLogin>() {
                @Override
                public void onResponse(Call<BasicResponseLogin> call, Response<BasicResponseLogin> response) {
                    Log.d(TAG, "onResponse: " + new Gson().toJson(response.body()));
                    if (response.body() == null) {
                        onFailure(call, new Throwable("HTTP " + response.code()));
                        return;
                    }
                    if (response.body().isSuccess()) {
                        Intent intent = new Intent(mycontext, ACOtpActivity.class);
                        intent.putExtra("user_mobileno", response.body().getRegistered_number());
                        intent.putExtra("user_name", "1");
                        startActivity(intent);
                        finish();
                    } else
                        Toast.makeText(mycontext, response.body().getAlert(), Toast.LENGTH_SHORT).show();
                    // Runs on both the success and the alert branch, so the loader is dismissed
                    // even after finish().
                    Loader.showLoad(mycontext, false);

                }

                @Override
                public void onFailure(Call<BasicResponseLogin> call, Throwable t) {
                    Loader.showLoad(mycontext, false);
                    Log.d(TAG, "onFailure: " + "getDashboardView" + t.getMessage());
                    Toast.makeText(mycontext, "Please check with server", Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    /**
     * Sends the same request as addAccount. Only the "user_name" extra differs: it forwards the
     * isAccount parameter, which validation passes as "user_manage", instead of "1".
     */
    private void addManageAccount(String appname, final String mobileno, final String isAccount) {
        if (NetWorkUtil.isNetworkConnected(mycontext)) {
            Loader.showLoad(mycontext, true);
            ApiInterface apiService;
            apiService = ApiClient.getClient().create(ApiInterface.class);
            basicResponseLoginCall = apiService.addAccount(Prefs.getString("user_id", "0"), Prefs.getString("user_token", ""), "android", appname, mobileno);
            basicResponseLoginCall.enqueue(new Callback<BasicResponseLogin>() {
                @Override
                public void onResponse(Call<BasicResponseLogin> call, Response<BasicResponseLogin> response) {
                    Log.d(TAG, "onResponse: " + new Gson().toJson(response.body()));
                    if (response.body() == null) {
                        onFailure(call, new Throwable("HTTP " + response.code()));
                        return;
                    }
                    if (response.body().isSuccess()) {
                        Intent intent = new Intent(mycontext, ACOtpActivity.class);
                        intent.putExtra("user_mobileno", response.body().getRegistered_number());
                        intent.putExtra("user_name", isAccount);
                        startActivity(intent);
                        finish();
                    } else
                        Toast.makeText(mycontext, response.body().getAlert(), Toast.LENGTH_SHORT).show();
                    Loader.showLoad(mycontext, false);

                }

                @Override
                public void onFailure(Call<BasicResponseLogin> call, Throwable t) {
                    Loader.showLoad(mycontext, false);
                    Log.d(TAG, "onFailure: " + "getDashboardView" + t.getMessage());
                    Toast.makeText(mycontext, "Please check with server", Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

}
