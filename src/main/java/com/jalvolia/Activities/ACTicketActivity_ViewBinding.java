/*
 * Wires ACTicketActivity's view fields from a given root view and sends clicks on the manage icon,
 * the back icon and the create-ticket button to the single onClick, which tells them apart by id.
 * Only the two-argument constructor exists, so the caller must pass the fragment's inflated view
 * as the source. unbind nulls every field and detaches all three listeners. Because unbind clears
 * target, a second call throws.
 */
package com.jalvolia.Activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvolia.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import de.hdodenhof.circleimageview.CircleImageView;

public class ACTicketActivity_ViewBinding implements Unbinder {
  private ACTicketActivity target;

  /**
   * These three fields hold the clickable views so unbind can detach their listeners after the
   * fragment's fields are cleared.
   */
  private View appBarManageView;

  private View fabCreateTicketView;

  private View broadBandBackView;

  /**
   * target is final because the anonymous listeners below capture it.
   */
  @UiThread
  public ACTicketActivity_ViewBinding(final ACTicketActivity target, View source) {
    this.target = target;

    View view;
    target.appBarAccountProfilePic = Utils.findRequiredViewAsType(source, R.id.app_bar_account_profile_pic, "field 'appBarAccountProfilePic'", CircleImageView.class);
    target.appBarUsername = Utils.findRequiredViewAsType(source, R.id.app_bar_username, "field 'appBarUsername'", TextView.class);
    target.transactionAccountId = Utils.findRequiredViewAsType(source, R.id.transaction_account_id, "field 'transactionAccountId'", TextView.class);
    // Fetched as a plain View so one object gets both the cast field and the listener; the message
    // names the field and onClick in any lookup error.
    view = Utils.findRequiredView(source, R.id.app_bar_manage, "field 'appBarManage' and method 'onClick'");
    target.appBarManage = Utils.castView(view, R.id.app_bar_manage, "field 'appBarManage'", ImageView.class);
    appBarManageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view on, and onClick switches on its id.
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
    target.ticketRecycler = Utils.findRequiredViewAsType(source, R.id.ticket_recycler, "field 'ticketRecycler'", RecyclerView.class);
    // The button is bound after the recycler but shares the same onClick target as the two icons.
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
    ACTicketActivity target = this.target;
    // A repeat call fails here instead of touching views that were already released.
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
    target.fabCreateTicket = null;
    target.addAccount = null;
    target.txtNodatafound = null;

    // Listeners are detached last, through the held views, after every fragment field is already
    // null.
    appBarManageView.setOnClickListener(null);
    appBarManageView = null;
    broadBandBackView.setOnClickListener(null);
    broadBandBackView = null;
    fabCreateTicketView.setOnClickListener(null);
    fabCreateTicketView = null;
  }
}
