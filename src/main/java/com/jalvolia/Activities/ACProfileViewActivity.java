/*
 * Fetches the logged-in customer's account details from the server when the screen is created, and
 * fills the profile text views from the reply. The customer id, user id and token come from Prefs
 * and go into a Retrofit call. Its callback runs on the main thread, so it can set views directly.
 * A loader covers the screen from the request until a callback hides it. The manage and back icons
 * share one handler that ignores taps less than 1.5 seconds apart.
 */
package com.jalvolia.Activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalvolia.R;
import com.jalvolia.model.login.AccountDetailsResponse;
import com.jalvolia.utils.Loader;
import com.jalvolia.utils.NetWorkUtil;
import com.jalvolia.utils.Prefs;
import com.jalvolia.utils.Utils;
import com.jalvolia.webapi.ApiClient;
import com.jalvolia.webapi.ApiInterface;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;

import de.hdodenhof.circleimageview.CircleImageView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Shows the active account's details (name, account ID, status, contact, address, plan and
 * amounts) fetched from the server.
 */
public class ACProfileViewActivity extends AppCompatActivity {

    private static final String TAG = "ACProfileViewActivity";
    @BindView(R.id.app_bar_account_profile_pic)
    CircleImageView appBarAccountProfilePic;
    @BindView(R.id.app_bar_username)
    TextView appBarUsername;
    @BindView(R.id.transaction_account_id)
    TextView transactionAccountId;
    @BindView(R.id.app_bar_manage)
    ImageView appBarManage;
    @BindView(R.id.add_account)
    TextView addAccount;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.app_bar)
    AppBarLayout appBar;
    @BindView(R.id.broad_band_back)
    ImageView broadBandBack;
    @BindView(R.id.profile_name)
    TextView profileName;
    @BindView(R.id.profile_account_id)
    TextView profileAccountId;
    @BindView(R.id.profile_status)
    TextView profileStatus;
    @BindView(R.id.profile_mobile)
    TextView profileMobile;
    @BindView(R.id.profile_email)
    TextView profileEmail;
    @BindView(R.id.profile_address)
    TextView profileAddress;
    @BindView(R.id.profile_plan)
    TextView profilePlan;
    @BindView(R.id.profile_activation_date)
    TextView profileActivationDate;
    @BindView(R.id.profile_credit_balance)
    TextView profileCreditBalance;
    @BindView(R.id.profile_deposit)
    TextView profileDeposit;
    @BindView(R.id.profile_installation)
    TextView profileInstallation;

    Call<AccountDetailsResponse> accountDetailsResponseCall;
    Context mycontext;
    /**
     * Time of the last accepted tap, from SystemClock.elapsedRealtime. Starting at 0 lets the
     * first tap through once 1.5 seconds have passed since boot.
     */
    private long mLastClickTime = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile_view);
        // This must follow setContentView: bind looks up the annotated views in the layout just
        // set, and init then uses them.
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        mycontext = this;
        appBarUsername.setText(Prefs.getString("customer_name", "Username"));
        transactionAccountId.setText(Prefs.getString("customer_code", "ACS0000003"));
        getAccountDetails();
    }

    @OnClick({R.id.app_bar_manage, R.id.broad_band_back})
    public void onViewClicked(View view) {
        // Uses elapsed time since boot, so wall-clock changes have no effect. Example: a tap at
        // 10,000 ms is accepted, one at 11,000 ms is dropped (1,000 < 1,500), and one at 11,600 ms
        // is accepted.
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1500) {
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();
        switch (view.getId()) {
            case R.id.app_bar_manage:
                // Finishing after starting the manager takes this screen off the back stack.
                startActivity(new Intent(mycontext, ACManageAccountActivity.class));
                finish();
                break;
            case R.id.broad_band_back:
                finish();
                break;
        }
    }

    private void getAccountDetails() {
        // When offline, nothing is requested, no loader appears and the fields keep their layout
        // text.
        if (NetWorkUtil.isNetworkConnected(mycontext)) {
            Loader.showLoad(mycontext, true);
            ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
            accountDetailsResponseCall = apiInterface.accountDetails(Prefs.getString("customer_id", "0"),
                    Prefs.getString("user_id", "0"), Prefs.getString("user_token", ""));
            accountDetailsResponseCall.enqueue(new Callback<AccountDetailsResponse>() {
                @Override
                public void onResponse(Call<AccountDetailsResponse> call, Response<AccountDetailsResponse> response) {
                    Log.d(TAG, "onResponse: " + new Gson().toJson(response.body()));
                    // Retrofit gives a null body for an error status. In that case the fields stay
                    // unchanged, and the loader is hidden either way.
                    if (response.body() != null) {
                        AccountDetailsResponse details = response.body();
                        profileName.setText(details.getCustomerName());
                        profileAccountId.setText(details.getUsername());
                        profileStatus.setText(details.getStatus());
                        profileMobile.setText(details.getContactNumber());
                        profileEmail.setText(details.getContactEmail());
                        profileAddress.setText(getAddress(details));
                        // The plan join can be missing, so the plan text is set only when the join
                        // is present.
                        if (details.getInternet_plan_join() != null) {
                            profilePlan.setText(details.getInternet_plan_join().getDisplay_name());
                        }
                        profileActivationDate.setText(Utils.dateformatonlyddMMMyyyyHHSS(details.getActivation_date()));
                        profileCreditBalance.setText(details.getCredit_balance());
                        profileDeposit.setText(details.getDeposit_amount());
                        profileInstallation.setText(details.getInstallation_amount());
                    }
                    Loader.showLoad(mycontext, false);
                }

                @Override
                public void onFailure(Call<AccountDetailsResponse> call, Throwable t) {
                    // Network and parse failures arrive here. The loader is hidden before the
                    // toast, so the screen is usable again.
                    Loader.showLoad(mycontext, false);
                    Log.d(TAG, "onFailure: " + "accountDetails" + t.getMessage());
                    Toast.makeText(mycontext, "Please check with server", Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    /**
     * Address lines, area, district, state and postal code joined with commas, skipping empty
     * parts.
     */
    private String getAddress(AccountDetailsResponse details) {
        // Each part that is not empty is trimmed and joined with ", ". The separator is added only
        // when the builder already holds text, so there is no leading or trailing comma. Example:
        // "12 Main St ", "", area "Park", district "", state "East" and postal "10001" give "12
        // Main St, Park, East, 10001". A missing area, district or state join puts null in its
        // slot.
        StringBuilder address = new StringBuilder();
        String[] parts = {details.getAddressLine1(), details.getAddressLine2(),
                details.getAreaJoin() != null ? details.getAreaJoin().getAreaName() : null,
                details.getDistrictJoin() != null ? details.getDistrictJoin().getDistrictName() : null,
                details.getStateJoin() != null ? details.getStateJoin().getStateName() : null,
                details.getPostalCode()};
        for (String part : parts) {
            if (!Utils.isEmpty(part)) {
                if (address.length() > 0) {
                    address.append(", ");
                }
                address.append(part.trim());
            }
        }
        return address.toString();
    }
}
