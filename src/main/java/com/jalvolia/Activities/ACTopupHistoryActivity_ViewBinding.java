/*
 * Binds the top-up history screen's views into its activity's fields, wires two of them to the
 * activity's click handler, and undoes both on unbind. The one-argument constructor searches under
 * the activity window's decor view, while the two-argument one searches any given root. Each
 * required lookup throws if the id is absent or the view has a different type, so a layout change
 * surfaces at bind time. The two clickable views are kept in their own fields so that unbind can
 * detach their listeners after the target's fields are nulled.
 */
package com.jalvolia.Activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvolia.R;
import com.google.android.material.appbar.AppBarLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public class ACTopupHistoryActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind. A null value marks the bindings as cleared, so a second unbind throws
   * instead of doing nothing.
   */
  private ACTopupHistoryActivity target;

  /**
   * Kept only so unbind can remove the click listener set on this view; broadBandBackView serves
   * the same purpose for the back icon.
   */
  private View appBarManageView;

  private View broadBandBackView;

  public ACTopupHistoryActivity_ViewBinding(ACTopupHistoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ACTopupHistoryActivity_ViewBinding(final ACTopupHistoryActivity target, View source) {
    this.target = target;

    View view;
    target.appBarAccountProfilePic = Utils.findRequiredViewAsType(source, R.id.app_bar_account_profile_pic, "field 'appBarAccountProfilePic'", CircleImageView.class);
    target.appBarUsername = Utils.findRequiredViewAsType(source, R.id.app_bar_username, "field 'appBarUsername'", TextView.class);
    target.transactionAccountId = Utils.findRequiredViewAsType(source, R.id.transaction_account_id, "field 'transactionAccountId'", TextView.class);
    // Looked up as a plain View first, so the same instance can be cast into the field, remembered
    // for unbind and given the listener. The message names both the field and the method, so a
    // missing id reports both uses.
    view = Utils.findRequiredView(source, R.id.app_bar_manage, "field 'appBarManage' and method 'onViewClicked'");
    target.appBarManage = Utils.castView(view, R.id.app_bar_manage, "field 'appBarManage'", ImageView.class);
    appBarManageView = view;
    // The debouncing listener drops a click that closely follows one just handled before passing
    // the clicked view on; the activity's onViewClicked then decides by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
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
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.topupHistoryRecycler = Utils.findRequiredViewAsType(source, R.id.topup_history_recycler, "field 'topupHistoryRecycler'", RecyclerView.class);
    target.txtNodatafound = Utils.findRequiredViewAsType(source, R.id.txt_nodatafound, "field 'txtNodatafound'", TextView.class);
  }

  @Override
  public void unbind() {
    ACTopupHistoryActivity target = this.target;
    // Unbinding twice is treated as misuse and fails loudly rather than being ignored.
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
    target.topupHistoryRecycler = null;
    target.txtNodatafound = null;

    // Removing the listeners stops the views from holding references back to the activity through
    // the anonymous classes.
    appBarManageView.setOnClickListener(null);
    appBarManageView = null;
    broadBandBackView.setOnClickListener(null);
    broadBandBackView = null;
  }
}
