/*
 * Connects the ticket activity's fields and clicks to its layout. The constructor finds each view
 * by id under the window's decor view, or under a given root, and stores it in the matching
 * activity field after a type check. On four clickable views it also installs a debouncing
 * listener that forwards the clicked view to onViewClicked. unbind() reverses this by nulling the
 * activity's fields and removing the listeners; it works once and throws on any later call.
 */
package com.jalvolia.Activities;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvolia.R;
import com.google.android.material.appbar.AppBarLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public class ACCreateTicketActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); null marks the bindings as cleared.
   */
  private ACCreateTicketActivity target;

  /**
   * Each view that received a click listener is kept in its own field so unbind() can detach that
   * listener.
   */
  private View view7f0a0062;

  private View view7f0a00e0;

  private View view7f0a0080;

  private View view7f0a0081;

  public ACCreateTicketActivity_ViewBinding(ACCreateTicketActivity target) {
    // The decor view is the window's root, so every id in the activity's content can be found
    // under it.
    this(target, target.getWindow().getDecorView());
  }

  public ACCreateTicketActivity_ViewBinding(final ACCreateTicketActivity target, View source) {
    this.target = target;

    View view;
    // Fails with an exception naming the field when the id is missing or the view has another
    // type.
    target.appBarAccountProfilePic = Utils.findRequiredViewAsType(source, R.id.app_bar_account_profile_pic, "field 'appBarAccountProfilePic'", CircleImageView.class);
    target.appBarUsername = Utils.findRequiredViewAsType(source, R.id.app_bar_username, "field 'appBarUsername'", TextView.class);
    target.transactionAccountId = Utils.findRequiredViewAsType(source, R.id.transaction_account_id, "field 'transactionAccountId'", TextView.class);
    // The view is found and cast in separate steps because the same view both fills a field and
    // receives a listener; the message names both uses.
    view = Utils.findRequiredView(source, R.id.app_bar_manage, "field 'appBarManage' and method 'onViewClicked'");
    target.appBarManage = Utils.castView(view, R.id.app_bar_manage, "field 'appBarManage'", ImageView.class);
    view7f0a0062 = view;
    // The clicked view is forwarded so onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.appBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
    view = Utils.findRequiredView(source, R.id.disconnect_back, "field 'disconnectBack' and method 'onViewClicked'");
    target.disconnectBack = Utils.castView(view, R.id.disconnect_back, "field 'disconnectBack'", ImageView.class);
    view7f0a00e0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // These views have no click binding, so they are only assigned.
    target.ticketTypeSpinner = Utils.findRequiredViewAsType(source, R.id.ticket_type_spinner, "field 'ticketTypeSpinner'", AppCompatSpinner.class);
    target.ticketUsername = Utils.findRequiredViewAsType(source, R.id.ticket_username, "field 'ticketUsername'", EditText.class);
    target.ticketPhoneno = Utils.findRequiredViewAsType(source, R.id.ticket_phoneno, "field 'ticketPhoneno'", EditText.class);
    target.ticketEmailid = Utils.findRequiredViewAsType(source, R.id.ticket_emailid, "field 'ticketEmailid'", EditText.class);
    target.ticketNotes = Utils.findRequiredViewAsType(source, R.id.ticket_notes, "field 'ticketNotes'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_active_cancel, "field 'btnActiveCancel' and method 'onViewClicked'");
    target.btnActiveCancel = Utils.castView(view, R.id.btn_active_cancel, "field 'btnActiveCancel'", Button.class);
    view7f0a0080 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_active_submit, "field 'btnActiveSubmit' and method 'onViewClicked'");
    target.btnActiveSubmit = Utils.castView(view, R.id.btn_active_submit, "field 'btnActiveSubmit'", Button.class);
    view7f0a0081 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.layoutView = Utils.findRequiredViewAsType(source, R.id.layout_view, "field 'layoutView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ACCreateTicketActivity target = this.target;
    // A second unbind() finds target already null and throws instead of repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field cleanup so the bindings count as released even while the rest runs.
    this.target = null;

    target.appBarAccountProfilePic = null;
    target.appBarUsername = null;
    target.transactionAccountId = null;
    target.appBarManage = null;
    target.toolbar = null;
    target.appBar = null;
    target.disconnectBack = null;
    target.ticketTypeSpinner = null;
    target.ticketUsername = null;
    target.ticketPhoneno = null;
    target.ticketEmailid = null;
    target.ticketNotes = null;
    target.btnActiveCancel = null;
    target.btnActiveSubmit = null;
    target.layoutView = null;

    // The listeners capture the activity, so removing them stops the views from keeping the
    // activity reachable after unbinding.
    view7f0a0062.setOnClickListener(null);
    view7f0a0062 = null;
    view7f0a00e0.setOnClickListener(null);
    view7f0a00e0 = null;
    view7f0a0080.setOnClickListener(null);
    view7f0a0080 = null;
    view7f0a0081.setOnClickListener(null);
    view7f0a0081 = null;
  }
}
