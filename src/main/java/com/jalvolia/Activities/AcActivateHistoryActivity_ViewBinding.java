/*
 * Connects an activity's layout views to its fields and sends taps on two of them to its
 * onViewClicked handler, then undoes all of it on unbind. The constructor finds each id under a
 * root view, casts it to the field's type and stores it on the target. Every lookup is required,
 * so a missing id or a view of another type fails the whole bind. The two clickable views are also
 * kept here so that unbind can detach their listeners after clearing the target's fields.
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

public class AcActivateHistoryActivity_ViewBinding implements Unbinder {
  private AcActivateHistoryActivity target;

  private View appBarManageView;

  private View broadBandBackView;

  public AcActivateHistoryActivity_ViewBinding(AcActivateHistoryActivity target) {
    // Uses the window's decor view as the search root, so the activity must already have set its
    // content view or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  public AcActivateHistoryActivity_ViewBinding(final AcActivateHistoryActivity target, View source) {
    this.target = target;

    View view;
    target.appBarAccountProfilePic = Utils.findRequiredViewAsType(source, R.id.app_bar_account_profile_pic, "field 'appBarAccountProfilePic'", CircleImageView.class);
    target.appBarUsername = Utils.findRequiredViewAsType(source, R.id.app_bar_username, "field 'appBarUsername'", TextView.class);
    target.transactionAccountId = Utils.findRequiredViewAsType(source, R.id.transaction_account_id, "field 'transactionAccountId'", TextView.class);
    // The lookup and the cast are split here so the raw view can be kept in appBarManageView for
    // unbind; the description text names both the field and the handler for error messages.
    view = Utils.findRequiredView(source, R.id.app_bar_manage, "field 'appBarManage' and method 'onViewClicked'");
    target.appBarManage = Utils.castView(view, R.id.app_bar_manage, "field 'appBarManage'", ImageView.class);
    appBarManageView = view;
    // Both clickable views share one handler, which tells them apart by the view it is passed.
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
    target.activateHistoryRecycler = Utils.findRequiredViewAsType(source, R.id.activate_history_recycler, "field 'activateHistoryRecycler'", RecyclerView.class);
    target.addAccount = Utils.findRequiredViewAsType(source, R.id.add_account, "field 'addAccount'", TextView.class);
    target.txtNodatafound = Utils.findRequiredViewAsType(source, R.id.txt_nodatafound, "field 'txtNodatafound'", TextView.class);
  }

  @Override
  public void unbind() {
    AcActivateHistoryActivity target = this.target;
    // After the first unbind the target is null, so a second call throws instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appBarAccountProfilePic = null;
    target.appBarUsername = null;
    target.transactionAccountId = null;
    target.appBarManage = null;
    target.toolbar = null;
    target.appBar = null;
    target.broadBandBack = null;
    target.activateHistoryRecycler = null;
    target.addAccount = null;
    target.txtNodatafound = null;

    // Removing the listeners stops the views from holding this binding's anonymous listener, which
    // holds the target.
    appBarManageView.setOnClickListener(null);
    appBarManageView = null;
    broadBandBackView.setOnClickListener(null);
    broadBandBackView = null;
  }
}
