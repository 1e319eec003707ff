/*
 * Shows the details, progress and history of one support ticket, and links to its chat, a map of
 * the engineer and a phone call. onCreate binds the ButterKnife views, then getBundle reads the
 * ticket id and chat count, then init sets the context and starts the detail request. That order
 * matters: getBundle needs the bound badge view, and the request needs both ticket_id and
 * mycontext to be set. The response callback fills the labels, turns the status text into a step
 * index and installs click listeners. Those listeners read the same response object later, at
 * click time. Clicks routed through onViewClicked are throttled, so at most one is accepted every
 * 1.5 seconds.
 */
package com.jalvolia.Activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalvolia.Adapter.TicketActivityAdapter;
import com.jalvolia.Adapter.TicketTrackingAdapter;
import com.jalvolia.Dialog.TicketRatingDialog;
import com.jalvolia.Dialog.TicketReplyDialog;
import com.jalvolia.R;
import com.jalvolia.model.ticket.view.TicketViewResponse;
import com.jalvolia.utils.AppConstants;
import com.jalvolia.utils.Loader;
import com.jalvolia.utils.NetWorkUtil;
import com.jalvolia.utils.Prefs;
import com.jalvolia.utils.Utils;
import com.jalvolia.webapi.ApiClient;
import com.jalvolia.webapi.ApiInterface;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.Gson;
import com.shuhart.stepview.StepView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ACTicketViewActivity extends AppCompatActivity {

    private static final String TAG = ACTicketViewActivity.class.getSimpleName();
    Context mycontext;
    @BindView(R.id.ticket_service_engineer_name)
    TextView ticketServiceEngineerName;
    /**
     * Filled in init with four status labels.
     */
    ArrayList<String> statusList;
    @BindView(R.id.step_view)
    StepView stepView;
    @BindView(R.id.fab_reply_ticket)
    FloatingActionButton fabReplyTicket;
    /**
     * Holds the elapsedRealtime of the last click that was accepted; it starts at 0.
     */
    private long mLastClickTime = 0;
    @BindView(R.id.txt_enigneername)
    TextView txtEnigneername;
    @BindView(R.id.call_option)
    LinearLayout callOption;
    /**
     * Empty when the "id_ticket" extra is missing; it is sent with the detail request and passed
     * on to the chat and map screens.
     */
    private String ticket_id = "";
    @BindView(R.id.txt_ticket_id)
    TextView txtTicketId;
    @BindView(R.id.text_count)
    TextView text_count;

    @BindView(R.id.txt_ticket_type)
    TextView txtTicketType;
    @BindView(R.id.txtt_ticket_except_date)
    TextView txttTicketExceptDate;
    @BindView(R.id.txt_ticket_date)
    TextView txtTicketDate;
    @BindView(R.id.txt_ticket_status)
    TextView txtTicketStatus;
    @BindView(R.id.ticket_activity_recycler)
    RecyclerView ticketActivityRecycler;
    @BindView(R.id.txt_nodatafound)
    TextView txtNodatafound;

    TicketReplyDialog ticketReplyDialog;

    TicketTrackingAdapter ticketTrackingAdapter;

    TicketActivityAdapter ticketActivityAdapter;

    Call<TicketViewResponse> ticketListResponseCall;
    @BindView(R.id.app_bar_username)
    TextView appBarUsername;
    @BindView(R.id.transaction_account_id)
    TextView transactionAccountId;
    @BindView(R.id.app_bar_account_profile_pic)
    CircleImageView appBarAccountProfilePic;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.app_bar)
    AppBarLayout appBar;
    @BindView(R.id.location_option)
    LinearLayout locationOption;
    /**
     * Raw text of the "chat_ticket" extra, shown as the unread badge.
     */
    private String ticket_chatcount = "";

    TicketRatingDialog ticketRatingDialog;
    @BindView(R.id.add_account)
    TextView addAccount;
    @BindView(R.id.app_bar_manage)
    ImageView appBarManage;
    @BindView(R.id.broad_band_back)
    ImageView broadBandBack;
    @BindView(R.id.txt_maptrack)
    TextView txt_maptrack;
    @BindView(R.id.appoxtime)
    TextView appoxtime;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ticket_view_new);
        ButterKnife.bind(this);
        getBundle();
        // getBundle must run before init, because init starts the request that reads ticket_id.
        init();

    }


    private void init() {
        mycontext = this;
        statusList = new ArrayList<>();
        statusList.add("Open");
        statusList.add("Inprocess");
        statusList.add("Completed");
        statusList.add("Closed");
        appBarUsername.setText(Prefs.getString("customer_name", "Username"));
        transactionAccountId.setText(Prefs.getString("customer_code", "ACS0000003"));
        getticketsView();
    }

    private void getBundle() {
        if (getIntent().getStringExtra("id_ticket") != null) {
            ticket_id = getIntent().getStringExtra("id_ticket");
        } else {
            ticket_id = "";
        }
        if (getIntent().getStringExtra("chat_ticket") != null) {
            ticket_chatcount = getIntent().getStringExtra("chat_ticket");
        } else {
            ticket_chatcount = "";
        }


        // isEmpty is checked first so that parseInt never sees an empty string. For example, "3"
        // shows the badge with 3, while "0" or a missing extra hides it.
        if (!ticket_chatcount.isEmpty() && Integer.parseInt(ticket_chatcount) > 0) {
            text_count.setVisibility(View.VISIBLE);
        } else {
            text_count.setVisibility(View.GONE);
        }
        text_count.setText(ticket_chatcount);
        Log.d(TAG, "getBundle is_report: id_ticket" + ticket_id);
    }


    /**
     * Before the detail response arrives, the reply button opens TicketReplyDialog through this
     * handler. The response callback then replaces that view's listener so that it opens the chat
     * screen instead.
     */
    @OnClick({R.id.broad_band_back, R.id.fab_reply_ticket, R.id.location_option, R.id.add_account, R.id.app_bar_manage})
    public void onViewClicked(View view) {
        // Ignored clicks do not update the timestamp, so the window is measured from the last
        // accepted click. For example, an accepted click at 10000 ms blocks one at 11000 ms but
        // lets one at 11600 ms through.
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1500) {
            return;
        } else {
            mLastClickTime = SystemClock.elapsedRealtime();

            switch (view.getId()) {
                case R.id.app_bar_manage:
                        // The account screen is started and this one is finished, so going back
                        // from there skips the ticket view.
                        startActivity(new Intent(mycontext, ACManageAccountActivity.class));
                        finish();
                    break;
                case R.id.broad_band_back:
                    finish();
                    break;
                case R.id.fab_reply_ticket:
                    ticketReplyDialog = new TicketReplyDialog(mycontext);
                    ticketReplyDialog.show();
                    break;

            }
        }


    }


    /**
     * Each call builds a new manager, because one LayoutManager can be attached to only one
     * RecyclerView at a time.
     */
    private RecyclerView.LayoutManager getLinearLayoutManager() {
        return new LinearLayoutManager(mycontext, LinearLayoutManager.VERTICAL, false);
    }

    private RecyclerView.LayoutManager getLinearHorizontalLayoutManager() {
        return new LinearLayoutManager(mycontext, LinearLayoutManager.HORIZONTAL, false);
    }


    private void getticketsView() {
        // Without a connection nothing is requested or shown, and the labels keep their layout
        // defaults.
        if (NetWorkUtil.isNetworkConnected(mycontext)) {
            Loader.showLoad(mycontext, true);
            ApiInterface retrofit = ApiClient.getClient().create(ApiInterface.class);
            // Sends the ticket id together with the stored user_id and user_token, which default
            // to "0" and "" when nothing is stored.
            ticketListResponseCall = retrofit.getticketsView(ticket_id, Prefs.getString("user_id", "0"), Prefs.getString("user_token", ""));
            ticketListResponseCall.enqueue(new Callback<TicketViewResponse>() {
                @Override
                public void onResponse(Call<TicketViewResponse> call, Response<TicketViewResponse> response) {
                    Log.d(TAG, "onResponse: " + new Gson().toJson(response.body()));
                    Gson gson = new Gson();
                    if (response.body() != null) {
                        if (response.body() != null) {
                            Log.d(TAG, "onResponse:map ticket_id " + ticket_id);
                            // The listener captures the response, so the coordinates and ticket
                            // fields are read when the user taps, not when the listener is set.
                            // Staff coordinates go under "Latutide" and "Longitude", and customer
                            // coordinates under the AppConstants keys.
                            txt_maptrack.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Intent intent = new Intent(mycontext, ACMapNavigationActivity.class);
                                    intent.putExtra("Latutide", response.body().getLocation().getStaff_latitude());
                                    intent.putExtra("Longitude", response.body().getLocation().getStaff_longitude());

                                    intent.putExtra(AppConstants.APP_CAF_LONG, response.body().getLocation().getCustomer_longitude());
                                    intent.putExtra(AppConstants.APP_CAF_LAT, response.body().getLocation().getCustomer_latitude());

                                    intent.putExtra("sr_ticket", response.body().getTicket_number());
                                    intent.putExtra("id_ticket", ticket_id);
                                    intent.putExtra("to_ticket", response.body().getTicketDetails().getAllottedTo());
                                    intent.putExtra("type_ticket", response.body().getTicketDetails().getTicketType());
                                    intent.putExtra("mobile_ticket", response.body().getTicketDetails().getContactNumber());
                                    startActivity(intent);
                                }
                            });
                            ticketServiceEngineerName.setText(response.body().getTicketDetails().getAllottedTo());
                            txtTicketId.setText(response.body().getTicket_number());
                            txtTicketType.setText(response.body().getTicketDetails().getTicketType());
                            txtTicketDate.setText(response.body().getTicketDetails().getCreatedAt());
                            txtTicketStatus.setText(response.body().getTicketDetails().getTicketStatus());
                            // Dials the ticket's contact number through Utils.calluser, using the
                            // value captured from this response.
                            callOption.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Utils.calluser(response.body().getTicketDetails().getContactNumber(), mycontext);
                                }
                            });
                            Log.d(TAG, "onResponse:chat ticket_id " + ticket_id);

                            // This replaces the ButterKnife listener on the same button, so from
                            // here on a tap opens the chat screen with the ticket id and serial
                            // instead of the reply dialog.
                            fabReplyTicket.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Intent intent = new Intent(mycontext, ACTicketChatActivity.class);
                                    intent.putExtra("id_ticket", ticket_id);
                                    intent.putExtra("sr_ticket", response.body().getTicket_number());
                                    startActivity(intent);
                                }
                            });

                            // Status text sets the step and the location row. "Open" gives 0 and
                            // "InProcess" gives 1, both with location shown. "Fixed" and
                            // "Completed" give 2, and "Closed" gives 3, all with location hidden.
                            // Any other text falls back to step 0 with location shown.
                            if ("Open".equals(response.body().getTicketDetails().getTicketStatus())) {
                                stepView.go(0, true);
                                locationOption.setVisibility(View.VISIBLE);
                            } else if ("InProcess".equals(response.body().getTicketDetails().getTicketStatus())) {
                                stepView.go(1, true);
                                locationOption.setVisibility(View.VISIBLE);
                            } else if ("Fixed".equals(response.body().getTicketDetails().getTicketStatus())) {
                                stepView.go(2, true);
                                locationOption.setVisibility(View.GONE);
                            } else if ("Closed".equals(response.body().getTicketDetails().getTicketStatus())) {
                                stepView.go(3, true);
                                locationOption.setVisibility(View.GONE);
                            } else if ("Completed".equals(response.body().getTicketDetails().getTicketStatus())) {
                                stepView.go(2, true);
                                locationOption.setVisibility(View.GONE);
                            } else {
                                stepView.go(0, true);
                                locationOption.setVisibility(View.VISIBLE);
                            }

                            // The arrival-time label becomes visible whenever a detail response
                            // with a body arrives.
                            appoxtime.setVisibility(View.VISIBLE);
                            appoxtime.setText("Appox Arrival Time : "+response.body().getLocation().getArrival_time());
                            Log.d(TAG, "onResponse: " + "runresponse" + response.body().getTicketDetails().getTicketStatus());

                        }


                        // An empty history shows the no-data text; otherwise a new adapter is
                        // built for each response, with the rows in server order.
                        if (response.body().getHistory().size() == 0) {
                            ticketActivityRecycler.setVisibility(View.GONE);
                            txtNodatafound.setVisibility(View.VISIBLE);
                        } else {
                            ticketActivityRecycler.setVisibility(View.VISIBLE);
                            txtNodatafound.setVisibility(View.GONE);
                            ticketActivityAdapter = new TicketActivityAdapter(mycontext, response.body().getHistory());
                            ticketActivityRecycler.setLayoutManager(getLinearLayoutManager());
                            ticketActivityRecycler.setAdapter(ticketActivityAdapter);
                        }
                    }
                    Loader.showLoad(mycontext, false);
                }


                @Override
                public void onFailure(Call<TicketViewResponse> call, Throwable t) {
                    Loader.showLoad(mycontext, false);
                    // On failure only the history area changes; the detail labels keep whatever
                    // they held before.
                    ticketActivityRecycler.setVisibility(View.GONE);
                    txtNodatafound.setVisibility(View.VISIBLE);
                    Log.d(TAG, "onFailure: " + "getDashboardView" + t.getMessage());
                    Toast.makeText(mycontext, "Please check with server", Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

}
