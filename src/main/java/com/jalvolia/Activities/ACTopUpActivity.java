/*
 * Shows a two-tab top-up screen, GB and Speed, whose pages come from TopupAdapter in a ViewPager,
 * with the account name and code from Prefs in the header. onCreate sets the layout, binds the
 * views through ButterKnife and then builds the tabs. Tab selection keeps the pager and the
 * position field in step, and position later decides which history screen the history icon opens.
 * Clicks on back, manage and history share one handler with a 1.5-second guard.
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

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalvolia.Adapter.TopupAdapter;
import com.jalvolia.R;
import com.jalvolia.utils.Prefs;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public class ACTopUpActivity extends AppCompatActivity {
    private static final String TAG = "ACTopUpActivity";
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
    @BindView(R.id.topup_back)
    ImageView topupBack;
    @BindView(R.id.topup_tabs)
    TabLayout topupTabs;
    @BindView(R.id.topup_viewpager)
    ViewPager topupViewpager;
    @BindView(R.id.add_account)
    TextView addAccount;
    @BindView(R.id.topup_history)
    ImageView topupHistory;
    /**
     * Index of the selected tab; 0 is GB, and the history click treats any other value as Speed.
     */
    int position = 0;
    private Context mycontext;
    /**
     * Time of the last accepted click in elapsedRealtime milliseconds; the starting value of 0
     * lets the first click through.
     */
    private long mLastClickTime = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_topup);
        // Binding must follow setContentView because the binder finds the views in the window's
        // layout, and initUi needs the bound fields.
        ButterKnife.bind(this);
        initUi();
    }

    private void initUi() {
        mycontext = this;

        topupTabs.addTab(topupTabs.newTab().setText("GB"));
        topupTabs.addTab(topupTabs.newTab().setText("Speed"));
        topupTabs.setTabGravity(TabLayout.GRAVITY_FILL);

        // The adapter receives the tab count, 2 here, so the tabs must be added first for that
        // count to be right.
        final TopupAdapter adapter = new TopupAdapter(this, getSupportFragmentManager(),
                topupTabs.getTabCount());
        topupViewpager.setAdapter(adapter);
        // Swiping pages selects the matching tab, which also fires the tab listener below, so
        // position stays current whether the user taps or swipes.
        topupViewpager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(topupTabs));
        topupTabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                topupViewpager.setCurrentItem(tab.getPosition());
                position=tab.getPosition();
                Log.d(TAG, "onTabSelected: "+position);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // The Prefs defaults show placeholder text when no customer has been stored.
        appBarUsername.setText(Prefs.getString("customer_name", "Username"));
        transactionAccountId.setText(Prefs.getString("customer_code", "ACS0000003"));
    }

    @OnClick({R.id.topup_back, R.id.app_bar_manage, R.id.topup_history})
    public void onClick(View view) {
        // Drops clicks within 1500 ms of the last accepted one. A click at 10,000 ms followed by
        // one at 11,000 ms gives 1,000, so the second is ignored; a click at 11,600 ms passes and
        // resets the clock.
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1500) {
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();

        switch (view.getId()) {
            case R.id.topup_back:
                finish();
                break;
            case R.id.app_bar_manage:
                startActivity(new Intent(mycontext, ACManageAccountActivity.class));
                // Finishing after the start removes this screen from the back stack, so pressing
                // back on the manage screen does not return here.
                finish();
                break;
            case R.id.topup_history:
                Log.d(TAG, "onClick: position tab"+position);

                // The history screen follows the tab currently shown
                if(position==0){
                    startActivity(new Intent(mycontext, ACTopupHistoryActivity.class));
                }else {
                    startActivity(new Intent(mycontext, ACSpeedHistoryActivity.class));
                }
                break;
        }
    }
}
