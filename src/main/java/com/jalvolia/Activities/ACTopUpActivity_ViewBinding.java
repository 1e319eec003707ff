/*
 * Connects ACTopUpActivity's eleven annotated fields to views found under a source view and sends
 * clicks on the manage, back and history icons to its onClick method, following ButterKnife's
 * Unbinder contract. The constructor fills the fields and attaches debouncing listeners, keeping
 * those three views. unbind then nulls every field, detaches the listeners and marks itself
 * cleared, and it may run only once.
 */
package com.jalvolia.Activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvolia.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public class ACTopUpActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null here means the bindings were already removed.
   */
  private ACTopUpActivity target;

  private View appBarManageView;

  private View topupBackView;

  private View topupHistoryView;

  /**
   * Searches from the decor view, so it only works after the activity has called setContentView.
   */
  public ACTopUpActivity_ViewBinding(ACTopUpActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ACTopUpActivity_ViewBinding(final ACTopUpActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups throw when the id is missing or the view has another type, and they name
    // the field in the message.
    target.appBarAccountProfilePic = Utils.findRequiredViewAsType(source, R.id.app_bar_account_profile_pic, "field 'appBarAccountProfilePic'", CircleImageView.class);
    target.appBarUsername = Utils.findRequiredViewAsType(source, R.id.app_bar_username, "field 'appBarUsername'", TextView.class);
    target.transactionAccountId = Utils.findRequiredViewAsType(source, R.id.transaction_account_id, "field 'transactionAccountId'", TextView.class);
    view = Utils.findRequiredView(source, R.id.app_bar_manage, "field 'appBarManage' and method 'onClick'");
    target.appBarManage = Utils.castView(view, R.id.app_bar_manage, "field 'appBarManage'", ImageView.class);
    appBarManageView = view;
    // This debouncing listener sits in front of the activity's own 1.5-second guard in onClick, so
    // a click must pass both.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.appBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
    view = Utils.findRequiredView(source, R.id.topup_back, "field 'topupBack' and method 'onClick'");
    target.topupBack = Utils.castView(view, R.id.topup_back, "field 'topupBack'", ImageView.class);
    topupBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Tabs and pager are bound without listeners; the activity wires them itself in initUi.
    target.topupTabs = Utils.findRequiredViewAsType(source, R.id.topup_tabs, "field 'topupTabs'", TabLayout.class);
    target.topupViewpager = Utils.findRequiredViewAsType(source, R.id.topup_viewpager, "field 'topupViewpager'", ViewPager.class);
    target.addAccount = Utils.findRequiredViewAsType(source, R.id.add_account, "field 'addAccount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.topup_history, "field 'topupHistory' and method 'onClick'");
    target.topupHistory = Utils.castView(view, R.id.topup_history, "field 'topupHistory'", ImageView.class);
    topupHistoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ACTopUpActivity target = this.target;
    // Guards against a second unbind, which would find target already nulled by the line below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appBarAccountProfilePic = null;
    target.appBarUsername = null;
    target.transactionAccountId = null;
    target.appBarManage = null;
    target.toolbar = null;
    target.appBar = null;
    target.topupBack = null;
    target.topupTabs = null;
    target.topupViewpager = null;
    target.addAccount = null;
    target.topupHistory = null;

    // Removing the listeners drops the references to the activity that the views hold through
    // them.
    appBarManageView.setOnClickListener(null);
    appBarManageView = null;
    topupBackView.setOnClickListener(null);
    topupBackView = null;
    topupHistoryView.setOnClickListener(null);
    topupHistoryView = null;
  }
}
