/*
 * Shows the customer's plan change history. On creation it binds the views, fills the app bar with
 * the stored customer name and code, and requests the list from the server using ids and a token
 * read from Prefs. The response callback either fills the RecyclerView through a
 * PlanHistoryAdapter or replaces it with a no-data message, and every branch hides the loader
 * shown before the request. Two app bar clicks, throttled by elapsed time, either open the account
 * management screen or close this one.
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

import com.jalvolia.Adapter.PlanHistoryAdapter;
import com.jalvolia.R;
import com.jalvolia.model.plans.history.PlanHistoryResponse;
import com.jalvolia.utils.Loader;
import com.jalvolia.utils.NetWorkUtil;
import com.jalvolia.utils.Prefs;
import com.jalvolia.webapi.ApiClient;
import com.jalvolia.webapi.ApiInterface;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ACChangePlanHistoryActivity extends AppCompatActivity {

    private static final String TAG = "ACChangePlanHistoryActivity";
    /**
     * Set in init and used for the loader, the adapter, toasts and intents, so it must be assigned
     * before planChangeList runs.
     */
    Context mycontext;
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
    @BindView(R.id.plan_history_recycler)
    RecyclerView planHistoryRecycler;
    @BindView(R.id.add_account)
    TextView addAccount;
    @BindView(R.id.txt_nodatafound)
    TextView txtNodatafound;

    private List<PlanHistoryResponse> planHistoryData;
    private PlanHistoryAdapter planHistoryAdapter;
    /**
     * Uptime in milliseconds of the last click that onViewClicked accepted.
     */
    private long mLastClickTime = 0L;
    /**
     * Holds the request that planChangeList starts.
     */
    Call<List<PlanHistoryResponse>> paymentListsResponseCall;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_plan_history);

        // Binding must come before init, which writes to appBarUsername and transactionAccountId,
        // and before the request callback, which toggles the recycler and the no-data views.
        ButterKnife.bind(this);

        // calling init function
        init();
    }

    private void init() {
        mycontext = this;

        // calling service data function
        planChangeList();

        //set Account Details
        appBarUsername.setText(Prefs.getString("customer_name","Username"));
        // Like the name above, this falls back to the literal default when Prefs has no customer
        // code.
        transactionAccountId.setText(Prefs.getString("customer_code","ACS0000003"));
    }


    @OnClick({R.id.app_bar_manage, R.id.broad_band_back})
    public void onViewClicked(View view) {
        // Ignores a click within 1500 ms of the last accepted one. For example, a last click at
        // 10,000 ms and a new one at 11,200 ms gives 1,200 < 1500, so it returns. The stamp is
        // updated only for accepted clicks.
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1500) {
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();
        switch (view.getId()) {
            case R.id.app_bar_manage:
                // Opens the manage account screen and finishes this one, so going back from there
                // does not return here.
                Intent intent = new Intent(mycontext, ACManageAccountActivity.class);
                startActivity(intent);
                finish();
                break;
            case R.id.broad_band_back:
                finish();
                break;
        }
    }

    // this function will return the layout Manager
    private LinearLayoutManager getLinearLayoutManager() {
        // Returns a new vertical, non-reversed manager on each call.
        return new LinearLayoutManager(mycontext, LinearLayoutManager.VERTICAL, false);
    }


    // this function will display the plan change history
    private void planChangeList() {
        // With no network, no request is made, no loader appears and the views keep the states set
        // in the layout.
        if (NetWorkUtil.isNetworkConnected(mycontext)) {
            Loader.showLoad(mycontext, true);
            ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);

            // Each Prefs value falls back to its default when missing; the last argument is always
            // the literal platform name.
            paymentListsResponseCall = apiInterface.planChangeList(Prefs.getString("customer_id", "0"),
                    Prefs.getString("user_id", "0"),
                    Prefs.getString("user_token", ""),
                    "android");

            // enqueue runs the request off the main thread, and on Android Retrofit delivers these
            // callbacks on the main thread, so they can touch the views directly.
            paymentListsResponseCall.enqueue(new Callback<List<PlanHistoryResponse>>() {
                @Override
                public void onResponse(@NonNull Call<List<PlanHistoryResponse>> call, @NonNull Response<List<PlanHistoryResponse>> response) {
                    // Serializes the body back to JSON only for the log; a null body is logged as
                    // the text null.
                    Log.d(TAG, "onResponse: " + new Gson().toJson(response.body()));

                    // A null body, for example from a non-success HTTP status, only hides the
                    // loader and leaves the views as the layout set them.
                    if (response.body() != null) {

                        // An empty list hides the recycler and shows the no-data text instead of
                        // attaching an empty adapter.
                        if (response.body().size() == 0){
                            planHistoryRecycler.setVisibility(View.GONE);
                            txtNodatafound.setVisibility(View.VISIBLE);
                            // hiding loader
                            Loader.showLoad(mycontext, false);
                        }else {
                            planHistoryRecycler.setVisibility(View.VISIBLE);
                            txtNodatafound.setVisibility(View.GONE);
                            // The adapter gets the response list itself, and a layout manager and
                            // adapter are set again on each successful response.
                            planHistoryData = response.body();
                            // calling adapter class for inflating view
                            planHistoryAdapter = new PlanHistoryAdapter(mycontext, planHistoryData);

                            planHistoryRecycler.setLayoutManager(getLinearLayoutManager());
                            planHistoryRecycler.setAdapter(planHistoryAdapter);

                            // hiding loader
                            Loader.showLoad(mycontext, false);
                        }
                    } else {
                        // hiding loader
                        Loader.showLoad(mycontext, false);
                    }
                }

                @Override
                public void onFailure(@NonNull Call<List<PlanHistoryResponse>> call, @NonNull Throwable t) {
                    // hiding loader
                    Loader.showLoad(mycontext, false);
                    // A network or parsing failure is shown the same way as an empty list, with a
                    // short toast added.
                    planHistoryRecycler.setVisibility(View.GONE);
                    txtNodatafound.setVisibility(View.VISIBLE);
                    Log.d(TAG, "onFailure: getDashboardView" + t.getMessage());
                    Toast.makeText(mycontext, "Please check with server", Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

}
