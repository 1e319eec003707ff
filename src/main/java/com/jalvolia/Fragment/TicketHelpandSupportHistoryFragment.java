/*
 * Shows the account header and the customer's support tickets fetched from the server, with a
 * button to open ticket creation. When the view is created it fills the name and customer code
 * from preferences, then requests tickets with the string arguments "0" and "10". The reply either
 * fills the list through TicketAdapter or shows a no-data message. A network failure also shows
 * the no-data message and a toast. Clicks on create, manage and back share one handler with a
 * 1.5-second guard.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.jalvolia.Activities.ACCreateTicketActivity;
import com.jalvolia.Activities.ACManageAccountActivity;
import com.jalvolia.Adapter.TicketAdapter;
import com.jalvolia.R;
import com.jalvolia.model.ticket.List.TicketHelpResponse;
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

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TicketHelpandSupportHistoryFragment extends Fragment {
    /**
     * Class name used as the log tag.
     */
    private static final String TAG = TicketHelpandSupportHistoryFragment.class.getSimpleName();
    Context mycontext;
    @BindView(R.id.app_bar_account_profile_pic)
    CircleImageView appBarAccountProfilePic;
    @BindView(R.id.app_bar_username)
    TextView appBarUsername;
    @BindView(R.id.add_account)
    TextView addAccount;
    @BindView(R.id.app_bar_manage)
    ImageView appBarManage;
    @BindView(R.id.transaction_account_id)
    TextView transactionAccountId;
    @BindView(R.id.ticket_count)
    TextView ticket_count;
    @BindView(R.id.app_bar)
    AppBarLayout appBar;
    @BindView(R.id.ticket_recycler)
    RecyclerView ticketRecycler;
    /**
     * Last ticket request; kept in a field but not cancelled anywhere here.
     */
    Call<TicketHistoryNew> ticketListResponseCall;
    /**
     * Rebuilt on each non-empty reply with that reply's rows.
     */
    TicketAdapter ticketAdapter;
    @BindView(R.id.fab_create_ticket)
    FloatingActionButton fabCreateTicket;
    @BindView(R.id.txt_nodatafound)
    TextView txtNodatafound;
    @BindView(R.id.layout_ticket)
    LinearLayout layout_ticket;
    @BindView(R.id.broad_band_back)
    ImageView broadBandBack;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    private List<TicketHelpResponse> ticketHelpResponses;
    private Unbinder unbinder;
    /**
     * Stamp of the last accepted tap for the 1.5-second guard in onClick.
     */
    private long mLastClickTime = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_ticket_help, container, false);
        unbinder = ButterKnife.bind(this, view);
        initUi(view);
        return view;
    }

    private void initUi(View view) {
        mycontext = getActivity();
        // The defaults shown are used only when preferences hold no saved value.
        appBarUsername.setText(Prefs.getString("customer_name", "Username"));
        transactionAccountId.setText(Prefs.getString("customer_code", "ACS0000003"));
        // The request is asynchronous; the visibility changes below run before any reply arrives.
        getticketsList();
        layout_ticket.setVisibility(View.GONE);
        fabCreateTicket.setVisibility(View.VISIBLE);
        layout_ticket.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Puts a fresh instance of this same fragment into fragment_container and adds it
                // to the back stack, so back returns to the current one.
                TicketHelpandSupportHistoryFragment ft = new TicketHelpandSupportHistoryFragment();
                FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
                fragmentTransaction.replace(R.id.fragment_container, ft);
                fragmentTransaction.addToBackStack(null);
                fragmentTransaction.commit();
            }
        });


    }

    /**
     * A new manager is made on each call; it is called once per non-empty reply.
     */
    private RecyclerView.LayoutManager getLinearLayoutManager() {
        return new LinearLayoutManager(mycontext, LinearLayoutManager.VERTICAL, false);
    }

    @OnClick({R.id.fab_create_ticket, R.id.app_bar_manage, R.id.broad_band_back})
    public void onClick(View view) {
        // Same guard as elsewhere: taps within 1500 ms of the last accepted tap are dropped.
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1500L) {
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();
        switch (view.getId()) {
            case R.id.fab_create_ticket:
                Intent activity = new Intent(mycontext, ACCreateTicketActivity.class);
                startActivity(activity);
                break;
            case R.id.app_bar_manage:
                startActivity(new Intent(mycontext, ACManageAccountActivity.class));
                break;
            case R.id.broad_band_back:
                // Back is delegated to the activity, which pops the back stack or closes the
                // activity.
                getActivity().onBackPressed();
                break;
        }
    }

    private void getticketsList() {
        // With no network nothing happens: no loader, no toast, and the list and no-data views
        // keep their layout state.
        if (NetWorkUtil.isNetworkConnected(mycontext)) {
            Loader.showLoad(mycontext, true);
            ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
            // The token defaults to "" here, not "0" as the ids do; "0" and "10" are passed as
            // strings.
            ticketListResponseCall = apiService.getticketsList(Prefs.getString("customer_id", "0"),
                    Prefs.getString("user_id", "0"), Prefs.getString("user_token", ""), "0",
                    "10", "android"
            );
            ticketListResponseCall.enqueue(new Callback<TicketHistoryNew>() {
                @Override
                public void onResponse(Call<TicketHistoryNew> call, Response<TicketHistoryNew> response) {
                    Log.d(TAG, "onResponse: " + new Gson().toJson(response.body()));
                    Gson gson = new Gson();
                    // With a missing body neither view is toggled and no message is shown; only
                    // the loader is hidden.
                    if (response.body() != null) {
                        // An empty row list hides the list and shows the no-data text instead.
                        if (response.body().getRows().size() == 0) {
                            ticketRecycler.setVisibility(View.GONE);
                            txtNodatafound.setVisibility(View.VISIBLE);
                        } else {
                            ticketRecycler.setVisibility(View.VISIBLE);
                            txtNodatafound.setVisibility(View.GONE);
                            // A new adapter with the reply's rows replaces any earlier one, so
                            // each load shows only the latest rows.
                            ticketAdapter = new TicketAdapter(mycontext, response.body().getRows());
                            ticketRecycler.setLayoutManager(getLinearLayoutManager());
                            ticketRecycler.setAdapter(ticketAdapter);
                        }

                    }
                    Loader.showLoad(mycontext, false);
                }

                @Override
                public void onFailure(Call<TicketHistoryNew> call, Throwable t) {
                    // On failure the list is hidden and the no-data text shown, as for an empty
                    // reply, plus a toast.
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
