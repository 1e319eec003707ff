/*
 * Shows day-by-day usage for a period passed in the launching Intent. onCreate binds the views,
 * then init fills the app bar and stores mycontext, then getBundle reads the extras. The order
 * matters because getBundle may start the request, which needs mycontext. When start_date is
 * present, getBundle copies the totals and month label into their TextViews and calls
 * getCustomerUsageDayHistory, whose Retrofit callback fills usageDetailsRecycle with a
 * UsageHistoryAdapter over the returned rows. Without start_date, no request is made and the
 * totals keep their layout text. Clicks on the manage and back icons pass through a 1500 ms guard.
 */
package com.jalvolia.Activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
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

import com.jalvolia.Adapter.UsageHistoryAdapter;
import com.jalvolia.R;
import com.jalvolia.model.usagehistory.monthwise.daywise.UsageDayWiseResponse;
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

public class ACOnlineViewActivity extends AppCompatActivity {
    private static final String TAG = ACOnlineViewActivity.class.getSimpleName();
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.app_bar)
    AppBarLayout appBar;
    @BindView(R.id.app_bar_account_profile_pic)
    CircleImageView appBarAccountProfilePic;
    @BindView(R.id.app_bar_username)
    TextView appBarUsername;
    @BindView(R.id.transaction_account_id)
    TextView transactionAccountId;
    @BindView(R.id.app_bar_manage)
    ImageView appBarManage;
    @BindView(R.id.broad_band_back)
    ImageView broadBandBack;
    @BindView(R.id.edt_date)
    EditText edtDate;
    @BindView(R.id.txt_month)
    TextView txtMonth;
    @BindView(R.id.usage_details_recycle)
    RecyclerView usageDetailsRecycle;
    @BindView(R.id.total_download)
    TextView totalDownload;
    @BindView(R.id.total_upload)
    TextView totalUpload;
    @BindView(R.id.total_usage)
    TextView totalUsage;
    private UsageDayWiseResponse usageDayWiseResponse;
    private UsageHistoryAdapter usageHistoryAdapter;
    Context mycontext;
    private long mLastClickTime = 0;

    Call<UsageDayWiseResponse> paymentListsResponseCall;
    /**
     * These hold empty strings until getBundle copies the extras. Any extra missing from the
     * Intent makes its field null.
     */
    private String startdate = "", enddate = "";
    /**
     * The values are shown as given, with no parsing or unit conversion.
     */
    private String totalusage = "", download = "", upload = "", month = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_aconline_view);
        ButterKnife.bind(this);
        init();
        getBundle();
    }

    private void init() {
        mycontext = this;
        appBarUsername.setText(Prefs.getString("customer_name", "Username"));
        transactionAccountId.setText(Prefs.getString("customer_code", "ACS0000003"));

    }

    private void getBundle() {
        String pdfUrl;
        // A missing pdf_url extra becomes an empty string, so later string concatenation never
        // yields the text "null".
        if (getIntent().getStringExtra("pdf_url") != null) {
            pdfUrl = getIntent().getStringExtra("pdf_url");
        } else {
            pdfUrl = "";
        }

        // The report URL is only taken when the usage dates were passed along
        String is_report = "";
        // start_date alone decides whether the other extras are read; end_date and the rest are
        // not checked. TextView.setText shows a null value as empty text.
        if (getIntent().getStringExtra("start_date") != null) {
            startdate = getIntent().getStringExtra("start_date");
            enddate = getIntent().getStringExtra("end_date");
            totalusage = getIntent().getStringExtra("usgae");
            download = getIntent().getStringExtra("download");
            upload = getIntent().getStringExtra("upload");
            month = getIntent().getStringExtra("month");

            totalDownload.setText(download);
            totalUpload.setText(upload);
            totalUsage.setText(totalusage);
            txtMonth.setText(month);

            // The dates go to the request exactly as received, so their format is whatever the
            // sender put in the Intent.
            getCustomerUsageDayHistory(startdate, enddate);
            is_report = pdfUrl;
        }
        // With no start_date extra, is_report stays empty and only the fixed viewer prefix is
        // logged.
        Log.d(TAG, "getBundle is_report: " + "https://drive.google.com/viewerng/viewer?embedded=true&url=" + is_report);
    }

    private LinearLayoutManager getLinearLayoutManager() {
        LinearLayoutManager lm = new LinearLayoutManager(mycontext, LinearLayoutManager.VERTICAL, false);
        return lm;
    }

    private void getCustomerUsageDayHistory(String startdate, String enddate) {
        if (NetWorkUtil.isNetworkConnected(mycontext)) {
            Loader.showLoad(mycontext, true);
            ApiInterface paymentListsService = ApiClient.getClient().create(ApiInterface.class);
            // Sends the stored customer_id, user_id and user_token (with "0", "0" and empty
            // fallbacks), the fixed values "0", "31" and "android", and the two dates.
            paymentListsResponseCall = paymentListsService
                    .getCustomerUsageDayHistory(Prefs.getString("customer_id", "0"),
                            Prefs.getString("user_id", "0"),
                            Prefs.getString("user_token", ""), "0", "31", "android", startdate, enddate);

            paymentListsResponseCall.enqueue(new Callback<UsageDayWiseResponse>() {
                @Override
                public void onResponse(Call<UsageDayWiseResponse> call, Response<UsageDayWiseResponse> response) {
                    Gson gson = new Gson();
                    Log.d(TAG, "onResponse: " + gson.toJson(response.body()));
                    // A null body, which Retrofit also returns for non-2xx replies, only hides the
                    // Loader. The list is left as it was and no message is shown.
                    if (response.body() != null) {
                        usageDayWiseResponse = response.body();
                        // Each successful reply installs a fresh adapter and layout manager,
                        // replacing any earlier ones.
                        usageHistoryAdapter = new UsageHistoryAdapter(mycontext, usageDayWiseResponse.getRows());
                        usageDetailsRecycle.setLayoutManager(getLinearLayoutManager());
                        usageDetailsRecycle.setAdapter(usageHistoryAdapter);
                        Loader.showLoad(mycontext, false);
                    } else {
                        Loader.showLoad(mycontext, false);
                    }

                }

                @Override
                public void onFailure(Call<UsageDayWiseResponse> call, Throwable t) {
                    // Unlike the null-body path, failure raises a toast. The list and totals stay
                    // as they were.
                    Loader.showLoad(mycontext, false);
                    Log.d(TAG, "onFailure: getDashboardView" + t.getMessage());
                    Toast.makeText(mycontext, "Please check with server", Toast.LENGTH_SHORT).show();
                }
            });
        }

    }

    @OnClick({R.id.app_bar_manage, R.id.broad_band_back})
    public void onViewClicked(View view) {
        // Example: with the last accepted click at 20,000 ms, a click at 21,000 is dropped (1,000
        // < 1500). A click at 21,500 passes, since 1,500 is not below the limit.
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1500) {
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();

        switch (view.getId()) {
            case R.id.app_bar_manage:
                // Manage opens ACManageAccountActivity and finishes this screen, so pressing back
                // there does not return here.
                Intent intent = new Intent(mycontext, ACManageAccountActivity.class);
                startActivity(intent);
                finish();
                break;
            case R.id.broad_band_back:
                finish();
                break;
        }
    }
}
