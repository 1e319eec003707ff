/*
 * Lets a customer pick a speed tier, a duration and a start date, shows the resulting price, and
 * sends an upgrade request. When the view is created the fragment binds its views, fetches the
 * entry data from the server, and fills the two spinners and a parallel price list from the
 * response. Listeners on both spinners recompute the price whenever either selection changes. The
 * date field opens a picker that starts at today, and the date it writes is what allows a submit.
 * Submit and cancel share one click handler with a 1.5-second guard, and a successful submit opens
 * the dashboard activity.
 */
package com.jalvolia.Fragment;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.jalvolia.Activities.ACDashboardActivity;
import com.jalvolia.R;
import com.jalvolia.model.BasicResponse;
import com.jalvolia.model.speed.SpeedEntryResponse;
import com.jalvolia.utils.Loader;
import com.jalvolia.utils.NetWorkUtil;
import com.jalvolia.utils.Prefs;
import com.jalvolia.webapi.ApiClient;
import com.jalvolia.webapi.ApiInterface;
import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SpeedFragment extends Fragment {

    /**
     * Class name used as the log tag for every Log.d call here.
     */
    public static final String TAG = SpeedFragment.class.getSimpleName();
    @BindView(R.id.speed_hours)
    AppCompatSpinner speedHours;
    @BindView(R.id.speed_mbps)
    AppCompatSpinner speedMbps;
    @BindView(R.id.speed_price)
    TextView speedPrice;
    @BindView(R.id.speed_description)
    EditText speedDescription;
    @BindView(R.id.btn_speed_cancel)
    Button btnSpeedCancel;
    @BindView(R.id.btn_speed_submit)
    Button btnSpeedSubmit;
    @BindView(R.id.layout_fields)
    LinearLayout layoutFields;
    @BindView(R.id.txt_msg)
    TextView txtMsg;
    /**
     * The pending calls are kept in fields, but nothing here cancels them.
     */
    Call<SpeedEntryResponse> speedEntryResponseCall;
    Call<BasicResponse> basicResponseCall;
    @BindView(R.id.speed_date)
    EditText speedDate;
    /**
     * Created once in initUi and handed to every DatePickerDialog the date field opens, so each
     * picked date goes through updateLabel.
     */
    DatePickerDialog.OnDateSetListener date;
    private Unbinder unbinder;
    private Context mycontext;
    /**
     * The whole entry response from the last successful load; the spinner lists below are copied
     * out of it.
     */
    private SpeedEntryResponse speedEntryData;
    private String calender_date = null;
    private ArrayAdapter arrayAdapterstatus;
    private String[] status_stringarray;
    /**
     * Each list holds string forms of one response list: speed values, day values and prices.
     * Index i of the price list prices item i of the speed spinner. The lists are only appended
     * to, so they expect one load per view creation.
     */
    private ArrayList<String> arrayspeedId, arrayspeedhrsId, arraypricehrsId;
    /**
     * Holds the chosen date; it starts at the current time, so the first picker opens on today and
     * later pickers reopen on the last pick.
     */
    private Calendar myCalendar;
    /**
     * Elapsed-realtime stamp of the last accepted button tap, read by the 1.5-second guard in
     * onViewClicked.
     */
    private long mLastClickTime = 0;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_speed, container, false);
        // Binding fills every @BindView field and hooks the button clicks; it must run before
        // initUi, which uses those views at once.
        unbinder = ButterKnife.bind(this, view);
        initUi(view);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void initUi(View view) {
        // The host activity doubles as the context for toasts, the loader and dialogs, and is cast
        // to Activity when cancel finishes it.
        mycontext = getActivity();
        arrayspeedId = new ArrayList<>();
        arrayspeedhrsId = new ArrayList<>();
        arraypricehrsId = new ArrayList<>();
        // The fetch is asynchronous, so the listeners set below are already in place when the
        // response installs the spinner adapters.
        getSpeedUpgradeEntryData();
        speedMbps.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> arg0, View view, int position, long id) {
                // Price is the price entry at the selected speed position times the hours position
                // plus one. For example, price entry "50" with the third hours item (position 2)
                // gives 50 × 3 = 150. The hours label text is not used.
                int price = Integer.parseInt(arraypricehrsId.get(speedMbps.getSelectedItemPosition())) * (speedHours.getSelectedItemPosition()+1);
                speedPrice.setText("" + price);
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });
        speedHours.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> arg0, View view, int position, long id) {
                // Same formula as the speed listener, so changing either spinner yields the same
                // price for the same pair of selections.
                int price = Integer.parseInt(arraypricehrsId.get(speedMbps.getSelectedItemPosition())) * (speedHours.getSelectedItemPosition()+1);
                speedPrice.setText("" + price);
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });
        myCalendar = Calendar.getInstance();
        date = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {
                // DatePicker passes a zero-based month, which matches Calendar.MONTH, so it is
                // stored unchanged.
                myCalendar.set(Calendar.YEAR, year);
                myCalendar.set(Calendar.MONTH, monthOfYear);
                myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                updateLabel();
            }
        };
        speedDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DatePickerDialog dialog = new DatePickerDialog(mycontext, date, myCalendar
                        .get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                        myCalendar.get(Calendar.DAY_OF_MONTH));
                // The minimum is the current moment, so days before today cannot be picked.
                dialog.getDatePicker().setMinDate(Calendar.getInstance().getTimeInMillis());
                dialog.show();
            }
        });
    }

    private void updateLabel() {
        // Day as two digits, short month name and four-digit year. Locale.US keeps the month name
        // in English whatever the device language is. The string is also kept in calender_date.
        calender_date = new SimpleDateFormat("dd-MMM-yyyy", Locale.US).format(myCalendar.getTime());
        Log.d(TAG, "updateLabel: " + calender_date);
        speedDate.setText(calender_date);
    }

    private LinearLayoutManager getLinearLayoutManager() {
        return new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
    }

    private void getSpeedUpgradeEntryData() {
        // With no network nothing happens: no loader, no message, and the fields stay as the
        // layout left them.
        if (NetWorkUtil.isNetworkConnected(mycontext)) {
            Loader.showLoad(mycontext, true);
            ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
            // Customer id, user id and token come from preferences, each defaulting to "0", plus
            // the fixed platform string "android".
            speedEntryResponseCall = apiService.getSpeedUpgradeEntryData(Prefs.getString("customer_id", "0"),
                    Prefs.getString("user_id", "0"), Prefs.getString("user_token", "0"),
                    "android"
            );
            speedEntryResponseCall.enqueue(new Callback<SpeedEntryResponse>() {
                @Override
                public void onResponse(Call<SpeedEntryResponse> call, Response<SpeedEntryResponse> response) {
                    Log.d(TAG, "onResponse: " + new Gson().toJson(response.body()));
                    // A missing body, as with a non-2xx reply, is sent through onFailure with the
                    // HTTP code so the loader is hidden and the toast shown.
                    if (response.body() == null) {
                        onFailure(call, new Throwable("HTTP " + response.code()));
                        return;
                    }
                    speedEntryData= response.body();
                    // Success shows the form and hides the message view; otherwise the form is
                    // hidden and the server's alert text is shown instead.
                    if (response.body().isSuccess()) {
                        layoutFields.setVisibility(View.VISIBLE);
                        txtMsg.setVisibility(View.GONE);
                        // Speed values become strings to serve as the speed spinner's labels;
                        // their order sets which price index each position maps to.
                        for (int i = 0; i < speedEntryData.getSpeed().size(); i++) {
                            arrayspeedId.add(String.valueOf(speedEntryData.getSpeed().get(i).getVal()));
                        }
                        // The same scratch array is reused for both adapters; each time it is
                        // sized to its list and then filled by toArray.
                        status_stringarray = new String[arrayspeedId.size()];
                        status_stringarray = arrayspeedId.toArray(status_stringarray);

                        // One item layout serves both the closed spinner and its dropdown rows.
                        arrayAdapterstatus = new ArrayAdapter<>(mycontext, R.layout.spinner_item, status_stringarray);
                        arrayAdapterstatus.setDropDownViewResource(R.layout.spinner_item);
                        speedMbps.setAdapter(arrayAdapterstatus);
                        for (int i = 0; i < speedEntryData.getDays().size(); i++) {
                            arrayspeedhrsId.add(String.valueOf(speedEntryData.getDays().get(i).getVal()));
                        }
                        status_stringarray = new String[arrayspeedhrsId.size()];
                        status_stringarray = arrayspeedhrsId.toArray(status_stringarray);

                        arrayAdapterstatus = new ArrayAdapter<>(mycontext, R.layout.spinner_item, status_stringarray);
                        arrayAdapterstatus.setDropDownViewResource(R.layout.spinner_item);
                        speedHours.setAdapter(arrayAdapterstatus);
                        // Prices are filled after both adapters are set; the initial price is
                        // computed just below, once they are present.
                        for (int i = 0; i < speedEntryData.getPrice().size(); i++) {
                            arraypricehrsId.add(String.valueOf(speedEntryData.getPrice().get(i).getVal()));
                        }
                        // Price of the selected speed multiplied by the selected number of hours
                        int price = Integer.parseInt(arraypricehrsId.get(speedMbps.getSelectedItemPosition())) * (speedHours.getSelectedItemPosition()+1);
                        // Right after loading both spinners sit at position 0, so the shown price
                        // is the first price entry times 1.
                        speedPrice.setText("" + price);
                    } else {
                        layoutFields.setVisibility(View.GONE);
                        txtMsg.setVisibility(View.VISIBLE);
                        txtMsg.setText(response.body().getAlert());
                    }
                    // The loader is hidden here on a normal reply; the null-body path hides it in
                    // onFailure instead.
                    Loader.showLoad(mycontext, false);
                }

                @Override
                public void onFailure(Call<SpeedEntryResponse> call, Throwable t) {
                    // Hides the loader, logs the error and shows a generic toast; the form's
                    // visibility is left unchanged.
                    Loader.showLoad(mycontext, false);
                    Log.d(TAG, "onFailure: getDashboardView" + t.getMessage());
                    Toast.makeText(mycontext, "Please check with server", Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    /**
     * Handles both buttons; the binding class routes their clicks here.
     */
    @OnClick({R.id.btn_speed_cancel, R.id.btn_speed_submit})
    public void onViewClicked(View view) {
        // Taps within 1500 ms of the last accepted tap are dropped, and a dropped tap does not
        // move the stamp. For example, taps at 10,000, 11,000 and 11,600 ms: the second is dropped
        // (1,000 < 1500) and the third runs (1,600).
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1500L) {
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();
        switch (view.getId()) {
            case R.id.btn_speed_cancel:
                ((Activity) mycontext).finish();
                break;
            case R.id.btn_speed_submit:
                // The date field is filled only by updateLabel, so an empty field means no date
                // has been picked yet.
                if(speedDate.getText().toString().isEmpty()) {
                    Toast.makeText(mycontext,"Please select start date",Toast.LENGTH_SHORT).show();
                }else{
                // Sends the spinners' displayed labels and whatever price text is shown, so the
                // price is the last one computed by the listeners.
                CreateSpeedUpgrade(speedMbps.getSelectedItem().toString(), speedHours.getSelectedItem().toString(),speedPrice.getText().toString());
                }
                break;
        }
    }

    /**
     * Posts the upgrade request; the API takes hours before mbps, the reverse of this method's
     * parameter order.
     */
    private void CreateSpeedUpgrade(String mbps, String hours, String price) {
        if (NetWorkUtil.isNetworkConnected(mycontext)) {
            Loader.showLoad(mycontext, true);
            ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
            basicResponseCall = apiService.createSpeedUpgradeRequest(Prefs.getString("customer_id", "0"),
                    Prefs.getString("user_id", "0"), Prefs.getString("user_token", "0"),
                    "android", hours, mbps, price
            );
            basicResponseCall.enqueue(new Callback<BasicResponse>() {
                @Override
                public void onResponse(Call<BasicResponse> call, Response<BasicResponse> response) {
                    Log.d(TAG, "onResponse: " + new Gson().toJson(response.body()));
                    // As with the entry fetch, a missing body goes through onFailure with the HTTP
                    // code.
                    if (response.body() == null) {
                        onFailure(call, new Throwable("HTTP " + response.code()));
                        return;
                    }
                    if (response.body().isSuccess()) {
                        // On success the dashboard activity is started; the current activity is
                        // not finished here.
                        Intent activity = new Intent(mycontext, ACDashboardActivity.class);
                        mycontext.startActivity(activity);
                    } else {
                        // A rejected request shows the server's alert text and leaves the form as
                        // it is for another try.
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
