/*
 * Connects the disconnect-history screen's layout views to the fields of
 * AcDisconnectHistoryActivity and sends taps on the manage and back icons to its onViewClicked,
 * then undoes this on unbind. Every lookup is required, so a missing id or a view of the wrong
 * type fails the bind. The two clickable views are kept here so that unbind can detach their
 * listeners once the target's fields are cleared, and unbind can run only once.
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

public class AcDisconnectHistoryActivity_ViewBinding implements Unbinder {
  private AcDisconnectHistoryActivity target;

  private View appBarManageView;

  private View broadBandBackView;

  public AcDisconnectHistoryActivity_ViewBinding(AcDisconnectHistoryActivity target) {
    // The decor view is the search root, so this works only after setContentView, which onCreate
    // calls before binding.
    this(target, target.getWindow().getDecorView());
  }

  public AcDisconnectHistoryActivity_ViewBinding(final AcDisconnectHistoryActivity target, View source) {
    this.target = target;

    View view;
    target.appBarAccountProfilePic = Utils.findRequiredViewAsType(source, R.id.app_bar_account_profile_pic, "field 'appBarAccountProfilePic'", CircleImageView.class);
    target.appBarUsername = Utils.findRequiredViewAsType(source, R.id.app_bar_username, "field 'appBarUsername'", TextView.class);
    target.transactionAccountId = Utils.findRequiredViewAsType(source, R.id.transaction_account_id, "field 'transactionAccountId'", TextView.class);
    view = Utils.findRequiredView(source, R.id.app_bar_manage, "field 'appBarManage' and method 'onViewClicked'");
    target.appBarManage = Utils.castView(view, R.id.app_bar_manage, "field 'appBarManage'", ImageView.class);
    appBarManageView = view;
    // This listener's own debouncing runs first, and the activity then applies its 1500 ms check
    // on top, so a tap must pass both to have any effect.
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
    // The recycler gets no adapter here; the activity sets one only when its request returns rows.
    target.disconnectHistoryRecycler = Utils.findRequiredViewAsType(source, R.id.disconnect_history_recycler, "field 'disconnectHistoryRecycler'", RecyclerView.class);
    target.addAccount = Utils.findRequiredViewAsType(source, R.id.add_account, "field 'addAccount'", TextView.class);
    target.txtNodatafound = Utils.findRequiredViewAsType(source, R.id.txt_nodatafound, "field 'txtNodatafound'", TextView.class);
  }

  @Override
  public void unbind() {
    AcDisconnectHistoryActivity target = this.target;
    // After the first unbind the target is null, so a repeat call throws instead of touching
    // cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appBarAccountProfilePic = null;
    target.appBarUsername = null;
    target.transactionAccountId = null;
    target.appBarManage = null;
    target.toolbar = null;
    target.appBar = null;
    target.broadBandBack = null;
    target.disconnectHistoryRecycler = null;
    target.addAccount = null;
    target.txtNodatafound = null;

    // The listeners hold the target, so detaching them lets the views release it.
    appBarManageView.setOnClickListener(null);
    appBarManageView = null;
    broadBandBackView.setOnClickListener(null);
    broadBandBackView = null;
  }
}
