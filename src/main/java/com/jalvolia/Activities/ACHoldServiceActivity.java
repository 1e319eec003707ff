/*
 * Lets the customer request a service hold, cancel one, or reactivate during one, using server
 * data for choices and limits. onCreate builds the UI and fetches entry data. A success response
 * fills the reason and day-count spinners and bounds the date picker. Any other response carries a
 * state string that decides which button and help text appear, and may set isOnHold. Button taps
 * pass a 1.5-second debounce and a confirmation dialog, then go to validation and
 * createOnHoldRequest, cancelOnHoldRequest or activateDuringHold. Each network method does nothing
 * without a connection and shows the loader until its callback finishes.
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

public class ACHoldServiceActivity extends AppCompatActivity {
    private static final String TAG = ACHoldServiceActivity.class.getSimpleName();
    @BindView(R.id.app_bar_manage)
    ImageView appBarManage;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.app_bar)
    AppBarLayout appBar;
    @BindView(R.id.app_bar_account_profile_pic)
    CircleImageView appBarAccountProfilePic;
    @BindView(R.id.app_bar_username)
    TextView appBarUsername;
    @BindView(R.id.transaction_account_id)
    TextView transactionAccountId;
    @BindView(R.id.hold_service_back)
    ImageView holdServiceBack;
    @BindView(R.id.hold_service_reason)
    AppCompatSpinner holdServiceReason;
    @BindView(R.id.hold_service_date)
    EditText holdServiceDate;
    @BindView(R.id.hold_service_days)
    AppCompatSpinner holdServiceDays;
    @BindView(R.id.btn_hold_release)
    Button btnHoldRelease;
    @BindView(R.id.btn_hold_cancel)
    Button btnHoldCancel;
    @BindView(R.id.txt_help)
    TextView txtHelp;
    @BindView(R.id.layout_view)
    LinearLayout layoutView;
    @BindView(R.id.hold_service_history)
    ImageView holdServiceHistory;
    private Context mycontext;
    /**
     * Parallel lists filled together from the server's reasons: index i of arrayreasonId is the id
     * sent for the label at index i of arrayreasonName, which is also spinner position i.
     */
    private ArrayList<String> arrayreasonId, arrayreasonName;
    /**
     * Parallel lists for the day-count spinner: arraydays holds the bare numbers used in
     * validation, and arraydaysText holds the matching "N days" labels shown to the user.
     */
    private ArrayList<String> arraydays, arraydaysText;
    private ArrayAdapter arrayAdapterstatus;
    /**
     * Scratch array reused for both spinners; it is rebuilt from the reason labels and then from
     * the day labels before each adapter is created.
     */
    private String[] status_stringarray;
    /**
     * Holds the last date picked and seeds each new DatePickerDialog, so reopening the picker
     * starts on the previous choice.
     */
    private Calendar myCalendar;
    /**
     * Last formatted date from updateLabel, in the same dd-MMM-yyyy text written into
     * holdServiceDate.
     */
    private String calender_date = null;
    Call<OnHoldResponse> onHoldResponseCall;
    /**
     * Shared by createOnHoldRequest, cancelOnHoldRequest and activateDuringHold; each call
     * overwrites it with its own request.
     */
    Call<BasicResponse> basicResponseCall;
    @BindView(R.id.edt_reason)
    EditText edt_reason;
    /**
     * Set true only when the entry-data response reports the "cancel" or "activate" state. It
     * makes the release button reactivate instead of creating a hold, and makes the cancel button
     * ask for a reason instead of closing.
     */
    private boolean isOnHold = false;
    /**
     * elapsedRealtime timestamp of the last accepted click. It is a monotonic clock, so changing
     * the device time cannot break the debounce.
     */
    private long mLastClickTime = 0;
    /**
     * Built once in initUi and shared by both date click listeners, so picks from either path go
     * through updateLabel.
     */
    DatePickerDialog.OnDateSetListener date;

    @Override
    public int getMaxNumPictureInPictureActions() {
        return super.getMaxNumPictureInPictureActions();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hold_service);
        ButterKnife.bind(this);
        initUi();
    }

    private void initUi() {
        mycontext = this;
        arrayreasonId = new ArrayList<String>();
        arrayreasonName = new ArrayList<String>();
        arraydays = new ArrayList<>();
        arraydaysText = new ArrayList<>();
        myCalendar = Calendar.getInstance();
        // Copies the picked year, month and day into myCalendar and then formats them into the
        // text field that validation reads.
        date = (view, year, monthOfYear, dayOfMonth) -> {
            myCalendar.set(Calendar.YEAR, year);
            myCalendar.set(Calendar.MONTH, monthOfYear);
            myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            updateLabel();
        };
        // Temporary listener used until entry data arrives; a successful response replaces it with
        // one bounded by the server's max start date.
        holdServiceDate.setOnClickListener(v -> {
            DatePickerDialog datePickerDialog = new DatePickerDialog(mycontext, date,
                    myCalendar.get(Calendar.YEAR), myCalendar.get(Calendar.MONTH), myCalendar.get(Calendar.DAY_OF_MONTH));
            // The earliest pickable moment is exactly one day from now, so today cannot be chosen.
            datePickerDialog.getDatePicker().setMinDate(Calendar.getInstance().getTimeInMillis() + MILLIS_IN_DAY);
            // 11*24*60*60*1000
            datePickerDialog.getDatePicker().setMaxDate(Calendar.getInstance().getTimeInMillis()+950400000);
            datePickerDialog.show();
        });
        // Runs after the lists and listener exist, because the response callback fills those lists
        // and replaces the date listener.
        onHoldEntryData();
        appBarUsername.setText(Prefs.getString("customer_name",
                "Username"));
        transactionAccountId.setText(Prefs.getString("customer_code",
                "ACS0000003"));
    }

    @OnClick({R.id.app_bar_manage, R.id.hold_service_back, R.id.btn_hold_release,
            R.id.btn_hold_cancel, R.id.hold_service_history})
    public void onClick(View view) {
        // preventing double click, using threshold of 1500 ms
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1500) {
            return;
        }

        mLastClickTime = SystemClock.elapsedRealtime();
        // Only the five ids bound in the @OnClick annotation reach this switch.
        switch (view.getId()) {
            case R.id.app_bar_manage:
                gotoManageAccountScreen();
                break;
            case R.id.hold_service_history:
                gotoHoldServiceHistoryScreen();
                break;
            case R.id.hold_service_back:
                finish();
                break;
            case R.id.btn_hold_release:
                // The positive action depends on isOnHold. In the "activate" state it calls
                // activateDuringHold. In the normal form state it calls validation, which may
                // still stop with a toast.
                CustomAlertDialog mAlert = new CustomAlertDialog(mycontext,
                        R.style.PauseDialog);
                mAlert.setTitle("OnHold Request");
                mAlert.setMessage("Do you want to OnHold?");
                mAlert.setPositveButton("Yes", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mAlert.dismiss();
                        if (isOnHold) {
                            activateDuringHold();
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
            case R.id.btn_hold_cancel:

                // The cancel button is only shown in the "cancel" state, where isOnHold is true.
                // When isOnHold is false this branch just closes the screen.
                if (isOnHold) {
                    CustomAlertDialog mAlert1 = new CustomAlertDialog(mycontext,
                            R.style.PauseDialog);
                    mAlert1.setTitle("Cancel Request");
                    mAlert1.setMessage("Do you want to Cancel?");
                    mAlert1.setPositveButton("Yes", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mAlert1.dismiss();
                            // The reason is checked after the dialog is dismissed, so an empty
                            // field shows a toast and sends nothing; the user must tap cancel
                            // again.
                            if (Utils.isEmpty(edt_reason.getText().toString())) {
                                Toast.makeText(ACHoldServiceActivity.this, "Please enter reason for cancel",
                                        Toast.LENGTH_SHORT).show();
                            } else {
                                cancelOnHoldRequest(edt_reason.getText().toString());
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
        }
    }

    /**
     * Finishes this screen after starting the history screen, so Back from there does not return
     * here.
     */
    private void gotoHoldServiceHistoryScreen() {
        Intent intent = new Intent(mycontext, ACHoldHistoryActivity.class);
        startActivity(intent);
        finish();
    }

    private void gotoManageAccountScreen() {
        Intent intent = new Intent(mycontext, ACManageAccountActivity.class);
        startActivity(intent);
        finish();
    }

    /**
     * An empty days spinner (entry data not loaded, or the server's max days below its min days)
     * or an empty date field blocks the request. The end date is the start plus the number at the
     * chosen position in arraydays: picking "5 days" adds 5. Spinner positions index straight into
     * arraydays and arrayreasonId because each list was filled in the same order as its spinner's
     * labels.
     */
    private void validation() {
        // getSelectedItemPosition returns -1 when the spinner has no items or no adapter yet.
        if (holdServiceDays.getSelectedItemPosition() < 0) {
            Toast.makeText(mycontext, "Please check with server", Toast.LENGTH_SHORT).show();
            return;
        }
        if (!holdServiceDate.getText().toString().isEmpty()) {
            String startdate = holdServiceDate.getText().toString();
            String enddate = Utils.dateaddDays(holdServiceDate.getText().toString(),
                    Integer.parseInt(arraydays.get(holdServiceDays.getSelectedItemPosition())));
            String reasonid = arrayreasonId.get(holdServiceReason.getSelectedItemPosition());
            Log.d(TAG, "validation: startdate"+startdate);
            Log.d(TAG, "validation: endDate"+enddate);
            Log.d(TAG, "validation: reasonID"+reasonid);
            createOnHoldRequest(startdate, enddate, reasonid);
        } else {
            Toast.makeText(mycontext, "Please select date for onHold", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Locale.US keeps English month abbreviations whatever the device language: the fifth of March
     * becomes "05-Mar" followed by the four-digit year.
     */
    private void updateLabel() {
        String myFormat = "dd-MMM-yyyy";
        SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
        calender_date = sdf.format(myCalendar.getTime());
        Log.d(TAG, "updateLabel: " + calender_date);
        holdServiceDate.setText(calender_date);
    }

    /**
     * 86,400,000 ms fits in an int. It is an instance field, so its initializer runs before
     * onCreate, and initUi can use it even though it is declared further down.
     */
    int MILLIS_IN_DAY = 1000 * 60 * 60 * 24;

    private void onHoldEntryData() {
        if (NetWorkUtil.isNetworkConnected(mycontext)) {
            Loader.showLoad(mycontext, true);
            ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
            // Sends customer id, user id, token and the platform tag "android". Missing ids
            // default to "0" and a missing token to an empty string.
            onHoldResponseCall =
                    apiInterface.onHoldEntryData(Prefs.getString("customer_id", "0"),
                            Prefs.getString("user_id", "0"),
                            Prefs.getString("user_token", ""),
                            "android");

            onHoldResponseCall.enqueue(new Callback<OnHoldResponse>() {
                @Override
                public void onResponse(Call<OnHoldResponse> call, Response<OnHoldResponse> response) {
                    Log.d(TAG, "onResponse: " + new Gson().toJson(response.body()));
                    // Retrofit leaves body() null for non-2xx responses. Routing that case into
                    // onFailure hides the loader and shows the same toast as a transport error.
                    if (response.body() == null) {
                        onFailure(call, new Throwable("HTTP " + response.code()));
                        return;
                    }
                    Gson gson = new Gson();
                    if (response.body().isSuccess()) {
                        layoutView.setVisibility(View.VISIBLE);
                        txtHelp.setVisibility(View.GONE);
                        // The show value is turned back into JSON and parsed as
                        // ShowOnHold1Response to get typed settings and reasons. In the other
                        // branch the same getShow() value is compared with strings.
                        ShowOnHold1Response showOnHold1Response = gson.fromJson(gson.toJson(response.body().getShow()), ShowOnHold1Response.class);
                        Log.d(TAG, "onResponse: showOnHold1Response" + new Gson().toJson(showOnHold1Response));
                        // Any key absent from the settings leaves its value at 0. A repeated key
                        // keeps the last value. A non-numeric value makes Integer.parseInt throw
                        // NumberFormatException.
                        int mindays = 0, maxdays = 0, noofdays = 0;
                        for (int i = 0; i < showOnHold1Response.getSettings().size(); i++) {
                            if (showOnHold1Response.getSettings().get(i).getSettingsKey().equals("onhold_max_start_date")) {
                                noofdays = Integer.parseInt(showOnHold1Response.getSettings().get(i).getSettingsValue());
                            }
                            if (showOnHold1Response.getSettings().get(i).getSettingsKey().equals("onhold_min_days")) {
                                mindays = Integer.parseInt(showOnHold1Response.getSettings().get(i).getSettingsValue());
                            }
                            if (showOnHold1Response.getSettings().get(i).getSettingsKey().equals("onhold_max_days")) {
                                maxdays = Integer.parseInt(showOnHold1Response.getSettings().get(i).getSettingsValue());
                            }
                        }
                        // Reasons are appended in server order and the lists are never cleared,
                        // which relies on this callback running once per activity instance.
                        for (int i = 0; i < showOnHold1Response.getReasons().size(); i++) {
                            arrayreasonId.add(String.valueOf(showOnHold1Response.getReasons().get(i).getId()));
                            arrayreasonName.add(showOnHold1Response.getReasons().get(i).getReason());
                        }
                        status_stringarray = new String[arrayreasonName.size()];
                        // toArray fills the pre-sized array and returns it, so the adapter gets
                        // the labels in list order.
                        status_stringarray = arrayreasonName.toArray(status_stringarray);
                        arrayAdapterstatus = new ArrayAdapter(mycontext, R.layout.spinner_item, status_stringarray);
                        arrayAdapterstatus.setDropDownViewResource(R.layout.spinner_item);
                        holdServiceReason.setAdapter(arrayAdapterstatus);

                        // The range is inclusive. Min 3 and max 5 give "3", "4", "5" with labels
                        // "3 days" to "5 days". A max below min leaves both lists empty, which
                        // validation then rejects.
                        for (int i = mindays; i < maxdays+1; i++) {
                            arraydays.add(String.valueOf(i));
                            arraydaysText.add(i + " days");
                        }

                        status_stringarray = new String[arraydaysText.size()];
                        status_stringarray = arraydaysText.toArray(status_stringarray);
                        arrayAdapterstatus = new ArrayAdapter(mycontext, R.layout.spinner_item, status_stringarray);
                        arrayAdapterstatus.setDropDownViewResource(R.layout.spinner_item);
                        holdServiceDays.setAdapter(arrayAdapterstatus);

                        // Copied into an effectively final local so the lambda below can capture
                        // it.
                        int finalNoofdays = noofdays;
                        holdServiceDate.setOnClickListener(v -> {
                            DatePickerDialog datePickerDialog = new DatePickerDialog(mycontext, date,
                                    myCalendar.get(Calendar.YEAR), myCalendar.get(Calendar.MONTH), myCalendar.get(Calendar.DAY_OF_MONTH));
                            datePickerDialog.getDatePicker().setMinDate(Calendar.getInstance().getTimeInMillis() + MILLIS_IN_DAY);
                            // The cast makes the multiplication use long arithmetic. Without it,
                            // 25 days times 86,400,000 is about 2.16 billion, past the int limit.
                            // With noofdays 7 the last pickable moment is now plus 7 days minus
                            // one millisecond.
                            datePickerDialog.getDatePicker().setMaxDate(Calendar.getInstance().getTimeInMillis() + (finalNoofdays *
                                    (long) MILLIS_IN_DAY - 1));
                            datePickerDialog.show();
                        });

                    } else {
                        Log.d(TAG, "onResponse: showOnHold2Response" + response.body().getShow());
                        // The non-success body carries a state string. "cancel" shows the reason
                        // field and cancel button. "activate" shows only the release button. Any
                        // other value hides both buttons and the form, leaving only the server's
                        // alert text, and isOnHold stays false.
                        if (response.body().getShow().equals("cancel")) {
                            btnHoldCancel.setVisibility(View.VISIBLE);
                            edt_reason.setVisibility(View.VISIBLE);
                            btnHoldRelease.setVisibility(View.GONE);
                            layoutView.setVisibility(View.GONE);
                            txtHelp.setVisibility(View.VISIBLE);
                            txtHelp.setText(response.body().getAlert());
                            isOnHold = true;
                        } else if (response.body().getShow().equals("activate")) {
                            btnHoldCancel.setVisibility(View.GONE);
                            edt_reason.setVisibility(View.GONE);
                            btnHoldRelease.setVisibility(View.VISIBLE);
                            layoutView.setVisibility(View.GONE);
                            txtHelp.setVisibility(View.VISIBLE);
                            txtHelp.setText(response.body().getAlert());
                            isOnHold = true;
                        } else {
                            btnHoldCancel.setVisibility(View.GONE);
                            edt_reason.setVisibility(View.GONE);
                            btnHoldRelease.setVisibility(View.GONE);
                            layoutView.setVisibility(View.GONE);
                            txtHelp.setVisibility(View.VISIBLE);
                            txtHelp.setText(response.body().getAlert());
                        }
                    }
                    // Reached after both the success and the state branches, so the loader is
                    // hidden in either case.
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


    private void createOnHoldRequest(String validFrom, String validTo, String onHoldReasonId) {
        if (NetWorkUtil.isNetworkConnected(mycontext)) {
            Loader.showLoad(mycontext, true);
            ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
            // Sends the picked start date, the computed end date and the reason id, along with the
            // stored ids and token.
            basicResponseCall =
                    apiInterface.
                            createOnHoldRequest(
                                    Prefs.getString("customer_id", "0"),
                                    Prefs.getString("user_id", "0"),
                                    Prefs.getString("user_token", ""),
                                    "android", validFrom, validTo, onHoldReasonId);

            basicResponseCall.enqueue(new Callback<BasicResponse>() {
                @Override
                public void onResponse(Call<BasicResponse> call, Response<BasicResponse> response) {
                    Log.d(TAG, "onResponse: " + new Gson().toJson(response.body()));
                    if (response.body() == null) {
                        onFailure(call, new Throwable("HTTP " + response.code()));
                        return;
                    }
                    // On success the flow continues on ACOtpActivity, with "onhold" as the
                    // user_name extra, and this screen finishes. On refusal the server's alert is
                    // shown and the form stays as it is.
                    if (response.body().isSuccess()) {
                        Intent intent = new Intent(mycontext, ACOtpActivity.class);
                        intent.putExtra("user_name","onhold");
                        startActivity(intent);
                        finish();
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


    private void cancelOnHoldRequest(String reason) {
        if (NetWorkUtil.isNetworkConnected(mycontext)) {
            Loader.showLoad(mycontext, true);
            ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
            // These ids fall back to an empty string, where the entry-data and create requests
            // fall back to "0".
            basicResponseCall =
                    apiInterface.
                            cancelOnHoldRequest(
                                    Prefs.getString("customer_id", ""),
                                    Prefs.getString("user_id", ""),
                                    Prefs.getString("user_token", ""),
                                    "android", reason);

            basicResponseCall.enqueue(new Callback<BasicResponse>() {
                @Override
                public void onResponse(Call<BasicResponse> call, Response<BasicResponse> response) {
                    Log.d(TAG, "onResponse: " + new Gson().toJson(response.body()));
                    if (response.body() == null) {
                        onFailure(call, new Throwable("HTTP " + response.code()));
                        return;
                    }
                    // On success this screen is restarted, so onHoldEntryData runs again and the
                    // buttons reflect the server's new state.
                    if (response.body().isSuccess()) {
                        Intent intent = new Intent(mycontext, ACHoldServiceActivity.class);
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


    private void activateDuringHold() {
        if (NetWorkUtil.isNetworkConnected(mycontext)) {
            Loader.showLoad(mycontext, true);
            ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
            // Sends only the stored ids, token and platform tag; no date or reason goes with a
            // reactivation.
            basicResponseCall =
                    apiInterface.
                            activateDuringHold(
                                    Prefs.getString("customer_id", ""),
                                    Prefs.getString("user_id", ""),
                                    Prefs.getString("user_token", ""),
                                    "android");

            basicResponseCall.enqueue(new Callback<BasicResponse>() {
                @Override
                public void onResponse(Call<BasicResponse> call, Response<BasicResponse> response) {
                    Log.d(TAG, "onResponse: " + new Gson().toJson(response.body()));
                    if (response.body() == null) {
                        onFailure(call, new Throwable("HTTP " + response.code()));
                        return;
                    }
                    // As with cancel, a success restarts this screen so the fresh entry data
                    // decides the UI, and a refusal only shows the server's alert.
                    if (response.body().isSuccess()) {
                        Intent intent = new Intent(mycontext, ACHoldServiceActivity.class);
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
