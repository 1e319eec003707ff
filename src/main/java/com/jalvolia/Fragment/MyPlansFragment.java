/*
 * Shows the signed-in customer's current plan and opens related screens from four tappable views.
 * onCreateView inflates the layout, binds the annotated fields through ButterKnife and then runs
 * initUi. initUi stores the activity as context, starts an asynchronous plan-details request and
 * fills the app bar from saved preferences. On success the request's callback writes price, name,
 * speed, data limit and activation date into the bound views; on failure it shows a toast. Clicks
 * must pass a 1.5-second time check before an activity starts.
 */
package com.jalvolia.Fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.jalvolia.Activities.ACBroadBandActivity;
import com.jalvolia.Activities.ACChangePlanHistoryActivity;
import com.jalvolia.Activities.ACManageAccountActivity;
import com.jalvolia.Activities.ACTopUpActivity;
import com.jalvolia.R;
import com.jalvolia.model.currentplan.PlanDetailsResponse;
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

public class MyPlansFragment extends Fragment {

    /**
     * Log tag, taken from the class's simple name.
     */
    public static final String TAG = MyPlansFragment.class.getSimpleName();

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
    @BindView(R.id.my_plan_status)
    TextView myPlanStatus;
    @BindView(R.id.my_plan_amount)
    TextView myPlanAmount;
    @BindView(R.id.my_plan_speed)
    TextView myPlanSpeed;
    @BindView(R.id.my_plan_data_limit)
    TextView myPlanDataLimit;
    @BindView(R.id.my_plan_validity)
    TextView myPlanValidity;
    @BindView(R.id.btn_change_plan)
    Button btnChangePlan;
    @BindView(R.id.btn_upgrade_plan)
    Button btnUpgradePlan;
    @BindView(R.id.plan_name)
    TextView planName;
    @BindView(R.id.plan_history)
    ImageView planHistory;


    /**
     * Handle returned by ButterKnife.bind, which can later clear the bound fields.
     */
    private Unbinder unbinder;
    /**
     * Set in initUi before the request starts, because the network check, the loader and the toast
     * all read it.
     */
    private Context mycontext;
    /**
     * elapsedRealtime of the last accepted click; its starting value of zero lets the first click
     * through.
     */
    private long mLastClickTime = 0;

    /**
     * The pending plan-details call; the field name matches the response type's simple name.
     */
    Call<PlanDetailsResponse> PlanDetailsResponse;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_plans, container, false);
        // Binding has to happen before initUi, which writes into the bound TextViews.
        unbinder = ButterKnife.bind(this, view);

        initUi(view);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    private void initUi(View view) {
        mycontext = getActivity();
        // The request is asynchronous, so the preference-based text below appears first and the
        // plan fields fill in later, when the response arrives.
        getCustomerCurPlanCycleDates();

        // The second argument is the fallback text shown when nothing is stored under that key.
        appBarUsername.setText(Prefs.getString("customer_name", "Username"));
        transactionAccountId.setText(Prefs.getString("customer_code", "ACS0000003"));

    }

    private LinearLayoutManager getLinearLayoutManager() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        return linearLayoutManager;
    }

    /**
     * One handler for all four views. ButterKnife's listener already debounces, and this method
     * adds a longer window timed with elapsedRealtime, which wall-clock changes do not affect.
     */
    @OnClick({R.id.app_bar_manage, R.id.btn_change_plan, R.id.btn_upgrade_plan, R.id.plan_history})
    public void onClick(View view) {
        // ignore clicks that follow the previous one too quickly
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1500) {
            return;
        }
        // Only accepted clicks update the stamp, so the window counts from the last click that
        // went through. After a click accepted at 10,000 ms, a click at 11,200 ms is dropped
        // (1,200 < 1,500) and one at 11,600 ms is accepted.
        mLastClickTime = SystemClock.elapsedRealtime();
        Intent intent = null;

        // Each case starts its target activity and replaces the default transition with a fade;
        // any other id does nothing.
        switch (view.getId()) {
            case R.id.app_bar_manage:
                intent = new Intent(getActivity(), ACManageAccountActivity.class);
                startActivity(intent);
                getActivity().overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                break;
            case R.id.btn_change_plan:
                intent = new Intent(getActivity(), ACTopUpActivity.class);
                startActivity(intent);
                getActivity().overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                break;
            case R.id.btn_upgrade_plan:
                intent = new Intent(getActivity(), ACBroadBandActivity.class);
                startActivity(intent);
                getActivity().overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                break;
            case R.id.plan_history:
                intent = new Intent(getActivity(), ACChangePlanHistoryActivity.class);
                startActivity(intent);
                getActivity().overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                break;
        }

    }


    // Loads the customer's current plan details into the view
    private void getCustomerCurPlanCycleDates() {
        // Without a connection the method returns quietly: no loader, no request and no message.
        if (NetWorkUtil.isNetworkConnected(mycontext)) {
            Loader.showLoad(mycontext, true);
            ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
            // Customer id, user id and token come from preferences, each falling back to "0" when
            // absent.
            PlanDetailsResponse = apiService.getCustomerCurPlanCycleDates(Prefs.getString("customer_id", "0"),
                    Prefs.getString("user_id", "0"), Prefs.getString("user_token", "0"));
            PlanDetailsResponse.enqueue(new Callback<PlanDetailsResponse>() {
                @Override
                public void onResponse(Call<PlanDetailsResponse> call, Response<PlanDetailsResponse> response) {
                    Log.d(TAG, "onResponse: " + new Gson().toJson(response.body()));
                    // When the body is null the plan views are left untouched and only the loader
                    // is hidden.
                    if (response.body() != null) {
                        myPlanAmount.setText(String.valueOf(response.body().getPlanDetails().getPlanPrice()));
                        planName.setText(response.body().getPlanDetails().getPlanName());
                        myPlanSpeed.setText(String.valueOf(response.body().getPlanDetails().getSpeed()));
                        // A limit of exactly "Unlimited" is shown as it is; any other value gets "
                        // Mbps" appended, so "100" displays as "100 Mbps".
                        if (response.body().getPlanDetails().getUsageLimit().equals("Unlimited")) {
                            myPlanDataLimit.setText(response.body().getPlanDetails().getUsageLimit());
                        } else {
                            myPlanDataLimit.setText(response.body().getPlanDetails().getUsageLimit() + " Mbps");
                        }
                        myPlanValidity.setText(response.body().getActivation_date());
                    }
                    // Runs whether or not a body was present, so the loader closes on every
                    // response.
                    Loader.showLoad(mycontext, false);
                }

                @Override
                public void onFailure(Call<PlanDetailsResponse> call, Throwable t) {
                    // Network and conversion errors end up here: the loader closes and a generic
                    // toast appears, with no plan data shown.
                    Loader.showLoad(mycontext, false);
                    Log.d(TAG, "onFailure: getDashboardView" + t.getMessage());
                    Toast.makeText(mycontext, "Please check with server", Toast.LENGTH_SHORT).show();
                }
            });

        }

    }


}
