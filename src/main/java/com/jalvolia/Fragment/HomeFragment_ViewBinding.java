/*
 * Binds the views of a home screen layout to the fields of a HomeFragment and sends clicks on four
 * of them to its onClick method. The constructor looks up each view in the given root by id and
 * casts it to the field's type. For each clickable view it also installs a debouncing listener and
 * keeps the view in a private field. unbind undoes all of this exactly once: it nulls every field
 * on the fragment, removes the four listeners and drops its own reference, so the binding is
 * unusable afterwards.
 */
package com.jalvolia.Fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvolia.Adapter.AutoScrollViewPager;
import com.jalvolia.R;
import com.github.lzyzsd.circleprogress.DonutProgress;
import com.google.android.material.appbar.AppBarLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being filled in; unbind sets it to null, and a null value is how a second unbind
   * call is detected.
   */
  private HomeFragment target;

  /**
   * Username view, kept here only so unbind can remove the click listener installed on it.
   */
  private View view7f0a0145;

  /**
   * Manage view, kept so unbind can remove its click listener.
   */
  private View view7f0a0140;

  /**
   * Pay-now button, kept so unbind can remove its click listener.
   */
  private View view7f0a008a;

  /**
   * Notification image, kept so unbind can remove its click listener.
   */
  private View view7f0a0155;

  /**
   * Must run on the main thread because it touches views. Every lookup is required: if the layout
   * lacks any of the nineteen ids, or holds a view of another type, the lookup throws an exception
   * whose text names the field.
   */
  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.appBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
    target.homeBanner = Utils.findRequiredViewAsType(source, R.id.home_banner, "field 'homeBanner'", ImageView.class);
    target.homeAccountProfilePic = Utils.findRequiredViewAsType(source, R.id.home_account_profile_pic, "field 'homeAccountProfilePic'", CircleImageView.class);
    // For a clickable view the untyped lookup comes first, so the same View can be cast into the
    // field and also kept for listener removal. The description names the method too, so a missing
    // id reports both uses.
    view = Utils.findRequiredView(source, R.id.home_username, "field 'homeUsername' and method 'onClick'");
    target.homeUsername = Utils.castView(view, R.id.home_username, "field 'homeUsername'", TextView.class);
    view7f0a0145 = view;
    // The debouncing listener lets rapid repeated taps reach onClick only once. All four clickable
    // views forward to the same onClick, which has to tell them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.homeAccountId = Utils.findRequiredViewAsType(source, R.id.home_account_id, "field 'homeAccountId'", TextView.class);
    view = Utils.findRequiredView(source, R.id.home_manage, "field 'homeManage' and method 'onClick'");
    target.homeManage = Utils.castView(view, R.id.home_manage, "field 'homeManage'", TextView.class);
    view7f0a0140 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.homePlanFromDate = Utils.findRequiredViewAsType(source, R.id.home_plan_from_date, "field 'homePlanFromDate'", TextView.class);
    target.homePlanToDate = Utils.findRequiredViewAsType(source, R.id.home_plan_to_date, "field 'homePlanToDate'", TextView.class);
    target.homeAmount = Utils.findRequiredViewAsType(source, R.id.home_amount, "field 'homeAmount'", TextView.class);
    target.homeBillDate = Utils.findRequiredViewAsType(source, R.id.home_bill_date, "field 'homeBillDate'", TextView.class);
    target.homeActivePlanAmnt = Utils.findRequiredViewAsType(source, R.id.home_active_plan_amnt, "field 'homeActivePlanAmnt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_home_pay_now, "field 'btnHomePayNow' and method 'onClick'");
    target.btnHomePayNow = Utils.castView(view, R.id.btn_home_pay_now, "field 'btnHomePayNow'", Button.class);
    view7f0a008a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.homeTotalUsageProgress = Utils.findRequiredViewAsType(source, R.id.home_total_usage_progress, "field 'homeTotalUsageProgress'", DonutProgress.class);
    target.homeDownloadsProgress = Utils.findRequiredViewAsType(source, R.id.home_downloads_progress, "field 'homeDownloadsProgress'", DonutProgress.class);
    target.homeUploadsProgress = Utils.findRequiredViewAsType(source, R.id.home_uploads_progress, "field 'homeUploadsProgress'", DonutProgress.class);
    target.linear1 = Utils.findRequiredViewAsType(source, R.id.linear_1, "field 'linear1'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.img_noti, "field 'imgNoti' and method 'onClick'");
    target.imgNoti = Utils.castView(view, R.id.img_noti, "field 'imgNoti'", ImageView.class);
    view7f0a0155 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.viewPage = Utils.findRequiredViewAsType(source, R.id.viewPage, "field 'viewPage'", AutoScrollViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.appBar = null;
    target.homeBanner = null;
    target.homeAccountProfilePic = null;
    target.homeUsername = null;
    target.homeAccountId = null;
    target.homeManage = null;
    target.homePlanFromDate = null;
    target.homePlanToDate = null;
    target.homeAmount = null;
    target.homeBillDate = null;
    target.homeActivePlanAmnt = null;
    target.btnHomePayNow = null;
    target.homeTotalUsageProgress = null;
    target.homeDownloadsProgress = null;
    target.homeUploadsProgress = null;
    target.linear1 = null;
    target.imgNoti = null;
    target.viewPage = null;

    // Removing the listeners stops the retained views from calling onClick on a fragment whose
    // view fields are now null.
    view7f0a0145.setOnClickListener(null);
    view7f0a0145 = null;
    view7f0a0140.setOnClickListener(null);
    view7f0a0140 = null;
    view7f0a008a.setOnClickListener(null);
    view7f0a008a = null;
    view7f0a0155.setOnClickListener(null);
    view7f0a0155 = null;
  }
}
