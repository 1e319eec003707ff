/*
 * Lets a customer put service on a temporary hold, cancel a pending hold, or reactivate during
 * one. On create it fetches entry data, and the server's reply either fills the reason and
 * day-count spinners and limits the date picker, or switches the screen into cancel, activate or
 * message-only mode and sets isDisconnect. The submit and cancel buttons confirm through a dialog,
 * then branch on isDisconnect to call one of three request methods. Each request method reads the
 * customer id, user id and token from Prefs and hides the shared loader when its callback ends. On
 * success the screen either opens the OTP screen or restarts itself to reload state.
 */
package com.jalvolia.Activities;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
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

import com.jalvolia.Dialog.CustomAlertDialog;
import com.jalvolia.R;
import com.jalvolia.model.BasicResponse;
import com.jalvolia.model.onhold.OnHoldResponse;
import com.jalvolia.model.onhold.t1.ShowOnHold1Response;
import com.jalvolia.utils.Loader;
import com.jalvolia.utils.NetWorkUtil;
import com.jalvolia.utils.Prefs;
import com.jalvolia.utils.Utils;
import com.jalvolia.webapi.ApiClient;
import com.jalvolia.webapi.ApiInterface;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ACActivateActivity extends AppCompatActivity {

    @BindView(R.id.active_reason)
    AppCompatSpinner activeReason;
    @BindView(R.id.active_date)
    EditText activeDate;
    /**
     * Spinner for the hold length; its positions index arraydays and arraydaysText, which are
     * filled only after entry data loads.
     */
    @BindView(R.id.active_disconnect_days)
    AppCompatSpinner holdServiceDays;
    @BindView(R.id.txt_help)
    TextView txtHelp;
    @BindView(R.id.btn_active_cancel)
    Button btnActiveCancel;
    @BindView(R.id.activate_back)
    ImageView activateBack;
    @BindView(R.id.app_bar_account_profile_pic)
    CircleImageView appBarAccountProfilePic;
    @BindView(R.id.app_bar_username)
    TextView appBarUsername;
    @BindView(R.id.layout_view)
    LinearLayout layoutView;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.app_bar_manage)
    ImageView appBarManage;
    @BindView(R.id.app_bar)
    AppBarLayout appBar;
    @BindView(R.id.btn_active_submit)
    Button btnActiveSubmit;
    @BindView(R.id.transaction_account_id)
    TextView transactionAccountId;
    @BindView(R.id.activate_service_history)
    ImageView activateServiceHistory;
    /**
     * Free-text reason, required for a cancel; it is visible only in cancel mode.
     */
    @BindView(R.id.edt_reason)
    EditText edt_reason;
    private static final String TAG = ACActivateActivity.class.getSimpleName();
    private Context mycontext;
    /**
     * Parallel to arrayreasonName: index i of both lists describes the same server reason, so a
     * reason spinner position picks the id to send.
     */
    private ArrayList<String> arrayreasonId;
    private ArrayList<String> arrayreasonName;
    /**
     * arraydays holds the plain day counts that are sent, and arraydaysText holds the matching "N
     * days" labels the spinner shows, at the same indexes.
     */
    private ArrayList<String> arraydays,arraydaysText;
    /**
     * Scratch array, reused to build the reason adapter and then the days adapter.
     */
    private String[] status_stringarray;
    private Calendar myCalendar;
    private ArrayAdapter arrayAdapterstatus;
    /**
     * Shared by both date-picker click listeners, so a picked date always lands in myCalendar and
     * the field.
     */
    DatePickerDialog.OnDateSetListener date;
    Call<OnHoldResponse> onHoldResponseCall;
    Call<BasicResponse> basicResponseCall;
    private String calender_date = null;
    /**
     * True once the server reports an existing hold ("cancel" or "activate" mode); it switches
     * both buttons away from creating a new request.
     */
    private boolean isDisconnect = false;
    private long mLastClickTime = 0;
    /**
     * 86,400,000 ms, one day, which still fits in an int.
     */
    int MILLIS_IN_DAY = 1000 * 60 * 60 * 24;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before binding, because ButterKnife looks the annotated views up
        // in it, and initUi needs them bound.
        setContentView(R.layout.activity_activate_temporarily);
        ButterKnife.bind(this);
        initUi();
    }

    private void initUi() {
        mycontext = this;
        arrayreasonId = new ArrayList<>();
        arrayreasonName = new ArrayList<>();
        arraydays = new ArrayList<>();
        arraydaysText= new ArrayList<>();
        myCalendar = Calendar.getInstance();
        // Copies the picked date into myCalendar, so the next picker opens on that date, then
        // rewrites the field.
        date = new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {
                myCalendar.set(Calendar.YEAR, year);
                myCalendar.set(Calendar.MONTH, monthOfYear);
                myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                updateLabel();
            }
        };
        // Temporary listener used until entry data arrives: it allows tomorrow up to ten days
        // ahead. A successful load replaces it.
        activeDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DatePickerDialog mDatePicker = new DatePickerDialog(mycontext, date, myCalendar.get(Calendar.YEAR),
                        myCalendar.get(Calendar.MONTH), myCalendar.get(Calendar.DAY_OF_MONTH));
                // Minimum is now plus one day, so today cannot be picked.
                mDatePicker.getDatePicker().setMinDate(Calendar.getInstance().getTimeInMillis()+MILLIS_IN_DAY);
                // Long arithmetic: 1000 × 60 × 60 × 24 × 10 = 864,000,000 ms, i.e. ten days.
                mDatePicker.getDatePicker().setMaxDate(Calendar.getInstance().getTimeInMillis() + (1000L * 60L * 60L * 24L*10L));
                mDatePicker.show();
            }
        });
        // Asynchronous: the spinners stay empty until the callback fills them.
        tempDisconnectionEntryData();
        appBarUsername.setText(Prefs.getString("customer_name", "Username"));
        // The fallbacks are shown only when Prefs lacks these keys.
        transactionAccountId.setText(Prefs.getString("customer_code", "ACS0000003"));
    }

    private void validation() {
        // The days spinner has no selection while entry data has not loaded, or when the server's
        // max days is below its min days; then there is nothing to send.
        if (holdServiceDays.getSelectedItemPosition() < 0) {
            Toast.makeText(mycontext, "Please check with server", Toast.LENGTH_SHORT).show();
            return;
        }
        // An empty field means no date was picked yet.
        if (!activeDate.getText().toString().isEmpty()) {
            String startdate = activeDate.getText().toString();
            // The end date is the start text plus the selected day count. For example, with days
            // listed from 3, position 1 reads "4", so Utils.dateaddDays gets the start date and 4.
            String endDate = Utils.dateaddDays(activeDate.getText().toString(), Integer.parseInt(arraydays.get(holdServiceDays.getSelectedItemPosition())));
            // Same spinner position into the parallel id list.
            String reasonId = arrayreasonId.get(activeReason.getSelectedItemPosition());
            Log.d(TAG, "validation: startdate" + startdate);
            Log.d(TAG, "validation: endDate" + endDate);
            Log.d(TAG, "validation: reasonID" + reasonId);
            createTempDisconnectionRequest(startdate, endDate, reasonId);
        } else {
            Toast.makeText(mycontext, "Please select date for onHold", Toast.LENGTH_SHORT).show();
        }
    }

    private void updateLabel() {
        // Locale.US keeps the month abbreviation in English whatever the device locale is; this
        // text is sent as the start date.
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MMM-yyyy", Locale.US);
        calender_date = sdf.format(myCalendar.getTime());
        Log.d(TAG, "updateLabel: " + calender_date);
        activeDate.setText(calender_date);
    }

    @OnClick({R.id.activate_back, R.id.app_bar_manage, R.id.btn_active_submit, R.id.btn_active_cancel, R.id.activate_service_history})
    public void onClick(View view) {
        // Ignore clicks that come within 1.5 s of the previous one
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1500) {
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();
        switch (view.getId()) {
            case R.id.activate_back:
                finish();
                break;
            case R.id.app_bar_manage:
                // Finishing after the start removes this screen from the back stack; the history
                // case does the same.
                Intent intent = new Intent(mycontext, ACManageAccountActivity.class);
                startActivity(intent);
                finish();
                break;
            case R.id.btn_active_submit:
            	
            	// Nothing is sent until the user confirms.
            	final CustomAlertDialog mAlert = new CustomAlertDialog(ACActivateActivity.this, R.style.PauseDialog);
                mAlert.setTitle("Disconnect Request");
                mAlert.setMessage("Do you want to Disconnect?");
                mAlert.setPositveButton("Yes", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mAlert.dismiss();
                        // With a hold already in place, Yes reactivates the service instead of
                        // validating and creating a new request.
                        if (isDisconnect) {
                        	activateDuringTempDisconnection();
                        } else {
                            validation();
                        }
                    }

                });
                mAlert.setNegativeButton("No", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mAlert.dismiss();

                    }
                });
                mAlert.show();
                
                
                
                break;
            case R.id.btn_active_cancel:
                // Only in hold mode does this button cancel through the server; otherwise it just
                // closes the screen.
                if (isDisconnect) {
                	
                	CustomAlertDialog mAlert1 = new CustomAlertDialog(ACActivateActivity.this, R.style.PauseDialog);
                    mAlert1.setTitle("Cancel Request");
                    mAlert1.setMessage("Do you want to Cancel?");
                    mAlert1.setPositveButton("Yes", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mAlert1.dismiss();
                            // An empty reason stops here with a toast; no request is made.
                            if (Utils.isEmpty(edt_reason.getText().toString())){
                                Toast.makeText(ACActivateActivity.this, "Please enter reason for cancel", Toast.LENGTH_SHORT).show();
                            }
                            else {
                                cancelTempDisconnectionRequest(edt_reason.getText().toString());
                            }
                          

                        }

                    });
                    mAlert1.setNegativeButton("No", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mAlert1.dismiss();

                        }
                    });
                    mAlert1.show();
                	
                   
                } else {
                    finish();
                }
                break;
            case R.id.activate_service_history:
                Intent historyIntent = new Intent(mycontext, AcActivateHistoryActivity.class);
                startActivity(historyIntent);
                finish();
                break;
        }

    }

    private void tempDisconnectionEntryData() {
        // Without a connection nothing happens: no loader and no message. The other request
        // methods do the same.
        if (NetWorkUtil.isNetworkConnected(mycontext)) {
            Loader.showLoad(mycontext, true);
            ApiInterface api = ApiClient.getClient().create(ApiInterface.class);
            // Missing ids default to "0" here and in the create request.
            onHoldResponseCall = api.tempDisconnectionEntryData(
                    Prefs.getString("customer_id", "0"),
                    Prefs.getString("user_id", "0"),
                    Prefs.getString("user_token", ""),
                    "android"
            );
            onHoldResponseCall.enqueue(new Callback<OnHoldResponse>() {
                @Override
                public void onResponse(Call<OnHoldResponse> call, Response<OnHoldResponse> response) {
                    // A non-2xx HTTP status gives a null body, which each callback hands to its
                    // onFailure.
                    Log.d(TAG, "onResponse: " + new Gson().toJson(response.body()));
                    if (response.body() == null) {
                        onFailure(call, new Throwable("HTTP " + response.code()));
                        return;
                    }
                    Gson gson = new Gson();
                    // Success means a new hold may be requested. A failure carries a show string
                    // naming the current hold state instead.
                    if (response.body().isSuccess()) {
                        layoutView.setVisibility(View.VISIBLE);
                        txtHelp.setVisibility(View.GONE);
                        // getShow() is written back to JSON and parsed as ShowOnHold1Response,
                        // turning whatever Gson built for that field into the typed model.
                        ShowOnHold1Response showOnHold1Response = gson.fromJson(gson.toJson(response.body().getShow()), ShowOnHold1Response.class);
                        Log.d(TAG, "onResponse: showOnHold1Response" + new Gson().toJson(showOnHold1Response));
                        int noofdays = 0;
                        int startsfrom = 0,maxdays = 0;
                        // Each setting key is matched on every row, so a repeated key keeps its
                        // last value and a missing key leaves 0. The values are parsed as decimal
                        // integers.
                        for(int i=0;i<showOnHold1Response.getSettings().size();i++) {
                            if (showOnHold1Response.getSettings().get(i).getSettingsKey().equals("temp_dc_max_start_date")) {
                                noofdays = Integer.parseInt(showOnHold1Response.getSettings().get(i).getSettingsValue());
                            }
                            if (showOnHold1Response.getSettings().get(i).getSettingsKey().equals("temp_dc_min_days")) {
                                startsfrom = Integer.parseInt(showOnHold1Response.getSettings().get(i).getSettingsValue());
                            }
                            if (showOnHold1Response.getSettings().get(i).getSettingsKey().equals("temp_dc_max_days")) {
                                maxdays = Integer.parseInt(showOnHold1Response.getSettings().get(i).getSettingsValue());
                            }
                        }
                        // Reasons keep server order, which becomes the spinner order.
                        for(int i=0;i<showOnHold1Response.getReasons().size();i++){
                            arrayreasonId.add(String.valueOf(showOnHold1Response.getReasons().get(i).getId()));
                            arrayreasonName.add(showOnHold1Response.getReasons().get(i).getReason());
                        }
                        // toArray fills the exactly sized array in place, so the adapter gets
                        // every name with no trailing nulls.
                        status_stringarray = new String[arrayreasonName.size()];
                        status_stringarray = arrayreasonName.toArray(status_stringarray);
                        arrayAdapterstatus = new ArrayAdapter(mycontext, R.layout.spinner_item, status_stringarray);
                        arrayAdapterstatus.setDropDownViewResource(R.layout.spinner_item);
                        activeReason.setAdapter(arrayAdapterstatus);

                        // Inclusive range: with min 3 and max 5 the lists become "3","4","5" and
                        // "3 days","4 days","5 days".
                        for(int i=startsfrom;i<maxdays+1;i++){
                            arraydays.add(String.valueOf(i));
                            arraydaysText.add(i+" days");
                        }
                        status_stringarray = new String[arraydaysText.size()];
                        status_stringarray = arraydaysText.toArray(status_stringarray);
                        arrayAdapterstatus = new ArrayAdapter(mycontext, R.layout.spinner_item, status_stringarray);
                        arrayAdapterstatus.setDropDownViewResource(R.layout.spinner_item);
                        holdServiceDays.setAdapter(arrayAdapterstatus);
                        // A final copy is needed so the anonymous listener can capture it.
                        int finalNoofdays = noofdays;
                        // Replaces the ten-day listener from initUi with the server's limit.
                        activeDate.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                DatePickerDialog mDatePicker = new DatePickerDialog(mycontext, date, myCalendar.get(Calendar.YEAR),
                                        myCalendar.get(Calendar.MONTH), myCalendar.get(Calendar.DAY_OF_MONTH));
                                mDatePicker.getDatePicker().setMinDate(Calendar.getInstance().getTimeInMillis() + MILLIS_IN_DAY);
                                // The maximum is now plus temp_dc_max_start_date days minus 1 ms.
                                // For example, 7 gives now + 604,800,000 − 1 ms.
                                mDatePicker.getDatePicker().setMaxDate(Calendar.getInstance().getTimeInMillis() + (1000L * 60L * 60L * 24L * finalNoofdays)-1);

                                mDatePicker.show();
                            }
                        });
                    } else {
                        Log.d(TAG, "onResponse: showOnHold2Response" + response.body().getShow());
                        // "cancel": a hold request is pending. The screen shows the cancel button
                        // and reason field, hides the submit button and form, and puts the server
                        // alert in txtHelp.
                        if (response.body().getShow().equals("cancel")) {
                        	isDisconnect = true;
                        	btnActiveCancel.setVisibility(View.VISIBLE);
                        	edt_reason.setVisibility(View.VISIBLE);
                            btnActiveSubmit.setVisibility(View.GONE);
                            layoutView.setVisibility(View.GONE);
                            txtHelp.setVisibility(View.VISIBLE);
                            txtHelp.setText(response.body().getAlert());
                        } else if (response.body().getShow().equals("activate")) {
                        	isDisconnect = true;
                        	btnActiveCancel.setVisibility(View.GONE);
                        	edt_reason.setVisibility(View.GONE);
                            btnActiveSubmit.setVisibility(View.VISIBLE);
                            layoutView.setVisibility(View.GONE);
                            txtHelp.setVisibility(View.VISIBLE);
                            txtHelp.setText(response.body().getAlert());
                        } else {
                        	btnActiveCancel.setVisibility(View.GONE);
                        	edt_reason.setVisibility(View.GONE);
                            btnActiveSubmit.setVisibility(View.GONE);
                            layoutView.setVisibility(View.GONE);
                            txtHelp.setVisibility(View.VISIBLE);
                            txtHelp.setText(response.body().getAlert());
                        }
                    }
                    // The loader is hidden only after the screen has been rebuilt; a null body
                    // instead hides it through onFailure.
                    Loader.showLoad(mycontext, false);
                }

                @Override
                public void onFailure(Call<OnHoldResponse> call, Throwable t) {
                    Loader.showLoad(mycontext, false);
                    Log.d(TAG, "onFailure: getDashboardView" + t.getMessage());
                    Toast.makeText(mycontext, "Please check with server", Toast.LENGTH_SHORT).show();

                }
            });

        }
    }

    /**
     * Sends the chosen start and end dates with the reason id. Success hands off to the OTP
     * screen.
     */
    private void createTempDisconnectionRequest(String startDate, String endDate, String reasonId) {
        if (NetWorkUtil.isNetworkConnected(mycontext)) {
            Loader.showLoad(mycontext, true);
            ApiInterface api = ApiClient.getClient().create(ApiInterface.class);
            basicResponseCall = api.createTempDisconnectionRequest(
                    Prefs.getString("customer_id", "0"),
                    Prefs.getString("user_id", "0"),
                    Prefs.getString("user_token", ""),
                    "android",
                    startDate,
                    endDate,
                    reasonId
            );
            basicResponseCall.enqueue(new Callback<BasicResponse>() {
                @Override
                public void onResponse(Call<BasicResponse> call, Response<BasicResponse> response) {
                    Log.d(TAG, "onResponse: " + new Gson().toJson(response.body()));
                    if (response.body() == null) {
                        onFailure(call, new Throwable("HTTP " + response.code()));
                        return;
                    }
                    if (response.body().isSuccess()) {
                        Intent intent = new Intent(mycontext, ACOtpActivity.class);
                        // The OTP screen receives "tempdisconnect" under the "user_name" key.
                        intent.putExtra("user_name", "tempdisconnect");
                        startActivity(intent);
                        finish();
                    } else {
                        // On a server refusal the alert is shown and the form stays filled, so the
                        // user can change it and resubmit.
                        Toast.makeText(mycontext, response.body().getAlert(), Toast.LENGTH_SHORT).show();
                    }
                    Loader.showLoad(mycontext, false);
                }

                @Override
                public void onFailure(Call<BasicResponse> call, Throwable t) {
                    Loader.showLoad(mycontext, false);
                    Log.d(TAG, "onFailure: getDashboardView" + t.getMessage());
                    Toast.makeText(mycontext, "Please check with server", Toast.LENGTH_SHORT).show();

                }
            });

        }
    }
    /**
     * Missing ids default to "" here and in the reactivation request, unlike the "0" used above.
     */
    private void cancelTempDisconnectionRequest(String reason){
        if (NetWorkUtil.isNetworkConnected(mycontext)) {
            Loader.showLoad(mycontext, true);
            ApiInterface api = ApiClient.getClient().create(ApiInterface.class);
            basicResponseCall = api.cancelTempDisconnectionRequest(
                    Prefs.getString("customer_id", ""),
                    Prefs.getString("user_id", ""),
                    Prefs.getString("user_token", ""),
                    "android",
                    reason
            );
            basicResponseCall.enqueue(new Callback<BasicResponse>() {
                @Override
                public void onResponse(Call<BasicResponse> call, Response<BasicResponse> response) {
                    Log.d(TAG, "onResponse: " + new Gson().toJson(response.body()));
                    if (response.body() == null) {
                        onFailure(call, new Throwable("HTTP " + response.code()));
                        return;
                    }
                    if (response.body().isSuccess()) {
                        // Starting a fresh copy of this screen and finishing this one re-fetches
                        // entry data, so the screen shows the new hold state.
                        Intent intent = new Intent(mycontext, ACActivateActivity.class);
                        startActivity(intent);
                        finish();
                        // The toast uses the finishing activity's context, which still works just
                        // after finish().
                        Toast.makeText(mycontext, response.body().getAlert(), Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(mycontext, response.body().getAlert(), Toast.LENGTH_SHORT).show();
                    }
                    Loader.showLoad(mycontext, false);
                }

                @Override
                public void onFailure(Call<BasicResponse> call, Throwable t) {
                    Loader.showLoad(mycontext, false);
                    Log.d(TAG, "onFailure: getDashboardView" + t.getMessage());
                    Toast.makeText(mycontext, "Please check with server", Toast.LENGTH_SHORT).show();

                }
            });

        }

    }


    /**
     * Asks the server to restore service during a hold. It reloads the screen on success just as
     * the cancel request does.
     */
    private void activateDuringTempDisconnection(){
        if (NetWorkUtil.isNetworkConnected(mycontext)) {
            Loader.showLoad(mycontext, true);
            ApiInterface api = ApiClient.getClient().create(ApiInterface.class);
            basicResponseCall = api.activateDuringTempDisconnection(
                    Prefs.getString("customer_id", ""),
                    Prefs.getString("user_id", ""),
                    Prefs.getString("user_token", ""),
                    "android"
            );
            basicResponseCall.enqueue(new Callback<BasicResponse>() {
                @Override
                public void onResponse(Call<BasicResponse> call, Response<BasicResponse> response) {
                    Log.d(TAG, "onResponse: " + new Gson().toJson(response.body()));
                    if (response.body() == null) {
                        onFailure(call, new Throwable("HTTP " + response.code()));
                        return;
                    }
                    if (response.body().isSuccess()) {
                        Intent intent = new Intent(mycontext, ACActivateActivity.class);
                        startActivity(intent);
                        finish();
                        Toast.makeText(mycontext, response.body().getAlert(), Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(mycontext, response.body().getAlert(), Toast.LENGTH_SHORT).show();
                    }
                    Loader.showLoad(mycontext, false);
                }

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
