/*
 * Shows the customer's tickets whose tab value is "1" in an expandable list, using the same
 * layout, request and callback flow as TicketHistoryFragment but a different tab filter.
 * onCreateView binds the views, and initUi fills the app bar from preferences and calls
 * getticketsList. The response callback appends matching rows and switches between the list and
 * the no-data text. onClick opens account management or ticket creation after a 1500 ms click
 * guard.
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
import android.widget.ExpandableListView;
import android.widget.ImageView;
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

import com.jalvolia.Activities.ACCreateTicketActivity;
import com.jalvolia.Activities.ACManageAccountActivity;
import com.jalvolia.Adapter.ExpandableListAdapter;
import com.jalvolia.Adapter.TicketAdapter;
import com.jalvolia.R;
import com.jalvolia.model.ticket.ListNew.Rows;
import com.jalvolia.model.ticket.ListNew.TicketHistoryNew;
import com.jalvolia.utils.Loader;
import com.jalvolia.utils.NetWorkUtil;
import com.jalvolia.utils.Prefs;
import com.jalvolia.webapi.ApiClient;
import com.jalvolia.webapi.ApiInterface;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.Gson;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TicketHistoryOpenFragment extends Fragment {

    private static final String TAG = TicketHistoryOpenFragment.class.getSimpleName();
    /**
     * Assigned from getActivity in initUi before any request starts and never cleared afterwards.
     */
    Context mycontext;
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
    @BindView(R.id.ticket_recycler)
    ExpandableListView ticketRecycler;
    @BindView(R.id.fab_create_ticket)
    FloatingActionButton fabCreateTicket;
    @BindView(R.id.add_account)
    TextView addAccount;
    TicketAdapter ticketAdapter;

    private Unbinder unbinder;

    /**
     * Filled only by the response callback; the adapter wraps this same list instance.
     */
    List<Rows> rows;
    private ExpandableListAdapter listAdapter;
    /**
     * Handle of the request started in getticketsList.
     */
    Call<TicketHistoryNew> ticketListResponseCall;

    @BindView(R.id.txt_nodatafound)
    TextView txtNodatafound;

    /**
     * Elapsed-realtime milliseconds of the last accepted click; it starts at zero.
     */
    private long mLastClickTime = 0;

    public TicketHistoryOpenFragment() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflates the same layout as TicketHistoryFragment, so both fragments use the same view
        // ids.
        View view = inflater.inflate(R.layout.activity_ticket_history, container,
                false);

        // Must come before initUi, which sets text on bound views.
        unbinder = ButterKnife.bind(this, view);

        initUi(view);

        return view;
    }

    private void initUi(View view) {

        mycontext = getActivity();

        appBarUsername.setText(Prefs.getString("customer_name","Username"));
        transactionAccountId.setText(Prefs.getString("customer_code","ACS0000003"));

        // A fresh list is made on each view creation, and entries accumulate from the response.
        rows=new ArrayList<Rows>();
        getticketsList();
    }

    private RecyclerView.LayoutManager getLinearLayoutManager() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mycontext, RecyclerView.VERTICAL, false);
        return linearLayoutManager;
    }

    @OnClick({R.id.app_bar_manage, R.id.fab_create_ticket})
    public void onClick(View view) {

        // ignore clicks that follow the previous one too closely
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1500) {
            return;
        }

        mLastClickTime = SystemClock.elapsedRealtime();

        switch (view.getId()) {
            case R.id.app_bar_manage:
                startActivity(new Intent(mycontext, ACManageAccountActivity.class));
                break;
            case R.id.fab_create_ticket:
                startActivity(new Intent(mycontext, ACCreateTicketActivity.class));
                break;
        }
    }

    private void getticketsList() {
        // Offline, nothing is requested and no loader appears, so both views keep their layout
        // visibility.
        if (NetWorkUtil.isNetworkConnected(mycontext)) {
            Loader.showLoad(mycontext, true);

            ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
            // Customer id, user id and token come from preferences, falling back to "0", "0" and
            // an empty string; the remaining arguments are fixed values.
            ticketListResponseCall = apiService.getticketsList(Prefs.getString("customer_id", "0"), Prefs.getString("user_id", "0"), Prefs.getString("user_token", ""), "0", "10", "android");
            ticketListResponseCall.enqueue(new Callback<TicketHistoryNew>() {
                @Override
                public void onResponse(Call<TicketHistoryNew> call, Response<TicketHistoryNew> response) {

                    Log.d(TAG, "onResponse: " + new Gson().toJson(response.body()));
                    Gson gson = new Gson();
                    // A null body changes neither view; only the loader is hidden below.
                    if (response.body() != null) {

                        if (response.body().getRows().size() == 0) {
                            ticketRecycler.setVisibility(View.GONE);
                            txtNodatafound.setVisibility(View.VISIBLE);
                        } else {

                            // only rows of tab "1" are listed here
                            for (int i = 0; i < response.body().getRows().size(); i++) {
                                // Example: rows tagged "1", "2", "1" yield two listed rows; if
                                // none is tagged "1", the no-data text is shown even though the
                                // server returned rows.
                                if (response.body().getRows().get(i).getTab().equals("1")) {
                                    rows.add(response.body().getRows().get(i));
                                }
                            }

                            if (rows.size() > 0) {
                                ticketRecycler.setVisibility(View.VISIBLE);
                                txtNodatafound.setVisibility(View.GONE);

                                // A new adapter is created over the rows list each time matching
                                // rows arrive.
                                listAdapter = new ExpandableListAdapter(mycontext, rows);
                                ticketRecycler.setAdapter(listAdapter);
                            } else {
                                ticketRecycler.setVisibility(View.GONE);
                                txtNodatafound.setVisibility(View.VISIBLE);
                            }
                        }
                    }

                    // Hides the loader on every response path.
                    Loader.showLoad(mycontext, false);
                }


                @Override
                public void onFailure(Call<TicketHistoryNew> call, Throwable t) {
                    // Whatever the cause of the failure, the loader is hidden, the list gives way
                    // to the no-data text, and a short toast appears.
                    Loader.showLoad(mycontext, false);
                    ticketRecycler.setVisibility(View.GONE);
                    txtNodatafound.setVisibility(View.VISIBLE);
                    Log.d(TAG, "onFailure: getDashboardView" + t.getMessage());
                    Toast.makeText(mycontext, "Please check with server", Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

}
