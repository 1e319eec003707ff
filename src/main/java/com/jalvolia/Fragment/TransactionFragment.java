/*
 * An activity that shows a three-tab pager of "MY BILL", "MY PAYMENT" and "MY USAGE" pages under
 * an app bar filled from stored customer preferences; the manage icon opens the account management
 * screen. onCreate sets the layout and binds the annotated views, then initUi builds the tabs and
 * links them to the pager in both directions. The activity also handles Razorpay payment results.
 * On success, razorPayCapturePayment sends the order id, payment id and signature with the stored
 * customer id, and opens the dashboard if the server reports success.
 */
package com.jalvolia.Fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvolia.Activities.ACDashboardActivity;
import com.jalvolia.Activities.ACManageAccountActivity;
import com.jalvolia.Adapter.TransactionAdapter;
import com.jalvolia.R;
import com.jalvolia.model.dashboard.PaymentSucessResponse;
import com.jalvolia.utils.Loader;
import com.jalvolia.utils.NetWorkUtil;
import com.jalvolia.utils.Prefs;
import com.jalvolia.webapi.ApiClient;
import com.jalvolia.webapi.ApiInterface;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.razorpay.PaymentData;
import com.razorpay.PaymentResultWithDataListener;

import de.hdodenhof.circleimageview.CircleImageView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * As a PaymentResultWithDataListener, this activity receives Razorpay checkout outcomes in
 * onPaymentSuccess and onPaymentError.
 */
public class TransactionFragment extends AppCompatActivity implements PaymentResultWithDataListener {
    /**
     * Filled by ButterKnife.bind during onCreate and null before it, which is why initUi runs only
     * after binding.
     */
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

    /**
     * Not bound by annotation: initUi finds the tab strip and pager with findViewById.
     */
    TabLayout tabLayout;
    ViewPager viewPager;
    /**
     * Assigned in initUi and used by the intents, toasts and loader, so a payment callback relies
     * on initUi having completed.
     */
    private Context mycontext;
    public static final String TAG = TransactionFragment.class.getSimpleName();
    /**
     * Keeps the latest capture call; a new capture overwrites it.
     */
    Call<PaymentSucessResponse> responseBodyCall;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_transaction);
        // Has to precede initUi, since initUi sets text and listeners on the bound views.
        ButterKnife.bind(this);
        initUi();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void initUi() {
        mycontext = this;
        tabLayout = findViewById(R.id.tabs);
        viewPager = findViewById(R.id.viewpager);
        // The order of addTab sets the page positions: 0 for "MY BILL", 1 for "MY PAYMENT" and 2
        // for "MY USAGE".
        tabLayout.addTab(tabLayout.newTab().setText("MY BILL"));
        tabLayout.addTab(tabLayout.newTab().setText("MY PAYMENT"));
        tabLayout.addTab(tabLayout.newTab().setText("MY USAGE"));
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        // Created after all tabs exist, so the adapter receives a count of 3.
        TransactionAdapter adapter = new TransactionAdapter(mycontext, getSupportFragmentManager(),
                tabLayout.getTabCount());
        viewPager.setAdapter(adapter);
        // Pager swipes select the matching tab, and the tab listener below switches pages on a
        // tap, keeping both aligned.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                viewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // Shows the stored customer name and code, or the given default strings when nothing is
        // stored.
        appBarUsername.setText(Prefs.getString("customer_name", "Username"));
        transactionAccountId.setText(Prefs.getString("customer_code", "ACS0000003"));
        appBarManage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mycontext, ACManageAccountActivity.class);
                startActivity(intent);
            }
        });
    }

    private RecyclerView.LayoutManager getLinearLayoutManager1() {
        return new LinearLayoutManager(mycontext, RecyclerView.VERTICAL, false);
    }

    private RecyclerView.LayoutManager getLinearLayoutManager() {
        return new LinearLayoutManager(mycontext, RecyclerView.HORIZONTAL, false);
    }

    private void razorPayCapturePayment(String razorpay_order_id, String razorpay_payment_id, String razorpay_signature) {
        // If the device is offline, nothing is sent and the user sees no loader or message.
        if (NetWorkUtil.isNetworkConnected(mycontext)) {
            Loader.showLoad(mycontext, true);
            // Each capture builds its own service proxy from the shared client.
            ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
            responseBodyCall = apiInterface.razorPayCapturePayment(Prefs.getString("customer_id", "0"),
                    razorpay_order_id, razorpay_payment_id, razorpay_signature);
            responseBodyCall.enqueue(new Callback<PaymentSucessResponse>() {
                @Override
                public void onResponse(Call<PaymentSucessResponse> call, Response<PaymentSucessResponse> response) {
                    Log.d(TAG, "onResponse: razorPayCapturePayment" + new Gson().toJson(response.body()));
                    // Opens the dashboard only for a non-null body that reports success;
                    // otherwise the payment was not recorded, and the user is told. The loader is
                    // hidden in every case.
                    if (response.body() != null && response.body().isSuccess()) {
                        Intent intent = new Intent(mycontext, ACDashboardActivity.class);
                        mycontext.startActivity(intent);
                    } else {
                        Toast.makeText(mycontext, "Please check with server", Toast.LENGTH_SHORT).show();
                    }
                    Loader.showLoad(mycontext, false);
                }

                @Override
                public void onFailure(Call<PaymentSucessResponse> call, Throwable t) {
                    // When the request itself fails, the loader is dismissed before the same
                    // message used for a rejected response is shown.
                    Loader.showLoad(mycontext, false);
                    Log.d(TAG, "onFailure: getDashboardView" + t.getMessage());
                    Toast.makeText(mycontext, "Please check with server", Toast.LENGTH_SHORT).show();
                }
            });

        }

    }

    @Override
    public void onPaymentSuccess(String s, PaymentData paymentData) {
        // All three identifiers come from the checkout result and are forwarded as-is for
        // server-side capture.
        String razorpay_order_id = paymentData.getOrderId();
        String razorpay_payment_id = paymentData.getPaymentId();
        String razorpay_signature = paymentData.getSignature();
        razorPayCapturePayment(razorpay_order_id, razorpay_payment_id, razorpay_signature);
        // Logged after the capture call is queued; the network request finishes later on its
        // callback.
        Log.d(TAG, "onPaymentSuccess: getSignature" + new Gson().toJson(paymentData));
    }

    @Override
    public void onPaymentError(int i, String s, PaymentData paymentData) {
        // A failed payment is only logged. No server call follows and the user gets no message
        // from here.
        Log.d(TAG, "onPaymentSuccess: error");
    }
}
