/*
 * Connects ACTicketHelpandSupportActivity to its layout: the constructor looks up each required
 * view by id, stores it in the target's field and attaches click listeners that forward to
 * target.onClick for the manage, back and create-ticket views. unbind reverses this, nulling the
 * target's fields and detaching the listeners, and may run only once per binding.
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

public class ACTicketHelpandSupportActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which uses that as its already-unbound check.
   */
  private ACTicketHelpandSupportActivity target;

  /**
   * Clickable views are also kept here because unbind nulls the target's fields but still needs
   * these to detach their listeners.
   */
  private View appBarManageView;

  private View broadBandBackView;

  private View fabCreateTicketView;

  public ACTicketHelpandSupportActivity_ViewBinding(ACTicketHelpandSupportActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type, and the
    // string names the field in that error.
    target.appBarAccountProfilePic = Utils.findRequiredViewAsType(source, R.id.app_bar_account_profile_pic, "field 'appBarAccountProfilePic'", CircleImageView.class);
    target.appBarUsername = Utils.findRequiredViewAsType(source, R.id.app_bar_username, "field 'appBarUsername'", TextView.class);
    target.transactionAccountId = Utils.findRequiredViewAsType(source, R.id.transaction_account_id, "field 'transactionAccountId'", TextView.class);
    // Looked up once and cast separately because the same view serves both as the field and as the
    // view that gets the listener.
    view = Utils.findRequiredView(source, R.id.app_bar_manage, "field 'appBarManage' and method 'onClick'");
    target.appBarManage = Utils.castView(view, R.id.app_bar_manage, "field 'appBarManage'", ImageView.class);
    appBarManageView = view;
    // ButterKnife's debouncing listener filters rapid repeat clicks before the fragment's own
    // 1.5-second check sees them.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.appBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
    view = Utils.findRequiredView(source, R.id.broad_band_back, "field 'broadBandBack' and method 'onClick'");
    target.broadBandBack = Utils.castView(view, R.id.broad_band_back, "field 'broadBandBack'", ImageView.class);
    broadBandBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.ticketRecycler = Utils.findRequiredViewAsType(source, R.id.ticket_recycler, "field 'ticketRecycler'", RecyclerView.class);
    target.layout_ticket = Utils.findRequiredViewAsType(source, R.id.layout_ticket, "field 'layout_ticket'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.fab_create_ticket, "field 'fabCreateTicket' and method 'onClick'");
    target.fabCreateTicket = Utils.castView(view, R.id.fab_create_ticket, "field 'fabCreateTicket'", FloatingActionButton.class);
    fabCreateTicketView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.addAccount = Utils.findRequiredViewAsType(source, R.id.add_account, "field 'addAccount'", TextView.class);
    target.ticket_count = Utils.findRequiredViewAsType(source, R.id.ticket_count, "field 'ticket_count'", TextView.class);
    target.txtNodatafound = Utils.findRequiredViewAsType(source, R.id.txt_nodatafound, "field 'txtNodatafound'", TextView.class);
  }

  @Override
  public void unbind() {
    ACTicketHelpandSupportActivity target = this.target;
    // A second unbind on the same binding fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the fragment from holding views after its layout is gone.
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

    // Removing listeners drops each view's reference to a listener that captures the fragment.
    appBarManageView.setOnClickListener(null);
    appBarManageView = null;
    broadBandBackView.setOnClickListener(null);
    broadBandBackView = null;
    fabCreateTicketView.setOnClickListener(null);
    fabCreateTicketView = null;
  }
}
