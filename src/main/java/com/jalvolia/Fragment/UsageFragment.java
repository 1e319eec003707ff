/*
 * Fetches the stored customer's month-wise usage history and shows it as a vertical list, or shows
 * a no-data message when there is none. onCreateView inflates the layout and binds the views, then
 * initUi records the host activity as the context and starts the request at once, so the call runs
 * once for each view creation. The request is built from ids and a token kept in Prefs and runs
 * asynchronously. Its callback either installs a new UsageAdapter or switches to the no-data text.
 * A loader covers the call, and with no network nothing is requested and the layout keeps its
 * inflated visibility.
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

import com.jalvolia.Adapter.UsageAdapter;
import com.jalvolia.R;
import com.jalvolia.model.usagehistory.monthwise.UsageMonthWiseResponse;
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

public class UsageFragment extends Fragment {

    public static final String TAG = "PaymentFragment";
    Call<List<UsageMonthWiseResponse>> UsageListsResponseCall;
    /**
     * Host activity, set in initUi; the loader, the toast and the adapter all use it, so it must
     * be assigned before the request starts.
     */
    private Context mycontext;
    private Unbinder unbinder;
    private UsageAdapter usageAdapter;
    private RecyclerView usage_recycle;
    private List<UsageMonthWiseResponse> usageArray;
    @BindView(R.id.fragment_usage_recycler)
    RecyclerView fragmentUsageRecycler;
    @BindView(R.id.txt_nodatafound)
    TextView txtNodatafound;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View fragmentView = inflater.inflate(R.layout.fragment_usage, container, false);
        // Binding runs before initUi because the callbacks toggle txtNodatafound, which is only
        // filled once ButterKnife has bound it.
        unbinder = ButterKnife.bind(this, fragmentView);
        initUi(fragmentView);
        return fragmentView;
    }

    @Override
    public void onResume() {

        super.onResume();
    }

    private void initUi(View view) {
        mycontext = getActivity();
        // Same id as the bound fragmentUsageRecycler; this is the reference the callbacks show,
        // hide and attach the adapter to.
        usage_recycle = view.findViewById(R.id.fragment_usage_recycler);
        getCustomerUsageMonthHistory();
    }

    private LinearLayoutManager getLinearLayoutManager() {
        // Vertical layout manager for the usage list
        return new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
    }

    /*
    Get customer usage month wise history API calling
    * */

    private void getCustomerUsageMonthHistory() {
        if (NetWorkUtil.isNetworkConnected(mycontext)) {
            Loader.showLoad(mycontext, true);
            ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
            // Missing preferences fall back to "0" for both ids and to an empty token, and the
            // last two arguments are always "0" and "10".
            UsageListsResponseCall = apiService.getCustomerUsageMonthHistory(Prefs.getString("customer_id", "0"), Prefs.getString("user_id", "0"), Prefs.getString("user_token", ""), "0", "10");
            UsageListsResponseCall.enqueue(new Callback<List<UsageMonthWiseResponse>>() {
                @Override
                public void onResponse(Call<List<UsageMonthWiseResponse>> call, Response<List<UsageMonthWiseResponse>> response) {
                    Log.d(TAG, "onResponse: " + new Gson().toJson(response.body()));
                    // Retrofit gives a null body for non-2xx responses; in that case the views
                    // stay as they were, but the loader is still closed below.
                    if (response.body() != null) {
                        if (response.body().size() == 0) {
                            usage_recycle.setVisibility(View.GONE);
                            txtNodatafound.setVisibility(View.VISIBLE);
                        } else {
                            usage_recycle.setVisibility(View.VISIBLE);
                            txtNodatafound.setVisibility(View.GONE);
                            usageArray = response.body();
                            // A fresh adapter is built for every non-empty response, and the
                            // layout manager is set before the adapter is attached.
                            usageAdapter = new UsageAdapter(mycontext, usageArray);
                            usage_recycle.setLayoutManager(getLinearLayoutManager());
                            usage_recycle.setAdapter(usageAdapter);

                        }
                    }
                    Loader.showLoad(mycontext, false);
                }

                @Override
                public void onFailure(Call<List<UsageMonthWiseResponse>> call, Throwable t) {
                    // Covers network and conversion errors: the loader is closed, the list is
                    // hidden, the no-data text is shown, and a short toast appears.
                    Loader.showLoad(mycontext, false);
                    usage_recycle.setVisibility(View.GONE);
                    txtNodatafound.setVisibility(View.VISIBLE);
                    Log.d(TAG, "onFailure: getDashboardView" + t.getMessage());
                    Toast.makeText(mycontext, "Please check with server", Toast.LENGTH_SHORT).show();
                }
            });
        }
    }
}
