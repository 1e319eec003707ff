/*
 * Looks up each view the speed history screen needs in a source view tree, casts it and stores it
 * in the activity's fields, and sends clicks on the manage and back icons to the activity's
 * onViewClicked. The one-argument constructor uses the window's decor view as the source. unbind
 * reverses this work by clearing every field and detaching both listeners. The target field
 * doubles as a state flag: once unbind sets it to null, a second call throws.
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

public class ACSpeedHistoryActivity_ViewBinding implements Unbinder {
  private ACSpeedHistoryActivity target;

  /**
   * Holds the clickable view so unbind can still detach its listener after the activity's own
   * field has been cleared.
   */
  private View appBarManageView;

  private View broadBandBackView;

  @UiThread
  public ACSpeedHistoryActivity_ViewBinding(ACSpeedHistoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ACSpeedHistoryActivity_ViewBinding(final ACSpeedHistoryActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from the source or the view is not of the
    // given class; the quoted text names the field in that error.
    target.appBarAccountProfilePic = Utils.findRequiredViewAsType(source, R.id.app_bar_account_profile_pic, "field 'appBarAccountProfilePic'", CircleImageView.class);
    target.appBarUsername = Utils.findRequiredViewAsType(source, R.id.app_bar_username, "field 'appBarUsername'", TextView.class);
    target.transactionAccountId = Utils.findRequiredViewAsType(source, R.id.transaction_account_id, "field 'transactionAccountId'", TextView.class);
    // Fetched as a plain View first so the same object can be cast into the field and also given a
    // listener; the message names both the field and the handler method.
    view = Utils.findRequiredView(source, R.id.app_bar_manage, "field 'appBarManage' and method 'onViewClicked'");
    target.appBarManage = Utils.castView(view, R.id.app_bar_manage, "field 'appBarManage'", ImageView.class);
    appBarManageView = view;
    // Routes the tap through DebouncingOnClickListener's doClick instead of a plain onClick, so
    // rapid repeat taps are collapsed before reaching the activity.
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
    target.speedHistoryRecycler = Utils.findRequiredViewAsType(source, R.id.speed_history_recycler, "field 'speedHistoryRecycler'", RecyclerView.class);
    target.txtNodatafound = Utils.findRequiredViewAsType(source, R.id.txt_nodatafound, "field 'txtNodatafound'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ACSpeedHistoryActivity target = this.target;
    // A second call finds target null and fails here instead of touching views that were already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appBarAccountProfilePic = null;
    target.appBarUsername = null;
    target.transactionAccountId = null;
    target.appBarManage = null;
    target.addAccount = null;
    target.toolbar = null;
    target.appBar = null;
    target.broadBandBack = null;
    target.speedHistoryRecycler = null;
    target.txtNodatafound = null;

    // Listeners are removed through the locally held views, which stay reachable even though the
    // activity's matching fields are already null.
    appBarManageView.setOnClickListener(null);
    appBarManageView = null;
    broadBandBackView.setOnClickListener(null);
    broadBandBackView = null;
  }
}
