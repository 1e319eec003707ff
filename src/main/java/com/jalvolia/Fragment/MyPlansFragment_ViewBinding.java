/*
 * Connects fifteen views of the plan layout to MyPlansFragment's fields and sends clicks on four
 * of them to its onClick. The constructor fills the fields from the root view and keeps each
 * clickable view in a private field. unbind nulls the fields and detaches those listeners, and it
 * can succeed only once.
 */
package com.jalvolia.Fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvolia.R;
import com.google.android.material.appbar.AppBarLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public class MyPlansFragment_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; a null value marks the binding as already cleared.
   */
  private MyPlansFragment target;

  /**
   * Manage icon, kept so unbind can detach its listener.
   */
  private View view7f0a0062;

  /**
   * Change-plan button, kept so unbind can detach its listener.
   */
  private View view7f0a0083;

  /**
   * Upgrade-plan button, kept so unbind can detach its listener.
   */
  private View view7f0a0095;

  /**
   * Plan-history icon, kept so unbind can detach its listener.
   */
  private View view7f0a0216;

  /**
   * Runs on the main thread. Every lookup is required, so a layout that lacks any of the ids, or
   * holds a view of another type, fails here with an exception naming the field.
   */
  @UiThread
  public MyPlansFragment_ViewBinding(final MyPlansFragment target, View source) {
    this.target = target;

    View view;
    target.appBarAccountProfilePic = Utils.findRequiredViewAsType(source, R.id.app_bar_account_profile_pic, "field 'appBarAccountProfilePic'", CircleImageView.class);
    target.appBarUsername = Utils.findRequiredViewAsType(source, R.id.app_bar_username, "field 'appBarUsername'", TextView.class);
    target.transactionAccountId = Utils.findRequiredViewAsType(source, R.id.transaction_account_id, "field 'transactionAccountId'", TextView.class);
    // The plain lookup comes before the cast, so one View serves both as the field value and as
    // the handle kept for unbind.
    view = Utils.findRequiredView(source, R.id.app_bar_manage, "field 'appBarManage' and method 'onClick'");
    target.appBarManage = Utils.castView(view, R.id.app_bar_manage, "field 'appBarManage'", ImageView.class);
    view7f0a0062 = view;
    // The debouncing listener lets only one of several quick taps through to
    // MyPlansFragment.onClick, which then applies its own 1.5-second window.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.appBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
    target.myPlanStatus = Utils.findRequiredViewAsType(source, R.id.my_plan_status, "field 'myPlanStatus'", TextView.class);
    target.myPlanAmount = Utils.findRequiredViewAsType(source, R.id.my_plan_amount, "field 'myPlanAmount'", TextView.class);
    target.myPlanSpeed = Utils.findRequiredViewAsType(source, R.id.my_plan_speed, "field 'myPlanSpeed'", TextView.class);
    target.myPlanDataLimit = Utils.findRequiredViewAsType(source, R.id.my_plan_data_limit, "field 'myPlanDataLimit'", TextView.class);
    target.myPlanValidity = Utils.findRequiredViewAsType(source, R.id.my_plan_validity, "field 'myPlanValidity'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_change_plan, "field 'btnChangePlan' and method 'onClick'");
    target.btnChangePlan = Utils.castView(view, R.id.btn_change_plan, "field 'btnChangePlan'", Button.class);
    view7f0a0083 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_upgrade_plan, "field 'btnUpgradePlan' and method 'onClick'");
    target.btnUpgradePlan = Utils.castView(view, R.id.btn_upgrade_plan, "field 'btnUpgradePlan'", Button.class);
    view7f0a0095 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.planName = Utils.findRequiredViewAsType(source, R.id.plan_name, "field 'planName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.plan_history, "field 'planHistory' and method 'onClick'");
    target.planHistory = Utils.castView(view, R.id.plan_history, "field 'planHistory'", ImageView.class);
    view7f0a0216 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyPlansFragment target = this.target;
    // Clearing target first makes a second call throw instead of repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appBarAccountProfilePic = null;
    target.appBarUsername = null;
    target.transactionAccountId = null;
    target.appBarManage = null;
    target.toolbar = null;
    target.appBar = null;
    target.myPlanStatus = null;
    target.myPlanAmount = null;
    target.myPlanSpeed = null;
    target.myPlanDataLimit = null;
    target.myPlanValidity = null;
    target.btnChangePlan = null;
    target.btnUpgradePlan = null;
    target.planName = null;
    target.planHistory = null;

    // Detaching the listeners keeps the retained views from calling onClick on a fragment whose
    // view fields are null.
    view7f0a0062.setOnClickListener(null);
    view7f0a0062 = null;
    view7f0a0083.setOnClickListener(null);
    view7f0a0083 = null;
    view7f0a0095.setOnClickListener(null);
    view7f0a0095 = null;
    view7f0a0216.setOnClickListener(null);
    view7f0a0216 = null;
  }
}
