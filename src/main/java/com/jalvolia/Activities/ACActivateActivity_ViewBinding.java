/*
 * Connects ACActivateActivity's view fields to the views of its layout and sends clicks on five of
 * those views to the activity's onClick. The constructor looks up each view by id, casts it to the
 * field's declared type, stores it on the activity and, for clickable views, attaches a listener
 * that calls target.onClick with the tapped view. The clickable views are also kept in this
 * object's own fields so that unbind can later detach their listeners. unbind must be called at
 * most once and sets all sixteen view fields on the activity back to null.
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

public class ACActivateActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; unbind sets this to null, and that null is how a second
   * unbind call is detected.
   */
  private ACActivateActivity target;

  /**
   * Each of these five fields holds a view that got a click listener, so unbind can detach it
   * later; the names are used as they stand.
   */
  private View view7f0a0062;

  private View view7f0a004b;

  private View view7f0a0080;

  private View view7f0a0081;

  private View view7f0a004d;

  public ACActivateActivity_ViewBinding(ACActivateActivity target) {
    // Searches the whole window hierarchy through the decor view, so it only finds the views once
    // the activity has called setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public ACActivateActivity_ViewBinding(final ACActivateActivity target, View source) {
    this.target = target;

    View view;
    // If no view with this id exists in source, the lookup fails with an exception, and the quoted
    // text names the field in that error.
    target.appBarAccountProfilePic = Utils.findRequiredViewAsType(source, R.id.app_bar_account_profile_pic, "field 'appBarAccountProfilePic'", CircleImageView.class);
    target.appBarUsername = Utils.findRequiredViewAsType(source, R.id.app_bar_username, "field 'appBarUsername'", TextView.class);
    target.transactionAccountId = Utils.findRequiredViewAsType(source, R.id.transaction_account_id, "field 'transactionAccountId'", TextView.class);
    // Clickable views are found as plain View and then cast separately, because the same reference
    // is needed both for the typed field and for attaching the listener.
    view = Utils.findRequiredView(source, R.id.app_bar_manage, "field 'appBarManage' and method 'onClick'");
    target.appBarManage = Utils.castView(view, R.id.app_bar_manage, "field 'appBarManage'", ImageView.class);
    view7f0a0062 = view;
    // The listener only forwards the tapped view to target.onClick; the activity decides what to
    // do by checking the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.appBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
    view = Utils.findRequiredView(source, R.id.activate_back, "field 'activateBack' and method 'onClick'");
    target.activateBack = Utils.castView(view, R.id.activate_back, "field 'activateBack'", ImageView.class);
    view7f0a004b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.activeDate = Utils.findRequiredViewAsType(source, R.id.active_date, "field 'activeDate'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_active_cancel, "field 'btnActiveCancel' and method 'onClick'");
    target.btnActiveCancel = Utils.castView(view, R.id.btn_active_cancel, "field 'btnActiveCancel'", Button.class);
    view7f0a0080 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_active_submit, "field 'btnActiveSubmit' and method 'onClick'");
    target.btnActiveSubmit = Utils.castView(view, R.id.btn_active_submit, "field 'btnActiveSubmit'", Button.class);
    view7f0a0081 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.txtHelp = Utils.findRequiredViewAsType(source, R.id.txt_help, "field 'txtHelp'", TextView.class);
    target.holdServiceDays = Utils.findRequiredViewAsType(source, R.id.active_disconnect_days, "field 'holdServiceDays'", AppCompatSpinner.class);
    target.activeReason = Utils.findRequiredViewAsType(source, R.id.active_reason, "field 'activeReason'", AppCompatSpinner.class);
    target.layoutView = Utils.findRequiredViewAsType(source, R.id.layout_view, "field 'layoutView'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.activate_service_history, "field 'activateServiceHistory' and method 'onClick'");
    target.activateServiceHistory = Utils.castView(view, R.id.activate_service_history, "field 'activateServiceHistory'", ImageView.class);
    view7f0a004d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.edt_reason = Utils.findRequiredViewAsType(source, R.id.edt_reason, "field 'edt_reason'", EditText.class);
  }

  @Override
  public void unbind() {
    ACActivateActivity target = this.target;
    // A second call fails here because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appBarAccountProfilePic = null;
    target.appBarUsername = null;
    target.transactionAccountId = null;
    target.appBarManage = null;
    target.toolbar = null;
    target.appBar = null;
    target.activateBack = null;
    target.activeDate = null;
    target.btnActiveCancel = null;
    target.btnActiveSubmit = null;
    target.txtHelp = null;
    target.holdServiceDays = null;
    target.activeReason = null;
    target.layoutView = null;
    target.activateServiceHistory = null;
    target.edt_reason = null;

    // Removing the listeners drops the anonymous classes that capture target, so the views no
    // longer hold a reference to the activity.
    view7f0a0062.setOnClickListener(null);
    view7f0a0062 = null;
    view7f0a004b.setOnClickListener(null);
    view7f0a004b = null;
    view7f0a0080.setOnClickListener(null);
    view7f0a0080 = null;
    view7f0a0081.setOnClickListener(null);
    view7f0a0081 = null;
    view7f0a004d.setOnClickListener(null);
    view7f0a004d = null;
  }
}
