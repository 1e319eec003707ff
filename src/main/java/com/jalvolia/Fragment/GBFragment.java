/*
 * Form for requesting extra data: the user types a GB amount from 1 to 1000 and submits it as a
 * top-up request. An input filter rejects any edit that would leave the field outside that range.
 * A text watcher mirrors the field into the price label. Clicks pass through a 1.5-second guard.
 * Then cancel finishes the host activity, while submit sends the typed number and opens the
 * dashboard once the server reports success.
 */
package com.jalvolia.Fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.jalvolia.Activities.ACDashboardActivity;
import com.jalvolia.R;
import com.jalvolia.model.BasicResponse;
import com.jalvolia.utils.Loader;
import com.jalvolia.utils.NetWorkUtil;
import com.jalvolia.utils.Prefs;
import com.jalvolia.webapi.ApiClient;
import com.jalvolia.webapi.ApiInterface;
import com.google.gson.Gson;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A simple {@link Fragment} subclass.
 */
public class GBFragment extends Fragment {
    public static final String TAG = "GBFragment";
    @BindView(R.id.gb_price)
    TextView gbPrice;
    @BindView(R.id.btn_gb_cancel)
    Button btnGbCancel;
    @BindView(R.id.btn_gb_submit)
    Button btnGbSubmit;
    @BindView(R.id.gb_date)
    EditText gbDate;
    @BindView(R.id.gb_description)
    EditText gbDescription;
    @BindView(R.id.gb_limit)
    EditText gbLimit;

    private Unbinder unbinder;
    private Context mycontext;
    /**
     * elapsedRealtime of the last accepted click; starting at 0 lets the first click through.
     */
    private long mLastClickTime = 0;

    Call<BasicResponse> basicResponseCall;

    /**
     * Fragments need a public no-argument constructor so the framework can recreate them.
     */
    public GBFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_gb, container, false);
        // Binding also registers the @OnClick handler below for the listed view ids.
        unbinder = ButterKnife.bind(this, view);
        initUi(view);


        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    private void initUi(View view) {
        mycontext = getActivity();


        // The bounds are given as strings and parsed by the String constructor of
        // InputFilterMinMax.
        gbLimit.setFilters(new InputFilter[]{new InputFilterMinMax("1", "1000")});

        gbLimit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {


                // The label shows the raw field text, the same digits the filter allowed, with no
                // price calculation.
                gbPrice.setText(charSequence);
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

    }

    private LinearLayoutManager getLinearLayoutManager() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        return layoutManager;
    }

    /**
     * Clicks on the date, description and limit fields also pass through here. They match no case,
     * but they still restart the 1500 ms window, so tapping a field just before submit can swallow
     * the submit.
     */
    @OnClick({R.id.btn_gb_cancel, R.id.btn_gb_submit, R.id.gb_date, R.id.gb_description, R.id.gb_limit})
    public void onClick(View view) {

        // preventing double clicks, using threshold of 1500 ms
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1500) {
            // Example: a click at 10000 ms followed by one at 11200 ms gives a gap of 1200 < 1500,
            // so the second click is ignored.
            return;
        }

        mLastClickTime = SystemClock.elapsedRealtime();
        switch (view.getId()) {
            // The cast assumes the host context is an Activity, which holds because mycontext
            // comes from getActivity().
            case R.id.btn_gb_cancel:
                ((Activity) mycontext).finish();
                break;
            case R.id.btn_gb_submit:

                // Only emptiness is checked here; range and digits are already enforced by the
                // filter, so any non-empty text is a number from 1 to 1000.
                if (gbLimit.getText().toString().isEmpty()) {
                    Toast.makeText(mycontext, "Please enter GB data you need", Toast.LENGTH_SHORT).show();
                } else {
                    // The typed GB amount is sent in the request's plan_id slot.
                    createSpeedUpgrade(gbLimit.getText().toString());
                }


                break;
        }
    }


    private void createSpeedUpgrade(String plan_id) {
        // Without a connection nothing is sent and no message is shown.
        if (NetWorkUtil.isNetworkConnected(mycontext)) {
            Loader.showLoad(mycontext, true);
            // Sends the stored customer id, user id and token, the platform string "android" and
            // the GB amount.
            basicResponseCall = ApiClient.getClient().create(ApiInterface.class).createTopupRequest(Prefs.getString("customer_id", "0"), Prefs.getString("user_id", "0"), Prefs.getString("user_token", ""), "android", plan_id);
            basicResponseCall.enqueue(new Callback<BasicResponse>() {
                @Override
                public void onResponse(Call<BasicResponse> call, Response<BasicResponse> response) {

                    Log.d(TAG, "onResponse: " + new Gson().toJson(response.body()));
                    if (response.body() == null) {
                        // A null body is handled by calling onFailure directly, which hides the
                        // loader and shows the server toast. The return then skips the rest, so
                        // the loader is not hidden twice.
                        onFailure(call, new Throwable("HTTP " + response.code()));
                        return;
                    }

                    // On success the dashboard opens, and this activity stays on the back stack
                    // because it is not finished.
                    if (response.body().isSuccess()) {
                        Intent intent = new Intent(mycontext,
                                ACDashboardActivity.class);
                        mycontext.startActivity(intent);

                    } else {
                        // The concatenation with "" turns a null alert into the text "null" rather
                        // than throwing.
                        Toast.makeText(mycontext, "" + response.body().getAlert(), Toast.LENGTH_SHORT).show();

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
     * Accepts an edit only if the text it leaves parses to an int within the bounds. Returning
     * null keeps the edit and returning "" drops it.
     */
    public class InputFilterMinMax implements InputFilter {

        /**
         * Bounds are fixed at construction; isInRange accepts them in either order, so (1000, 1)
         * behaves like (1, 1000).
         */
        private final int min;
        private final int max;

        public InputFilterMinMax(int min, int max) {
            this.min = min;
            this.max = max;
        }

        /**
         * Integer.parseInt throws NumberFormatException for a non-numeric bound, so a bad bound
         * fails at construction, not during typing.
         */
        public InputFilterMinMax(String min, String max) {
            this.min = Integer.parseInt(min);
            this.max = Integer.parseInt(max);
        }

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            try {
                // Builds the text as it would look after the edit: what precedes dstart, then the
                // new chars, then what follows dend. Example: dest "10" with "0" typed at the end
                // gives "100", which is in range and kept; "5" typed after "100" gives "1005",
                // which is over 1000 and dropped.
                int input = Integer.parseInt(dest.subSequence(0, dstart) + source.subSequence(start, end).toString() + dest.subSequence(dend, dest.length()));
                if (isInRange(min, max, input))
                    return null;
            } catch (NumberFormatException nfe) {
            }
            // Reached for out-of-range values and unparsable text. For a deletion the source is
            // already empty, so returning "" still lets the deletion through: clearing "5" leaves
            // "", which fails to parse, yet the field empties. Typing "0" into an empty field
            // gives 0, below 1, so it is refused.
            return "";
        }

        // accepts the bounds in either order
        private boolean isInRange(int a, int b, int c) {
            // Checks inclusively against whichever bound is smaller: with a=1, b=1000, c=1000, b >
            // a holds and 1000 <= 1000 passes.
            return b > a ? c >= a && c <= b : c >= b && c <= a;


        }
    }

}
