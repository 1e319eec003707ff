/*
 * Fetches the customer's payment list and shows it in a vertical RecyclerView, or shows a no-data
 * message instead. onCreateView inflates and binds the layout. initUi then records the activity
 * context, looks up the recycler and starts the asynchronous request. The callback either builds a
 * PaymentAdapter over the returned rows or switches to the no-data text. A response with no body
 * is handled the same way as a failed call.
 */
package com.jalvolia.Fragment;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jalvolia.Adapter.PaymentAdapter;
import com.jalvolia.R;
import com.jalvolia.model.payment.PaymentListsResponse;
import com.jalvolia.model.payment.RowsItem;
import com.jalvolia.utils.Loader;
import com.jalvolia.utils.NetWorkUtil;
import com.jalvolia.utils.Prefs;
import com.jalvolia.webapi.ApiClient;
import com.jalvolia.webapi.ApiInterface;
import com.google.gson.Gson;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PaymentFragment extends Fragment {


    public static final String TAG = PaymentFragment.class.getSimpleName();

    @BindView(R.id.fragment_payment_recycler)
    RecyclerView fragmentPaymentRecycler;
    @BindView(R.id.txt_nodatafound)
    TextView txtNodatafound;
    private Unbinder unbinder;
    /**
     * Set before the request, because the network check, loader, adapter and toast all read it.
     */
    private Context mycontext;
    private PaymentAdapter paymentAdapter;
    private List<RowsItem> paymentArray;
    /**
     * Looked up by the same id as fragmentPaymentRecycler, so both refer to one view; the
     * callbacks use this reference.
     */
    private RecyclerView payment_recycle;

    Call<PaymentListsResponse> paymentListsResponseCall;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_payment, container, false);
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

        // Must be assigned before getPaymentList, because the callback dereferences it.
        payment_recycle = view.findViewById(R.id.fragment_payment_recycler);
        getPaymentList();

    }

    private LinearLayoutManager getLinearLayoutManager() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        return linearLayoutManager;
    }


    // Loads the first page of payments into the list
    private void getPaymentList() {
        // With no connection nothing is requested, and both views keep their layout state.
        if (NetWorkUtil.isNetworkConnected(mycontext)) {
            Loader.showLoad(mycontext, true);
            ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
            // The last two arguments are the fixed strings "0" and "10". The token falls back to
            // an empty string here rather than "0".
            paymentListsResponseCall = apiService.getPaymentList(Prefs.getString("customer_id", "0"), Prefs.getString("user_id", "0"), Prefs.getString("user_token", ""), "0", "10");
            paymentListsResponseCall.enqueue(new Callback<PaymentListsResponse>() {
                @Override
                public void onResponse(Call<PaymentListsResponse> call, Response<PaymentListsResponse> response) {
                    Log.d(TAG, "onResponse: " + new Gson().toJson(response.body()));
                    if (response.body() == null) {
                        // A missing body is sent to onFailure with the status code, so a 500 with
                        // no body logs "HTTP 500", hides the loader and shows the no-data text.
                        // The return keeps the loader call below from running a second time.
                        onFailure(call, new Throwable("HTTP " + response.code()));
                        return;
                    }

                    if (response.body() != null) {
                        // An empty list hides the recycler and shows the no-data text.
                        if (response.body().getRows().size() == 0) {
                            payment_recycle.setVisibility(View.GONE);
                            txtNodatafound.setVisibility(View.VISIBLE);
                        } else {

                            payment_recycle.setVisibility(View.VISIBLE);
                            txtNodatafound.setVisibility(View.GONE);

                            // Each successful response attaches a new adapter and layout manager
                            // instead of updating an existing adapter.
                            paymentArray = response.body().getRows();
                            paymentAdapter = new PaymentAdapter(mycontext, paymentArray);
                            payment_recycle.setLayoutManager(getLinearLayoutManager());
                            payment_recycle.setAdapter(paymentAdapter);
                        }
                    }
                    Loader.showLoad(mycontext, false);
                }

                @Override
                public void onFailure(Call<PaymentListsResponse> call, Throwable t) {
                    // Shared by network errors and bodyless responses: it closes the loader and
                    // shows the no-data state before the toast.
                    Loader.showLoad(mycontext, false);
                    payment_recycle.setVisibility(View.GONE);
                    txtNodatafound.setVisibility(View.VISIBLE);

                    Log.d(TAG, "onFailure: getDashboardView" + t.getMessage());
                    Toast.makeText(mycontext, "Please check with server", Toast.LENGTH_SHORT).show();
                }
            });


        }
    }


}
