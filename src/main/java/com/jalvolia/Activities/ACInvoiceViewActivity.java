/*
 * Shows the receipt for one payment. The payment id arrives as the "id_payment" intent extra and
 * is sent, with the stored user id and token, to the receipt endpoint; the response fills the
 * date, time, customer and payment text views. The latest response is kept in a field so that the
 * share button can build a plain-text summary from it, and that field stays null until a response
 * with a body arrives. Clicks on the manage icon, the back arrow and the share button go through
 * one handler that ignores taps less than 1.5 seconds after the last accepted one. The request
 * starts only when the device reports a network connection; otherwise the screen stays unfilled
 * and shows no message.
 */
package com.jalvolia.Activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalvolia.R;
import com.jalvolia.model.payment.paymentreceipt.PaymentReceiptResponse;
import com.jalvolia.utils.Loader;
import com.jalvolia.utils.NetWorkUtil;
import com.jalvolia.utils.Prefs;
import com.jalvolia.utils.Utils;
import com.jalvolia.webapi.ApiClient;
import com.jalvolia.webapi.ApiInterface;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;

import de.hdodenhof.circleimageview.CircleImageView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ACInvoiceViewActivity extends AppCompatActivity {
    private static final String TAG = ACInvoiceViewActivity.class.getSimpleName();
    /**
     * Time of the last accepted tap on the elapsedRealtime clock; it is updated only when a tap
     * passes the debounce check.
     */
    private long mLastClickTime = 0;
    Context mycontext;
    Call<PaymentReceiptResponse> paymentReceiptResponseCall;
    /**
     * Latest response body, which may be null; the share action reads it.
     */
    private PaymentReceiptResponse paymentReceiptResponse;
    /**
     * Stays empty when the intent carries no id, and in that case no request is made.
     */
    String payment_id = "";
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

    @BindView(R.id.invoice_view_back)
    ImageView invoiceViewBack;
    @BindView(R.id.manage_account_search)
    TextView manageAccountSearch;
    @BindView(R.id.add_account)
    TextView addAccount;
    @BindView(R.id.txt_payment_date)
    TextView txtPaymentDate;
    @BindView(R.id.txt_payment_time)
    TextView txtPaymentTime;
    @BindView(R.id.txt_payment_name)
    TextView txtPaymentName;
    @BindView(R.id.txt_payment_userid)
    TextView txtPaymentUserid;
    @BindView(R.id.txt_payment_mobile)
    TextView txtPaymentMobile;
    @BindView(R.id.txt_payment_refer)
    TextView txtPaymentRefer;
    @BindView(R.id.txt_payment_type)
    TextView txtPaymentType;
    @BindView(R.id.txt_payment_amount)
    TextView txtPaymentAmount;
    @BindView(R.id.btn_share)
    Button btnShare;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invoice_view);
        // Binding must follow setContentView so that the lookups find the inflated views, and must
        // come before init, which writes to the bound views.
        ButterKnife.bind(this);
        init();
        appBarUsername.setText(Prefs.getString("customer_name", "Username"));
        transactionAccountId.setText(Prefs.getString("customer_code", "ACS0000003"));
    }

    private void init() {
        mycontext = this;
        // The header shows the stored customer name and code, with fixed fallback text when the
        // preferences do not hold them.
        appBarUsername.setText(Prefs.getString("customer_name", "Username"));
        transactionAccountId.setText(Prefs.getString("customer_code", "ACS0000003"));
        // Starts the network fetch, so it must run after mycontext is set, because the
        // connectivity check and the loader both use it.
        getBundle();
    }

    private void getBundle() {
        // Only a non-null extra starts a request; without one, the fields keep their layout
        // defaults.
        if (getIntent().getStringExtra("id_payment") != null) {
            payment_id = getIntent().getStringExtra("id_payment");
            getpendingInvoiceDetails(payment_id);
        } else {
            payment_id = "";
        }
        Log.d(TAG, "getBundle is_report: id_payment" + payment_id);
    }

    @OnClick({R.id.app_bar_manage, R.id.btn_share, R.id.invoice_view_back})
    public void onViewClicked(View view) {
        // Ignore repeated taps within 1.5 seconds
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1500L) {
            return;
        }
        // Only accepted taps move the timestamp. For taps at 10000, 11200 and 11600 ms, the second
        // is ignored (1200 ms gap) and the third is accepted (1600 ms after 10000).
        mLastClickTime = SystemClock.elapsedRealtime();

        // Ids not listed fall through with no action, but the tap has already reset the debounce
        // timer.
        switch (view.getId()) {
            case R.id.app_bar_manage:
                startActivity(new Intent(this, ACManageAccountActivity.class));
                // Finishing takes this screen off the back stack, so pressing back from account
                // management does not return here.
                finish();

                break;
            case R.id.btn_share:
                // Before the receipt loads, or after a response with no body, share does nothing.
                if (paymentReceiptResponse == null) {
                    break;
                }

                // Joins customer name, username, invoice reference, creation time, payment mode,
                // bank card name, bank reference and amount after a rupee sign; Java string
                // concatenation prints any null value as the text null.
                String subject = paymentReceiptResponse.getCustomerJoin().getCustomerName() + " (" + paymentReceiptResponse.getCustomerJoin().getUsername() + ") Thanks for using Jalvolia, "
                        + "invoice number " + paymentReceiptResponse.getInvoiceReference() + " amount paid on "
                        + paymentReceiptResponse.getCreatedAt() + " using payment mode " + paymentReceiptResponse.getPaymentMode() + " and bank "
                        + paymentReceiptResponse.getBankCardName() + " your reference number "
                        + paymentReceiptResponse.getBankRefNum() + " amount \u20B9" + paymentReceiptResponse.getAmount()+"";
                Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");
                sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "Subject Here");
                sharingIntent.putExtra(Intent.EXTRA_TEXT, subject);
                // The chooser lets the user pick the target app each time, and the subject and
                // text extras go to that app.
                startActivity(Intent.createChooser(sharingIntent, "Share Via"));
                break;
            case R.id.invoice_view_back:
                finish();
                break;
        }
    }

    private void getpendingInvoiceDetails(String payment_id) {
        // Without connectivity there is no request, no loader and no message.
        if (NetWorkUtil.isNetworkConnected(mycontext)) {

            Loader.showLoad(mycontext, true);
            ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
            // User id and token fall back to "0" when they are not stored.
            paymentReceiptResponseCall = apiInterface.getpaymentsReceipt(payment_id,Prefs.getString("user_id", "0"),
                    Prefs.getString("user_token", "0"));
            // enqueue runs the call in the background, and Retrofit delivers the callbacks on
            // Android's main thread, so the views can be updated directly inside them.
            paymentReceiptResponseCall.enqueue(new Callback<PaymentReceiptResponse>() {
                @Override
                public void onResponse(Call<PaymentReceiptResponse> call, Response<PaymentReceiptResponse> response) {
                    Log.d(TAG, "onResponse: " + new Gson().toJson(response.body()));
                    // Stored before the null check, so a response with no body (such as a non-2xx
                    // status) resets the share source to null.
                    paymentReceiptResponse = response.body();
                    if (response.body() != null) {
                        // Date and time both come from the same createdAt value, run through two
                        // different Utils formatters.
                        txtPaymentDate.setText(Utils.dateformatonlyddMMMyyyyHHSS(response.body().getCreatedAt()));
                        txtPaymentTime.setText(Utils.timeformatonlyddMMMyyyyHHSS(response.body().getCreatedAt()));
                        txtPaymentName.setText(response.body().getCustomerJoin().getCustomerName());
                        txtPaymentUserid.setText(response.body().getCustomerJoin().getUsername());
                        txtPaymentMobile.setText(response.body().getCustomerJoin().getContactNumber());
                        txtPaymentRefer.setText(response.body().getTrackingId());
                        txtPaymentType.setText(response.body().getPaymentMode());
                        // The amount is joined with an empty string to turn it into text before
                        // setText.
                        txtPaymentAmount.setText(response.body().getAmount()+"");
                    }
                    // The loader is turned off whether or not a body came back.
                    Loader.showLoad(mycontext, false);

                }

                @Override
                public void onFailure(Call<PaymentReceiptResponse> call, Throwable t) {
                    // For network or parsing failures the loader is hidden, the message is logged
                    // and a short toast is shown; the fields keep their previous text.
                    Loader.showLoad(mycontext, false);
                    Log.d(TAG, "onFailure: getDashboardView" + t.getMessage());
                    Toast.makeText(mycontext, "Please check with server", Toast.LENGTH_SHORT).show();

                }
            });
        }
    }

}
