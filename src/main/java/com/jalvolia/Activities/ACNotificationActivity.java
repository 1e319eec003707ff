/*
 * Shows the signed-in customer's notifications in a vertical list. onCreate binds the views and
 * then calls init, which fills the app bar from Prefs and calls getNotificationsList. That method
 * sends one asynchronous Retrofit request when the network is up. Its callback, delivered on the
 * main thread, either builds a NotificationAdapter or shows the no-data text, and it hides the
 * Loader on every path. onViewClicked handles the manage and back icons behind a 1500 ms guard.
 * mycontext is set in init and read by every later step, so init must run before any request or
 * click.
 */
package com.jalvolia.Activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalvolia.Adapter.NotificationAdapter;
import com.jalvolia.R;
import com.jalvolia.model.notification.NotificationResponse;
import com.jalvolia.utils.Loader;
import com.jalvolia.utils.NetWorkUtil;
import com.jalvolia.utils.Prefs;
import com.jalvolia.webapi.ApiClient;
import com.jalvolia.webapi.ApiInterface;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;

import de.hdodenhof.circleimageview.CircleImageView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ACNotificationActivity extends AppCompatActivity {
    private static final String TAG =ACNotificationActivity.class.getSimpleName() ;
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
    @BindView(R.id.broad_band_back)
    ImageView broadBandBack;
    @BindView(R.id.notification_recycler)
    RecyclerView notificationRecycler;
    @BindView(R.id.add_account)
    TextView addAccount;
    @BindView(R.id.txt_nodatafound)
    TextView txtNodatafound;
    private NotificationResponse notificationResponse;
    Context mycontext;
    Call<NotificationResponse> notificationResponseCall;
    private NotificationAdapter notificationAdapter;
    /**
     * Time of the last accepted click, in elapsedRealtime milliseconds. Starting at 0 lets the
     * first click through once the device has been up longer than 1500 ms.
     */
    private long mLastClickTime = 0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification);
        // Binding must come before init, because init writes to appBarUsername and
        // transactionAccountId, which stay null until ButterKnife assigns them.
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        mycontext=this;
        appBarUsername.setText(Prefs.getString("customer_name", "Username"));
        // When no customer_code is stored, the literal default string is displayed instead.
        transactionAccountId.setText(Prefs.getString("customer_code", "ACS0000003"));
        getNotificationsList();
    }


    private LinearLayoutManager getLinearLayoutManager() {
        LinearLayoutManager lm = new LinearLayoutManager(mycontext, LinearLayoutManager.VERTICAL, false);
        return lm;
    }
    private void getNotificationsList() {
        // When offline, nothing is requested and no message is shown, so the list and the no-data
        // text keep their layout visibility.
        if (NetWorkUtil.isNetworkConnected(mycontext)) {
            Loader.showLoad(mycontext, true);
            ApiInterface dashboardservice = ApiClient.getClient().create(ApiInterface.class);
            // The Call is kept in a field. The request carries the stored customer_id, user_id and
            // user_token, falling back to "0", "0" and an empty string, plus the fixed arguments
            // "0" and "20".
            notificationResponseCall = dashboardservice
                    .getNotificationsList(Prefs.getString("customer_id", "0"),
                            Prefs.getString("user_id", "0"),
                            Prefs.getString("user_token", ""),"0","20");

            notificationResponseCall.enqueue(new Callback<NotificationResponse>() {
                @Override
                public void onResponse(Call<NotificationResponse> call, Response<NotificationResponse> response) {
                    Gson gson = new Gson();
                    Log.d(TAG, "onResponse: " + gson.toJson(response.body()));
                    // Retrofit returns a null body for non-2xx replies as well as for an empty
                    // one. Both end in the else branch, which only hides the Loader and leaves the
                    // list as it was.
                    notificationResponse=response.body();
                    if (notificationResponse!=null){
                        // An empty notification list swaps the RecyclerView for txtNodatafound.
                        // Otherwise each response installs a new adapter and layout manager,
                        // replacing any earlier ones.
                        if (notificationResponse.getNotifications().size()==0){
                            notificationRecycler.setVisibility(View.GONE);
                            txtNodatafound.setVisibility(View.VISIBLE);
                            Loader.showLoad(mycontext, false);
                        }else {
                            notificationRecycler.setVisibility(View.VISIBLE);
                            txtNodatafound.setVisibility(View.GONE);
                            notificationAdapter=new NotificationAdapter(mycontext,notificationResponse.getNotifications());
                            notificationRecycler.setLayoutManager(getLinearLayoutManager());
                            notificationRecycler.setAdapter(notificationAdapter);
                            Loader.showLoad(mycontext, false);
                        }
                    }else {
                        Loader.showLoad(mycontext, false);
                    }

                }

                @Override
                public void onFailure(Call<NotificationResponse> call, Throwable t) {
                    // Network or conversion failures land here: the list is hidden, the no-data
                    // text is shown and a short toast is raised.
                    Loader.showLoad(mycontext, false);
                    notificationRecycler.setVisibility(View.GONE);
                    txtNodatafound.setVisibility(View.VISIBLE);
                    Log.d(TAG, "onFailure: getDashboardView" + t.getMessage());
                    Toast.makeText(mycontext, "Please check with server", Toast.LENGTH_SHORT).show();
                }
            });
        }

    }

    @OnClick({R.id.app_bar_manage, R.id.broad_band_back})
    public void onViewClicked(View view) {
        // Example: a click at 10,000 ms is accepted and stored. A click at 11,200 gives 1,200 <
        // 1500 and is ignored without updating the stored time. A click at 11,600 gives 1,600 and
        // is accepted.
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1500) {
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();

        switch (view.getId()) {
            case R.id.app_bar_manage:
                // Manage opens ACManageAccountActivity and finishes this screen, so pressing back
                // there does not return here.
                Intent intent=new Intent(mycontext,ACManageAccountActivity.class);
                startActivity(intent);
                finish();
                break;
            case R.id.broad_band_back:
                finish();
                break;
        }
    }
}
