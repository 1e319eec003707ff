/*
 * Looks up the views of a ticket-list screen inside a given root view and stores each in a field
 * of the target fragment. Clicks on the manage icon and the create-ticket button are both routed
 * to the target's single onClick(View). The constructor does all binding at once, and unbind()
 * undoes it by nulling the target's fields and detaching both click listeners. The two clickable
 * views are also kept in this object's own fields, because unbind() still needs them after the
 * target's references are cleared. unbind() may run only once per binding.
 */
package com.jalvolia.Fragment;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvolia.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import de.hdodenhof.circleimageview.CircleImageView;

public class TicketHistoryOpenFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind(); null here marks the binding as already
   * released.
   */
  private TicketHistoryOpenFragment target;

  private View appBarManageView;

  private View fabCreateTicketView;

  @UiThread
  public TicketHistoryOpenFragment_ViewBinding(final TicketHistoryOpenFragment target, View source) {
    this.target = target;

    View view;
    target.appBarAccountProfilePic = Utils.findRequiredViewAsType(source, R.id.app_bar_account_profile_pic, "field 'appBarAccountProfilePic'", CircleImageView.class);
    target.appBarUsername = Utils.findRequiredViewAsType(source, R.id.app_bar_username, "field 'appBarUsername'", TextView.class);
    target.transactionAccountId = Utils.findRequiredViewAsType(source, R.id.transaction_account_id, "field 'transactionAccountId'", TextView.class);
    // Fetched as a plain View first so that one reference can be cast for the field, kept for
    // unbind(), and given the listener. A missing id fails here with a message naming both the
    // field and the method.
    view = Utils.findRequiredView(source, R.id.app_bar_manage, "field 'appBarManage' and method 'onClick'");
    target.appBarManage = Utils.castView(view, R.id.app_bar_manage, "field 'appBarManage'", ImageView.class);
    appBarManageView = view;
    // The debouncing listener drops a repeat click that arrives while an earlier one is still
    // being handled, so a quick double tap reaches target.onClick once. The target tells the two
    // buttons apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.appBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
    target.ticketRecycler = Utils.findRequiredViewAsType(source, R.id.ticket_recycler, "field 'ticketRecycler'", ExpandableListView.class);
    view = Utils.findRequiredView(source, R.id.fab_create_ticket, "field 'fabCreateTicket' and method 'onClick'");
    target.fabCreateTicket = Utils.castView(view, R.id.fab_create_ticket, "field 'fabCreateTicket'", FloatingActionButton.class);
    fabCreateTicketView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.addAccount = Utils.findRequiredViewAsType(source, R.id.add_account, "field 'addAccount'", TextView.class);
    target.txtNodatafound = Utils.findRequiredViewAsType(source, R.id.txt_nodatafound, "field 'txtNodatafound'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TicketHistoryOpenFragment target = this.target;
    // A second unbind() throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appBarAccountProfilePic = null;
    target.appBarUsername = null;
    target.transactionAccountId = null;
    target.appBarManage = null;
    target.toolbar = null;
    target.appBar = null;
    target.ticketRecycler = null;
    target.fabCreateTicket = null;
    target.addAccount = null;
    target.txtNodatafound = null;

    // The listeners are removed from the views themselves because their anonymous classes capture
    // the target and would otherwise keep it reachable through the view tree.
    appBarManageView.setOnClickListener(null);
    appBarManageView = null;
    fabCreateTicketView.setOnClickListener(null);
    fabCreateTicketView = null;
  }
}
