/*
 * Wires ACHoldHistoryActivity to its layout for ButterKnife. The constructor looks up every view
 * by id, assigns the activity's fields, and routes clicks on the manage and back views to
 * onViewClicked. Those two views are also kept here so unbind can detach their listeners after
 * clearing all ten activity fields. A second unbind throws.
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

public class ACHoldHistoryActivity_ViewBinding implements Unbinder {
  private ACHoldHistoryActivity target;

  private View view7f0a0062;

  private View view7f0a0078;

  public ACHoldHistoryActivity_ViewBinding(ACHoldHistoryActivity target) {
    // Lookups are rooted at the decor view, so the layout must be set first.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A required view missing from the layout, or of the wrong type, throws here with a message
   * naming the field.
   */
  public ACHoldHistoryActivity_ViewBinding(final ACHoldHistoryActivity target, View source) {
    this.target = target;

    View view;
    target.appBarAccountProfilePic = Utils.findRequiredViewAsType(source, R.id.app_bar_account_profile_pic, "field 'appBarAccountProfilePic'", CircleImageView.class);
    target.appBarUsername = Utils.findRequiredViewAsType(source, R.id.app_bar_username, "field 'appBarUsername'", TextView.class);
    target.transactionAccountId = Utils.findRequiredViewAsType(source, R.id.transaction_account_id, "field 'transactionAccountId'", TextView.class);
    view = Utils.findRequiredView(source, R.id.app_bar_manage, "field 'appBarManage' and method 'onViewClicked'");
    target.appBarManage = Utils.castView(view, R.id.app_bar_manage, "field 'appBarManage'", ImageView.class);
    view7f0a0062 = view;
    // Both listeners call onViewClicked, which chooses the action by id and applies its own 1500
    // ms debounce.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.appBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
    view = Utils.findRequiredView(source, R.id.broad_band_back, "field 'broadBandBack' and method 'onViewClicked'");
    target.broadBandBack = Utils.castView(view, R.id.broad_band_back, "field 'broadBandBack'", ImageView.class);
    view7f0a0078 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The list, the add-account text and the no-data text get no handler, so only their fields are
    // set.
    target.onholdHistoryRecycler = Utils.findRequiredViewAsType(source, R.id.onhold_history_recycler, "field 'onholdHistoryRecycler'", RecyclerView.class);
    target.addAccount = Utils.findRequiredViewAsType(source, R.id.add_account, "field 'addAccount'", TextView.class);
    target.txtNodatafound = Utils.findRequiredViewAsType(source, R.id.txt_nodatafound, "field 'txtNodatafound'", TextView.class);
  }

  @Override
  public void unbind() {
    ACHoldHistoryActivity target = this.target;
    // Guards against a second unbind, which would otherwise run on fields already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appBarAccountProfilePic = null;
    target.appBarUsername = null;
    target.transactionAccountId = null;
    target.appBarManage = null;
    target.toolbar = null;
    target.appBar = null;
    target.broadBandBack = null;
    target.onholdHistoryRecycler = null;
    target.addAccount = null;
    target.txtNodatafound = null;

    // Removing the listeners drops the views' references back to the activity.
    view7f0a0062.setOnClickListener(null);
    view7f0a0062 = null;
    view7f0a0078.setOnClickListener(null);
    view7f0a0078 = null;
  }
}
