/*
 * Binds the ticket-view screen's widgets to the fields of an ACTicketViewActivity and sends clicks
 * on five of them to its onViewClicked method, following ButterKnife's Unbinder contract. The
 * constructor looks up each view by id under a source view, casts it and stores it in the
 * activity. For clickable views it also keeps the view locally so that unbind can detach its
 * listener. unbind reverses all of this once: it nulls the activity's fields and the listeners,
 * and a second call throws.
 */
package com.jalvolia.Activities;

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
import com.shuhart.stepview.StepView;

import de.hdodenhof.circleimageview.CircleImageView;

public class ACTicketViewActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; unbind sets it to null, which is how a repeated unbind
   * is detected.
   */
  private ACTicketViewActivity target;

  /**
   * Kept only so unbind can remove the click listener; the same holds for the four view fields
   * below.
   */
  private View appBarManageView;

  private View broadBandBackView;

  private View callOptionView;

  private View locationOptionView;

  private View fabReplyTicketView;

  /**
   * Uses the window's decor view as the search root, so the activity must have set its content
   * view before this runs, or the required lookups fail.
   */
  public ACTicketViewActivity_ViewBinding(ACTicketViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequiredView or findRequiredViewAsType call throws if the id is absent under source
   * or the view is of another type, and the quoted field description goes into the message. A
   * layout missing any of these ids therefore fails here rather than later with a null field.
   */
  public ACTicketViewActivity_ViewBinding(final ACTicketViewActivity target, View source) {
    this.target = target;

    View view;
    target.appBarAccountProfilePic = Utils.findRequiredViewAsType(source, R.id.app_bar_account_profile_pic, "field 'appBarAccountProfilePic'", CircleImageView.class);
    target.appBarUsername = Utils.findRequiredViewAsType(source, R.id.app_bar_username, "field 'appBarUsername'", TextView.class);
    target.transactionAccountId = Utils.findRequiredViewAsType(source, R.id.transaction_account_id, "field 'transactionAccountId'", TextView.class);
    // Clickable views take two steps: find the plain View first, so it can be cast for the field
    // and also kept for unbind, then attach a listener.
    view = Utils.findRequiredView(source, R.id.app_bar_manage, "field 'appBarManage' and method 'onViewClicked'");
    target.appBarManage = Utils.castView(view, R.id.app_bar_manage, "field 'appBarManage'", ImageView.class);
    appBarManageView = view;
    // ButterKnife's debouncing listener forwards the click to the activity's shared onViewClicked,
    // which must tell the five views apart by the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.appBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
    view = Utils.findRequiredView(source, R.id.broad_band_back, "field 'broadBandBack' and method 'onViewClicked'");
    target.broadBandBack = Utils.castView(view, R.id.broad_band_back, "field 'broadBandBack'", ImageView.class);
    broadBandBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.ticketServiceEngineerName = Utils.findRequiredViewAsType(source, R.id.ticket_service_engineer_name, "field 'ticketServiceEngineerName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.call_option, "field 'callOption' and method 'onViewClicked'");
    target.callOption = Utils.castView(view, R.id.call_option, "field 'callOption'", LinearLayout.class);
    callOptionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.txtTicketId = Utils.findRequiredViewAsType(source, R.id.txt_ticket_id, "field 'txtTicketId'", TextView.class);
    target.txtTicketDate = Utils.findRequiredViewAsType(source, R.id.txt_ticket_date, "field 'txtTicketDate'", TextView.class);
    target.txtTicketType = Utils.findRequiredViewAsType(source, R.id.txt_ticket_type, "field 'txtTicketType'", TextView.class);
    target.txtTicketStatus = Utils.findRequiredViewAsType(source, R.id.txt_ticket_status, "field 'txtTicketStatus'", TextView.class);
    target.txttTicketExceptDate = Utils.findRequiredViewAsType(source, R.id.txtt_ticket_except_date, "field 'txttTicketExceptDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.location_option, "field 'locationOption' and method 'onViewClicked'");
    target.locationOption = Utils.castView(view, R.id.location_option, "field 'locationOption'", LinearLayout.class);
    locationOptionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.ticketActivityRecycler = Utils.findRequiredViewAsType(source, R.id.ticket_activity_recycler, "field 'ticketActivityRecycler'", RecyclerView.class);
    // The floating reply button goes through the same handler as the header and option views.
    view = Utils.findRequiredView(source, R.id.fab_reply_ticket, "field 'fabReplyTicket' and method 'onViewClicked'");
    target.fabReplyTicket = Utils.castView(view, R.id.fab_reply_ticket, "field 'fabReplyTicket'", FloatingActionButton.class);
    fabReplyTicketView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.addAccount = Utils.findRequiredViewAsType(source, R.id.add_account, "field 'addAccount'", TextView.class);
    target.txtEnigneername = Utils.findRequiredViewAsType(source, R.id.txt_enigneername, "field 'txtEnigneername'", TextView.class);
    target.txtNodatafound = Utils.findRequiredViewAsType(source, R.id.txt_nodatafound, "field 'txtNodatafound'", TextView.class);
    // StepView comes from an outside library, so the view at step_view in the layout must be that
    // class or the typed lookup throws.
    target.stepView = Utils.findRequiredViewAsType(source, R.id.step_view, "field 'stepView'", StepView.class);
    target.text_count = Utils.findRequiredViewAsType(source, R.id.text_count, "field 'text_count'", TextView.class);
    target.appoxtime = Utils.findRequiredViewAsType(source, R.id.appoxtime, "field 'appoxtime'", TextView.class);
    target.txt_maptrack = Utils.findRequiredViewAsType(source, R.id.txt_maptrack, "field 'txt_maptrack'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copies the target and clears the field first, so any later unbind sees null and throws
    // instead of nulling the fields twice.
    ACTicketViewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field so the activity keeps no references to these views after unbinding.
    target.appBarAccountProfilePic = null;
    target.appBarUsername = null;
    target.transactionAccountId = null;
    target.appBarManage = null;
    target.toolbar = null;
    target.appBar = null;
    target.broadBandBack = null;
    target.ticketServiceEngineerName = null;
    target.callOption = null;
    target.txtTicketId = null;
    target.txtTicketDate = null;
    target.txtTicketType = null;
    target.txtTicketStatus = null;
    target.txttTicketExceptDate = null;
    target.locationOption = null;
    target.ticketActivityRecycler = null;
    target.fabReplyTicket = null;
    target.addAccount = null;
    target.txtEnigneername = null;
    target.txtNodatafound = null;
    target.stepView = null;
    target.text_count = null;
    target.appoxtime = null;
    target.txt_maptrack = null;

    // Detaches the listeners from the stored views as well, because those views still hold the
    // anonymous listeners that reference the activity.
    appBarManageView.setOnClickListener(null);
    appBarManageView = null;
    broadBandBackView.setOnClickListener(null);
    broadBandBackView = null;
    callOptionView.setOnClickListener(null);
    callOptionView = null;
    locationOptionView.setOnClickListener(null);
    locationOptionView = null;
    fabReplyTicketView.setOnClickListener(null);
    fabReplyTicketView = null;
  }
}
