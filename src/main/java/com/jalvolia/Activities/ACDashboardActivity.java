/*
 * Hosts the main bottom-navigation screen and receives payment results. On creation it reads the
 * intent extras: "track_details" equal to "2" opens the ticket and support fragment, and any other
 * or missing value opens home. A "PaymentData" extra is shown as a toast. Each navigation item
 * swaps a new fragment into the container through loadFragment. A successful payment callback
 * sends the order id, payment id and signature to the server, and a confirmed capture starts a new
 * dashboard.
 */
package com.jalvolia.Activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.jalvolia.Fragment.ACTicketHelpandSupportActivity;
import com.jalvolia.Fragment.HomeFragment;
import com.jalvolia.Fragment.MyPlansFragment;
import com.jalvolia.Fragment.ViewMoreFragment;
import com.jalvolia.R;
import com.jalvolia.model.dashboard.PaymentSucessResponse;
import com.jalvolia.utils.Loader;
import com.jalvolia.utils.NetWorkUtil;
import com.jalvolia.utils.Prefs;
import com.jalvolia.webapi.ApiClient;
import com.jalvolia.webapi.ApiInterface;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.Gson;
import com.razorpay.PaymentData;
import com.razorpay.PaymentResultWithDataListener;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ACDashboardActivity extends AppCompatActivity implements BottomNavigationView.OnNavigationItemSelectedListener, PaymentResultWithDataListener {
    private static final String TAG = ACDashboardActivity.class.getSimpleName();
    /**
     * Set before getBundle(), which uses it for the payment-data toast.
     */
    Context myContext;
    /**
     * Selects the first fragment. "0" is the default, and only "2" chooses the ticket screen.
     */
    private String frag_id = "0";
    private String data_pass = "";
    Call<PaymentSucessResponse> responseBodyCall;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dashboard);
        myContext = this;
        // Loads the first fragment before the navigation listener is attached, so no item
        // selection is needed to show content.
        getBundle();
        BottomNavigationView navView = findViewById(R.id.navigation);
        navView.setOnNavigationItemSelectedListener(this);
    }

    private void getBundle() {
        if (getIntent().getStringExtra("track_details") != null) {
            frag_id = getIntent().getStringExtra("track_details");
        }else{
            frag_id = "0";
        }
        if (getIntent().getStringExtra("PaymentData") != null) {
            data_pass = getIntent().getStringExtra("PaymentData");
            Toast.makeText(myContext, data_pass, Toast.LENGTH_SHORT).show();
        }else{
            data_pass = "";
        }
        // Example: the ticket screen sends "2" after a successful submit, so the user lands on the
        // ticket and support fragment.
        if(frag_id.equals("2")){
            loadFragment(new ACTicketHelpandSupportActivity());
        }else{
            loadFragment(new HomeFragment());
        }
        Log.d(TAG, "getBundle is_report: track_details"+frag_id);
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // An id matching no case leaves this null, so loadFragment returns false and the
        // navigation view does not mark the item as selected.
        Fragment fragment = null;

        switch (item.getItemId()) {
            case R.id.navigation_home:
                fragment = new HomeFragment();
                break;
            case R.id.navigation_my_plans:
                fragment = new MyPlansFragment();
                break;

            case R.id.navigation_transaction:
                fragment = new ACTicketHelpandSupportActivity();
                break;

            case R.id.navigation_view_more:
                fragment = new ViewMoreFragment();
                break;
        }
        return loadFragment(fragment);
    }

    private boolean loadFragment(Fragment fragment) {
        //switching fragment
        if (fragment != null) {
            // The current fragment is replaced without a back stack entry, so Back leaves the
            // activity instead of returning to the previous tab.
            getSupportFragmentManager()
                    .beginTransaction().setCustomAnimations(R.anim.slide_in, R.anim.fade_out, R.anim.fade_in, R.anim.slide_out).replace(R.id.fragment_container, fragment)
                    .commit();
            return true;
        }
        return false;
    }

    private void razorPayCapturePayment(String orderid,String paymentid,String signature) {
        //CHECK INTERNET CONNECTION
        if (NetWorkUtil.isNetworkConnected(myContext)) {
            //showing Loader
            Loader.showLoad(myContext, true);
            // The customer id falls back to "0". When offline, no capture request is sent and no
            // message is shown.
            responseBodyCall = ApiClient.getClient().create(ApiInterface.class).razorPayCapturePayment(Prefs.getString("customer_id", "0"),orderid,paymentid,signature);
            //response
            responseBodyCall.enqueue(new Callback<PaymentSucessResponse>() {
                @Override
                public void onResponse(Call<PaymentSucessResponse> call, Response<PaymentSucessResponse> response) {
                    Log.d(TAG, "onResponse: razorPayCapturePayment" + new Gson().toJson(response.body()));
                    // On success a new dashboard is started on top of this one without finishing
                    // it. Otherwise the payment was not recorded, and the user is told.
                    if(response.body() != null && response.body().isSuccess()){
                        Intent reload = new Intent(myContext, ACDashboardActivity.class);
                        myContext.startActivity(reload);
                    }else{
                        Toast.makeText(myContext, "Please check with server", Toast.LENGTH_SHORT).show();
                    }
                    Loader.showLoad(myContext, false);
                }

                @Override
                public void onFailure(Call<PaymentSucessResponse> call, Throwable t) {
                    // On a transport failure the payment stays unconfirmed on this side, and only
                    // a toast tells the user.
                    Loader.showLoad(myContext, false);
                    Log.d(TAG, "onFailure: getDashboardView" + t.getMessage());
                    Toast.makeText(myContext, "Please check with server", Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    @Override
    public void onPaymentError(int i, String s, PaymentData paymentData) {
        Log.d(TAG, "onPaymentError: "+s);
    }

    @Override
    public void onPaymentSuccess(String s, PaymentData paymentData) {
        // The three values from the payment result go to the server for capture, and the logging
        // happens after the request is queued.
        razorPayCapturePayment(paymentData.getOrderId(),paymentData.getPaymentId(),paymentData.getSignature());
        Log.d(TAG, "onPaymentSuccess: getSignature"+new Gson().toJson(paymentData));
    }
}
