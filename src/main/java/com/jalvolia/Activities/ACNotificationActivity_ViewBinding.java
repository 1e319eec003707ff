/*
 * Connects ACNotificationActivity's @BindView fields and its onViewClicked handler to views in its
 * layout. ButterKnife.bind(this) finds this class by name and runs the one-argument constructor.
 * Each field is looked up under the root view and assigned directly, so the fields must not be
 * private. unbind reverses the work: it nulls every bound field and detaches both click listeners,
 * and a second call throws.
 */
package com.jalvolia.Activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvolia.R;
import com.google.android.material.appbar.AppBarLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public class ACNotificationActivity_ViewBinding implements Unbinder {
  private ACNotificationActivity target;

  private View appBarManageView;
  private View broadBandBackView;

  @UiThread
  public ACNotificationActivity_ViewBinding(ACNotificationActivity target) {
    // Uses the window's decor view as the root, so setContentView must already have run or the
    // lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ACNotificationActivity_ViewBinding(final ACNotificationActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException naming the quoted field when the id is absent or
    // the view has another type. A layout change therefore surfaces at bind time rather than as a
    // later null.
    target.appBarAccountProfilePic = Utils.findRequiredViewAsType(source, R.id.app_bar_account_profile_pic, "field 'appBarAccountProfilePic'", CircleImageView.class);
    target.appBarUsername = Utils.findRequiredViewAsType(source, R.id.app_bar_username, "field 'appBarUsername'", TextView.class);
    target.transactionAccountId = Utils.findRequiredViewAsType(source, R.id.transaction_account_id, "field 'transactionAccountId'", TextView.class);
    view = Utils.findRequiredView(source, R.id.app_bar_manage, "field 'appBarManage' and method 'onViewClicked'");
    target.appBarManage = Utils.castView(view, R.id.app_bar_manage, "field 'appBarManage'", ImageView.class);
    // The raw view is kept so unbind can detach its listener after the field itself is cleared.
    appBarManageView = view;
    // DebouncingOnClickListener drops further clicks until the main thread next runs posted work,
    // a short guard ahead of the activity's own 1500 ms check. Both icons route to the same
    // onViewClicked, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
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
    target.notificationRecycler = Utils.findRequiredViewAsType(source, R.id.notification_recycler, "field 'notificationRecycler'", RecyclerView.class);
    target.addAccount = Utils.findRequiredViewAsType(source, R.id.add_account, "field 'addAccount'", TextView.class);
    target.txtNodatafound = Utils.findRequiredViewAsType(source, R.id.txt_nodatafound, "field 'txtNodatafound'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ACNotificationActivity target = this.target;
    // Nulling target first makes any repeat call throw instead of touching cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appBarAccountProfilePic = null;
    target.appBarUsername = null;
    target.transactionAccountId = null;
    target.appBarManage = null;
    target.toolbar = null;
    target.appBar = null;
    target.broadBandBack = null;
    target.notificationRecycler = null;
    target.addAccount = null;
    target.txtNodatafound = null;

    // Removing the listeners stops the views from keeping the activity reachable through the
    // anonymous listeners that capture target.
    appBarManageView.setOnClickListener(null);
    appBarManageView = null;
    broadBandBackView.setOnClickListener(null);
    broadBandBackView = null;
  }
}
