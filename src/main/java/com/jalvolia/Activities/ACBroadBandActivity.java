/*
 * Shows the account's broadband plans. On creation the screen binds its views, fills the header
 * from stored preferences and makes one asynchronous request for plan data. A successful response
 * fills the list in one of two forms. When the server reports success, the plans appear in a
 * horizontal list. Otherwise the server's alert is shown as a toast and the existing plans appear
 * in a vertical list. An empty result, a null body or a failed request hides the list and shows
 * the no-data text instead. Back and manage clicks go through a debounce of 1.5 seconds.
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
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalvolia.Adapter.BroadBandAdapter;
import com.jalvolia.Adapter.BroadBandExistingAdapter;
import com.jalvolia.R;
import com.jalvolia.model.plans.PlanListsResponse;
import com.jalvolia.model.plans.t1.Show1Response;
import com.jalvolia.model.plans.t2.Show2Response;
import com.jalvolia.utils.Loader;
import com.jalvolia.utils.NetWorkUtil;
import com.jalvolia.utils.Prefs;
import com.jalvolia.webapi.ApiClient;
import com.jalvolia.webapi.ApiInterface;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import de.hdodenhof.circleimageview.CircleImageView;

import java.lang.reflect.Type;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ACBroadBandActivity extends AppCompatActivity {

    private static final String TAG = ACBroadBandActivity.class.getSimpleName();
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
    @BindView(R.id.broad_band_recycler)
    RecyclerView broadBandRecycler;
    @BindView(R.id.add_account)
    TextView addAccount;

    /**
     * Reference to this activity's context.
     */
    private Context mycontext;
    private BroadBandAdapter broadBandAdapter;
    /**
     * Holds the request once it is built, so it stays reachable through the activity for as long
     * as it is running.
     */
    Call<PlanListsResponse> planListsResponseCall;
    @BindView(R.id.txt_nodatafound)
    TextView txtNodatafound;
    /**
     * Uptime in milliseconds of the last accepted click. Its starting value of 0 lets the first
     * click through.
     */
    private long mLastClickTime = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_broad_band);
        // Must follow setContentView, because binding looks the views up in the layout that call
        // inflates.
        ButterKnife.bind(this);
        initUi();
    }

    private void initUi() {
        // Assigned before the request starts, because the request and its callbacks use mycontext
        // for the loader, the adapters and the toasts.
        this.mycontext = this;
        getplanChangeEntryData();
        // If nothing is stored yet, the header shows the default texts given here.
        appBarUsername.setText(Prefs.getString("customer_name", "Username"));
        transactionAccountId.setText(Prefs.getString("customer_code", "ACS0000003"));
    }

    private RecyclerView.LayoutManager getLinearLayoutManager() {
        return new LinearLayoutManager(mycontext,  RecyclerView.VERTICAL, false);
    }
    private RecyclerView.LayoutManager getLinearLayouHorizontaltManager() {
        return new LinearLayoutManager(mycontext,  RecyclerView.HORIZONTAL, false);
    }

    @OnClick({R.id.broad_band_back, R.id.app_bar_manage})
    public void onClick(View gotView) {
        // Example: a click at 10,000 ms is accepted and recorded. A click at 11,200 ms is only
        // 1,200 ms later and is dropped. A click at 11,600 ms is 1,600 ms later and is accepted.
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1500){
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();
        switch (gotView.getId()) {
            case R.id.broad_band_back:
                finish();
                break;
            case R.id.app_bar_manage:
                // The manage screen is opened and this activity finishes, so pressing back from
                // there does not return here.
                startActivity(new Intent(mycontext,ACManageAccountActivity.class));
                finish();
        }
    }

    private void getplanChangeEntryData() {
        // Without a connection no request is sent and no loader is shown, so the list and the
        // no-data text keep their layout defaults.
        if (NetWorkUtil.isNetworkConnected(mycontext)) {
            // The loader is hidden again by both callbacks: at the end of onResponse and inside
            // onFailure.
            Loader.showLoad(mycontext,true);
            ApiInterface apiInterface =
                    ApiClient.getClient().create(ApiInterface.class);
            // The ids and the token come from preferences. Missing ids default to "0" and a
            // missing token to an empty string.
            planListsResponseCall = apiInterface.getplanChangeEntryData(Prefs.getString("customer_id","0"),
                    Prefs.getString("user_id","0"),Prefs.getString("user_token",""),"android");
            // enqueue returns at once. Retrofit on Android runs these callbacks on the main
            // thread, which is why they can change views directly.
            planListsResponseCall.enqueue(new Callback<PlanListsResponse>() {
                @Override
                public void onResponse(Call<PlanListsResponse> call, Response<PlanListsResponse> response) {
                    Log.d(TAG, "onResponse: " + new Gson().toJson(response.body()));
                    // A response without a body, such as an error status, is handled like a failed
                    // request. For example, status 500 is logged as "HTTP 500", the list is hidden
                    // and the no-data text is shown.
                    if (response.body() == null) {
                        onFailure(call, new Throwable("HTTP " + response.code()));
                        return;
                    }
                    Gson gson = new Gson();
                    if (response.body().isSuccess()){
                        Type type1 = new TypeToken<List<Show1Response>>() {}.getType();
                        // getShow is turned back into JSON and parsed again with a list type
                        // token, which turns whatever structure it holds into typed Show1Response
                        // objects.
                        List<Show1Response> planListsResponse = gson.fromJson(gson.toJson(response.body().getShow()), type1);
                        Log.d(TAG, "onResponse: planListsResponse"+new Gson().toJson(planListsResponse));

                        // An empty plan list shows the no-data text instead of an empty list.
                        if (planListsResponse.size() == 0){
                            broadBandRecycler.setVisibility(View.GONE);
                            txtNodatafound.setVisibility(View.VISIBLE);
                        }else {
                            broadBandRecycler.setVisibility(View.VISIBLE);
                            txtNodatafound.setVisibility(View.GONE);
                            // The adapter also receives the CRM URL from the response body, and
                            // this list of plans scrolls horizontally.
                            broadBandAdapter = new BroadBandAdapter(mycontext,planListsResponse,response.body().getCrm_url());
                            broadBandRecycler.setLayoutManager(getLinearLayouHorizontaltManager());
                            broadBandRecycler.setItemAnimator(new DefaultItemAnimator());
                            broadBandRecycler.setAdapter(broadBandAdapter);
                        }

                    }else {
                        // When the response does not report success, the same show field is parsed
                        // as a single Show2Response, and its original list supplies the items.
                        Show2Response planListType2Response = gson.fromJson(gson.toJson(response.body().getShow()), Show2Response.class);
                        Log.d(TAG, "onResponse: planListType2Response"+new Gson().toJson(planListType2Response));
                        // The server's alert text is shown before the list is updated, whether or
                        // not the list turns out to be empty.
                        Toast.makeText(mycontext,response.body().getAlert(),Toast.LENGTH_SHORT).show();
                        if (planListType2Response.getOriginal().size() == 0){
                            broadBandRecycler.setVisibility(View.GONE);
                            txtNodatafound.setVisibility(View.VISIBLE);
                        }else {
                            broadBandRecycler.setVisibility(View.VISIBLE);
                            txtNodatafound.setVisibility(View.GONE);
                            BroadBandExistingAdapter broadBandExistingAdapter= new BroadBandExistingAdapter(mycontext,planListType2Response.getOriginal());
                            // This list uses the vertical layout manager, unlike the horizontal
                            // one on the success path.
                            broadBandRecycler.setLayoutManager(getLinearLayoutManager());
                            broadBandRecycler.setAdapter(broadBandExistingAdapter);
                        }
                    }

                    Loader.showLoad(mycontext,false);
                }

                @Override
                public void onFailure(Call<PlanListsResponse> call, Throwable t) {
                    // Because onResponse also calls this method for a null body, the no-data text,
                    // the hidden loader and the toast cover both transport errors and empty
                    // bodies.
                    broadBandRecycler.setVisibility(View.GONE);
                    txtNodatafound.setVisibility(View.VISIBLE);
                    Loader.showLoad(mycontext,false);
                    Log.d(TAG, "onFailure: getDashboardView" + t.getMessage());
                    Toast.makeText(mycontext,"Please check with server",Toast.LENGTH_SHORT).show();
                }
            });
        }
    }
}
