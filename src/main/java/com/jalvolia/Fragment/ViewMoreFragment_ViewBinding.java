/*
 * Connects the views of a fragment's inflated layout to that fragment's fields and sends their
 * clicks to it, then undoes those links on request. The constructor looks up each view by id in
 * the given root view and checks its type before storing it in a field of the fragment. Fourteen
 * of the views also get a click listener, and every one of those listeners calls the same onClick
 * method. The binder remembers those fourteen views so that unbind can detach the listeners.
 * unbind clears the fragment's view fields and the listeners, and it works only once per binder.
 */
package com.jalvolia.Fragment;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvolia.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ViewMoreFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. unbind sets it to null and tests it, which is how a second unbind
   * call is detected.
   */
  private ViewMoreFragment target;
  /**
   * This field and the thirteen below keep each view that got a click listener. unbind uses them
   * to remove the listeners, and it dereferences all fourteen, so each must be set by the
   * constructor first.
   */
  private View profilePicView;
  private View myPlansView;
  private View broadbandPlanView;
  private View topupView;
  private View changecycleView;
  private View billingView;
  private View holdView;
  private View activateView;
  private View disconnectView;
  private View ticketsView;
  private View manageAccountView;
  private View downloadBillView;
  private View sendMailView;
  private View changePlanView;

  /**
   * source must be the root view that contains every id below. Each lookup is required, so the
   * constructor stops with an exception at the first id that is missing or has the wrong type, and
   * any fields it has not reached stay unset.
   */
  public ViewMoreFragment_ViewBinding(final ViewMoreFragment target, View source) {
    this.target = target;

    View view;
    // In Butter Knife, the quoted text only serves to name the field and method in the exception
    // message if the id cannot be found.
    view = Utils.findRequiredView(source, R.id.view_more_account_profile_pic, "field 'viewMoreAccountProfilePic' and method 'onClick'");
    // castView checks that the view really is a CircleImageView before assigning it, so a layout
    // change that swaps the widget type fails here instead of later.
    target.viewMoreAccountProfilePic = Utils.castView(view, R.id.view_more_account_profile_pic, "field 'viewMoreAccountProfilePic'", CircleImageView.class);
    profilePicView = view;
    // The anonymous listener holds on to the final target parameter, so the view keeps the
    // fragment reachable until unbind removes this listener. The debouncing base class lets the
    // first click through and drops further clicks that come in before it re-enables itself.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable view sends its click to this one handler, so onClick must tell the
        // sources apart by the View it receives, for example by its id.
        target.onClick(v);
      }
    });
    // Username and account id are display-only. They are found and type-checked in one call, and
    // no View is kept for them because no listener is attached.
    target.viewMoreUsername = Utils.findRequiredViewAsType(source, R.id.view_more_username, "field 'viewMoreUsername'", TextView.class);
    target.viewMoreAccountId = Utils.findRequiredViewAsType(source, R.id.view_more_account_id, "field 'viewMoreAccountId'", TextView.class);
    view = Utils.findRequiredView(source, R.id.view_more_my_plans, "field 'viewMoreMyPlans' and method 'onClick'");
    target.viewMoreMyPlans = Utils.castView(view, R.id.view_more_my_plans, "field 'viewMoreMyPlans'", TextView.class);
    myPlansView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Each section layout gets a field but no click listener. Only the text row inside it, bound
    // just above, responds to taps.
    target.viewMoreMyPlansLayout = Utils.findRequiredViewAsType(source, R.id.view_more_my_plans_layout, "field 'viewMoreMyPlansLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.view_more_broadband_plan, "field 'viewMoreBroadbandPlan' and method 'onClick'");
    target.viewMoreBroadbandPlan = Utils.castView(view, R.id.view_more_broadband_plan, "field 'viewMoreBroadbandPlan'", TextView.class);
    broadbandPlanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.viewMoreBroadbandPlanLayout = Utils.findRequiredViewAsType(source, R.id.view_more_broadband_plan_layout, "field 'viewMoreBroadbandPlanLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.view_more_topup, "field 'viewMoreTopup' and method 'onClick'");
    target.viewMoreTopup = Utils.castView(view, R.id.view_more_topup, "field 'viewMoreTopup'", TextView.class);
    topupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.viewMoreTopupLayout = Utils.findRequiredViewAsType(source, R.id.view_more_topup_layout, "field 'viewMoreTopupLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.view_more_changecycle, "field 'viewMoreChangecycle' and method 'onClick'");
    target.viewMoreChangecycle = Utils.castView(view, R.id.view_more_changecycle, "field 'viewMoreChangecycle'", TextView.class);
    changecycleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.viewMoreChangecycleLayout = Utils.findRequiredViewAsType(source, R.id.view_more_changecycle_layout, "field 'viewMoreChangecycleLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.view_more_billing, "field 'viewMoreBilling' and method 'onClick'");
    target.viewMoreBilling = Utils.castView(view, R.id.view_more_billing, "field 'viewMoreBilling'", TextView.class);
    billingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.viewMoreBillingLayout = Utils.findRequiredViewAsType(source, R.id.view_more_billing_layout, "field 'viewMoreBillingLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.view_more_hold, "field 'viewMoreHold' and method 'onClick'");
    target.viewMoreHold = Utils.castView(view, R.id.view_more_hold, "field 'viewMoreHold'", TextView.class);
    holdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.viewMoreHoldLayout = Utils.findRequiredViewAsType(source, R.id.view_more_hold_layout, "field 'viewMoreHoldLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.view_more_activate, "field 'viewMoreActivate' and method 'onClick'");
    target.viewMoreActivate = Utils.castView(view, R.id.view_more_activate, "field 'viewMoreActivate'", TextView.class);
    activateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.viewMoreActivateLayout = Utils.findRequiredViewAsType(source, R.id.view_more_activate_layout, "field 'viewMoreActivateLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.view_more_disconnect, "field 'viewMoreDisconnect' and method 'onClick'");
    target.viewMoreDisconnect = Utils.castView(view, R.id.view_more_disconnect, "field 'viewMoreDisconnect'", TextView.class);
    disconnectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.viewMoreDisconnectLayout = Utils.findRequiredViewAsType(source, R.id.view_more_disconnect_layout, "field 'viewMoreDisconnectLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.view_more_tickets, "field 'viewMoreTickets' and method 'onClick'");
    target.viewMoreTickets = Utils.castView(view, R.id.view_more_tickets, "field 'viewMoreTickets'", TextView.class);
    ticketsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.viewMoreTicketsLayout = Utils.findRequiredViewAsType(source, R.id.view_more_tickets_layout, "field 'viewMoreTicketsLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.view_more_manage_account, "field 'viewMoreManageAccount' and method 'onClick'");
    target.viewMoreManageAccount = Utils.castView(view, R.id.view_more_manage_account, "field 'viewMoreManageAccount'", TextView.class);
    manageAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.viewMoreManageAccountLayout = Utils.findRequiredViewAsType(source, R.id.view_more_manage_account_layout, "field 'viewMoreManageAccountLayout'", LinearLayout.class);
    // The two actions here are Buttons rather than TextViews and have no matching layout field, so
    // a layout that changes them to another widget type fails the cast.
    view = Utils.findRequiredView(source, R.id.btn_download_bill, "field 'btnDownloadBill' and method 'onClick'");
    target.btnDownloadBill = Utils.castView(view, R.id.btn_download_bill, "field 'btnDownloadBill'", Button.class);
    downloadBillView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_send_mail, "field 'btnSendMail' and method 'onClick'");
    target.btnSendMail = Utils.castView(view, R.id.btn_send_mail, "field 'btnSendMail'", Button.class);
    sendMailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The change-plan row is bound last, but it follows the same pattern as the other rows: a
    // clickable TextView followed by its layout.
    view = Utils.findRequiredView(source, R.id.view_more_change_plan, "field 'viewMoreChangePlan' and method 'onClick'");
    target.viewMoreChangePlan = Utils.castView(view, R.id.view_more_change_plan, "field 'viewMoreChangePlan'", TextView.class);
    changePlanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // This is the last required lookup. Once it succeeds, all 27 fragment fields and all 14
    // listener views are set.
    target.viewMoreChangePlanLayout = Utils.findRequiredViewAsType(source, R.id.view_more_change_plan_layout, "field 'viewMoreChangePlanLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ViewMoreFragment target = this.target;
    // A second unbind, or one after this.target was cleared, fails loudly instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the binder's reference to the fragment also stops the binder from keeping the
    // fragment alive.
    this.target = null;

    // From here on, fragment code that reads any of these 27 fields gets null, so it must not
    // touch them after unbinding.
    target.viewMoreAccountProfilePic = null;
    target.viewMoreUsername = null;
    target.viewMoreAccountId = null;
    target.viewMoreMyPlans = null;
    target.viewMoreMyPlansLayout = null;
    target.viewMoreBroadbandPlan = null;
    target.viewMoreBroadbandPlanLayout = null;
    target.viewMoreTopup = null;
    target.viewMoreTopupLayout = null;
    target.viewMoreChangecycle = null;
    target.viewMoreChangecycleLayout = null;
    target.viewMoreBilling = null;
    target.viewMoreBillingLayout = null;
    target.viewMoreHold = null;
    target.viewMoreHoldLayout = null;
    target.viewMoreActivate = null;
    target.viewMoreActivateLayout = null;
    target.viewMoreDisconnect = null;
    target.viewMoreDisconnectLayout = null;
    target.viewMoreTickets = null;
    target.viewMoreTicketsLayout = null;
    target.viewMoreManageAccount = null;
    target.viewMoreManageAccountLayout = null;
    target.btnDownloadBill = null;
    target.btnSendMail = null;
    target.viewMoreChangePlan = null;
    target.viewMoreChangePlanLayout = null;

    // Removing the listener breaks the chain from the view through the listener to the fragment.
    // Without this step, a view that outlives the fragment would keep it in memory.
    profilePicView.setOnClickListener(null);
    profilePicView = null;
    myPlansView.setOnClickListener(null);
    myPlansView = null;
    broadbandPlanView.setOnClickListener(null);
    broadbandPlanView = null;
    topupView.setOnClickListener(null);
    topupView = null;
    changecycleView.setOnClickListener(null);
    changecycleView = null;
    billingView.setOnClickListener(null);
    billingView = null;
    holdView.setOnClickListener(null);
    holdView = null;
    activateView.setOnClickListener(null);
    activateView = null;
    disconnectView.setOnClickListener(null);
    disconnectView = null;
    ticketsView.setOnClickListener(null);
    ticketsView = null;
    manageAccountView.setOnClickListener(null);
    manageAccountView = null;
    downloadBillView.setOnClickListener(null);
    downloadBillView = null;
    sendMailView.setOnClickListener(null);
    sendMailView = null;
    changePlanView.setOnClickListener(null);
    // The last listener view is released. The binder now holds no references and cannot be reused.
    changePlanView = null;
  }
}
