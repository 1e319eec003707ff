/*
 * Shows the customer's on-hold history in a vertical list. On creation it fills the header from
 * Prefs and requests the list from the server once. A reply with rows gets a new
 * HoldHistoryAdapter and linear layout manager. An empty row list, a null body or a network
 * failure all hide the list and show the no-data text, and the last two also show a toast. Only
 * the manage and back controls react to clicks, through one debounced handler.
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

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalvolia.Adapter.HoldHistoryAdapter;
import com.jalvolia.R;
import com.jalvolia.model.onhold.history.OnHoldListResponse;
import com.jalvolia.utils.Loader;
import com.jalvolia.utils.NetWorkUtil;
import com.jalvolia.utils.Prefs;
import com.jalvolia.webapi.ApiClient;
import com.jalvolia.webapi.ApiInterface;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;

import de.hdodenhof.circleimageview.CircleImageView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ACHoldHistoryActivity extends AppCompatActivity {
    private static final String TAG = ACHoldHistoryActivity.class.getSimpleName();
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.app_bar_account_profile_pic)
    CircleImageView appBarAccountProfilePic;
    @BindView(R.id.app_bar_username)
    TextView appBarUsername;
    @BindView(R.id.transaction_account_id)
    TextView transactionAccountId;
    @BindView(R.id.app_bar_manage)
    ImageView appBarManage;
    @BindView(R.id.app_bar)
    AppBarLayout appBar;
    @BindView(R.id.broad_band_back)
    ImageView broadBandBack;
    @BindView(R.id.onhold_history_recycler)
    RecyclerView onholdHistoryRecycler;
    @BindView(R.id.add_account)
    TextView addAccount;

    @BindView(R.id.txt_nodatafound)
    TextView txtNodatafound;
    private OnHoldListResponse onHoldListResponse;
    Call<OnHoldListResponse> paymentListsResponseCall;
    private HoldHistoryAdapter holdHistoryAdapter;
    Context mycontext;
    /**
     * Time of the last accepted click; starting at 0 lets the first click through.
     */
    private long mLastClickTime = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hold_history);
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        mycontext = this;
        appBarUsername.setText(Prefs.getString("customer_name", "Username"));
        transactionAccountId.setText(Prefs.getString("customer_code", "ACS0000003"));
        // Runs after bind and after the header is set, because its callbacks write to the bound
        // list and text views.
        onHoldList();

    }

    @OnClick({R.id.app_bar_manage, R.id.broad_band_back})
    public void onViewClicked(View view) {
        // Drops clicks within 1500 ms of the last accepted one, so a double tap cannot start two
        // activities.
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1500) {
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();

        switch (view.getId()) {
            case R.id.app_bar_manage:
                // Manage opens the account screen and closes this one, so going back from there
                // does not return here.
                startActivity(new Intent(mycontext, ACManageAccountActivity.class));
                finish();
                break;
            case R.id.broad_band_back:
                finish();
                break;
        }
    }

    private LinearLayoutManager getLinearLayoutManager() {
        return new LinearLayoutManager(mycontext, LinearLayoutManager.VERTICAL, false);
    }

    private void onHoldList() {
        // With no network nothing is requested and no message appears; the list and no-data text
        // keep their layout visibility.
        if (NetWorkUtil.isNetworkConnected(mycontext)) {
            Loader.showLoad(mycontext, true);
            ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
            // Sends the stored ids and token, the fixed strings "0" and "10" and the platform
            // name; every call uses these same arguments.
            paymentListsResponseCall = apiInterface.onHoldList(Prefs.getString("customer_id", "0"), Prefs.getString("user_id", "0"), Prefs.getString("user_token", ""), "0", "10", "android");
            paymentListsResponseCall.enqueue(new Callback<OnHoldListResponse>() {
                @Override
                public void onResponse(@NonNull Call<OnHoldListResponse> call, @NonNull Response<OnHoldListResponse> response) {

                    Log.d(TAG, "onResponse: " + new Gson().toJson(response.body()));
                    if (response.body() != null) {
                        onHoldListResponse = response.body();
                        // Zero rows shows the no-data text with no toast, unlike the null-body
                        // path.
                        if (onHoldListResponse.getRows().size() == 0) {
                            onholdHistoryRecycler.setVisibility(View.GONE);
                            txtNodatafound.setVisibility(View.VISIBLE);
                            Loader.showLoad(mycontext, false);
                        } else {
                            onholdHistoryRecycler.setVisibility(View.VISIBLE);
                            txtNodatafound.setVisibility(View.GONE);
                            // The adapter receives the response's row list, and the layout manager
                            // is set before the adapter.
                            holdHistoryAdapter = new HoldHistoryAdapter(mycontext, onHoldListResponse.getRows());
                            onholdHistoryRecycler.setLayoutManager(getLinearLayoutManager());
                            onholdHistoryRecycler.setAdapter(holdHistoryAdapter);
                            Loader.showLoad(mycontext, false);
                        }

                    } else
                        onFailure(call, new Throwable("HTTP " + response.code()));
                }

                @Override
                public void onFailure(@NonNull Call<OnHoldListResponse> call, @NonNull Throwable t) {
                    // The list is hidden and the no-data text shown, so a failed load never leaves
                    // an empty list area without a message.
                    onholdHistoryRecycler.setVisibility(View.GONE);
                    txtNodatafound.setVisibility(View.VISIBLE);
                    Loader.showLoad(mycontext, false);
                    Log.d(TAG, "onFailure: getDashboardView" + t.getMessage());
                    Toast.makeText(mycontext, "Please check with server", Toast.LENGTH_SHORT).show();
                }
            });
        }

    }

}
