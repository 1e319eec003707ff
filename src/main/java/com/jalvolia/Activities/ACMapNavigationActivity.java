/*
 * Reads ticket details and two coordinate pairs from the launching intent and shows them as text.
 * The navigate button turns those pairs into a maps URL from the engineer's position to the
 * customer's. init looks up every view before getBundle runs, because getBundle writes straight
 * into those views. The coordinate strings getBundle stores in fields are read again later by
 * navigate. Back closes the screen; the manage icon opens the account manager and also closes this
 * screen, so back does not return here.
 */
package com.jalvolia.Activities;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.jalvolia.R;
import com.jalvolia.utils.AppConstants;
import com.jalvolia.utils.Prefs;
import com.jalvolia.utils.Utils;

/**
 * Ticket tracking screen opened from the ticket view. It shows the ticket, the engineer and both
 * positions as text, and hands the engineer-to-customer route to the device's maps app.
 * "Latutide"/"Longitude" hold the engineer's position, APP_CAF_LAT/APP_CAF_LONG the customer's.
 */
public class ACMapNavigationActivity extends AppCompatActivity {

    private static final String TAG = ACMapNavigationActivity.class.getSimpleName();
    Context mycontext;
    TextView app_bar_username;
    TextView transaction_account_id;
    TextView map_ticket_id;
    TextView map_ticket_type;
    TextView map_engineer_name;
    TextView map_mobile;
    TextView map_engineer_position;
    TextView map_customer_position;
    Button btn_map_navigate;

    /**
     * These default to empty, so a missing extra leaves the text view blank, or "Ticket ID #"
     * alone, instead of passing null.
     */
    String ticket_sr = "", engineer = "", ticket_type = "", mobile = "";
    /**
     * Each stays null when its extra is absent; position and navigate both check them before use.
     */
    String staffLat, staffLng, customerLat, customerLng;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_map_navigation);
        init();
    }

    private void init() {
        mycontext = this;
        app_bar_username = findViewById(R.id.app_bar_username);
        transaction_account_id = findViewById(R.id.transaction_account_id);
        map_ticket_id = findViewById(R.id.map_ticket_id);
        map_ticket_type = findViewById(R.id.map_ticket_type);
        map_engineer_name = findViewById(R.id.map_engineer_name);
        map_mobile = findViewById(R.id.map_mobile);
        map_engineer_position = findViewById(R.id.map_engineer_position);
        map_customer_position = findViewById(R.id.map_customer_position);
        btn_map_navigate = findViewById(R.id.btn_map_navigate);
        // Prefs falls back to the given defaults when nothing is stored under these keys.
        app_bar_username.setText(Prefs.getString("customer_name", "Username"));
        transaction_account_id.setText(Prefs.getString("customer_code", "ACS0000003"));

        findViewById(R.id.broad_band_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.app_bar_manage).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(mycontext, ACManageAccountActivity.class));
                finish();
            }
        });
        btn_map_navigate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                navigate();
            }
        });
        getBundle();
    }

    private void getBundle() {
        Intent intent = getIntent();
        staffLat = intent.getStringExtra("Latutide");
        staffLng = intent.getStringExtra("Longitude");
        customerLat = intent.getStringExtra(AppConstants.APP_CAF_LAT);
        customerLng = intent.getStringExtra(AppConstants.APP_CAF_LONG);
        // getStringExtra returns null for an absent extra, so each field keeps its empty default
        // unless the extra is present.
        if (intent.getStringExtra("sr_ticket") != null) {
            ticket_sr = intent.getStringExtra("sr_ticket");
        }
        if (intent.getStringExtra("to_ticket") != null) {
            engineer = intent.getStringExtra("to_ticket");
        }
        if (intent.getStringExtra("type_ticket") != null) {
            ticket_type = intent.getStringExtra("type_ticket");
        }
        if (intent.getStringExtra("mobile_ticket") != null) {
            mobile = intent.getStringExtra("mobile_ticket");
        }
        map_ticket_id.setText("Ticket ID #" + ticket_sr);
        map_ticket_type.setText(ticket_type);
        map_engineer_name.setText(engineer);
        map_mobile.setText(mobile);
        map_engineer_position.setText(position(staffLat, staffLng));
        map_customer_position.setText(position(customerLat, customerLng));
    }

    /**
     * Formats a pair as "lat, lng": for example "12.97" and "77.59" give "12.97, 77.59". If
     * Utils.isEmpty reports either part empty, the text is "Not available" instead.
     */
    private String position(String lat, String lng) {
        if (Utils.isEmpty(lat) || Utils.isEmpty(lng)) {
            return "Not available";
        }
        return lat + ", " + lng;
    }

    /**
     * Opens the route from the engineer to the customer in whatever app handles map links.
     */
    private void navigate() {
        // A route needs all four values; if any is missing, the user gets a toast and no intent is
        // sent.
        if (Utils.isEmpty(staffLat) || Utils.isEmpty(staffLng) || Utils.isEmpty(customerLat) || Utils.isEmpty(customerLng)) {
            Toast.makeText(mycontext, "Location not available", Toast.LENGTH_SHORT).show();
            return;
        }
        // Trimming keeps spaces out of the URL. For example, staff " 12.9" and "77.5 " become
        // saddr=12.9,77.5, and the customer pair becomes daddr the same way.
        Uri uri = Uri.parse("https://maps.google.com/maps?saddr=" + staffLat.trim() + "," + staffLng.trim()
                + "&daddr=" + customerLat.trim() + "," + customerLng.trim());
        // ACTION_VIEW lets the system choose a maps app or a browser for the link. If no app can
        // handle it, startActivity throws ActivityNotFoundException.
        startActivity(new Intent(Intent.ACTION_VIEW, uri));
    }
}
