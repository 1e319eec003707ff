/*
 * A Fragment that shows the stored customer name and code in its app bar and loads a ticket list
 * from the server into a RecyclerView. onCreateView inflates and binds the layout, then initUi
 * fills the header and starts getticketsList. The reply either fills the list through
 * TicketAdapter or, when the list is empty or the call fails, hides the list and shows a no-data
 * text. One debounced click handler opens account management, opens ticket creation or goes back.
 */
package com.jalvolia.Activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import com.jalvolia.Adapter.TicketAdapter;
import com.jalvolia.R;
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

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ACTicketActivity extends Fragment {
    private static final String TAG = ACTicketActivity.class.getSimpleName();
    /**
     * Holds the binding returned in onCreateView.
     */
    private Unbinder unbinder;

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
    @BindView(R.id.fab_create_ticket)
    FloatingActionButton fabCreateTicket;
    @BindView(R.id.add_account)
    TextView addAccount;
    @BindView(R.id.txt_nodatafound)
    TextView txtNodatafound;
    TicketAdapter ticketAdapter;
    Context mycontext;
    Call<TicketHistoryNew> ticketListResponseCall;
    //  Prevent Multiple Click
    private long mLastClickTime = 0;


    public ACTicketActivity() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.activity_ticket,container,false);
        // Binding has to come before initUi, which writes to the bound header views.
        unbinder = ButterKnife.bind( this,v);
        initUi(v);
        return v;
    }

    private void initUi(View view) {
        // mycontext stays null until this line runs; onClick, the layout manager and both
        // callbacks all read it.
        mycontext = getActivity();
        appBarUsername.setText(Prefs.getString("customer_name","Username"));
        // Falls back to fixed placeholder texts when no customer data is stored.
        transactionAccountId.setText(Prefs.getString("customer_code","ACS0000003"));
        getticketsList();
    }
    private RecyclerView.LayoutManager getLinearLayoutManager() {
        // A new vertical, non-reversed manager is built each time an adapter is installed.
        return new LinearLayoutManager(mycontext, LinearLayoutManager.VERTICAL, false);

    }

   @OnClick({R.id.app_bar_manage, R.id.fab_create_ticket, R.id.broad_band_back})
    public void onClick(View view) {
        // A tap within 1500 ms of the last accepted tap is dropped: if one is accepted at 10000
        // ms, a tap at 11200 ms is ignored and one at 11500 ms goes through. Only accepted taps
        // update the time, so ignored taps do not extend the window.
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
                // Hands Back to the host activity's own back handling.
                getActivity().onBackPressed();
                break;

        }
    }


    private void getticketsList() {
        // When there is no connection, no request is made and the list views keep their layout
        // state.
        if (NetWorkUtil.isNetworkConnected(mycontext)) {
            Loader.showLoad(mycontext, true);
            ApiInterface service = ApiClient.getClient().create(ApiInterface.class);


            // Sends the stored customer id, user id and token, which default to "0", "0" and "",
            // along with three fixed strings.
            ticketListResponseCall = service.getticketsList(Prefs.getString("customer_id", "0"),Prefs.getString("user_id", "0"), Prefs.getString("user_token", ""), "0", "10","android");

            ticketListResponseCall.enqueue(new Callback<TicketHistoryNew>() {
                @Override
                public void onResponse(Call<TicketHistoryNew> call, Response<TicketHistoryNew> response) {
                    Log.d(TAG, "onResponse: " + new Gson().toJson(response.body()));
                    Gson gson = new Gson();
                    // A null body leaves both views unchanged and only hides the loader.
                    if (response.body() != null) {
                        if (response.body().getRows().size() == 0) {
                            ticketRecycler.setVisibility(View.GONE);
                            txtNodatafound.setVisibility(View.VISIBLE);
                        } else {
                            ticketRecycler.setVisibility(View.VISIBLE);
                            txtNodatafound.setVisibility(View.GONE);
                            // A new adapter and layout manager are created on every non-empty
                            // load, replacing any earlier ones.
                            ticketAdapter = new TicketAdapter(mycontext, response.body().getRows());
                            ticketRecycler.setLayoutManager(getLinearLayoutManager());
                            ticketRecycler.setAdapter(ticketAdapter);
                        }
                    }
                    Loader.showLoad(mycontext, false);
                }

                @Override
                public void onFailure(Call<TicketHistoryNew> call, Throwable t) {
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
