/*
 * Wires ACDisconnectActivity to its layout for ButterKnife. The constructor looks up each view by
 * id in the given root and stores it in the activity's annotated field. It also attaches a click
 * listener to eight views that forwards to the activity's single onClick. Each of those views is
 * kept in a field here so unbind can detach its listener. unbind clears every activity field and
 * every held view and may run only once.
 */
package com.jalvolia.Activities;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvolia.R;
import com.google.android.material.appbar.AppBarLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public class ACDisconnectActivity_ViewBinding implements Unbinder {
  private ACDisconnectActivity target;

  private View view7f0a0062;

  private View view7f0a00e0;

  private View view7f0a00e4;

  private View view7f0a00e1;

  private View view7f0a0080;

  private View view7f0a0050;

  private View view7f0a0081;

  private View view7f0a00e2;

  /**
   * Uses the window's decor view as the root, so setContentView must already have run.
   */
  public ACDisconnectActivity_ViewBinding(ACDisconnectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A required lookup that finds no view, or a view of the wrong type, throws here with a message
   * naming the field, so an id missing from the layout stops the activity at bind time.
   */
  public ACDisconnectActivity_ViewBinding(final ACDisconnectActivity target, View source) {
    this.target = target;

    View view;
    target.appBarAccountProfilePic = Utils.findRequiredViewAsType(source, R.id.app_bar_account_profile_pic, "field 'appBarAccountProfilePic'", CircleImageView.class);
    target.appBarUsername = Utils.findRequiredViewAsType(source, R.id.app_bar_username, "field 'appBarUsername'", TextView.class);
    target.transactionAccountId = Utils.findRequiredViewAsType(source, R.id.transaction_account_id, "field 'transactionAccountId'", TextView.class);
    // Clickable views are first found as plain Views and kept for unbind, then cast for the
    // activity field.
    view = Utils.findRequiredView(source, R.id.app_bar_manage, "field 'appBarManage' and method 'onClick'");
    target.appBarManage = Utils.castView(view, R.id.app_bar_manage, "field 'appBarManage'", ImageView.class);
    view7f0a0062 = view;
    // Every listener forwards to the same onClick, which picks the action by view id and applies
    // the activity's own 1500 ms check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.appBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
    view = Utils.findRequiredView(source, R.id.disconnect_back, "field 'disconnectBack' and method 'onClick'");
    target.disconnectBack = Utils.castView(view, R.id.disconnect_back, "field 'disconnectBack'", ImageView.class);
    view7f0a00e0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.disconnect_start_date, "field 'disconnectStartDate' and method 'onClick'");
    target.disconnectStartDate = Utils.castView(view, R.id.disconnect_start_date, "field 'disconnectStartDate'", EditText.class);
    view7f0a00e4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.disconnect_end_date, "field 'disconnectEndDate' and method 'onClick'");
    target.disconnectEndDate = Utils.castView(view, R.id.disconnect_end_date, "field 'disconnectEndDate'", EditText.class);
    view7f0a00e1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The reason field is wired to onClick too, but onClick has no case for its id, so a click
    // there only passes the debounce check and resets the timestamp.
    view = Utils.findRequiredView(source, R.id.active_reason, "field 'activeReason' and method 'onClick'");
    target.activeReason = Utils.castView(view, R.id.active_reason, "field 'activeReason'", EditText.class);
    view7f0a0050 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_active_cancel, "field 'btnActiveCancel' and method 'onClick'");
    target.btnActiveCancel = Utils.castView(view, R.id.btn_active_cancel, "field 'btnActiveCancel'", Button.class);
    view7f0a0080 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_active_submit, "field 'btnActiveSubmit' and method 'onClick'");
    target.btnActiveSubmit = Utils.castView(view, R.id.btn_active_submit, "field 'btnActiveSubmit'", Button.class);
    view7f0a0081 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Views with no handler use the typed lookup and need no held reference.
    target.txtHelp = Utils.findRequiredViewAsType(source, R.id.txt_help, "field 'txtHelp'", TextView.class);
    target.layoutView = Utils.findRequiredViewAsType(source, R.id.layout_view, "field 'layoutView'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.disconnect_history, "field 'disconnectHistory' and method 'onClick'");
    target.disconnectHistory = Utils.castView(view, R.id.disconnect_history, "field 'disconnectHistory'", ImageView.class);
    view7f0a00e2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    ACDisconnectActivity target = this.target;
    // A second unbind throws instead of running on the already-cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the rest so the check above catches any later call.
    this.target = null;

    target.appBarAccountProfilePic = null;
    target.appBarUsername = null;
    target.transactionAccountId = null;
    target.appBarManage = null;
    target.toolbar = null;
    target.appBar = null;
    target.disconnectBack = null;
    target.disconnectStartDate = null;
    target.disconnectEndDate = null;
    target.activeReason = null;
    target.btnActiveCancel = null;
    target.btnActiveSubmit = null;
    target.txtHelp = null;
    target.layoutView = null;
    target.disconnectHistory = null;

    // Removing the listeners drops the views' references to the activity, which they held through
    // the anonymous listeners.
    view7f0a0062.setOnClickListener(null);
    view7f0a0062 = null;
    view7f0a00e0.setOnClickListener(null);
    view7f0a00e0 = null;
    view7f0a00e4.setOnClickListener(null);
    view7f0a00e4 = null;
    view7f0a00e1.setOnClickListener(null);
    view7f0a00e1 = null;
    view7f0a0050.setOnClickListener(null);
    view7f0a0050 = null;
    view7f0a0080.setOnClickListener(null);
    view7f0a0080 = null;
    view7f0a0081.setOnClickListener(null);
    view7f0a0081 = null;
    view7f0a00e2.setOnClickListener(null);
    view7f0a00e2 = null;
  }
}
