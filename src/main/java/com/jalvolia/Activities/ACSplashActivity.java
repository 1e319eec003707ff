/*
 * Shows a splash logo, logs two device identifiers, then after a delay asks the server whether
 * this app version is still accepted. A successful reply goes straight to intentFn, which opens
 * the dashboard when a saved session flag is set and the login screen otherwise, finishing the
 * splash in both cases. An unsuccessful reply shows an update dialog that opens the store listing
 * and, unless the reply marks the update mandatory, also offers "Later" to continue. The handler
 * created in onCreate is shared with onDestroy, which cancels the delayed check.
 */
package com.jalvolia.Activities;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.media.MediaDrm;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvolia.Dialog.CustomAlertDialog;
import com.jalvolia.R;
import com.jalvolia.model.BasicResponse;
import com.jalvolia.utils.Loader;
import com.jalvolia.utils.NetWorkUtil;
import com.jalvolia.utils.Prefs;
import com.jalvolia.utils.Utils;
import com.jalvolia.webapi.ApiClient;
import com.jalvolia.webapi.ApiInterface;
import com.google.gson.Gson;

import java.net.NetworkInterface;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ACSplashActivity extends AppCompatActivity {
    private static final String TAG = ACSplashActivity.class.getSimpleName();
    @BindView(R.id.splash_logo)
    ImageView splashLogo;
    /**
     * Both this and context refer to this activity: the Context-typed one feeds utilities and
     * toasts, and the Activity-typed one feeds the dialog constructor.
     */
    Context mycontext;
    Handler handler;
    Activity context;
    Call<BasicResponse> responseCall;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        ButterKnife.bind(this);
        handler = new Handler();
        context = ACSplashActivity.this;
        mycontext = ACSplashActivity.this;

        // These two identifiers are only written to the log here; this class neither stores nor
        // sends them.
        Log.d(TAG, "onCreate: uniqueID" + getUniqueID());
        Log.d(TAG, "onCreate: getmacaddress" + getMacAddr());
        // The version check runs 3000 ms after onCreate, unless onDestroy removed it first.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                versionCheck();
            }
        }, 3000);
    }

    @Override
    protected void onDestroy() {
        // Passing null clears every queued runnable and message on this handler, not just one,
        // which is what cancels the pending check.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * Returns the DRM property bytes rendered by Arrays.toString, so a two-byte array {1, -2}
     * becomes "[1, -2]". Any exception, including an unsupported scheme, yields null rather than
     * the empty default.
     */
    String getUniqueID() {

        String myAndroidDeviceId = "";
        // The scheme UUID is built from two fixed 64-bit halves, the most significant bits first.
        UUID WIDEVINE_UUID = new UUID(-1301668207276963122L, -6645017420763422227L);
        try {
            MediaDrm wvDrm = new MediaDrm(WIDEVINE_UUID);
            byte[] widevineId = wvDrm.getPropertyByteArray(MediaDrm.PROPERTY_DEVICE_UNIQUE_ID);
            myAndroidDeviceId = Arrays.toString(widevineId);
        } catch (Exception e) {
            myAndroidDeviceId = null;
        }
        return myAndroidDeviceId;
    }

    /**
     * Scans the network interfaces for one named wlan0, ignoring case, and formats its hardware
     * address. Returns "" when no such interface exists, when it reports no address, or on any
     * exception.
     */
    public static String getMacAddr() {
        try {
            List<NetworkInterface> all = Collections.list(NetworkInterface.getNetworkInterfaces());
            for (NetworkInterface nif : all) {
                if (!nif.getName().equalsIgnoreCase("wlan0")) continue;

                byte[] macBytes = nif.getHardwareAddress();
                if (macBytes == null) {
                    return "";
                }

                StringBuilder res1 = new StringBuilder();
                for (byte b : macBytes) {
                    // Each byte becomes two uppercase hex digits plus a colon; %X prints a
                    // negative byte as its unsigned value, so -1 becomes "FF:".
                    res1.append(String.format("%02X:", b));
                }

                // Drops the trailing colon, so bytes {0x0A, 0xFF} give "0A:FF"; the length check
                // covers a zero-length address.
                if (res1.length() > 0) {
                    res1.deleteCharAt(res1.length() - 1);
                }
                return res1.toString();
            }
        } catch (Exception ex) {
        }
        return "";
    }

    /**
     * When there is no connection, nothing is sent, no dialog appears and no screen change
     * follows.
     */
    private void versionCheck() {
        if (NetWorkUtil.isNetworkConnected(mycontext)) {
            Loader.showLoad(mycontext, true);
            ApiInterface service = ApiClient.getClient().create(ApiInterface.class);
            // The request carries the value from Utils.getPackageInfo for this context.
            responseCall = service.versionCheck(Utils.getPackageInfo(mycontext));

            responseCall.enqueue(new Callback<BasicResponse>() {
                @Override
                public void onResponse(Call<BasicResponse> call, Response<BasicResponse> response) {


                    Log.d(TAG, "onResponse: " + new Gson().toJson(response.body()));
                    // A null body, as with an error status, is sent through onFailure with the
                    // HTTP code as its message, so hiding the loader and showing the toast happen
                    // on one path.
                    if (response.body() == null) {
                        onFailure(call, new Throwable("HTTP " + response.code()));
                        return;
                    }

                    if (response.body().isSuccess()) {
                        intentFn();
                    } else {
                        CustomAlertDialog mAlert = new CustomAlertDialog(context, R.style.PauseDialog);
                        mAlert.setTitle("App Update");
                        mAlert.setMessage("" + response.body().getAlert());
                        mAlert.setPositveButton("Update", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                mAlert.dismiss();
                                final String appPackageName = getPackageName();
                                // The market: scheme is tried first; if no app handles it, the
                                // ActivityNotFoundException branch opens the same package id as a
                                // web store link.
                                try {
                                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
                                    Log.d(TAG, "onClick: trymarket://details?id=" + appPackageName);
                                } catch (ActivityNotFoundException anfe) {
                                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
                                    Log.d(TAG, "onClick: catchhttps://play.google.com/store/apps/details?id=" + appPackageName);
                                }
                            }
                        });

                        // Only the exact string "1" skips the "Later" button and calls
                        // getNoVisible(false) instead. A null or any other value adds "Later",
                        // which dismisses the dialog and continues through intentFn.
                        if (response.body().getIs_mandatory() != null) {
                            if (response.body().getIs_mandatory().equals("1")) {
                                mAlert.getNoVisible(false);
                            } else {

                                mAlert.setNegativeButton("Later", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        mAlert.dismiss();
                                        intentFn();
                                    }
                                });
                            }

                        } else {
                            mAlert.setNegativeButton("Later", new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    mAlert.dismiss();
                                    intentFn();
                                }
                            });
                        }
                        mAlert.show();

                    }
                    // Reached on both non-null branches; the null-body path returned earlier,
                    // after onFailure had already hidden the loader.
                    Loader.showLoad(mycontext, false);
                }

                @Override
                public void onFailure(Call<BasicResponse> call, Throwable t) {
                    Loader.showLoad(mycontext, false);
                    Log.d(TAG, "onFailure: getDashboardView" + t.getMessage());
                    // Only a toast is shown: the splash stays open and no retry is scheduled.
                    Toast.makeText(mycontext, "Please check with server", Toast.LENGTH_SHORT).show();

                }
            });

        }
    }

    /**
     * The session flag defaults to false, so a missing key leads to login. finish takes the splash
     * off the back stack so Back does not return to it.
     */
    private void intentFn() {
        if (Prefs.getBoolean("user_session", false)) {
            startActivity(new Intent(ACSplashActivity.this, ACDashboardActivity.class));
            finish();
        } else {
            startActivity(new Intent(ACSplashActivity.this, ACLoginActivity.class));
            finish();
        }
    }
}
