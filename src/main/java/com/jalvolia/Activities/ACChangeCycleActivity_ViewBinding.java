/*
 * Binds an ACChangeCycleActivity's view fields to the views with matching ids under a root view,
 * sends clicks on six of them to the activity's onClick, and undoes both in unbind. The
 * constructor writes straight into the activity's fields, so those fields are null until it runs
 * and null again after unbind. Each clickable view is also kept in a field of this binding, so
 * unbind can detach its listener without looking it up again. unbind may be called only once per
 * binding.
 */
package com.jalvolia.Activities;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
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

public class ACChangeCycleActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity being bound; unbind clears it, which also makes a second unbind fail.
   */
  private ACChangeCycleActivity target;

  /**
   * These six fields keep only the clickable views so unbind can remove their listeners; the other
   * view references live on the activity.
   */
  private View appBarManageView;

  private View changeCycleBackView;

  private View changeCycleDateView;

  private View changeCycleReasonView;

  private View btnActiveCancelView;

  private View btnActiveSubmitView;

  @UiThread
  public ACChangeCycleActivity_ViewBinding(ACChangeCycleActivity target) {
    // Uses the window's decor view as the search root, so every id must already be in the
    // activity's content, which means setContentView has to run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ACChangeCycleActivity_ViewBinding(final ACChangeCycleActivity target, View source) {
    this.target = target;

    // Reused for each clickable entry: it is first found as a plain View, then cast to the field's
    // type, then given a listener.
    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // text names the field in that error.
    target.appBarAccountProfilePic = Utils.findRequiredViewAsType(source, R.id.app_bar_account_profile_pic, "field 'appBarAccountProfilePic'", CircleImageView.class);
    target.appBarUsername = Utils.findRequiredViewAsType(source, R.id.app_bar_username, "field 'appBarUsername'", TextView.class);
    target.transactionAccountId = Utils.findRequiredViewAsType(source, R.id.transaction_account_id, "field 'transactionAccountId'", TextView.class);
    view = Utils.findRequiredView(source, R.id.app_bar_manage, "field 'appBarManage' and method 'onClick'");
    target.appBarManage = Utils.castView(view, R.id.app_bar_manage, "field 'appBarManage'", ImageView.class);
    appBarManageView = view;
    // The debouncing listener drops a click that arrives while an earlier one is still being
    // handled, then passes the view on to onClick, which has to tell the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.appBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
    view = Utils.findRequiredView(source, R.id.change_cycle_back, "field 'changeCycleBack' and method 'onClick'");
    target.changeCycleBack = Utils.castView(view, R.id.change_cycle_back, "field 'changeCycleBack'", ImageView.class);
    changeCycleBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.change_cycle_date, "field 'changeCycleDate' and method 'onClick'");
    // The date EditText takes clicks so the activity can react to a tap on it, while
    // disconnectEndDate below is bound without a listener.
    target.changeCycleDate = Utils.castView(view, R.id.change_cycle_date, "field 'changeCycleDate'", EditText.class);
    changeCycleDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.disconnectEndDate = Utils.findRequiredViewAsType(source, R.id.disconnect_end_date, "field 'disconnectEndDate'", EditText.class);
    view = Utils.findRequiredView(source, R.id.change_cycle_reason, "field 'changeCycleReason' and method 'onClick'");
    target.changeCycleReason = Utils.castView(view, R.id.change_cycle_reason, "field 'changeCycleReason'", EditText.class);
    changeCycleReasonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_active_cancel, "field 'btnActiveCancel' and method 'onClick'");
    target.btnActiveCancel = Utils.castView(view, R.id.btn_active_cancel, "field 'btnActiveCancel'", Button.class);
    btnActiveCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_active_submit, "field 'btnActiveSubmit' and method 'onClick'");
    target.btnActiveSubmit = Utils.castView(view, R.id.btn_active_submit, "field 'btnActiveSubmit'", Button.class);
    btnActiveSubmitView = view;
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
    // Copies target to a local and nulls the field before clearing, so a repeated call hits the
    // null check and throws instead of running again.
    ACChangeCycleActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these are nulled, activity code that still touches the views sees null.
    target.appBarAccountProfilePic = null;
    target.appBarUsername = null;
    target.transactionAccountId = null;
    target.appBarManage = null;
    target.toolbar = null;
    target.appBar = null;
    target.changeCycleBack = null;
    target.changeCycleDate = null;
    target.disconnectEndDate = null;
    target.changeCycleReason = null;
    target.btnActiveCancel = null;
    target.btnActiveSubmit = null;

    // Listeners are removed before the stored views are dropped, because each anonymous listener
    // captures the activity.
    appBarManageView.setOnClickListener(null);
    appBarManageView = null;
    changeCycleBackView.setOnClickListener(null);
    changeCycleBackView = null;
    changeCycleDateView.setOnClickListener(null);
    changeCycleDateView = null;
    changeCycleReasonView.setOnClickListener(null);
    changeCycleReasonView = null;
    btnActiveCancelView.setOnClickListener(null);
    btnActiveCancelView = null;
    btnActiveSubmitView.setOnClickListener(null);
    btnActiveSubmitView = null;
  }
}
