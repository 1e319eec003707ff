/*
 * Shows the signed-in customer's temporary-disconnection history as a list. onCreate binds the
 * views with ButterKnife, and init fills the app bar from preferences before requesting rows from
 * the server. The response callback either fills the RecyclerView through ActivateHistoryAdapter
 * or shows the no-data text. A failure or a null body shows the no-data text and a toast. Taps on
 * the manage and back icons go through onViewClicked, which debounces them.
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

import com.jalvolia.Adapter.ActivateHistoryAdapter;
import com.jalvolia.R;
import com.jalvolia.model.disconnet.DisconnectListResponse;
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

public class AcActivateHistoryActivity extends AppCompatActivity {

    private static final String TAG = "AcActivateHistoryActivity";

    Context mycontext;
    @BindView(R.id.transaction_account_id)
    TextView transactionAccountId;
    @BindView(R.id.app_bar_manage)
    ImageView appBarManage;
    @BindView(R.id.add_account)
    TextView addAccount;
    @BindView(R.id.app_bar)
    AppBarLayout appBar;
    @BindView(R.id.broad_band_back)
    ImageView broadBandBack;
    @BindView(R.id.activate_history_recycler)
    RecyclerView activateHistoryRecycler;
    @BindView(R.id.app_bar_account_profile_pic)
    CircleImageView appBarAccountProfilePic;
    @BindView(R.id.app_bar_username)
    TextView appBarUsername;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.txt_nodatafound)
    TextView txtNodatafound;


    /**
     * Time of the last accepted click, in elapsedRealtime milliseconds. Starting at 0 lets the
     * first click through.
     */
    private long mLastClickTime = 0;
    private ActivateHistoryAdapter activateHistoryAdapter;
    private Call<DisconnectListResponse> paymentListsResponseCall;
    private DisconnectListResponse disconnectListResponse;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_activate_history);
        // Binding must come before init, which writes to the bound text views.
        ButterKnife.bind(this);
        init();
    }

    private void init() {

        // Set before the request, since the loader and the callbacks use it as their context.
        mycontext=this;
        appBarUsername.setText(Prefs.getString("customer_name","Username"));
        // The defaults are shown when no customer name or code is stored.
        transactionAccountId.setText(Prefs.getString("customer_code","ACS0000003"));
        tempDisconnectionList();
    }

    @OnClick({R.id.app_bar_manage, R.id.broad_band_back})
    public void onViewClicked(View view) {
        // A click within 1500 ms of the last accepted one is dropped; for example, a click at 2400
        // ms after one accepted at 1000 ms is ignored, and one at 2600 ms goes through.
        // elapsedRealtime does not jump when the wall clock is changed.
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1500) {
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();
        switch (view.getId()) {
            case R.id.app_bar_manage:
                // Opening account management also closes this screen, so back does not return
                // here.
                Intent intent = new Intent(mycontext, ACManageAccountActivity.class);
                startActivity(intent);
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
    /**
     * Offline, nothing is requested and the list and no-data text keep their layout visibility.
     * The request sends the stored customer id, user id and token with the fixed values "0", "10"
     * and "android".
     */
    private void tempDisconnectionList() {
        if (NetWorkUtil.isNetworkConnected(mycontext)) {
            Loader.showLoad(mycontext, true);

            ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
            paymentListsResponseCall = apiInterface.tempDisconnectionList(Prefs.getString("customer_id", "0"), Prefs.getString("user_id","0"), Prefs.getString("user_token",""), "0", "10", "android");
            paymentListsResponseCall.enqueue(new Callback<DisconnectListResponse>() {
                @Override
                public void onResponse(Call<DisconnectListResponse> call, Response<DisconnectListResponse> response) {
                    Log.d(TAG, "onResponse: " + new Gson().toJson(response.body()));
                    if (response.body() != null) {


                        disconnectListResponse=response.body();
                        // No rows shows the no-data text. Otherwise a new adapter and layout
                        // manager are set on every response.
                        if (disconnectListResponse.getRows().size() == 0) {
                            activateHistoryRecycler.setVisibility(View.GONE);
                            txtNodatafound.setVisibility(View.VISIBLE);
                            Loader.showLoad(mycontext, false);
                        } else {

                            activateHistoryRecycler.setVisibility(View.VISIBLE);
                            txtNodatafound.setVisibility(View.GONE);
                            activateHistoryAdapter = new ActivateHistoryAdapter(mycontext, disconnectListResponse.getRows());
                            activateHistoryRecycler.setLayoutManager(getLinearLayoutManager());
                            activateHistoryRecycler.setAdapter(activateHistoryAdapter);
                            Loader.showLoad(mycontext, false);
                        }
                    } else {
                        // A null body, as on a non-2xx response, is shown like a failure.
                        onFailure(call, new Throwable("HTTP " + response.code()));
                    }
                }

                @Override
                public void onFailure(Call<DisconnectListResponse> call, Throwable t) {
                    // Hides the loader and shows the no-data text for both network failures and
                    // the null-body case passed in from onResponse.
                    Loader.showLoad(mycontext, false);
                    activateHistoryRecycler.setVisibility(View.GONE);
                    txtNodatafound.setVisibility(View.VISIBLE);
                    Log.d(TAG, "onFailure: getDashboardView" + t.getMessage());
                    Toast.makeText(mycontext, "Please check with server", Toast.LENGTH_SHORT).show();
                }
            });
        }
    }
}
