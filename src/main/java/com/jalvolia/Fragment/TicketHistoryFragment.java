/*
 * Shows the customer's tickets whose tab value is "2" in an expandable list, fetched from the
 * ticket list service when the view is created. onCreateView inflates the layout and binds the
 * views, and initUi then fills the app bar from saved preferences and calls getticketsList. The
 * response callback adds matching entries to the shared rows list and switches between the list
 * and the no-data text. onClick opens account management or ticket creation, and onDestroyView
 * cancels a request still in flight so its callback never touches the destroyed view.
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

public class TicketHistoryFragment extends Fragment {

    private static final String TAG = TicketHistoryFragment.class.getSimpleName();
    /**
     * Assigned from getActivity in initUi and used for the loader, the network check, the adapter,
     * intents and toasts; it is null until onCreateView has run.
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
    /**
     * Bound as an ExpandableListView despite its name; it either shows the filtered rows or is
     * hidden in favour of txtNodatafound.
     */
    @BindView(R.id.ticket_recycler)
    ExpandableListView ticketRecycler;
    @BindView(R.id.fab_create_ticket)
    FloatingActionButton fabCreateTicket;
    @BindView(R.id.add_account)
    TextView addAccount;
    TicketAdapter ticketAdapter;
    @BindView(R.id.txt_nodatafound)
    TextView txtNodatafound;

    private Unbinder unbinder;

    /**
     * Created empty in initUi; the response callback only appends to it, and the adapter is built
     * over this same list.
     */
    private List<Rows> rows;
    private ExpandableListAdapter listAdapter;

    /**
     * Elapsed-realtime milliseconds of the last accepted click; it starts at zero.
     */
    private long mLastClickTime = 0;
    /**
     * Kept so onDestroyView can cancel the pending request.
     */
    Call<TicketHistoryNew> ticketListResponseCall;

    public TicketHistoryFragment() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_ticket_history, container,
                false);

        // Binding has to come before initUi, which writes to the bound text views straight away.
        unbinder= ButterKnife.bind(this,view);

        initUi(view);

        return view;
    }

    private void initUi(View view) {

        mycontext = getActivity();

        // Saved preference values, with fixed fallback texts when nothing has been stored.
        appBarUsername.setText(Prefs.getString("customer_name","Username"));
        transactionAccountId.setText(Prefs.getString("customer_code","ACS0000003"));

        rows = new ArrayList<Rows>();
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

        // Only the two ids listed in @OnClick reach this switch; any other id would fall through
        // without effect.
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
        // When the device is offline nothing is requested, no loader appears, and both views keep
        // the visibility set by the layout.
        if (NetWorkUtil.isNetworkConnected(mycontext)) {
            Loader.showLoad(mycontext, true);

            ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
            // Customer id, user id and token come from preferences, falling back to "0", "0" and
            // an empty string; the last three arguments are fixed values passed as they stand.
            ticketListResponseCall = apiService.getticketsList(Prefs.getString("customer_id", "0"), Prefs.getString("user_id", "0"), Prefs.getString("user_token", ""), "0", "10", "android");
            // enqueue runs the request asynchronously, and Retrofit on Android delivers both
            // callbacks on the main thread, so they can update views directly.
            ticketListResponseCall.enqueue(new Callback<TicketHistoryNew>() {
                @Override
                public void onResponse(Call<TicketHistoryNew> call, Response<TicketHistoryNew> response) {

                    Log.d(TAG, "onResponse: " + new Gson().toJson(response.body()));
                    Gson gson = new Gson();
                    // A null body, which Retrofit gives for unsuccessful HTTP replies, changes
                    // neither view; only the loader is hidden.
                    if (response.body() != null) {

                        if (response.body().getRows().size() == 0) {
                            ticketRecycler.setVisibility(View.GONE);
                            txtNodatafound.setVisibility(View.VISIBLE);
                        } else {

                            // only rows of tab "2" are listed here
                            for (int i = 0; i < response.body().getRows().size(); i++) {
                                // Example: for rows with tabs "1", "2", "2", two rows are appended
                                // and the list is shown; if every row has tab "1", nothing is kept
                                // and the no-data text appears.
                                if (response.body().getRows().get(i).getTab().equals("2")) {
                                    rows.add(response.body().getRows().get(i));
                                }
                            }

                            if (rows.size() > 0) {
                                ticketRecycler.setVisibility(View.VISIBLE);
                                txtNodatafound.setVisibility(View.GONE);

                                // A new adapter is built over the rows list on each response that
                                // has matching rows, rather than an existing adapter being
                                // updated.
                                listAdapter = new ExpandableListAdapter(mycontext, rows);
                                ticketRecycler.setAdapter(listAdapter);
                            } else {
                                ticketRecycler.setVisibility(View.GONE);
                                txtNodatafound.setVisibility(View.VISIBLE);
                            }
                        }
                    }

                    // Reached on every response path, so the loader is hidden whether or not a
                    // body arrived.
                    Loader.showLoad(mycontext, false);
                }


                @Override
                public void onFailure(Call<TicketHistoryNew> call, Throwable t) {
                    // Called on network errors and on responses that cannot be parsed. The loader
                    // is hidden and the no-data text takes the list's place. A call cancelled with
                    // the view has nothing left to show.
                    if (call.isCanceled()) {
                        return;
                    }
                    Loader.showLoad(mycontext, false);
                    ticketRecycler.setVisibility(View.GONE);
                    txtNodatafound.setVisibility(View.VISIBLE);
                    Log.d(TAG, "onFailure: getDashboardView" + t.getMessage());
                    Toast.makeText(mycontext, "Please check with server", Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The reply would otherwise reach this view after it is gone.
        if (ticketListResponseCall != null) {
            ticketListResponseCall.cancel();
        }
    }

}
