/*
 * Connects TicketHistoryFragment's annotated fields to the views of its layout and sends clicks on
 * the manage icon and the create-ticket button to the fragment's onClick. The constructor needs
 * the inflated layout, because each required lookup throws when the id is missing or the view has
 * another type. unbind clears the fragment's fields and both listeners, and a second call throws.
 */
package com.jalvolia.Fragment;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvolia.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import de.hdodenhof.circleimageview.CircleImageView;

public class TicketHistoryFragment_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; unbind reads null here as a repeated call.
   */
  private TicketHistoryFragment target;

  private View appBarManageView;

  private View fabCreateTicketView;

  /**
   * The target parameter is final so the anonymous listeners below can capture it.
   */
  public TicketHistoryFragment_ViewBinding(final TicketHistoryFragment target, View source) {
    this.target = target;

    View view;
    target.appBarAccountProfilePic = Utils.findRequiredViewAsType(source, R.id.app_bar_account_profile_pic, "field 'appBarAccountProfilePic'", CircleImageView.class);
    target.appBarUsername = Utils.findRequiredViewAsType(source, R.id.app_bar_username, "field 'appBarUsername'", TextView.class);
    target.transactionAccountId = Utils.findRequiredViewAsType(source, R.id.transaction_account_id, "field 'transactionAccountId'", TextView.class);
    view = Utils.findRequiredView(source, R.id.app_bar_manage, "field 'appBarManage' and method 'onClick'");
    target.appBarManage = Utils.castView(view, R.id.app_bar_manage, "field 'appBarManage'", ImageView.class);
    appBarManageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.appBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
    // Bound as an ExpandableListView, matching the type of the fragment's field.
    target.ticketRecycler = Utils.findRequiredViewAsType(source, R.id.ticket_recycler, "field 'ticketRecycler'", ExpandableListView.class);
    view = Utils.findRequiredView(source, R.id.fab_create_ticket, "field 'fabCreateTicket' and method 'onClick'");
    target.fabCreateTicket = Utils.castView(view, R.id.fab_create_ticket, "field 'fabCreateTicket'", FloatingActionButton.class);
    fabCreateTicketView = view;
    // Taps pass this debounce first and then the fragment's own 1500 ms check in onClick, so
    // repeated taps are filtered twice.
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
  public void unbind() {
    TicketHistoryFragment target = this.target;
    // A repeated unbind throws instead of returning quietly, so it shows up at once.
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

    // Detaching the listeners releases the fragment they captured from the views.
    appBarManageView.setOnClickListener(null);
    appBarManageView = null;
    fabCreateTicketView.setOnClickListener(null);
    fabCreateTicketView = null;
  }
}
