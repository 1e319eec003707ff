/*
 * Runs the home dashboard screen. It binds the layout, then fires four Retrofit requests (usage,
 * payment details, banners and balance), and each callback fills views or preferences when its
 * body arrives. The requests read the customer id, user id and token from Prefs. The balance
 * response is cached in customerBalance, and the Pay Now dialog later reads it to choose between a
 * no-due toast and opening the web-view payment activity. A second payment path runs through
 * getPaymentOrderID, which fetches an order and hands it to startPayment to open a Checkout; the
 * two listener methods at the end only log the outcome.
 */
package com.jalvolia.Fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.jalvolia.Activities.ACManageAccountActivity;
import com.jalvolia.Activities.ACNotificationActivity;
import com.jalvolia.Activities.ACWebViewActivity;
import com.jalvolia.Adapter.AutoScrollViewPager;
import com.jalvolia.Adapter.ImageAdapter;
import com.jalvolia.Dialog.CustomAlertDialog;
import com.jalvolia.R;
import com.jalvolia.model.dashboard.DashboardCustomerBalanceResponse;
import com.jalvolia.model.dashboard.DashboardUsageDetailsResponse;
import com.jalvolia.model.dashboard.PaymentDetailsResponse;
import com.jalvolia.model.dashboard.banner.DashboardBannerResponse;
import com.jalvolia.model.payment.paymentgateway.CustomerDet;
import com.jalvolia.model.payment.paymentgateway.PaymentGatewayResponse;
import com.jalvolia.utils.Loader;
import com.jalvolia.utils.NetWorkUtil;
import com.jalvolia.utils.Prefs;
import com.jalvolia.utils.ServiceUtility;
import com.jalvolia.utils.Utils;
import com.jalvolia.webapi.ApiClient;
import com.jalvolia.webapi.ApiInterface;
import com.github.lzyzsd.circleprogress.DonutProgress;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;
import com.razorpay.Checkout;
import com.razorpay.PaymentData;
import com.razorpay.PaymentResultWithDataListener;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HomeFragment extends Fragment implements PaymentResultWithDataListener {

    public static final String TAG = HomeFragment.class.getSimpleName();

    /**
     * Each kind of request has its own field, which is overwritten whenever that request is made
     * again.
     */
    Call<List<DashboardBannerResponse>> dashboardBannerResponseCall;
    Call<DashboardUsageDetailsResponse> dashboardUsageDetailsResponseCall;
    Call<DashboardCustomerBalanceResponse> dashboardCustomerBalanceResponseCall;
    Call<PaymentDetailsResponse> mPaymentDetailsResponseCall;
    Call<PaymentGatewayResponse> paymentGatewayResponseCall;

    @BindView(R.id.viewPage)
    AutoScrollViewPager viewPage;

    /**
     * Set from getActivity() in initUi, so it is null until onCreateView has run; the callbacks
     * use it for toasts and the loader, and the dialogs and intents use it too.
     */
    private Context mycontext;
    private Unbinder unbinder;
    private Checkout checkout;

    @BindView(R.id.btn_home_pay_now)
    Button btnHomePayNow;
    @BindView(R.id.home_banner)
    ImageView homeBanner;
    @BindView(R.id.app_bar)
    AppBarLayout appBar;
    @BindView(R.id.home_amount)
    TextView homeAmount;
    @BindView(R.id.home_bill_date)
    TextView homeBillDate;
    @BindView(R.id.home_active_plan_amnt)
    TextView homeActivePlanAmnt;
    @BindView(R.id.home_downloads_progress)
    DonutProgress homeDownloadsProgress;
    @BindView(R.id.home_manage)
    TextView homeManage;
    @BindView(R.id.home_plan_from_date)
    TextView homePlanFromDate;
    @BindView(R.id.home_plan_to_date)
    TextView homePlanToDate;
    @BindView(R.id.home_total_usage_progress)
    DonutProgress homeTotalUsageProgress;
    @BindView(R.id.home_uploads_progress)
    DonutProgress homeUploadsProgress;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.home_account_id)
    TextView homeAccountId;
    @BindView(R.id.home_account_profile_pic)
    CircleImageView homeAccountProfilePic;
    @BindView(R.id.linear_1)
    LinearLayout linear1;
    @BindView(R.id.img_noti)
    ImageView imgNoti;
    @BindView(R.id.home_username)
    TextView homeUsername;

    /**
     * Elapsed-realtime of the last click that was accepted; it is 0 at first, so the first click
     * passes once the device has been up longer than 1500 ms.
     */
    private long mLastClickTime = 0;
    /**
     * Customer record from the latest payment-gateway response; startPayment uses it for the
     * prefill contact details and the address note.
     */
    private CustomerDet customerData;
    /**
     * Latest balance response. It stays null until getCustomerBalance gets a body, and while it is
     * null the Pay Now dialog's Yes button only logs.
     */
    private DashboardCustomerBalanceResponse customerBalance;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_home, container, false);
        // Binding has to come before initUi, which writes to the bound text views and hands the
        // pager to the banner callback.
        unbinder = ButterKnife.bind(this, root);
        initUi(root);
        // Without this call the fragment's onCreateOptionsMenu and onOptionsItemSelected are not
        // invoked.
        setHasOptionsMenu(true);
        return root;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_home_fragment, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // handle item selection
        switch (item.getItemId()) {
            // The notification menu item only shows a toast; returning true marks the selection as
            // handled.
            case R.id.action_notification:
                Toast.makeText(getActivity(), "Calls Icon Click", Toast.LENGTH_SHORT).show();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    private void initUi(View view) {
        // The context must be set before the requests below, because they use it for the
        // connectivity check, the loader and the failure toasts.
        mycontext = getActivity();
        Checkout.preload(mycontext);
        // The four requests run at the same time and their callbacks can arrive in any order; of
        // these, only the usage request shows and hides the loader.
        getCustomerUsage();
        getPaymentDetail();
        getBanner();
        getCustomerBalance();
        // Name and code are read from preferences, with fixed fallback text when they are absent.
        homeUsername.setText(Prefs.getString("customer_name", "Username"));
        homeAccountId.setText(Prefs.getString("customer_code", "ACS0000003"));
    }

    /**
     * Returns a new vertical list layout manager on each call; the next method is the horizontal
     * counterpart.
     */
    private RecyclerView.LayoutManager getLinearLayoutManager1() {
        return new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
    }

    private RecyclerView.LayoutManager getLinearLayoutManager() {
        return new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false);
    }

    /**
     * Builds the Checkout options JSON from the order id, the customer's email and phone for
     * prefill, and the joined address lines as a note. It then opens checkout on the host
     * activity.
     */
    public void startPayment(String orderId, CustomerDet orderDetail) {
        /**
         * You need to pass current activity in order to let Razorpay create CheckoutActivity
         */
        Checkout checkout = new Checkout();
        checkout.setKeyID("YOUR_RAZORPAY_KEY_ID");
        checkout.setImage(R.drawable.ic_logo);

        try {
            JSONObject options = new JSONObject();

            options.put("name", "Skyline Broadband");
            options.put("description", "Internet Provider");
            options.put("image", "https://s3.amazonaws.com/rzp-mobile/images/rzp.png");
            // Links this checkout to the order id that getPaymentOrderID received from the gateway
            // request.
            options.put("order_id", orderId);
            options.put("currency", "INR");
            options.put("amount", "1");

            JSONObject preFill = new JSONObject();
            preFill.put("email", orderDetail.getContactEmail());
            preFill.put("contact", orderDetail.getContactNumber());

            options.put("prefill", preFill);

            JSONObject notes = new JSONObject();
            // The two address lines are concatenated with no separator; for example, "12 Main St"
            // and "Apt 4" become "12 Main StApt 4".
            notes.put("address", orderDetail.getAddressLine1() + orderDetail.getAddressLine2());
            options.put("notes", notes);

            JSONObject theme = new JSONObject();
            theme.put("color", "#cc040b");
            theme.put("emi_mode", true);
            options.put("theme", theme);

            checkout.open(getActivity(), options);
        } catch (Exception e) {
            Log.e(TAG, "Error in starting Razorpay Checkout", e);
        }
    }

    /**
     * Four ids are bound to this method but the switch handles three, so a tap on
     * home_plan_from_date only updates mLastClickTime.
     */
    @OnClick({R.id.img_noti, R.id.btn_home_pay_now, R.id.home_manage, R.id.home_plan_from_date})
    public void onClick(View view) {
        // Preventing multiple clicks, using threshold of 1.5 seconds
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1500) {
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();
        switch (view.getId()) {
            case R.id.btn_home_pay_now:
                // Declared final so the two button listeners below can dismiss it.
                final CustomAlertDialog mAlert = new CustomAlertDialog(mycontext, R.style.PauseDialog);
                mAlert.setTitle("Payment");
                mAlert.setMessage("Do you want to pay?");
                mAlert.setPositveButton("Yes",
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                mAlert.dismiss();
                                // Relies on the cached balance from getCustomerBalance; if that
                                // response has not arrived, Yes just closes the dialog and logs.
                                if (customerBalance != null) {
                                    // This is an exact string comparison, so only "0" counts as
                                    // nothing due; a value like "0.00" goes to the payment branch.
                                    if (customerBalance.getBalanceAmount().equals("0")) {
                                        Log.d(TAG, "onClick: no else");
                                        Toast.makeText(mycontext, "Payment no due", Toast.LENGTH_SHORT).show();
                                    } else {
                                        // The trimmed balance text is passed as the "amount"
                                        // extra, and finishing the host activity removes this
                                        // screen from the back stack.
                                        Intent v_i = new Intent(mycontext, ACWebViewActivity.class);
                                        v_i.putExtra("amount", ServiceUtility.chkNull(customerBalance.getBalanceAmount()).toString().trim());
                                        mycontext.startActivity(v_i);
                                        getActivity().finish();
                                    }
                                } else {
                                    Log.d(TAG, "onClick: no");
                                }
                            }
                        }
                );

                mAlert.setNegativeButton("No",
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                mAlert.dismiss();
                            }
                        }
                );
                mAlert.show();
                break;
            // The notification and manage-account taps open their activities without extras and
            // leave this screen in place.
            case R.id.img_noti:
                Intent ac_iv_faq = new Intent(mycontext, ACNotificationActivity.class);
                mycontext.startActivity(ac_iv_faq);
                break;
            case R.id.home_manage:
                Intent intent = new Intent(getActivity(), ACManageAccountActivity.class);
                startActivity(intent);


                break;
        }
    }

    /**
     * Fetches the banner list. When the body is not null, it sets the pager to auto-scroll every
     * 5000 ms, wrap around at the end and stop scrolling when touched, and gives it an adapter
     * over the list. A null body leaves the pager empty with no message.
     */
    private void getBanner() {
        ApiInterface apiService =
                ApiClient.getClient().create(ApiInterface.class);

        dashboardBannerResponseCall = apiService.getBanner();
        dashboardBannerResponseCall.enqueue(new Callback<List<DashboardBannerResponse>>() {
            @Override
            public void onResponse(Call<List<DashboardBannerResponse>> call,
                                   Response<List<DashboardBannerResponse>> response) {
                Log.d(TAG, "onResponse: " + new Gson().toJson(response.body()));
                if (response.body() != null) {
                    viewPage.startAutoScroll();
                    viewPage.setInterval(5 * 1000);
                    viewPage.setCycle(true);
                    viewPage.setStopScrollWhenTouch(true);
                    ImageAdapter imageAdapter = new ImageAdapter(mycontext, response.body());
                    viewPage.setAdapter(imageAdapter);
                }
            }

            @Override
            public void onFailure(Call<List<DashboardBannerResponse>> call, Throwable t) {
                Log.d(TAG, "onFailure: getDashboardView" + t.getMessage());
                // Every failure callback in this class shows the same "Please check with server"
                // toast after logging.
                Toast.makeText(mycontext, "Please check with server", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Saves the access code, merchant id and working key from the response into preferences under
     * access_token, merchant_id and working_key; nothing on screen changes.
     */
    private void getPaymentDetail() {
        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        mPaymentDetailsResponseCall = apiService.getPaymentDetails();
        mPaymentDetailsResponseCall.enqueue(new Callback<PaymentDetailsResponse>() {
            @Override
            public void onResponse(Call<PaymentDetailsResponse> call, Response<PaymentDetailsResponse> response) {
                // The body carries the payment working key, so only the status is logged
                Log.d(TAG, "onResponse: " + response.code());
                if (response.body() != null) {
                    Prefs.putString("access_token", response.body().getAccessCode());
                    Prefs.putString("merchant_id", response.body().getMerchantId());
                    Prefs.putString("working_key", response.body().getWorkingKey());
                }
            }

            @Override
            public void onFailure(Call<PaymentDetailsResponse> call, Throwable t) {
                Log.d(TAG, "onFailure: getPaymentDetail" + t.getMessage());
                Toast.makeText(mycontext, "Please check with server", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Runs only when the network is connected; otherwise it returns with no request and no
     * message. It sends the stored customer_id (default "0"), and when the response reports
     * success it passes the order id and customer details to startPayment.
     */
    private void getPaymentOrderID() {
        if (NetWorkUtil.isNetworkConnected(mycontext)) {
            Loader.showLoad(mycontext, true);
            ApiInterface apiService =
                    ApiClient.getClient().create(ApiInterface.class);

            paymentGatewayResponseCall = apiService.getPaymentGateway(Prefs.getString("customer_id", "0"));
            paymentGatewayResponseCall.enqueue(new Callback<PaymentGatewayResponse>() {
                @Override
                public void onResponse(Call<PaymentGatewayResponse> call, Response<PaymentGatewayResponse> response) {
                    Log.d(TAG, "onResponse: " + new Gson().toJson(response.body()));
                    // customerData is stored before the success check, so it reflects the last
                    // response even when no checkout opens.
                    customerData = response.body().getCustomerDet();
                    if (response.body().isSuccess()) {
                        startPayment(response.body().getOrderId(), customerData);
                    }
                    // The loader is hidden after startPayment returns, whether or not the response
                    // reported success.
                    Loader.showLoad(mycontext, false);
                }

                @Override
                public void onFailure(Call<PaymentGatewayResponse> call, Throwable t) {
                    Loader.showLoad(mycontext, false);
                    Log.d(TAG, "onFailure: getDashboardView" + t.getMessage());
                    Toast.makeText(mycontext, "Please check with server", Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    /**
     * Runs only when connected. It sends the customer id, user id and token, and the loader stays
     * up until either callback hides it.
     */
    private void getCustomerUsage() {
        if (NetWorkUtil.isNetworkConnected(mycontext)) {
            Loader.showLoad(mycontext, true);
            ApiInterface apiService =
                    ApiClient.getClient().create(ApiInterface.class);

            dashboardUsageDetailsResponseCall = apiService.getCustomerUsage(
                    Prefs.getString("customer_id", "0"),
                    Prefs.getString("user_id", "0"),
                    Prefs.getString("user_token", "0"));
            dashboardUsageDetailsResponseCall.enqueue(new Callback<DashboardUsageDetailsResponse>() {
                @Override
                public void onResponse(Call<DashboardUsageDetailsResponse> call, Response<DashboardUsageDetailsResponse> response) {
                    Log.d(TAG, "onResponse: " + new Gson().toJson(response.body()));
                    if (response.body() != null) {
                        Log.d(TAG, "onResponse: homeTotalUsageProgress" + Utils.getPercentage(response.body().getTotalUsageInBytes(), response.body().getTotalLimitInBytes()));
                        Log.d(TAG, "onResponse: homeDownloadsProgress" + Utils.getPercentage(response.body().getDownloadUsageInBytes(), response.body().getTotalLimitInBytes()));
                        Log.d(TAG, "onResponse: homeUploadsProgress" + Utils.getPercentage(response.body().getUploadUsageInBytes(), response.body().getTotalLimitInBytes()));
                        // All three donuts use the same total limit as the denominator, with
                        // total, download and upload usage as the numerators, and getPercentage's
                        // result is passed as a string.
                        homeTotalUsageProgress.setDonut_progress(String.valueOf(Utils.getPercentage(response.body().getTotalUsageInBytes(),
                                response.body().getTotalLimitInBytes())));
                        homeDownloadsProgress.setDonut_progress(String.valueOf(Utils.getPercentage(response.body().getDownloadUsageInBytes(),
                                response.body().getTotalLimitInBytes())));
                        homeUploadsProgress.setDonut_progress(String.valueOf(Utils.getPercentage(response.body().getUploadUsageInBytes(),
                                response.body().getTotalLimitInBytes())));
                        // The total donut's center text comes from getBalLimit, while the other
                        // two show their usage strings.
                        homeTotalUsageProgress.setText(response.body().getBalLimit());
                        homeDownloadsProgress.setText(response.body().getDownloadUsage());
                        homeUploadsProgress.setText(response.body().getUploadUsage());
                    }
                    // Hidden on every response, including one with a null body, so the loader does
                    // not stay on screen.
                    Loader.showLoad(mycontext, false);
                }

                @Override
                public void onFailure(Call<DashboardUsageDetailsResponse> call, Throwable t) {
                    Loader.showLoad(mycontext, false);

                    Log.d(TAG, "onFailure: getDashboardView" + t.getMessage());
                    Toast.makeText(mycontext, "Please check with server", Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    /**
     * Unlike the usage request, this one runs with no connectivity check and no loader.
     */
    private void getCustomerBalance() {
        ApiInterface apiService =
                ApiClient.getClient().create(ApiInterface.class);

        dashboardCustomerBalanceResponseCall = apiService.getCustomerBalance(
                Prefs.getString("customer_id", "0"),
                Prefs.getString("user_id", "0"),
                Prefs.getString("user_token", "0"));
        dashboardCustomerBalanceResponseCall.enqueue(new Callback<DashboardCustomerBalanceResponse>() {
            @Override
            public void onResponse(Call<DashboardCustomerBalanceResponse> call,
                                   Response<DashboardCustomerBalanceResponse> response) {
                Log.d(TAG, "onResponse: " + new Gson().toJson(response.body()));
                if (response.body() != null) {
                    // Caching the body here is what lets the Pay Now dialog reach its payment
                    // branch.
                    customerBalance = response.body();
                    homeAmount.setText(response.body().getBalanceAmount());
                    homeActivePlanAmnt.setText(response.body().getPlan_name());
                    homeBillDate.setText(response.body().getDueDate());
                    homePlanFromDate.setText(response.body().getBillStartDate());
                    homePlanToDate.setText(response.body().getBillEndDate());
                    // Uses the same exact "0" test as the dialog, so the button label and the
                    // dialog's outcome agree.
                    if (response.body().getBalanceAmount().equals("0")) {
                        btnHomePayNow.setText("No Due");
                    } else {
                        btnHomePayNow.setText("Pay Now");
                    }
                }
            }

            @Override
            public void onFailure(Call<DashboardCustomerBalanceResponse> call, Throwable t) {
                Log.d(TAG, "onFailure: getDashboardView" + t.getMessage());
                Toast.makeText(mycontext, "Please check with server", Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * Both payment result callbacks only log, so neither the balance nor the screen is refreshed
     * after a checkout.
     */
    @Override
    public void onPaymentSuccess(String s, PaymentData paymentData) {
        Log.d(TAG, "onPaymentSuccess: getSignature" + new Gson().toJson(paymentData));
    }

    @Override
    public void onPaymentError(int i, String s, PaymentData paymentData) {
        // Only the message is logged here; the numeric error code i is dropped.
        Log.d(TAG, "onPaymentError: " + s);
    }
}
