/*
 * Requests the speed upgrade list once, when the screen opens. The request uses the customer id,
 * user id and token from Prefs, plus the platform string "android". Rows appear in a vertical
 * RecyclerView. On failure, or on a reply with a body, exactly one of the list and the no-data
 * text is made visible: the list when rows exist, the message otherwise. A loader shows while the
 * call is pending, and every callback branch hides it. The manage and back icons share a handler
 * that ignores taps within 1.5 seconds of the last accepted one.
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalvolia.Adapter.SpeedHistoryAdapter;
import com.jalvolia.R;
import com.jalvolia.model.speed.history.SpeedHistoryResponse;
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

/**
 * Lists the customer's speed upgrade history fetched from the server, or shows a no-data message
 * when there is none.
 */
public class ACSpeedHistoryActivity extends AppCompatActivity {

    private static final String TAG = "ACSpeedHistoryActivity";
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
    @BindView(R.id.speed_history_recycler)
    RecyclerView speedHistoryRecycler;
    @BindView(R.id.txt_nodatafound)
    TextView txtNodatafound;

    Call<SpeedHistoryResponse> speedHistoryResponseCall;
    Context mycontext;
    private SpeedHistoryAdapter speedHistoryAdapter;
    private long mLastClickTime = 0;
    /**
     * Holds the latest reply; the adapter is built from its row list.
     */
    private SpeedHistoryResponse speedHistoryListResponse;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_speed_history);
        // This must come after setContentView, because bind looks up the annotated views in that
        // layout and init uses them right away.
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        mycontext = this;
        appBarUsername.setText(Prefs.getString("customer_name", "Username"));
        transactionAccountId.setText(Prefs.getString("customer_code", "ACS0000003"));
        getSpeedUpgradeList();
    }

    @OnClick({R.id.app_bar_manage, R.id.broad_band_back})
    public void onViewClicked(View view) {
        // Example: after a tap accepted at 5,000 ms, a tap at 6,200 ms is dropped and one at 6,600
        // ms goes through.
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1500) {
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();
        switch (view.getId()) {
            case R.id.app_bar_manage:
                startActivity(new Intent(mycontext, ACManageAccountActivity.class));
                finish();
                break;
            case R.id.broad_band_back:
                finish();
                break;
        }
    }

    private LinearLayoutManager getLinearLayoutManager() {
        // Vertical and not reversed, so the first row sits at the top.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mycontext, LinearLayoutManager.VERTICAL, false);
        return linearLayoutManager;
    }

    private void getSpeedUpgradeList() {
        // When offline, no request is made, and the list and the no-data text keep their layout
        // visibility.
        if (NetWorkUtil.isNetworkConnected(mycontext)) {
            Loader.showLoad(mycontext, true);
            ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
            speedHistoryResponseCall = apiInterface.getSpeedUpgradeList(Prefs.getString("customer_id", "0"),
                    Prefs.getString("user_id", "0"), Prefs.getString("user_token", ""), "android");
            speedHistoryResponseCall.enqueue(new Callback<SpeedHistoryResponse>() {
                @Override
                public void onResponse(Call<SpeedHistoryResponse> call, Response<SpeedHistoryResponse> response) {
                    Log.d(TAG, "onResponse: " + new Gson().toJson(response.body()));
                    // A null body hides the loader but leaves both views as they were.
                    if (response.body() != null) {
                        speedHistoryListResponse = response.body();
                        // An empty row list shows the no-data text instead of an empty list.
                        if (speedHistoryListResponse.getRows().size() == 0) {
                            speedHistoryRecycler.setVisibility(View.GONE);
                            txtNodatafound.setVisibility(View.VISIBLE);
                            Loader.showLoad(mycontext, false);
                        } else {
                            speedHistoryRecycler.setVisibility(View.VISIBLE);
                            txtNodatafound.setVisibility(View.GONE);
                            // Each reply gets a fresh adapter that wraps its rows.
                            speedHistoryAdapter = new SpeedHistoryAdapter(mycontext, speedHistoryListResponse.getRows());
                            speedHistoryRecycler.setLayoutManager(getLinearLayoutManager());
                            speedHistoryRecycler.setAdapter(speedHistoryAdapter);
                            Loader.showLoad(mycontext, false);
                        }
                    } else {
                        Loader.showLoad(mycontext, false);
                    }
                }

                @Override
                public void onFailure(Call<SpeedHistoryResponse> call, Throwable t) {
                    Loader.showLoad(mycontext, false);
                    // A failure shows the no-data text, the same as an empty list, and a toast
                    // tells the user to check with the server.
                    speedHistoryRecycler.setVisibility(View.GONE);
                    txtNodatafound.setVisibility(View.VISIBLE);
                    Log.d(TAG, "onFailure: " + "getSpeedUpgradeList" + t.getMessage());
                    Toast.makeText(mycontext, "Please check with server", Toast.LENGTH_SHORT).show();
                }
            });
        }
    }
}
