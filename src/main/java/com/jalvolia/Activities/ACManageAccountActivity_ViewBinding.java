/*
 * Attaches ACManageAccountActivity's annotated fields to views found under a root view. It sends
 * clicks from the back arrow, the search label, the add-account text and the SearchView to the
 * activity's single onClick. unbind reverses this: it nulls every bound field, detaches the four
 * listeners through the views kept in the private fields, and clears target, so a second unbind
 * throws IllegalStateException.
 */
package com.jalvolia.Activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvolia.R;
import com.google.android.material.appbar.AppBarLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public class ACManageAccountActivity_ViewBinding implements Unbinder {
  private ACManageAccountActivity target;

  private View manageAccountBackView;

  private View manageAccountSearchView;

  private View addAccountView;

  private View searchViewView;

  /**
   * Searches from the window's decor view, so the bound ids can only be found once setContentView
   * has put the layout into the window.
   */
  public ACManageAccountActivity_ViewBinding(ACManageAccountActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ACManageAccountActivity_ViewBinding(final ACManageAccountActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if its id is missing from the layout, naming the field given in
    // the quoted text. A renamed layout id has to be matched here.
    target.appBarAccountProfilePic = Utils.findRequiredViewAsType(source, R.id.app_bar_account_profile_pic, "field 'appBarAccountProfilePic'", CircleImageView.class);
    target.appBarUsername = Utils.findRequiredViewAsType(source, R.id.app_bar_username, "field 'appBarUsername'", TextView.class);
    target.transactionAccountId = Utils.findRequiredViewAsType(source, R.id.transaction_account_id, "field 'transactionAccountId'", TextView.class);
    target.appBarManage = Utils.findRequiredViewAsType(source, R.id.app_bar_manage, "field 'appBarManage'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.appBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
    // Each view with a click binding is found once, cast to its field type, and also kept in a
    // private field, so unbind can remove its listener later.
    view = Utils.findRequiredView(source, R.id.manage_account_back, "field 'manageAccountBack' and method 'onClick'");
    target.manageAccountBack = Utils.castView(view, R.id.manage_account_back, "field 'manageAccountBack'", ImageView.class);
    manageAccountBackView = view;
    // The debouncing wrapper drops clicks that arrive before the main thread re-enables it; the
    // activity's own 1.5 s check still applies after that.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.manage_account_search, "field 'manageAccountSearch' and method 'onClick'");
    target.manageAccountSearch = Utils.castView(view, R.id.manage_account_search, "field 'manageAccountSearch'", TextView.class);
    manageAccountSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.manageAccountRecycler = Utils.findRequiredViewAsType(source, R.id.manage_account_recycler, "field 'manageAccountRecycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.add_account, "field 'addAccount' and method 'onClick'");
    target.addAccount = Utils.castView(view, R.id.add_account, "field 'addAccount'", TextView.class);
    addAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The SearchView gets the same click forwarding, although the activity's onClick has no case
    // for its id.
    view = Utils.findRequiredView(source, R.id.searchView, "field 'searchView' and method 'onClick'");
    target.searchView = Utils.castView(view, R.id.searchView, "field 'searchView'", SearchView.class);
    searchViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.txtNodatafound = Utils.findRequiredViewAsType(source, R.id.txt_nodatafound, "field 'txtNodatafound'", TextView.class);
  }

  @Override
  public void unbind() {
    ACManageAccountActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appBarAccountProfilePic = null;
    target.appBarUsername = null;
    target.transactionAccountId = null;
    target.appBarManage = null;
    target.toolbar = null;
    target.appBar = null;
    target.manageAccountBack = null;
    target.manageAccountSearch = null;
    target.manageAccountRecycler = null;
    target.addAccount = null;
    target.searchView = null;
    target.txtNodatafound = null;

    // Listeners are removed through the kept View references, because the activity's fields were
    // nulled just above.
    manageAccountBackView.setOnClickListener(null);
    manageAccountBackView = null;
    manageAccountSearchView.setOnClickListener(null);
    manageAccountSearchView = null;
    addAccountView.setOnClickListener(null);
    addAccountView = null;
    searchViewView.setOnClickListener(null);
    searchViewView = null;
  }
}
