/*
 * Shows the customer's pending bill and past invoices, and starts payment. On view creation the
 * fragment binds its views and requests the pending invoice details. When they arrive, it fills
 * the summary fields, decides whether the bill card shows, and only then requests the invoice list
 * for the recycler. The pay button confirms in a dialog and opens a web view activity carrying the
 * loaded total. A separate path fetches a gateway order id and opens a Razorpay checkout with the
 * returned customer details.
 */
package com.jalvolia.Fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jalvolia.Activities.ACWebViewActivity;
import com.jalvolia.Adapter.BillingAdapter;
import com.jalvolia.Dialog.CustomAlertDialog;
import com.jalvolia.R;
import com.jalvolia.model.invoice.InvoiceListResponse;
import com.jalvolia.model.invoice.RowsItem;
import com.jalvolia.model.payment.InvoiceDetailsResponse;
import com.jalvolia.model.payment.paymentgateway.CustomerDet;
import com.jalvolia.model.payment.paymentgateway.PaymentGatewayResponse;
import com.jalvolia.utils.Loader;
import com.jalvolia.utils.NetWorkUtil;
import com.jalvolia.utils.Prefs;
import com.jalvolia.utils.ServiceUtility;
import com.jalvolia.webapi.ApiClient;
import com.jalvolia.webapi.ApiInterface;
import com.google.gson.Gson;
import com.razorpay.Checkout;

import java.util.List;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A simple {@link Fragment} subclass.
 */
public class BillingFragment extends Fragment {
    public static final String TAG = "BillingFragment";
    /**
     * Looked up by id in initUi from the same layout id as fragmentBillingRecycler, so both fields
     * refer to one RecyclerView; the list callbacks work through this one.
     */
    private RecyclerView billing_recycle;
    @BindView(R.id.inovice_dates)
    TextView inoviceDates;
    @BindView(R.id.invoice_amount)
    TextView invoiceAmount;
    @BindView(R.id.invoice_montthly)
    TextView invoiceMontthly;
    @BindView(R.id.invoice_previous_bal)
    TextView invoicePreviousBal;
    @BindView(R.id.invoice_previous_payment)
    TextView invoicePreviousPayment;
    @BindView(R.id.invoice_waiver)
    TextView invoiceWaiver;
    @BindView(R.id.invoice_late)
    TextView invoiceLate;
    @BindView(R.id.invoice_taxes)
    TextView invoiceTaxes;
    @BindView(R.id.invoice_extra)
    TextView invoiceExtra;
    @BindView(R.id.btn_active_summary)
    Button btnActiveSummary;
    @BindView(R.id.btn_pay_submit)
    Button btnPaySubmit;
    @BindView(R.id.payment_date)
    TextView paymentDate;
    @BindView(R.id.fragment_billing_recycler)
    RecyclerView fragmentBillingRecycler;
    @BindView(R.id.txt_nodatafound)
    TextView txtNodatafound;
    @BindView(R.id.card_bill)
    CardView cardBill;

    /**
     * Returned by ButterKnife.bind; calling unbind on it clears the bound view fields.
     */
    private Unbinder unbinder;
    /**
     * The host activity, captured in initUi; every network check, loader, toast and intent in this
     * class goes through it.
     */
    private Context mycontext;

    /**
     * Rows from the latest invoice list response, handed straight to the adapter.
     */
    List<RowsItem> Invoicearray;
    private BillingAdapter billingAdapter;
    /**
     * Each call object is kept in a field, but only the latest request of each kind is held; a new
     * request replaces the reference.
     */
    Call<InvoiceListResponse> invoiceListResponseCall;
    Call<InvoiceDetailsResponse> invoiceDetailsResponseCall;
    Call<PaymentGatewayResponse> paymentGatewayResponseCall;
    private CustomerDet customerData;

    /**
     * Set by the pending-details response and read later by the pay button to get the amount it
     * passes on.
     */
    private InvoiceDetailsResponse invoicesdata;

    /**
     * Fragments need a public no-argument constructor so the framework can recreate them after a
     * configuration change or process death.
     */
    public BillingFragment() {

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_billing, container, false);
        // Must run before initUi, which reads btnPaySubmit and the text fields that this call
        // fills.
        unbinder = ButterKnife.bind(this, view);
        initUi(view);


        return view;
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Starts the first network request right away and then wires the pay button, so the button can
     * be tapped before the details response has set invoicesdata.
     */
    private void initUi(View view) {
        mycontext = getActivity();
        billing_recycle = view.findViewById(R.id.fragment_billing_recycler);


        // The invoice list is not requested here; it is chained from this call's success path.
        getpendingInvoiceDetails();
        btnPaySubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // A confirmation dialog stands between the tap and leaving the screen; "No" only
                // dismisses it.
                CustomAlertDialog mAlert = new CustomAlertDialog(mycontext, R.style.PauseDialog);
                mAlert.setTitle("Payment");
                mAlert.setMessage("Do you want to pay?");
                mAlert.setPositveButton("Yes", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mAlert.dismiss();

                        Intent intent = new Intent(mycontext, ACWebViewActivity.class);
                        // The amount is the total from the last pending-details response, passed
                        // as a trimmed string under the "amount" key.
                        intent.putExtra("amount", ServiceUtility.chkNull(invoicesdata.getTotalAmount()).toString().trim());
                        mycontext.startActivity(intent);
                        // Finishing the host activity after starting the web view means that going
                        // back from the payment page does not return to this screen.
                        getActivity().finish();

                    }
                });
                mAlert.setNegativeButton("No", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mAlert.dismiss();

                    }
                });
                mAlert.show();
            }
        });
    }

    /**
     * A new vertical, non-reversed manager is built on each call, because a RecyclerView takes
     * ownership of the manager it is given.
     */
    private LinearLayoutManager getLinearLayoutManager() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        return layoutManager;
    }


    /**
     * Does nothing when there is no connection: no loader, no toast and no change to the list
     * views.
     */
    private void getInvoiceList() {
        if (NetWorkUtil.isNetworkConnected(mycontext)) {
            Loader.showLoad(mycontext, true);
            // Sends the stored customer id, user id and token (defaults "0", "0" and "") with the
            // fixed arguments "0" and "10".
            invoiceListResponseCall = ApiClient.getClient().create(ApiInterface.class).getInvoiceList(Prefs.getString("customer_id", "0"), Prefs.getString("user_id", "0"), Prefs.getString("user_token", ""), "0",
                    "10");
            invoiceListResponseCall.enqueue(new Callback<InvoiceListResponse>() {
                @Override
                public void onResponse(Call<InvoiceListResponse> call, Response<InvoiceListResponse> response) {

                    Log.d(TAG, "onResponse: " + new Gson().toJson(response.body()));

                    // A null body, for example from a non-2xx response, leaves the list views as
                    // they were and only hides the loader.
                    if (response.body() != null) {
                        // An empty row list shows the "no data" text in place of the recycler; a
                        // non-empty one does the reverse and installs a new adapter.
                        if (response.body().getRows().size() == 0) {
                            billing_recycle.setVisibility(View.GONE);
                            txtNodatafound.setVisibility(View.VISIBLE);
                        } else {
                            billing_recycle.setVisibility(View.VISIBLE);
                            txtNodatafound.setVisibility(View.GONE);


                            Invoicearray = response.body().getRows();

                            // set billing adapter
                            billingAdapter = new BillingAdapter(mycontext, Invoicearray);
                            // The layout manager and adapter are replaced on every successful
                            // load, not updated.
                            billing_recycle.setLayoutManager(getLinearLayoutManager());
                            billing_recycle.setAdapter(billingAdapter);
                        }

                    }
                    Loader.showLoad(mycontext, false);

                }

                // On a transport failure the list is hidden and the "no data" text shown, so the
                // screen never shows stale rows next to an error toast.
                @Override
                public void onFailure(Call<InvoiceListResponse> call, Throwable t) {
                    Loader.showLoad(mycontext, false);
                    billing_recycle.setVisibility(View.GONE);
                    txtNodatafound.setVisibility(View.VISIBLE);
                    Log.d(TAG, "onFailure: getDashboardView" + t.getMessage());
                    Toast.makeText(mycontext, "Please check with server", Toast.LENGTH_SHORT).show();
                }
            });
        }
    }


    /**
     * Entry point of the load chain: on success it fills the summary and then calls
     * getInvoiceList. With no connection, neither request is made.
     */
    private void getpendingInvoiceDetails() {
        if (NetWorkUtil.isNetworkConnected(mycontext)) {
            Loader.showLoad(mycontext, true);
            // Only the customer id is sent here, unlike the list call, which also sends the user
            // id and token.
            invoiceDetailsResponseCall = ApiClient.getClient().create(ApiInterface.class).getpendingInvoiceDetails(Prefs.getString("customer_id", "0"));
            invoiceDetailsResponseCall.enqueue(new Callback<InvoiceDetailsResponse>() {
                @Override
                public void onResponse(Call<InvoiceDetailsResponse> call, Response<InvoiceDetailsResponse> response) {

                    Log.d(TAG, "onResponse: getpendingInvoiceDetails" + new Gson().toJson(response.body()));
                    // When the body is null, nothing is filled and the invoice list is never
                    // requested; only the loader is hidden.
                    if (response.body() != null) {

                        // Stored before the views are filled so the pay button reads the same
                        // response that is on screen.
                        invoicesdata = response.body();

                        inoviceDates.setText(response.body().getBillingDates());
                        invoiceAmount.setText(response.body().getTotalAmount());
                        invoiceMontthly.setText(response.body().getMonthlyPlan());
                        invoicePreviousBal.setText(response.body().getPreviousBalance());
                        invoicePreviousPayment.setText(response.body().getPreviousPayments());
                        invoiceWaiver.setText(response.body().getWaivers());
                        invoiceLate.setText(response.body().getLatePaymentFee());
                        invoiceTaxes.setText(response.body().getTaxAmount());
                        invoiceExtra.setText(response.body().getExtras());

                        // The card shows only when hasData is not "0" and the total is not "0".
                        // Example: hasData "1" with total "250" shows it; hasData "1" with total
                        // "0" hides it; hasData "0" hides it whatever the total. These are exact
                        // string comparisons.
                        if (!response.body().getHasData().equals("0")) {

                            if (response.body().getTotalAmount().equals("0")) {
                                cardBill.setVisibility(View.GONE);

                            } else {
                                cardBill.setVisibility(View.VISIBLE);
                            }


                        } else {
                            cardBill.setVisibility(View.GONE);
                        }

                        // The list is loaded only after the details have arrived, so the two
                        // requests never run at the same time.
                        getInvoiceList();

                    }
                    Loader.showLoad(mycontext, false);

                }

                // A failure here also leaves the invoice list unrequested.
                @Override
                public void onFailure(Call<InvoiceDetailsResponse> call, Throwable t) {
                    Loader.showLoad(mycontext, false);
                    Log.d(TAG, "onFailure: getDashboardView" + t.getMessage());
                    Toast.makeText(mycontext, "Please check with server", Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    /**
     * Builds the checkout options JSON from the order id and customer details and opens Razorpay's
     * checkout over the host activity.
     */
    public void startPayment(String orderId, CustomerDet customerDet) {
        final Checkout checkout = new Checkout();
        checkout.setKeyID("YOUR_RAZORPAY_KEY_ID");
        // The in-app logo drawable is set separately from the "image" URL option placed in the
        // JSON below.
        checkout.setImage(R.drawable.ic_logo);

        try {
            JSONObject options = new JSONObject();
            options.put("name", "Example Broadband");
            options.put("description", "Internet Provider");
            options.put("image", "https://s3.amazonaws.com/rzp-mobile/images/rzp.png");
            // The order id from getPaymentOrderID ties this checkout to an order created on the
            // server side.
            options.put("order_id", orderId);
            options.put("currency", "INR");
            options.put("amount", "1");

            JSONObject preFill = new JSONObject();
            preFill.put("email", customerDet.getContactEmail());
            preFill.put("contact", customerDet.getContactNumber());
            options.put("prefill", preFill);

            JSONObject notes = new JSONObject();
            // The two address lines are joined with no separator between them.
            notes.put("address", customerDet.getAddressLine1() + customerDet.getAddressLine2());
            options.put("notes", notes);

            JSONObject theme = new JSONObject();
            theme.put("color", "#cc040b");
            theme.put("emi_mode", true);

            options.put("theme", theme);

            // Any exception while building the JSON or opening checkout is only logged; the user
            // gets no message.
            checkout.open(getActivity(), options);
        } catch (Exception e) {
            Log.e(TAG, "Error in starting Razorpay Checkout", e);
        }
    }

    /**
     * Requests a gateway order for the stored customer id, keeps the returned customer details in
     * customerData, and on success passes both to startPayment.
     */
    private void getPaymentOrderID() {
        if (NetWorkUtil.isNetworkConnected(mycontext)) {
            Loader.showLoad(mycontext, true);
            paymentGatewayResponseCall = ApiClient.getClient().create(ApiInterface.class).getPaymentGateway(Prefs.getString("customer_id", "0"));
            paymentGatewayResponseCall.enqueue(new Callback<PaymentGatewayResponse>() {
                @Override
                public void onResponse(Call<PaymentGatewayResponse> call, Response<PaymentGatewayResponse> response) {

                    Log.d(TAG, "onResponse: " + new Gson().toJson(response.body()));

                    // Stored before the success check, so customerData is updated even when the
                    // request reports failure.
                    customerData = response.body().getCustomerDet();

                    // When isSuccess is false, no checkout opens and the user gets no message; the
                    // loader is still hidden below.
                    if (response.body().isSuccess()) {
                        startPayment(response.body().getOrderId(), customerData);
                    }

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
}
