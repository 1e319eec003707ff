/*
 * Shows the signed-in customer's name and code in the header and fills a list from one remote
 * request made when the screen is created. onCreate sets the layout and binds the views, then init
 * stores the context and starts the request. That order matters because the request and its
 * callbacks use mycontext and the bound views. The Retrofit callback either shows the rows through
 * DisconnectHistoryAdapter or hides the list and shows the no-data text, and it hides the loading
 * indicator in every outcome. Two header buttons share one debounced click handler.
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

import com.jalvolia.Adapter.DisconnectHistoryAdapter;
import com.jalvolia.R;
import com.jalvolia.model.tempactivate.history.TempActivateListResponse;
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

public class AcDisconnectHistoryActivity extends AppCompatActivity {

    private static final String TAG = AcDisconnectHistoryActivity.class.getSimpleName();
    @BindView(R.id.app_bar_account_profile_pic)
    CircleImageView appBarAccountProfilePic;
    @BindView(R.id.app_bar_username)
    TextView appBarUsername;
    @BindView(R.id.transaction_account_id)
    TextView transactionAccountId;
    @BindView(R.id.app_bar_manage)
    ImageView appBarManage;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.app_bar)
    AppBarLayout appBar;
    @BindView(R.id.broad_band_back)
    ImageView broadBandBack;
    @BindView(R.id.disconnect_history_recycler)
    RecyclerView disconnectHistoryRecycler;
    @BindView(R.id.add_account)
    TextView addAccount;
    @BindView(R.id.txt_nodatafound)
    TextView txtNodatafound;
    Call<TempActivateListResponse> paymentListsResponseCall;
    Context mycontext;
    private TempActivateListResponse tempActivateListResponse;
    private DisconnectHistoryAdapter disconnectHistoryAdapter;
    /**
     * Both buttons share this timestamp, so a tap on one also blocks the other for the next 1500
     * ms.
     */
    private long mLastClickTime = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_disconnect_history);
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        mycontext = this;
        // Falls back to the placeholder strings when the preference keys are not stored.
        appBarUsername.setText(Prefs.getString("customer_name", "Username"));
        transactionAccountId.setText(Prefs.getString("customer_code", "ACS0000003"));
        tempActivationList();
    }

    @OnClick({R.id.app_bar_manage, R.id.broad_band_back})
    public void onViewClicked(View view) {
        // mis-clicking prevention, using threshold of 1500 ms
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1500) {
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();

        switch (view.getId()) {
            case R.id.app_bar_manage:
                // Finishing here keeps this screen off the back stack, so pressing back on the
                // account screen does not return to it.
                startActivity(new Intent(mycontext, ACManageAccountActivity.class));
                finish();
                break;
            case R.id.broad_band_back:
                finish();
                break;
        }
    }

    private LinearLayoutManager getLinearLayoutManager() {
        // Each call makes a new vertical, non-reversed manager.
        return new LinearLayoutManager(mycontext, LinearLayoutManager.VERTICAL, false);
    }

    private void tempActivationList() {
        // When offline, nothing is requested: there is no loader and no toast, and the list and
        // no-data text keep their layout visibility.
        if (NetWorkUtil.isNetworkConnected(mycontext)) {
            Loader.showLoad(mycontext, true);
            // The customer and user ids default to "0" and the token to an empty string when they
            // are not stored; the other arguments are the same on every call.
            paymentListsResponseCall = ApiClient.getClient().create(ApiInterface.class).tempActivationList(
                    Prefs.getString("customer_id", "0"),
                    Prefs.getString("user_id", "0"),
                    Prefs.getString("user_token", ""),
                    "0",
                    "10",
                    "android");
            paymentListsResponseCall.enqueue(new Callback<TempActivateListResponse>() {
                @Override
                public void onResponse(Call<TempActivateListResponse> call, Response<TempActivateListResponse> response) {

                    // Gson serializes a null body as the text null, so this line also logs
                    // responses that carry no body.
                    Log.d(TAG, "onResponse: " + new Gson().toJson(response.body()));
                    // A null body, as on a non-2xx response, is shown like a failure.
                    if (response.body() != null) {
                        tempActivateListResponse = response.body();
                        // An empty row list is shown the same way as a failure, but without the
                        // toast.
                        if (tempActivateListResponse.getRows().size() == 0) {
                            disconnectHistoryRecycler.setVisibility(View.GONE);
                            txtNodatafound.setVisibility(View.VISIBLE);
                            Loader.showLoad(mycontext, false);
                        } else {
                            disconnectHistoryRecycler.setVisibility(View.VISIBLE);
                            txtNodatafound.setVisibility(View.GONE);
                            // The adapter and layout manager are attached only once rows exist, so
                            // the list has no adapter in the empty and failure cases.
                            disconnectHistoryAdapter = new DisconnectHistoryAdapter(mycontext, tempActivateListResponse.getRows());
                            disconnectHistoryRecycler.setLayoutManager(getLinearLayoutManager());
                            disconnectHistoryRecycler.setAdapter(disconnectHistoryAdapter);
                            Loader.showLoad(mycontext, false);
                        }
                    } else {
                        // Calling onFailure directly reuses its steps for hiding the loader,
                        // showing the no-data text and showing the toast; the status code goes
                        // only into the log message.
                        onFailure(call, new Throwable("HTTP " + response.code()));
                    }
                }

                @Override
                public void onFailure(Call<TempActivateListResponse> call, Throwable t) {
                    Loader.showLoad(mycontext, false);
                    disconnectHistoryRecycler.setVisibility(View.GONE);
                    txtNodatafound.setVisibility(View.VISIBLE);
                    Log.d(TAG, "onFailure: getDashboardView" + t.getMessage());
                    Toast.makeText(mycontext, "Please check with server", Toast.LENGTH_SHORT).show();
                }
            });
        }
    }
}
