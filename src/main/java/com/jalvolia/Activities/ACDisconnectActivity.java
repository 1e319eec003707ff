/*
 * Lets the signed-in customer ask for a temporary disconnection. On creation it asks the server
 * whether a request may be made, then either shows the date and reason form or hides it behind the
 * server's alert. Each date field opens a picker that stores the day's text and its local-midnight
 * milliseconds as the view's tag. Submit checks that both dates and a reason are present, turns
 * the tag difference into whole hours and posts them with the reason. Both network calls read the
 * customer id, user id and token from Prefs, show the Loader while running and hide it in every
 * callback branch, and all bound controls share one debounced click handler.
 */
package com.jalvolia.Activities;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalvolia.R;
import com.jalvolia.model.BasicResponse;
import com.jalvolia.model.tempactivate.ActivateTempEntryResponse;
import com.jalvolia.utils.Loader;
import com.jalvolia.utils.NetWorkUtil;
import com.jalvolia.utils.Prefs;
import com.jalvolia.webapi.ApiClient;
import com.jalvolia.webapi.ApiInterface;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ACDisconnectActivity extends AppCompatActivity {

    private static final String TAG = ACDisconnectActivity.class.getSimpleName();
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.app_bar_account_profile_pic)
    de.hdodenhof.circleimageview.CircleImageView appBarAccountProfilePic;
    @BindView(R.id.app_bar_username)
    TextView appBarUsername;
    @BindView(R.id.transaction_account_id)
    TextView transactionAccountId;
    @BindView(R.id.app_bar_manage)
    ImageView appBarManage;
    @BindView(R.id.app_bar)
    AppBarLayout appBar;
    @BindView(R.id.disconnect_back)
    ImageView disconnectBack;
    @BindView(R.id.disconnect_start_date)
    EditText disconnectStartDate;
    @BindView(R.id.disconnect_end_date)
    EditText disconnectEndDate;
    @BindView(R.id.active_reason)
    EditText activeReason;
    @BindView(R.id.btn_active_cancel)
    Button btnActiveCancel;
    @BindView(R.id.btn_active_submit)
    Button btnActiveSubmit;
    @BindView(R.id.txt_help)
    TextView txtHelp;
    @BindView(R.id.layout_view)
    LinearLayout layoutView;
    @BindView(R.id.disconnect_history)
    ImageView disconnectHistory;
    Call<ActivateTempEntryResponse> activateTempEntryResponseCall;
    int MILLIS_IN_DAY = 1000 * 60 * 60 * 24;
    private Context mycontext;
    /**
     * Time of the last accepted click, read from SystemClock.elapsedRealtime(), which counts from
     * boot and is not moved by wall-clock changes; starting at 0 lets the first click through.
     */
    private long mLastClickTime = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_disconnect_temporarily);
        // Binding must follow setContentView so the views exist, and must come before initUi,
        // which writes to the bound TextViews.
        ButterKnife.bind(this);
        initUi();
    }

    private void initUi() {

        // Set before the request, because the network check and both callbacks use it.
        mycontext = this;
        tempActivationEntryData();
        // These run while the entry request is still in flight, since enqueue returns at once; the
        // header falls back to the placeholder strings when Prefs has no stored customer.
        appBarUsername.setText(Prefs.getString("customer_name", "Username"));
        transactionAccountId.setText(Prefs.getString("customer_code", "ACS0000003"));
    }

    private void tempActivationEntryData() {

        // With no network nothing is sent and no message is shown, so the form keeps the
        // visibility given by the layout.
        if (NetWorkUtil.isNetworkConnected(mycontext)) {
            Loader.showLoad(mycontext, true);
            ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
            // Missing Prefs values go out as "0" for the ids and an empty token; the last argument
            // is the platform name.
            activateTempEntryResponseCall = apiInterface.tempActivationEntryData(Prefs.getString("customer_id", "0"), Prefs.getString("user_id", "0"), Prefs.getString("user_token", ""), "android");
            activateTempEntryResponseCall.enqueue(new Callback<ActivateTempEntryResponse>() {
                @Override
                public void onResponse(@NonNull Call<ActivateTempEntryResponse> call, @NonNull Response<ActivateTempEntryResponse> response) {

                    Log.d(TAG, "onResponse: " + new Gson().toJson(response.body()));
                    final Gson gson = new Gson();
                    // Retrofit leaves the body null for a non-2xx reply; this path only hides the
                    // loader and leaves the form as laid out.
                    if (response.body() == null) {
                        Loader.showLoad(mycontext, false);
                        return;
                    }
                    // Success shows the form and hides the help text. Otherwise both buttons and
                    // the form are hidden and the server's alert fills the help area, leaving only
                    // the header, back and history controls usable.
                    if (response.body().isSuccess()) {
                        layoutView.setVisibility(View.VISIBLE);
                        txtHelp.setVisibility(View.GONE);
                    } else {
                        Log.d(TAG, "onResponse: showOnHold2Response" + response.body().getShow());
                        btnActiveCancel.setVisibility(View.GONE);
                        btnActiveSubmit.setVisibility(View.GONE);
                        layoutView.setVisibility(View.GONE);
                        txtHelp.setVisibility(View.VISIBLE);
                        txtHelp.setText(response.body().getAlert());
                    }

                    Loader.showLoad(mycontext, false);
                }

                @Override
                public void onFailure(@NonNull Call<ActivateTempEntryResponse> call, @NonNull Throwable t) {
                    // The loader is hidden first so a failed call never leaves it up.
                    Loader.showLoad(mycontext, false);
                    Log.d(TAG, "onFailure: getDashboardView" + t.getMessage());
                    Toast.makeText(mycontext, "Please check with server", Toast.LENGTH_SHORT).show();

                }
            });
        }
    }


    @OnClick({R.id.btn_active_cancel, R.id.disconnect_start_date, R.id.disconnect_end_date, R.id.disconnect_history,
            R.id.disconnect_back, R.id.btn_active_submit, R.id.active_reason, R.id.app_bar_manage})
    public void onClick(View view) {
        // Clicks within 1500 ms of the last accepted one are dropped, so a double tap cannot start
        // two activities or send two requests; the timestamp moves only on accepted clicks.
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1500) {
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();
        switch (view.getId()) {
            case R.id.app_bar_manage:
                // Manage and history replace this screen: finish() after startActivity removes it
                // from the back stack.
                startActivity(new Intent(mycontext, ACManageAccountActivity.class));
                finish();
                break;
            case R.id.disconnect_back:
                finish();
                break;

            case R.id.disconnect_history:

                startActivity(new Intent(mycontext, AcDisconnectHistoryActivity.class));
                finish();
                break;
            case R.id.disconnect_start_date:
            case R.id.disconnect_end_date:
                // The picked day's text is shown; its midnight millis are kept in the tag for the hours.
                EditText field = (EditText) view;
                // The picker opens on today's date each time, not on the field's earlier choice.
                Calendar now = Calendar.getInstance();
                new DatePickerDialog(mycontext, (picker, year, month, day) -> {
                    // A GregorianCalendar built from year, month and day is at 00:00 in the
                    // default time zone; the month is 0-based, as the picker supplies it.
                    Calendar picked = new GregorianCalendar(year, month, day);
                    field.setText(new SimpleDateFormat("dd-MMM-yyyy", Locale.US).format(picked.getTime()));
                    // The tag holds a boxed Long that the submit branch unboxes; this callback
                    // writes text and tag together.
                    field.setTag(picked.getTimeInMillis());
                }, now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH)).show();
                break;
            case R.id.btn_active_cancel:
                finish();
                break;
            case R.id.btn_active_submit:
                // Checks run in the order start, end, reason and stop at the first one missing;
                // the reason needs non-whitespace text, but the untrimmed text is what gets sent.
                if (disconnectStartDate.getText().toString().isEmpty()) {
                    Toast.makeText(mycontext, "Please select start date", Toast.LENGTH_SHORT).show();
                } else if (disconnectEndDate.getText().toString().isEmpty()) {
                    Toast.makeText(mycontext, "Please select end date", Toast.LENGTH_SHORT).show();
                } else if (activeReason.getText().toString().trim().isEmpty()) {
                    Toast.makeText(mycontext, "Please enter reason", Toast.LENGTH_SHORT).show();
                } else {
                    // Whole hours between the two local midnights, by integer division: days two
                    // apart give 172,800,000 / 3,600,000 = 48. Equal dates give 0 and an end
                    // before the start gives a negative count; across a daylight-saving shift the
                    // midnights are 23 or 25 hours apart.
                    long hours = ((long) disconnectEndDate.getTag() - (long) disconnectStartDate.getTag()) / (60 * 60 * 1000);
                    createTempActivationRequest(String.valueOf(hours), activeReason.getText().toString());
                }
                break;
        }
    }

    /**
     * Sends the hours between the picked dates and the reason; the server's alert is shown either way.
     */
    private void createTempActivationRequest(String totalHours, String reason) {
        // As with the entry call, with no network the submit does nothing and shows nothing.
        if (NetWorkUtil.isNetworkConnected(mycontext)) {
            Loader.showLoad(mycontext, true);
            ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
            apiInterface.createTempActivationRequest(Prefs.getString("customer_id", "0"), Prefs.getString("user_id", "0"), Prefs.getString("user_token", ""), "android", totalHours, reason).enqueue(new Callback<BasicResponse>() {
                @Override
                public void onResponse(@NonNull Call<BasicResponse> call, @NonNull Response<BasicResponse> response) {
                    Log.d(TAG, "onResponse: " + new Gson().toJson(response.body()));
                    // The alert is toasted whatever the outcome; the screen stays open with its
                    // fields filled, so submitting again sends another request.
                    if (response.body() != null) {
                        Toast.makeText(mycontext, response.body().getAlert(), Toast.LENGTH_SHORT).show();
                    }
                    Loader.showLoad(mycontext, false);
                }

                @Override
                public void onFailure(@NonNull Call<BasicResponse> call, @NonNull Throwable t) {
                    Loader.showLoad(mycontext, false);
                    Log.d(TAG, "onFailure: createTempActivationRequest" + t.getMessage());
                    Toast.makeText(mycontext, "Please check with server", Toast.LENGTH_SHORT).show();
                }
            });
        }
    }


}
