/*
 * Screen with date and reason fields, a disconnect end date field and cancel and submit buttons.
 * Views are bound in onCreate, and clicks on the listed ids go through a debounce of 1.5 seconds.
 * Only the back icon's id has an action, which finishes the activity. Clicks on the other ids
 * still pass the debounce and reset its timer.
 */
package com.jalvolia.Activities;

import android.content.Context;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalvolia.R;
import com.google.android.material.appbar.AppBarLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public class ACChangeCycleActivity extends AppCompatActivity {

    private static final String TAG = ACActivateActivity.class.getSimpleName();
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
    @BindView(R.id.change_cycle_back)
    ImageView changeCycleBack;
    @BindView(R.id.change_cycle_date)
    EditText changeCycleDate;
    @BindView(R.id.change_cycle_reason)
    EditText changeCycleReason;
    @BindView(R.id.disconnect_end_date)
    EditText disconnectEndDate;
    @BindView(R.id.btn_active_cancel)
    Button btnActiveCancel;
    @BindView(R.id.btn_active_submit)
    Button btnActiveSubmit;

    /**
     * Reference to this activity's context.
     */
    private Context mycontext;
    /**
     * Uptime of the last accepted click in milliseconds. It starts at 0, so the first click
     * passes.
     */
    private long mLastClickTime = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_cycle);
        ButterKnife.bind(this);
        initUi();
    }

    private void initUi() {
        this.mycontext = this;
    }

    @OnClick({R.id.app_bar_manage,R.id.change_cycle_back,R.id.change_cycle_date,R.id.change_cycle_reason,R.id.btn_active_cancel,R.id.btn_active_submit})
    public void onClick(View gotView) {
        // Example: after an accepted click at 5,000 ms, a click at 6,000 ms is dropped and one at
        // 6,600 ms is accepted.
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1500){
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();
        // Ids without a case, such as submit or cancel, only update mLastClickTime and do nothing
        // else.
        switch (gotView.getId()) {

            case R.id.change_cycle_back:
                finish();
                break;

        }
    }


}
