/*
 * Binds the hold-service screen's views to the fields of an ACHoldServiceActivity through Butter
 * Knife, and wires five clickable views to the activity's single onClick method. The constructor
 * looks up each view in the given root and casts it to the field's declared type. It also keeps
 * each clickable view in a private field so that unbind can later detach that view's listener.
 * unbind may run only once after construction: it clears the activity's view fields and the
 * listeners, and a second call throws.
 */
package com.jalvolia.Activities;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvolia.R;
import com.google.android.material.appbar.AppBarLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public class ACHoldServiceActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; unbind sets this to null, and that null is how a repeated
   * unbind is detected.
   */
  private ACHoldServiceActivity target;

  /**
   * Clickable views are held here only so unbind can remove their listeners; the activity's own
   * fields are cleared separately.
   */
  private View appBarManageView;

  private View holdServiceBackView;

  private View btnHoldCancelView;

  private View btnHoldReleaseView;

  private View holdServiceHistoryView;

  /**
   * Searches from the window's decor view, so the activity must already have its content view set,
   * or every required lookup fails.
   */
  public ACHoldServiceActivity_ViewBinding(ACHoldServiceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if the id is missing from source or the view is not of the expected class,
   * so the layout and the activity's field types must match.
   */
  public ACHoldServiceActivity_ViewBinding(final ACHoldServiceActivity target, View source) {
    this.target = target;

    View view;
    target.appBarAccountProfilePic = Utils.findRequiredViewAsType(source, R.id.app_bar_account_profile_pic, "field 'appBarAccountProfilePic'", CircleImageView.class);
    target.appBarUsername = Utils.findRequiredViewAsType(source, R.id.app_bar_username, "field 'appBarUsername'", TextView.class);
    target.transactionAccountId = Utils.findRequiredViewAsType(source, R.id.transaction_account_id, "field 'transactionAccountId'", TextView.class);
    // For clickable views the plain View is found first so that it can be cast into the field and
    // also given a listener; the description string names the field and method for the error
    // message.
    view = Utils.findRequiredView(source, R.id.app_bar_manage, "field 'appBarManage' and method 'onClick'");
    target.appBarManage = Utils.castView(view, R.id.app_bar_manage, "field 'appBarManage'", ImageView.class);
    appBarManageView = view;
    // Every clickable view forwards to the same onClick, so the activity must tell them apart by
    // view id; the debouncing listener drops rapid repeat clicks before they reach it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.appBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
    view = Utils.findRequiredView(source, R.id.hold_service_back, "field 'holdServiceBack' and method 'onClick'");
    target.holdServiceBack = Utils.castView(view, R.id.hold_service_back, "field 'holdServiceBack'", ImageView.class);
    holdServiceBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_hold_cancel, "field 'btnHoldCancel' and method 'onClick'");
    target.btnHoldCancel = Utils.castView(view, R.id.btn_hold_cancel, "field 'btnHoldCancel'", Button.class);
    btnHoldCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_hold_release, "field 'btnHoldRelease' and method 'onClick'");
    target.btnHoldRelease = Utils.castView(view, R.id.btn_hold_release, "field 'btnHoldRelease'", Button.class);
    btnHoldReleaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Spinners, text inputs and the layout are bound as plain fields with no listener, so their
    // input is read by the activity rather than pushed to it.
    target.holdServiceReason = Utils.findRequiredViewAsType(source, R.id.hold_service_reason, "field 'holdServiceReason'", AppCompatSpinner.class);
    target.holdServiceDate = Utils.findRequiredViewAsType(source, R.id.hold_service_date, "field 'holdServiceDate'", EditText.class);
    target.edt_reason = Utils.findRequiredViewAsType(source, R.id.edt_reason, "field 'edt_reason'", EditText.class);
    target.holdServiceDays = Utils.findRequiredViewAsType(source, R.id.hold_service_days, "field 'holdServiceDays'", AppCompatSpinner.class);
    target.txtHelp = Utils.findRequiredViewAsType(source, R.id.txt_help, "field 'txtHelp'", TextView.class);
    target.layoutView = Utils.findRequiredViewAsType(source, R.id.layout_view, "field 'layoutView'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.hold_service_history, "field 'holdServiceHistory' and method 'onClick'");
    target.holdServiceHistory = Utils.castView(view, R.id.hold_service_history, "field 'holdServiceHistory'", ImageView.class);
    holdServiceHistoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ACHoldServiceActivity target = this.target;
    // A second unbind fails at once instead of working on fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets so that the guard above trips on any later call, even if a
    // step below throws.
    this.target = null;

    target.appBarAccountProfilePic = null;
    target.appBarUsername = null;
    target.transactionAccountId = null;
    target.appBarManage = null;
    target.toolbar = null;
    target.appBar = null;
    target.holdServiceBack = null;
    target.btnHoldCancel = null;
    target.btnHoldRelease = null;
    target.holdServiceReason = null;
    target.holdServiceDate = null;
    target.edt_reason = null;
    target.holdServiceDays = null;
    target.txtHelp = null;
    target.layoutView = null;
    target.holdServiceHistory = null;

    // Each anonymous listener holds a reference to the activity, so removing it releases that
    // reference; the view itself is then dropped.
    appBarManageView.setOnClickListener(null);
    appBarManageView = null;
    holdServiceBackView.setOnClickListener(null);
    holdServiceBackView = null;
    btnHoldCancelView.setOnClickListener(null);
    btnHoldCancelView = null;
    btnHoldReleaseView.setOnClickListener(null);
    btnHoldReleaseView = null;
    holdServiceHistoryView.setOnClickListener(null);
    holdServiceHistoryView = null;
  }
}
