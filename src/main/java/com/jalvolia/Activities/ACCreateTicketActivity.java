/*
 * Lets a signed-in customer raise a support ticket. On creation it fetches entry data from the
 * server. The sub-types in that data fill the ticket-type spinner, and the customer details
 * prefill the name, phone and email fields. Every click first passes a shared 1500 ms guard.
 * Submit then validates the form and posts the ticket using the id at the spinner's selected
 * position, which relies on the id list and the spinner adapter being filled in the same order
 * from one response. A successful post opens the dashboard on its ticket tab and finishes this
 * screen.
 */
package com.jalvolia.Activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalvolia.R;
import com.jalvolia.model.BasicResponse;
import com.jalvolia.model.ticket.entry.TicketEntryResponse;
import com.jalvolia.utils.Loader;
import com.jalvolia.utils.NetWorkUtil;
import com.jalvolia.utils.Prefs;
import com.jalvolia.webapi.ApiClient;
import com.jalvolia.webapi.ApiInterface;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ACCreateTicketActivity extends AppCompatActivity {
    private static final String TAG = ACCreateTicketActivity.class.getSimpleName();
    Context mycontext;
    Call<BasicResponse> basicResponseCall;
    Call<TicketEntryResponse> ticketEntryResponseCall;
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
    @BindView(R.id.disconnect_back)
    ImageView disconnectBack;
    @BindView(R.id.ticket_type_spinner)
    AppCompatSpinner ticketTypeSpinner;
    @BindView(R.id.ticket_username)
    EditText ticketUsername;
    @BindView(R.id.ticket_phoneno)
    EditText ticketPhoneno;
    @BindView(R.id.ticket_emailid)
    EditText ticketEmailid;
    @BindView(R.id.ticket_notes)
    EditText ticketNotes;
    @BindView(R.id.btn_active_cancel)
    Button btnActiveCancel;
    @BindView(R.id.btn_active_submit)
    Button btnActiveSubmit;
    @BindView(R.id.layout_view)
    LinearLayout layoutView;
    /**
     * Parallel lists filled from the same response: index i in both refers to the same sub-type,
     * and the spinner position indexes the id list.
     */
    private ArrayList<String> arraysubTypesId;
    private ArrayList<String> arraysubTypesName;
    /**
     * Holds the names copied into an array for the spinner adapter.
     */
    private String[] status_stringarray;
    private ArrayAdapter arrayAdapterstatus;
    /**
     * Last entry response body; it is null when the server returned no body.
     */
    private TicketEntryResponse ticketEnteyResponse;
    /**
     * Elapsed-realtime of the last accepted click. It starts at 0 so the first click after the
     * screen opens goes through.
     */
    private long mLastClickTime = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_ticket);
        // Binding must come before init(), which writes to the bound views; without it those
        // fields would still be null.
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        // Set first because ticketEntryData() uses it for the network check and the loader.
        mycontext = this;
        arraysubTypesId = new ArrayList<>();
        arraysubTypesName = new ArrayList<>();
        // The request is asynchronous, so the spinner stays empty until the response arrives; the
        // position check in validation() covers clicks made before then.
        ticketEntryData();
        // Both fields fall back to fixed texts when preferences hold no customer name or code.
        appBarUsername.setText(Prefs.getString("customer_name", "Username"));
        transactionAccountId.setText(Prefs.getString("customer_code", "ACS0000003"));
    }

    @OnClick({R.id.app_bar_manage, R.id.disconnect_back, R.id.btn_active_cancel, R.id.btn_active_submit})
    public void onViewClicked(View view) {
        // Example: a click accepted at 10000 ms makes a click at 11000 ms (difference 1000) return
        // early, while a click at 11600 ms is accepted. Ignored clicks do not move mLastClickTime.
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1500) {
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();
        switch (view.getId()) {
            case R.id.app_bar_manage:
                // This screen finishes, so Back from the manage screen does not return to the
                // form.
                Intent profile_page = new Intent(mycontext, ACManageAccountActivity.class);
                startActivity(profile_page);
                finish();
                break;
            case R.id.disconnect_back:
                finish();
                break;
            case R.id.btn_active_cancel:
                finish();
                break;
            case R.id.btn_active_submit:
                validation();
                break;
        }
    }

    private void validation() {
        // Fields are checked in order and only the first empty one is reported. isEmpty() does not
        // trim, so a field holding only spaces passes.
        if (ticketUsername.getText().toString().isEmpty()) {
            Toast.makeText(mycontext, "Please Enter Username", Toast.LENGTH_SHORT).show();
        } else if (ticketPhoneno.getText().toString().isEmpty()) {
            Toast.makeText(mycontext, "Please enter contact number", Toast.LENGTH_SHORT).show();
        } else if (ticketEmailid.getText().toString().isEmpty()) {
            Toast.makeText(mycontext, "Please enter email ID", Toast.LENGTH_SHORT).show();
        } else if (ticketTypeSpinner.getSelectedItemPosition() < 0) {
            // ticket types were not loaded, nothing is selected
            Toast.makeText(mycontext, "Please select ticket type", Toast.LENGTH_SHORT).show();
        } else {
            // The selected position maps into arraysubTypesId. Phone, email and notes are sent as
            // typed, and notes may be empty.
            createTicket(arraysubTypesId.get(ticketTypeSpinner.getSelectedItemPosition()), ticketPhoneno.getText().toString(), ticketEmailid.getText().toString(), ticketNotes.getText().toString());
        }
    }

    private void ticketEntryData() {
        //CHECK INTERNET CONNECTION
        if (NetWorkUtil.isNetworkConnected(mycontext)) {
            //showing Loader
            Loader.showLoad(mycontext, true);
            // Customer and user ids fall back to "0" and the token to an empty string. The last
            // argument is the platform tag. When the device is offline, no request is made and no
            // message is shown.
            ticketEntryResponseCall = ApiClient.getClient().create(ApiInterface.class).ticketEntryData(Prefs.getString("customer_id", "0"), Prefs.getString("user_id", "0"), Prefs.getString("user_token", ""), "android");
            //Response
            ticketEntryResponseCall.enqueue(new Callback<TicketEntryResponse>() {
                @Override
                public void onResponse(Call<TicketEntryResponse> call, Response<TicketEntryResponse> response) {
                    Log.d(TAG, "onResponse: " + new Gson().toJson(response.body()));
                    ticketEnteyResponse = response.body();
                    // With no body the spinner and fields stay unfilled, but the loader is still
                    // hidden below.
                    if (response.body() != null) {
                        for (int i = 0; i < ticketEnteyResponse.getSubTypes().size(); i++) {
                            arraysubTypesId.add(String.valueOf(ticketEnteyResponse.getSubTypes().get(i).getId()));
                            arraysubTypesName.add(ticketEnteyResponse.getSubTypes().get(i).getSubType());
                        }
                        // toArray fills the presized array and returns it, so both lines leave
                        // status_stringarray holding the names in list order.
                        status_stringarray = new String[arraysubTypesName.size()];
                        status_stringarray = arraysubTypesName.toArray(status_stringarray);
                        arrayAdapterstatus = new ArrayAdapter(mycontext, R.layout.spinner_item, status_stringarray);
                        // The same item layout is used for both the closed spinner and its
                        // dropdown rows.
                        arrayAdapterstatus.setDropDownViewResource(R.layout.spinner_item);
                        ticketTypeSpinner.setAdapter(arrayAdapterstatus);
                        ticketUsername.setText(ticketEnteyResponse.getCustomerDetails().getCustomerName());
                        ticketPhoneno.setText(ticketEnteyResponse.getCustomerDetails().getContactNumber());
                        ticketEmailid.setText(ticketEnteyResponse.getCustomerDetails().getContactEmail());
                    }
                    Loader.showLoad(mycontext, false);
                }

                //if API call get failure
                @Override
                public void onFailure(Call<TicketEntryResponse> call, Throwable t) {
                    // After a failure the spinner stays empty, so a later submit is stopped with
                    // "Please select ticket type".
                    Loader.showLoad(mycontext, false);
                    Log.d(TAG, "onFailure: getDashboardView" + t.getMessage());
                    Toast.makeText(mycontext, "Please check with server", Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    private void createTicket(String ticketTypeId, String phoneNo, String emailId, String notes) {
        //CHECK INTERNET CONNECTION
        if (NetWorkUtil.isNetworkConnected(mycontext)) {
            //showing Loader
            Loader.showLoad(mycontext, true);
            // The customer id is passed twice, first with a "0" fallback and then with an empty
            // fallback, followed by the literal "0" and the platform tag. When offline, nothing is
            // sent and no message is shown.
            basicResponseCall = ApiClient.getClient().create(ApiInterface.class).createTicket(Prefs.getString("customer_id", "0"), Prefs.getString("user_id", "0"), Prefs.getString("user_token", ""), ticketTypeId, Prefs.getString("customer_id", ""), phoneNo, emailId, notes, "0", "android");
            //Response
            basicResponseCall.enqueue(new Callback<BasicResponse>() {
                @Override
                public void onResponse(Call<BasicResponse> call, Response<BasicResponse> response) {
                    Log.d(TAG, "onResponse: " + new Gson().toJson(response.body()));
                    if (response.body() == null) {
                        Toast.makeText(mycontext, "Please check with server", Toast.LENGTH_SHORT).show();
                    } else if (response.body().isSuccess()) {
                        // The "track_details" value "2" makes the dashboard open its ticket and
                        // support fragment instead of home.
                        Intent dashboard = new Intent(mycontext, ACDashboardActivity.class);
                        dashboard.putExtra("track_details", "2");
                        startActivity(dashboard);
                        finish();
                        Toast.makeText(mycontext, response.body().getAlert(), Toast.LENGTH_SHORT).show();
                    } else {
                        // A rejected ticket shows the server's own alert text, and the form stays
                        // open for another try.
                        Toast.makeText(mycontext, response.body().getAlert(), Toast.LENGTH_SHORT).show();
                    }
                    // Reached after all three branches, so the loader is hidden whether the post
                    // succeeded, was rejected or had no body.
                    Loader.showLoad(mycontext, false);
                }

                //if API call get failure
                @Override
                public void onFailure(Call<BasicResponse> call, Throwable t) {
                    Loader.showLoad(mycontext, false);
                    Log.d(TAG, "onFailure: getDashboardView" + t.getMessage());
                    Toast.makeText(mycontext, "Please check with server", Toast.LENGTH_SHORT).show();
                }
            });
        }
    }
}
