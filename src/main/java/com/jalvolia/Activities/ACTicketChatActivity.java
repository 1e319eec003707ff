/*
 * Shows one support ticket's chat thread and lets the customer post new messages to it. onCreate
 * calls init, which binds the views and creates the shared row list and adapter, and then
 * getBundle. getBundle reads the ticket id and serial from the intent, labels the app bar, starts
 * the history request and wires the send button. When the history response arrives, a local
 * greeting row goes into the list, followed by the server's rows. Each successful send adds a
 * local row to the same list and adapter. Both requests are skipped without a network connection,
 * and each callback hides the loader that its request showed.
 */
package com.jalvolia.Activities;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvolia.Adapter.ChatAdapter;
import com.jalvolia.R;
import com.jalvolia.model.BasicResponse;
import com.jalvolia.model.ticket.chat.ChatHistory;
import com.jalvolia.model.ticket.chat.Rows;
import com.jalvolia.utils.Loader;
import com.jalvolia.utils.NetWorkUtil;
import com.jalvolia.utils.Prefs;
import com.jalvolia.utils.Utils;
import com.jalvolia.webapi.ApiClient;
import com.jalvolia.webapi.ApiInterface;
import com.google.gson.Gson;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ACTicketChatActivity extends AppCompatActivity {
    private static final String TAG = ACTicketChatActivity.class.getSimpleName();
    Context mycontext;
    RecyclerView recyclerView;
    TextView txt_nodatafound;

    List<Rows> rowsList;

    ChatAdapter adapter;

    ImageButton btSend;

    EditText message_input;


    TextView app_bar_username;

    TextView transaction_account_id;

    CircleImageView app_bar_account_profile_pic;

    /**
     * Empty when the "id_ticket" extra is missing; the same value is sent with both the history
     * request and every posted message.
     */
    String ticket_id = "";

    /**
     * Each field keeps only the latest Retrofit call, so a second send replaces the earlier
     * reference.
     */
    Call<ChatHistory> chatHistoryCall;
    Call<BasicResponse> basicResponseCall;
    private String ticket_sr = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ticket_chat);
        init();

    }

    private void init() {
        mycontext = this;

        recyclerView = findViewById(R.id.recycler_chat);
        txt_nodatafound = findViewById(R.id.txt_nodatafound);
        btSend = findViewById(R.id.btSend);
        message_input = findViewById(R.id.message_input);
        app_bar_username = findViewById(R.id.app_bar_username);
        transaction_account_id = findViewById(R.id.transaction_account_id);
        app_bar_account_profile_pic = findViewById(R.id.app_bar_account_profile_pic);
        // The list starts empty here. Both network callbacks only append to it, so it must exist
        // before getBundle starts the first call. The send path notifies this adapter even when
        // the history never loads.
        rowsList = new ArrayList<>();
        adapter = new ChatAdapter(mycontext,rowsList);
        // getBundle overwrites both labels straight away with the ticket serial and today's date,
        // so these values are replaced as soon as init finishes.
        app_bar_username.setText(Prefs.getString("customer_name", "Username"));
        transaction_account_id.setText(Prefs.getString("customer_code", "ACS0000003"));

        getBundle();
    }

    private void getBundle() {
        // A missing extra becomes an empty string rather than null, so the label text and the API
        // calls below always receive a string.
        if (getIntent().getStringExtra("id_ticket") != null) {
            ticket_id = getIntent().getStringExtra("id_ticket");
        } else {
            ticket_id = "";
        }
        if (getIntent().getStringExtra("sr_ticket") != null) {
            ticket_sr = getIntent().getStringExtra("sr_ticket");
        } else {
            ticket_sr = "";
        }
        // For example, a serial of "T42" gives "Ticket ID #T42"; with no extra the label reads
        // "Ticket ID #".
        app_bar_username.setText("Ticket ID #"+ticket_sr);
        transaction_account_id.setText(Utils.curreentDate());

        // The profile picture works as a back control here and simply closes the screen.
        app_bar_account_profile_pic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The history load is asynchronous, so the send listener below is wired before any rows
        // arrive.
        getticketsView(ticket_id);
        Log.d(TAG, "getBundle is_report: id_ticket" + ticket_id);
        btSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empty input only shows a toast and sends nothing; otherwise the text is passed
                // to chatcustomer as typed.
                if (Utils.isEmpty(message_input.getText().toString())){
                    Toast.makeText(mycontext,"Please enter message",Toast.LENGTH_SHORT).show();
                }else {
                    chatcustomer(ticket_id,message_input.getText().toString());
                }


            }
        });
    }


    private void getticketsView(final String id) {
        // Without a connection no loader, request or message appears, and the recycler never gets
        // an adapter.
        if (NetWorkUtil.isNetworkConnected(mycontext)) {
            Loader.showLoad(mycontext, true);
            ApiInterface retrofit = ApiClient.getClient().create(ApiInterface.class);
            chatHistoryCall = retrofit.getChatHistory(id);
            chatHistoryCall.enqueue(new Callback<ChatHistory>() {
                @Override
                public void onResponse(Call<ChatHistory> call, Response<ChatHistory> response) {
                    Log.d(TAG, "onResponse: " + new Gson().toJson(response.body()));
                    Gson gson = new Gson();
                    if (response.body() != null) {

                        // The greeting row is built on the device with chatBy 1 and id 1, and it
                        // goes in before the server rows so it always heads the thread.
                        Rows rows=new Rows();
                        rows.setCreatedAt(Utils.curreentDate());
                        rows.setContent("Hi,Welocme to Jalvolia India Broadband Chat. How may I help you?");
                        rows.setStaff_name("Jalvolia India");
                        rows.setId(1);
                        rows.setChatBy(1);
                        rows.setImage("");
                        rowsList.add(rows);
                        rowsList.addAll(response.body().getRows());
                        if (rowsList.size() == 0) {
                            recyclerView.setVisibility(View.GONE);
                            txt_nodatafound.setVisibility(View.VISIBLE);
                        } else {

                            recyclerView.setVisibility(View.VISIBLE);
                            txt_nodatafound.setVisibility(View.GONE);
                            // The layout manager and adapter are attached only here, so the list
                            // shows nothing until a history response with a body arrives.
                            LinearLayoutManager layoutManager = new LinearLayoutManager(mycontext);
                            recyclerView.setLayoutManager(layoutManager);
                            recyclerView.setAdapter(adapter);
                            recyclerView.canScrollVertically(0);
                            // Jumps to the newest row; for example, the greeting plus 4 server
                            // rows gives 5 rows, so it scrolls to position 4.
                            recyclerView.scrollToPosition(rowsList.size()-1);
                        }

                    }
                    // Runs whether or not the body was null, so the loader never stays up after a
                    // response.
                    Loader.showLoad(mycontext, false);
                }


                @Override
                public void onFailure(Call<ChatHistory> call, Throwable t) {
                    // A network or parse failure hides the list and shows the no-data text.
                    Loader.showLoad(mycontext, false);
                    recyclerView.setVisibility(View.GONE);
                    txt_nodatafound.setVisibility(View.VISIBLE);
                    Log.d(TAG, "onFailure: " + "getDashboardView" + t.getMessage());
                    Toast.makeText(mycontext, "Please check with server", Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    private void chatcustomer(final String id,String message) {
        if (NetWorkUtil.isNetworkConnected(mycontext)) {
            Loader.showLoad(mycontext, true);
            ApiInterface retrofit = ApiClient.getClient().create(ApiInterface.class);
            // Posts the ticket id, the stored customer_id (or "0" when none is stored) and the
            // message text.
            basicResponseCall = retrofit.ChatCustomer(id,Prefs.getString("customer_id","0"),message);
            basicResponseCall.enqueue(new Callback<BasicResponse>() {
                @Override
                public void onResponse(Call<BasicResponse> call, Response<BasicResponse> response) {
                    Log.d(TAG, "onResponse: " + new Gson().toJson(response.body()));
                    Gson gson = new Gson();
                    // A response with no body, such as an HTTP error status, only hides the loader
                    // and keeps the typed text.
                    if (response.body() == null) {
                        Loader.showLoad(mycontext, false);
                        return;
                    }
                    if (response.body().isSuccess()) {

                        // The local row uses chatBy 0, where the greeting uses 1, which separates
                        // the customer's own messages from the greeting.
                        Rows rows=new Rows();
                        rows.setChatBy(0);
                        rows.setId(1);
                        rows.setStaff_name("null");
                        rows.setImage("");
                        // The row shows the message that was sent, not what the input holds now.
                        rows.setContent(message);
                        rows.setCreatedAt(Utils.curreentDate());
                        rowsList.add(rows);

                        // The input is cleared only after the server reports success, so text from
                        // a failed send stays available for a retry.
                        recyclerView.scrollToPosition(rowsList.size()-1);
                        adapter.notifyDataSetChanged();
                        message_input.setText("");

                    } else {
                        // When isSuccess is false, the server's alert text is shown and the input
                        // is left as it was.
                        Toast.makeText(mycontext, response.body().getAlert(), Toast.LENGTH_SHORT).show();
                    }
                    Loader.showLoad(mycontext, false);
                }


                @Override
                public void onFailure(Call<BasicResponse> call, Throwable t) {
                    // On failure the typed message stays in the input and no row is added.
                    Loader.showLoad(mycontext, false);

                    Log.d(TAG, "onFailure: " + "getDashboardView" + t.getMessage());
                    Toast.makeText(mycontext, "Please check with server", Toast.LENGTH_SHORT).show();
                }
            });
        }
    }
}
