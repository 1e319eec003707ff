/*
 * Connects the profile screen to ACProfileViewActivity. The constructor looks up, under a root
 * view, every view the activity's fields expect, and assigns them. It also gives the manage and
 * back icons listeners that call onViewClicked. Those two views are kept here too, so unbind can
 * remove their listeners after nulling all of the activity's fields. The activity's own 1.5 second
 * guard in onViewClicked sits on top of the debouncing these listeners already apply.
 */
package com.jalvolia.Activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvolia.R;
import com.google.android.material.appbar.AppBarLayout;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binds the profile screen's views into the activity's fields and sends clicks on the manage and
 * back icons to onViewClicked. unbind undoes both.
 */
public class ACProfileViewActivity_ViewBinding implements Unbinder {
  private ACProfileViewActivity target;

  private View appBarManageView;

  private View broadBandBackView;

  public ACProfileViewActivity_ViewBinding(ACProfileViewActivity target) {
    // Binds against the window's decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ACProfileViewActivity_ViewBinding(final ACProfileViewActivity target, View source) {
    this.target = target;

    View view;
    // Every lookup is required. A missing id, or a view of another type, throws during
    // construction with the field named in the message, so the layout and the fields must change
    // together.
    target.appBarAccountProfilePic = Utils.findRequiredViewAsType(source, R.id.app_bar_account_profile_pic, "field 'appBarAccountProfilePic'", CircleImageView.class);
    target.appBarUsername = Utils.findRequiredViewAsType(source, R.id.app_bar_username, "field 'appBarUsername'", TextView.class);
    target.transactionAccountId = Utils.findRequiredViewAsType(source, R.id.transaction_account_id, "field 'transactionAccountId'", TextView.class);
    // Each clickable view is found once, cast into its field and then given a listener, so the
    // field and the listener use the same instance.
    view = Utils.findRequiredView(source, R.id.app_bar_manage, "field 'appBarManage' and method 'onViewClicked'");
    target.appBarManage = Utils.castView(view, R.id.app_bar_manage, "field 'appBarManage'", ImageView.class);
    appBarManageView = view;
    // The debouncing listener drops a second click that arrives before the first one's frame has
    // passed, then passes the clicked view to onViewClicked. The activity tells the two icons
    // apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.addAccount = Utils.findRequiredViewAsType(source, R.id.add_account, "field 'addAccount'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.appBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
    view = Utils.findRequiredView(source, R.id.broad_band_back, "field 'broadBandBack' and method 'onViewClicked'");
    target.broadBandBack = Utils.castView(view, R.id.broad_band_back, "field 'broadBandBack'", ImageView.class);
    broadBandBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining views are only assigned; this binding routes no clicks from them.
    target.profileName = Utils.findRequiredViewAsType(source, R.id.profile_name, "field 'profileName'", TextView.class);
    target.profileAccountId = Utils.findRequiredViewAsType(source, R.id.profile_account_id, "field 'profileAccountId'", TextView.class);
    target.profileStatus = Utils.findRequiredViewAsType(source, R.id.profile_status, "field 'profileStatus'", TextView.class);
    target.profileMobile = Utils.findRequiredViewAsType(source, R.id.profile_mobile, "field 'profileMobile'", TextView.class);
    target.profileEmail = Utils.findRequiredViewAsType(source, R.id.profile_email, "field 'profileEmail'", TextView.class);
    target.profileAddress = Utils.findRequiredViewAsType(source, R.id.profile_address, "field 'profileAddress'", TextView.class);
    target.profilePlan = Utils.findRequiredViewAsType(source, R.id.profile_plan, "field 'profilePlan'", TextView.class);
    target.profileActivationDate = Utils.findRequiredViewAsType(source, R.id.profile_activation_date, "field 'profileActivationDate'", TextView.class);
    target.profileCreditBalance = Utils.findRequiredViewAsType(source, R.id.profile_credit_balance, "field 'profileCreditBalance'", TextView.class);
    target.profileDeposit = Utils.findRequiredViewAsType(source, R.id.profile_deposit, "field 'profileDeposit'", TextView.class);
    target.profileInstallation = Utils.findRequiredViewAsType(source, R.id.profile_installation, "field 'profileInstallation'", TextView.class);
  }

  @Override
  public void unbind() {
    ACProfileViewActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before anything else, so a repeated unbind hits the check above and
    // throws.
    this.target = null;

    // Nulling the fields lets the views be collected even while the activity object lives on. Any
    // use of these fields after unbind throws NullPointerException.
    target.appBarAccountProfilePic = null;
    target.appBarUsername = null;
    target.transactionAccountId = null;
    target.appBarManage = null;
    target.addAccount = null;
    target.toolbar = null;
    target.appBar = null;
    target.broadBandBack = null;
    target.profileName = null;
    target.profileAccountId = null;
    target.profileStatus = null;
    target.profileMobile = null;
    target.profileEmail = null;
    target.profileAddress = null;
    target.profilePlan = null;
    target.profileActivationDate = null;
    target.profileCreditBalance = null;
    target.profileDeposit = null;
    target.profileInstallation = null;

    // The listeners capture the activity, so removing them breaks the link from the views back to
    // it.
    appBarManageView.setOnClickListener(null);
    appBarManageView = null;
    broadBandBackView.setOnClickListener(null);
    broadBandBackView = null;
  }
}
