/*
 * Connects a fragment's fields to the views of its inflated layout and sends clicks on three of
 * those views to the fragment's onClick. The constructor looks up each id in the source view and
 * stores the typed view in the target's field. For the three clickable views it also keeps the
 * view here and attaches a debouncing click listener. unbind may be called once; it nulls the
 * target's fields and removes the three listeners.
 */
package com.jalvolia.Fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvolia.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import de.hdodenhof.circleimageview.CircleImageView;

public class TicketHelpandSupportHistoryFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; unbind reads a null here as a second call.
   */
  private TicketHelpandSupportHistoryFragment target;

  /**
   * The clickable views are kept in this binding so unbind can still detach their listeners after
   * the target's fields are nulled.
   */
  private View appBarManageView;

  private View broadBandBackView;

  private View fabCreateTicketView;

  public TicketHelpandSupportHistoryFragment_ViewBinding(
      final TicketHelpandSupportHistoryFragment target, View source) {
    this.target = target;

    View view;
    // Every lookup is required: a missing id or a view of another type throws, and the quoted
    // field text names the field in that error.
    target.appBarAccountProfilePic = Utils.findRequiredViewAsType(source, R.id.app_bar_account_profile_pic, "field 'appBarAccountProfilePic'", CircleImageView.class);
    target.appBarUsername = Utils.findRequiredViewAsType(source, R.id.app_bar_username, "field 'appBarUsername'", TextView.class);
    target.transactionAccountId = Utils.findRequiredViewAsType(source, R.id.transaction_account_id, "field 'transactionAccountId'", TextView.class);
    // Looked up as a plain View first, so the same object can be cast into the field and also
    // receive the listener.
    view = Utils.findRequiredView(source, R.id.app_bar_manage, "field 'appBarManage' and method 'onClick'");
    target.appBarManage = Utils.castView(view, R.id.app_bar_manage, "field 'appBarManage'", ImageView.class);
    appBarManageView = view;
    // DebouncingOnClickListener drops a click that comes right after another one, then passes the
    // clicked view to the target's single onClick handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.appBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
    view = Utils.findRequiredView(source, R.id.broad_band_back, "field 'broadBandBack' and method 'onClick'");
    target.broadBandBack = Utils.castView(view, R.id.broad_band_back, "field 'broadBandBack'", ImageView.class);
    broadBandBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This id is bound here as a RecyclerView, while the other ticket history bindings bind the
    // same id as an expandable list.
    target.ticketRecycler = Utils.findRequiredViewAsType(source, R.id.ticket_recycler, "field 'ticketRecycler'", RecyclerView.class);
    target.layout_ticket = Utils.findRequiredViewAsType(source, R.id.layout_ticket, "field 'layout_ticket'", LinearLayout.class);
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
    target.ticket_count = Utils.findRequiredViewAsType(source, R.id.ticket_count, "field 'ticket_count'", TextView.class);
    target.txtNodatafound = Utils.findRequiredViewAsType(source, R.id.txt_nodatafound, "field 'txtNodatafound'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local before the field is cleared, so the nulling below still
    // reaches the fragment while a later call sees null.
    TicketHelpandSupportHistoryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appBarAccountProfilePic = null;
    target.appBarUsername = null;
    target.transactionAccountId = null;
    target.appBarManage = null;
    target.toolbar = null;
    target.appBar = null;
    target.broadBandBack = null;
    target.ticketRecycler = null;
    target.layout_ticket = null;
    target.fabCreateTicket = null;
    target.addAccount = null;
    target.ticket_count = null;
    target.txtNodatafound = null;

    // Removing the listeners drops the anonymous classes that hold the target, so views that
    // outlive the binding stop referencing the fragment.
    appBarManageView.setOnClickListener(null);
    appBarManageView = null;
    broadBandBackView.setOnClickListener(null);
    broadBandBackView = null;
    fabCreateTicketView.setOnClickListener(null);
    fabCreateTicketView = null;
  }
}
