/*
 * Account menu screen that shows the stored customer name and code and sends each menu tap to
 * another screen. onCreateView inflates and binds the views before initUi fills the header text
 * from Prefs. A single click handler serves every listed id and drops taps that come within 1500
 * ms of the last accepted one. It then either starts an activity with a fade transition or
 * replaces the host's fragment_container with a fragment on the back stack. The host activity is
 * captured in initUi and used when starting the profile screen.
 */
package com.jalvolia.Fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.jalvolia.Activities.ACActivateActivity;
import com.jalvolia.Activities.ACBroadBandActivity;
import com.jalvolia.Activities.ACChangeCycleActivity;
import com.jalvolia.Activities.ACChangePlanHistoryActivity;
import com.jalvolia.Activities.ACDisconnectActivity;
import com.jalvolia.Activities.ACHoldServiceActivity;
import com.jalvolia.Activities.ACManageAccountActivity;
import com.jalvolia.Activities.ACProfileViewActivity;
import com.jalvolia.Activities.ACTopUpActivity;
import com.jalvolia.R;
import com.jalvolia.utils.Prefs;

import de.hdodenhof.circleimageview.CircleImageView;

public class ViewMoreFragment extends Fragment {

    public static final String TAG = "ViewMoreFragment";
    @BindView(R.id.view_more_account_profile_pic)
    CircleImageView viewMoreAccountProfilePic;
    @BindView(R.id.view_more_username)
    TextView viewMoreUsername;
    @BindView(R.id.view_more_account_id)
    TextView viewMoreAccountId;
    @BindView(R.id.view_more_manage_account)
    TextView viewMoreManageAccount;
    @BindView(R.id.view_more_manage_account_layout)
    LinearLayout viewMoreManageAccountLayout;
    @BindView(R.id.view_more_my_plans)
    TextView viewMoreMyPlans;
    @BindView(R.id.view_more_my_plans_layout)
    LinearLayout viewMoreMyPlansLayout;
    @BindView(R.id.view_more_billing)
    TextView viewMoreBilling;
    @BindView(R.id.view_more_billing_layout)
    LinearLayout viewMoreBillingLayout;
    @BindView(R.id.view_more_activate)
    TextView viewMoreActivate;
    @BindView(R.id.view_more_activate_layout)
    LinearLayout viewMoreActivateLayout;
    @BindView(R.id.view_more_topup)
    TextView viewMoreTopup;
    @BindView(R.id.view_more_topup_layout)
    LinearLayout viewMoreTopupLayout;
    @BindView(R.id.view_more_tickets)
    TextView viewMoreTickets;
    @BindView(R.id.view_more_tickets_layout)
    LinearLayout viewMoreTicketsLayout;
    @BindView(R.id.view_more_hold)
    TextView viewMoreHold;
    @BindView(R.id.view_more_hold_layout)
    LinearLayout viewMoreHoldLayout;
    @BindView(R.id.view_more_changecycle)
    TextView viewMoreChangecycle;
    @BindView(R.id.view_more_changecycle_layout)
    LinearLayout viewMoreChangecycleLayout;
    @BindView(R.id.view_more_broadband_plan)
    TextView viewMoreBroadbandPlan;
    @BindView(R.id.view_more_broadband_plan_layout)
    LinearLayout viewMoreBroadbandPlanLayout;
    @BindView(R.id.view_more_disconnect)
    TextView viewMoreDisconnect;
    @BindView(R.id.view_more_disconnect_layout)
    LinearLayout viewMoreDisconnectLayout;
    @BindView(R.id.view_more_change_plan)
    TextView viewMoreChangePlan;
    @BindView(R.id.view_more_change_plan_layout)
    LinearLayout viewMoreChangePlanLayout;
    @BindView(R.id.btn_download_bill)
    Button btnDownloadBill;
    @BindView(R.id.btn_send_mail)
    Button btnSendMail;
    private Context mycontext;
    private Unbinder unbinder;

    /**
     * Elapsed-realtime of the last accepted click; starting at 0 lets the first click through
     * unless the device booted less than 1500 ms ago.
     */
    private long mLastClickTime = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View fragmentView = inflater.inflate(R.layout.fragment_view_more, container, false);
        // Binding must come before initUi, which writes into the bound TextViews.
        unbinder = ButterKnife.bind(this, fragmentView);
        initUi(fragmentView);
        return fragmentView;
    }

    @Override
    public void onResume() {

        super.onResume();
    }

    private void initUi(View view) {
        // Captured here for the profile case in onClick.
        mycontext = getActivity();
        // Each value falls back to the given default text when the preference has not been stored.
        viewMoreUsername.setText(Prefs.getString("customer_name", "Username"));
        viewMoreAccountId.setText(Prefs.getString("customer_code", "ACS0000003"));

    }

    private LinearLayoutManager getLinearLayoutManager() {
        // Vertical layout manager
        return new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
    }

    /**
     * ButterKnife attaches this one method as the click listener of every listed id, so the switch
     * below decides where each tap goes.
     */
    @OnClick({R.id.view_more_manage_account,
            R.id.view_more_activate,
            R.id.view_more_topup,
            R.id.view_more_tickets,
            R.id.view_more_hold,
            R.id.view_more_changecycle,
            R.id.view_more_broadband_plan,
            R.id.view_more_disconnect,
            R.id.view_more_change_plan,
            R.id.view_more_account_profile_pic,
            R.id.view_more_my_plans,
            R.id.view_more_billing,
            R.id.btn_download_bill,
            R.id.btn_send_mail})
    public void onClick(View view) {
        // mis-clicking prevention, using threshold of 1500 ms
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1500) {
            // Example: with a tap accepted at 10000 ms, a tap at 11000 ms is dropped (1000 < 1500)
            // and one at 11600 ms passes (1600). Dropped taps do not move the timestamp, so the
            // window always counts from the last accepted tap.
            return;
        }
        // The time is recorded before the switch, so every id that passes the check restarts the
        // window, whether or not a case matches it.
        mLastClickTime = SystemClock.elapsedRealtime();

        switch (view.getId()) {
            case R.id.view_more_account_profile_pic:
                Intent profileView = new Intent(mycontext, ACProfileViewActivity.class);
                // Launched through the host activity captured in initUi, unlike the other cases,
                // which use the fragment's own startActivity.
                mycontext.startActivity(profileView);
                // Called right after startActivity so the fade pair replaces the default
                // transition for that launch; getActivity() is non-null only while the fragment is
                // attached.
                getActivity().overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                break;
            case R.id.view_more_manage_account:
                Intent Manage_account = new Intent(getActivity(), ACManageAccountActivity.class);
                startActivity(Manage_account);
                getActivity().overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                break;
            case R.id.view_more_my_plans:
                // My plans and tickets stay inside the host activity by swapping fragments instead
                // of starting an activity.
                swapFragment();
                break;
            case R.id.view_more_billing:
                Intent renewalIntent = new Intent(getActivity(), TransactionFragment.class);
                startActivity(renewalIntent);
                getActivity().overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                break;
            case R.id.view_more_activate:
                Intent activateIntent = new Intent(getActivity(), ACActivateActivity.class);
                startActivity(activateIntent);
                getActivity().overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                break;
            case R.id.view_more_topup:
                Intent topupIntent = new Intent(getActivity(), ACTopUpActivity.class);
                startActivity(topupIntent);
                getActivity().overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                break;
            case R.id.view_more_tickets:
                swapTicketsFragment();
                break;
            case R.id.view_more_hold:
                Intent holdintent = new Intent(getActivity(), ACHoldServiceActivity.class);
                startActivity(holdintent);
                getActivity().overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                break;

            case R.id.view_more_changecycle:
                Intent changecycleIntent = new Intent(getActivity(), ACChangeCycleActivity.class);
                startActivity(changecycleIntent);
                getActivity().overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                break;
            case R.id.view_more_broadband_plan:
                Intent broadbandIntent = new Intent(getActivity(), ACBroadBandActivity.class);
                startActivity(broadbandIntent);
                getActivity().overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                break;
            case R.id.view_more_disconnect:
                Intent disconnectIntent = new Intent(getActivity(), ACDisconnectActivity.class);
                startActivity(disconnectIntent);
                getActivity().overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                break;
            case R.id.view_more_change_plan:
                Intent changePlanIntent = new Intent(getActivity(), ACChangePlanHistoryActivity.class);
                startActivity(changePlanIntent);
                getActivity().overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                break;
        }
    }

    /**
     * Replaces whatever fills fragment_container with a new ticket screen; the four animations
     * apply, in order, to the entering view, the exiting view, and the entering and exiting views
     * on pop-back.
     */
    private void swapTicketsFragment() {
        Fragment fragment = new ACTicketHelpandSupportActivity();
        // This is the manager the fragment belongs to, so fragment_container must be a view in the
        // host activity's layout.
        FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
        fragmentTransaction.setCustomAnimations(R.anim.slide_in, R.anim.fade_out, R.anim.fade_in, R.anim.slide_out);
        fragmentTransaction.replace(R.id.fragment_container, fragment);
        // Adding the transaction without a name lets Back reverse the replace and restore this
        // menu with the pop animations.
        fragmentTransaction.addToBackStack(null);
        // commit schedules the change asynchronously and throws if it is called after the host has
        // saved its state.
        fragmentTransaction.commit();
    }

    /**
     * Same swap as swapTicketsFragment, but without custom animations. Back returns to this menu.
     */
    private void swapFragment() {
        // A new instance is made on every tap, so nothing carries over from an earlier visit.
        Fragment fragment = new MyPlansFragment();
        FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.fragment_container, fragment);
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }
}
