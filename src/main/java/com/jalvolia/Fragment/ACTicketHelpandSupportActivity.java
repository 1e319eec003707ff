/*
 * Shows a help-and-support screen that puts the signed-in customer's name and code in the app bar,
 * loads the customer's help queries from the server into a list and shows how many tickets are
 * active. ButterKnife binds the layout's views into the annotated fields in onCreateView, and only
 * then does initUi fill them and start the asynchronous request, whose Retrofit callback later
 * sets the adapter and count text. Taps on the manage, create-ticket and back views all arrive at
 * one onClick, which shares a single 1.5-second debounce across them. The shared context field is
 * set in initUi and is used by every later network, loader, toast and navigation call.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.jalvolia.Adapter.TicketHelpSupportAdapter;
import com.jalvolia.R;
import com.jalvolia.model.ticket.ListNew.TicketHistoryNew;
import com.jalvolia.model.ticket.listalter.TicketHelpListAlterResponse;
import com.jalvolia.utils.Loader;
import com.jalvolia.utils.NetWorkUtil;
import com.jalvolia.utils.Prefs;
import com.jalvolia.webapi.ApiClient;
import com.jalvolia.webapi.ApiInterface;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.Gson;

import de.hdodenhof.circleimageview.CircleImageView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ACTicketHelpandSupportActivity extends Fragment {

    private Unbinder unbinder;
    private static final String TAG = ACTicketHelpandSupportActivity.class.getSimpleName();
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
    @BindView(R.id.broad_band_back)
    ImageView broadBandBack;
    @BindView(R.id.ticket_recycler)
    RecyclerView ticketRecycler;
    @BindView(R.id.layout_ticket)
    LinearLayout layout_ticket;
    @BindView(R.id.fab_create_ticket)
    FloatingActionButton fabCreateTicket;
    @BindView(R.id.add_account)
    TextView addAccount;
    @BindView(R.id.ticket_count)
    TextView ticket_count;
    /**
     * Request made by getticketsList; it is kept in a field rather than a local.
     */
    Call<TicketHistoryNew> ticketListResponseCall;
    @BindView(R.id.txt_nodatafound)
    TextView txtNodatafound;

    TicketHelpSupportAdapter ticketAdapter;
    /**
     * Request made by ticketLIst, the list load that initUi starts.
     */
    Call<TicketHelpListAlterResponse> ticketlist;
    /**
     * Body of the most recent successful list response; each non-null response replaces it.
     */
    private TicketHelpListAlterResponse ticketHelpResponses;
    /**
     * Host activity, assigned in initUi and null before that, so methods using it must run after
     * initUi.
     */
    Context mycontext;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.activity_ticket_help, container, false);

        // Binding must come before initUi, which writes to the bound views; the returned Unbinder
        // is what releases those bindings.
        unbinder =  ButterKnife.bind(this, view);
        initUi(view);
        return view;
    }




    private void initUi(View view) {
        // Set first because ticketLIst and the click listener below depend on it.
        mycontext= getActivity();
        // The second arguments are the texts shown when Prefs holds no value for the key.
        appBarUsername.setText(Prefs.getString("customer_name", "Username"));
        transactionAccountId.setText(Prefs.getString("customer_code", "ACS0000003"));


        // Only enqueues the request, so the visibility changes below run before any response
        // arrives.
        ticketLIst();
        layout_ticket.setVisibility(View.VISIBLE);
        // Hidden here, so the create-ticket case in onClick only runs if the button is shown
        // again.
        fabCreateTicket.setVisibility(View.GONE);

        layout_ticket.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent= new Intent(mycontext, TicketHistoryTabFragment.class);
                startActivity(intent);
            }
        });
    }


    /**
     * Returns a new vertical, non-reversed manager on each call, so each adapter setup gets its
     * own instance.
     */
    private RecyclerView.LayoutManager getLinearLayoutManager() {
        return new LinearLayoutManager(mycontext, LinearLayoutManager.VERTICAL, false);
    }


    /**
     * Elapsed-realtime milliseconds of the last accepted tap; starting at 0 lets the first tap
     * through because time since boot is normally well over 1500 ms.
     */
    private long mLastClickTime = 0;

    /**
     * The timestamp changes only on accepted taps: taps at 10,000 and 11,000 ms leave the second
     * ignored (1,000 < 1,500), and a tap at 11,600 passes because it is still measured against
     * 10,000.
     */
    @OnClick({R.id.app_bar_manage, R.id.fab_create_ticket, R.id.broad_band_back})
    public void onClick(View view) {
        // Ignore repeated taps within 1.5 seconds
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
            case R.id.broad_band_back:
                // Delegates back navigation to the host activity rather than popping anything
                // itself.
                getActivity().onBackPressed();
                break;
        }
    }

    /**
     * Without a network connection it returns silently, showing neither the loader nor a toast;
     * otherwise it sends the customer id, user id and token from Prefs.
     */
    private void getticketsList() {

        if (NetWorkUtil.isNetworkConnected(mycontext)) {
            Loader.showLoad(mycontext, true);

            ticketListResponseCall = ApiClient.getClient().create(ApiInterface.class).
                    getticketsList(Prefs.getString("customer_id", "0"),
                            Prefs.getString("user_id", "0"),
                            Prefs.getString("user_token", ""),
                            "0", "10", "android");
            ticketListResponseCall.enqueue(new Callback<TicketHistoryNew>() {
                @Override
                public void onResponse(Call<TicketHistoryNew> call, Response<TicketHistoryNew> response) {
                    // response.body() can be null for unsuccessful HTTP responses, which Retrofit
                    // still delivers to onResponse.
                    Log.d(TAG, "onResponse: " + new Gson().toJson(response.body()));
                    Gson gson= new Gson();
                    if (response.body() != null) {
                        // Only toggles the list and no-data text and sets the count; this path
                        // never sets an adapter.
                        if (response.body().getRows().size() == 0) {
                            ticketRecycler.setVisibility(View.GONE);
                            txtNodatafound.setVisibility(View.VISIBLE);
                        } else {
                            ticketRecycler.setVisibility(View.VISIBLE);
                            txtNodatafound.setVisibility(View.GONE);
                        }
                        // The count is the row count, so three rows give "3 active ticket".
                        ticket_count.setText(response.body().getRows().size() + " active ticket");
                    }

                    // Runs for both null and non-null bodies, so the loader is always dismissed
                    // after a response.
                    Loader.showLoad(mycontext, false);

                }

                @Override
                public void onFailure(Call<TicketHistoryNew> call, Throwable t) {
                    // Retrofit calls onFailure for transport errors and exceptions, not for HTTP
                    // error codes.
                    Loader.showLoad(mycontext, false);
                    ticketRecycler.setVisibility(View.GONE);
                    txtNodatafound.setVisibility(View.VISIBLE);
                    Log.d(TAG, "onFailure: getDashboardView" + t.getMessage());
                    Toast.makeText(mycontext, "Please check with server", Toast.LENGTH_SHORT).show();

                }
            });

        }

    }

    /**
     * Like getticketsList, it does nothing when offline; it sends only the customer id from Prefs.
     */
    private void ticketLIst() {
        if (NetWorkUtil.isNetworkConnected(mycontext)) {
            Loader.showLoad(mycontext, true);

            ticketlist = ApiClient.getClient().create(ApiInterface.class).
                    ticketsBotMasterListalter(Prefs.getString("customer_id", "0"));
            ticketlist.enqueue(new Callback<TicketHelpListAlterResponse>() {
                @Override
                public void onResponse(Call<TicketHelpListAlterResponse> call, Response<TicketHelpListAlterResponse> response) {
                    Log.d(TAG, "onResponse: " + new Gson().toJson(response.body()));

                    if (response.body() != null) {
                        ticketHelpResponses = response.body();
                        // A new adapter is built from each response's queries rather than updating
                        // the existing one.
                        ticketAdapter = new TicketHelpSupportAdapter(mycontext, ticketHelpResponses.getQueries());
                        ticketRecycler.setLayoutManager(getLinearLayoutManager());
                        ticketRecycler.setAdapter(ticketAdapter);
                        // The count comes from the server's active-ticket field, not from the
                        // number of queries listed, so the two can differ.
                        ticket_count.setText(response.body().getActiveTicketsCount() + " active ticket");

                    }
                    Loader.showLoad(mycontext, false);

                }

                @Override
                public void onFailure(Call<TicketHelpListAlterResponse> call, Throwable t) {
                    // Unlike getticketsList, failure here leaves the list and no-data text
                    // visibility as they were.
                    Loader.showLoad(mycontext, false);
                    Log.d(TAG, "onFailure: getDashboardView" + t.getMessage());
                    Toast.makeText(mycontext, "Please check with server", Toast.LENGTH_SHORT).show();
                }


            });
        }

    }


}
