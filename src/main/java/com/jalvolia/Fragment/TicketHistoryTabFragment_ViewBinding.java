/*
 * Binds the six app bar views of TicketHistoryTabFragment into its fields. The root view is either
 * passed in or, with the one-argument constructor, taken from the activity window's decor view. No
 * click listeners are set here, so unbind() only nulls the fields. It may run once; a second call
 * throws.
 */
package com.jalvolia.Fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvolia.R;
import com.google.android.material.appbar.AppBarLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public class TicketHistoryTabFragment_ViewBinding implements Unbinder {
  private TicketHistoryTabFragment target;

  @UiThread
  public TicketHistoryTabFragment_ViewBinding(TicketHistoryTabFragment target) {
    // Searching the whole window finds the views wherever they sit in the layout, but the content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TicketHistoryTabFragment_ViewBinding(TicketHistoryTabFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, and the message names
    // the field.
    target.appBarAccountProfilePic = Utils.findRequiredViewAsType(source, R.id.app_bar_account_profile_pic, "field 'appBarAccountProfilePic'", CircleImageView.class);
    target.appBarUsername = Utils.findRequiredViewAsType(source, R.id.app_bar_username, "field 'appBarUsername'", TextView.class);
    target.transactionAccountId = Utils.findRequiredViewAsType(source, R.id.transaction_account_id, "field 'transactionAccountId'", TextView.class);
    target.appBarManage = Utils.findRequiredViewAsType(source, R.id.app_bar_manage, "field 'appBarManage'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.appBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TicketHistoryTabFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes any later unbind() hit the check above.
    this.target = null;

    target.appBarAccountProfilePic = null;
    target.appBarUsername = null;
    target.transactionAccountId = null;
    target.appBarManage = null;
    target.toolbar = null;
    target.appBar = null;
  }
}
