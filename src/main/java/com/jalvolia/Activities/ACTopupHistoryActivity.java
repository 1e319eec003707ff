/*
 * Shows the customer's top-up history in a vertical list fetched from the server, or a no-data
 * message when the list is empty or the request fails. onCreate binds the views and calls init,
 * which fills the header from Prefs and starts the request. The Retrofit callback then chooses
 * between the list and the no-data text and builds the adapter. A loading indicator is shown
 * before the request and hidden on each outcome of the callback.
 */
package com.jalvolia.Activities;

import android.content.Context;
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

import com.jalvolia.Adapter.TopupHistoryAdapter;
import com.jalvolia.R;
import com.jalvolia.model.topup.TopupHistoryResponse;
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

public class ACTopupHistoryActivity extends AppCompatActivity {

    private static final String TAG = "ACTopupHistoryActivity";
    @BindView(R.id.broad_band_back)
    ImageView broadBandBack;
    @BindView(R.id.app_bar_account_profile_pic)
    CircleImageView appBarAccountProfilePic;
    @BindView(R.id.app_bar_username)
    TextView appBarUsername;
    @BindView(R.id.transaction_account_id)
    TextView transactionAccountId;
    @BindView(R.id.add_account)
    TextView addAccount;
    @BindView(R.id.app_bar_manage)
    ImageView appBarManage;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.app_bar)
    AppBarLayout appBar;
    @BindView(R.id.topup_history_recycler)
    RecyclerView topupHistoryRecycler;
    @BindView(R.id.txt_nodatafound)
    TextView txtNodatafound;

    /**
     * The in-flight request, assigned each time getTopupUpgradeList runs with a connection.
     */
    Call<TopupHistoryResponse> topupHistoryResponseCall;
    Context mycontext;
    private TopupHistoryAdapter topupHistoryAdapter;
    private long mLastClickTime = 0;
    /**
     * The last body received; its rows feed the adapter.
     */
    private TopupHistoryResponse topupHistoryListResponse;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_topup_history);
        ButterKnife.bind(this);
        // init reads bound views, so it must follow ButterKnife.bind.
        init();
    }

    private void init() {
        mycontext = this;
        appBarUsername.setText(Prefs.getString("customer_name", "Username"));
        transactionAccountId.setText(Prefs.getString("customer_code", "ACS0000003"));
        getTopupUpgradeList();
    }

    @OnClick({R.id.broad_band_back, R.id.app_bar_manage})
    public void onViewClicked(View view) {
        // Same 1.5-second guard as the top-up screen: a click within 1500 ms of the last accepted
        // one is dropped.
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1500) {
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();
        switch (view.getId()) {
            case R.id.broad_band_back:
                finish();
                break;
            // The manage click is accepted and resets the guard time but does nothing else.
            case R.id.app_bar_manage:
                break;
        }
    }

    /**
     * Lays rows out top to bottom and not reversed, so they appear in the order the server sends
     * them.
     */
    private LinearLayoutManager getLinearLayoutManager() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mycontext, LinearLayoutManager.VERTICAL, false);
        return linearLayoutManager;
    }
    private void getTopupUpgradeList() {
        // With no connection nothing is requested and no loader is shown, leaving the list and the
        // no-data text as the layout declares them.
        if (NetWorkUtil.isNetworkConnected(mycontext)){
            Loader.showLoad(mycontext, true);
            ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
            // The stored ids default to "0" and the token to an empty string when absent; the last
            // argument names the client platform.
            topupHistoryResponseCall = apiInterface.getTopupUpgradeList(Prefs.getString("customer_id", "0"),
                    Prefs.getString("user_id", "0"), Prefs.getString("user_token", ""), "android");
            topupHistoryResponseCall.enqueue(new Callback<TopupHistoryResponse>() {
                @Override
                public void onResponse(Call<TopupHistoryResponse> call, Response<TopupHistoryResponse> response) {
                    Log.d(TAG, "onResponse: "+new Gson().toJson(response.body()));
                    // A null body, such as from an error status, only hides the loader and leaves
                    // the views unchanged.
                    if (response.body() != null) {
                        topupHistoryListResponse = response.body();
                        // Empty rows hide the list and show the no-data text. Otherwise the list
                        // is shown, and a new adapter and layout manager are set each time.
                        if (topupHistoryListResponse.getRows().size() == 0) {
                            topupHistoryRecycler.setVisibility(View.GONE);
                            txtNodatafound.setVisibility(View.VISIBLE);
                            Loader.showLoad(mycontext, false);
                        } else {
                            topupHistoryRecycler.setVisibility(View.VISIBLE);
                            txtNodatafound.setVisibility(View.GONE);
                            topupHistoryAdapter = new TopupHistoryAdapter(mycontext, topupHistoryListResponse.getRows());
                            topupHistoryRecycler.setLayoutManager(getLinearLayoutManager());
                            topupHistoryRecycler.setAdapter(topupHistoryAdapter);
                            Loader.showLoad(mycontext, false);
                        }
                    }else {
                        Loader.showLoad(mycontext, false);
                    }
                }
                @Override
                public void onFailure(Call<TopupHistoryResponse> call, Throwable t) {
                    Loader.showLoad(mycontext, false);
                    topupHistoryRecycler.setVisibility(View.GONE);
                    txtNodatafound.setVisibility(View.VISIBLE);
                    Log.d(TAG, "onFailure: " + "getDashboardView" + t.getMessage());
                    Toast.makeText(mycontext, "Please check with server", Toast.LENGTH_SHORT).show();
                }
            });
        }
    }
}
