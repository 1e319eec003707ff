/*
 * Binds the invoice screen's views into ACInvoiceViewActivity's fields through Butter Knife, and
 * routes clicks on the manage icon, the back arrow and the share button to its onViewClicked
 * method. Each required view is looked up in the root view and cast to the field's type. The three
 * clickable views are also kept here so that unbind can detach their listeners. The layout must be
 * inflated before construction, and unbind may be called only once.
 */
package com.jalvolia.Activities;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvolia.R;
import com.google.android.material.appbar.AppBarLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public class ACInvoiceViewActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null here means the bindings are already cleared.
   */
  private ACInvoiceViewActivity target;

  /**
   * Clickable views are kept only so unbind can remove their listeners.
   */
  private View appBarManageView;

  private View invoiceViewBackView;

  private View btnShareView;

  public ACInvoiceViewActivity_ViewBinding(ACInvoiceViewActivity target) {
    // Searches from the window's decor view, which holds the layout set with setContentView.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * If any id is missing from the layout, or maps to a view of another class, the lookup throws an
   * error that names the field from the description string.
   */
  public ACInvoiceViewActivity_ViewBinding(final ACInvoiceViewActivity target, View source) {
    this.target = target;

    View view;
    target.appBarAccountProfilePic = Utils.findRequiredViewAsType(source, R.id.app_bar_account_profile_pic, "field 'appBarAccountProfilePic'", CircleImageView.class);
    target.appBarUsername = Utils.findRequiredViewAsType(source, R.id.app_bar_username, "field 'appBarUsername'", TextView.class);
    target.transactionAccountId = Utils.findRequiredViewAsType(source, R.id.transaction_account_id, "field 'transactionAccountId'", TextView.class);
    // The plain View is found first so that it can be cast into the field and also receive the
    // click listener.
    view = Utils.findRequiredView(source, R.id.app_bar_manage, "field 'appBarManage' and method 'onViewClicked'");
    target.appBarManage = Utils.castView(view, R.id.app_bar_manage, "field 'appBarManage'", ImageView.class);
    appBarManageView = view;
    // The debouncing listener forwards to onViewClicked, which applies its own 1.5-second tap
    // filter on top.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.appBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
    view = Utils.findRequiredView(source, R.id.invoice_view_back, "field 'invoiceViewBack' and method 'onViewClicked'");
    target.invoiceViewBack = Utils.castView(view, R.id.invoice_view_back, "field 'invoiceViewBack'", ImageView.class);
    invoiceViewBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These text views get no listener; the activity only writes receipt values into them.
    target.manageAccountSearch = Utils.findRequiredViewAsType(source, R.id.manage_account_search, "field 'manageAccountSearch'", TextView.class);
    target.addAccount = Utils.findRequiredViewAsType(source, R.id.add_account, "field 'addAccount'", TextView.class);
    target.txtPaymentDate = Utils.findRequiredViewAsType(source, R.id.txt_payment_date, "field 'txtPaymentDate'", TextView.class);
    target.txtPaymentTime = Utils.findRequiredViewAsType(source, R.id.txt_payment_time, "field 'txtPaymentTime'", TextView.class);
    target.txtPaymentName = Utils.findRequiredViewAsType(source, R.id.txt_payment_name, "field 'txtPaymentName'", TextView.class);
    target.txtPaymentUserid = Utils.findRequiredViewAsType(source, R.id.txt_payment_userid, "field 'txtPaymentUserid'", TextView.class);
    target.txtPaymentMobile = Utils.findRequiredViewAsType(source, R.id.txt_payment_mobile, "field 'txtPaymentMobile'", TextView.class);
    target.txtPaymentRefer = Utils.findRequiredViewAsType(source, R.id.txt_payment_refer, "field 'txtPaymentRefer'", TextView.class);
    target.txtPaymentType = Utils.findRequiredViewAsType(source, R.id.txt_payment_type, "field 'txtPaymentType'", TextView.class);
    target.txtPaymentAmount = Utils.findRequiredViewAsType(source, R.id.txt_payment_amount, "field 'txtPaymentAmount'", TextView.class);
    // The share button is bound last and routed to the same handler, which tells the three views
    // apart by id.
    view = Utils.findRequiredView(source, R.id.btn_share, "field 'btnShare' and method 'onViewClicked'");
    target.btnShare = Utils.castView(view, R.id.btn_share, "field 'btnShare'", Button.class);
    btnShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ACInvoiceViewActivity target = this.target;
    // A second unbind throws instead of touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so that any later call trips the guard above.
    this.target = null;

    target.appBarAccountProfilePic = null;
    target.appBarUsername = null;
    target.transactionAccountId = null;
    target.appBarManage = null;
    target.toolbar = null;
    target.appBar = null;
    target.invoiceViewBack = null;
    target.manageAccountSearch = null;
    target.addAccount = null;
    target.txtPaymentDate = null;
    target.txtPaymentTime = null;
    target.txtPaymentName = null;
    target.txtPaymentUserid = null;
    target.txtPaymentMobile = null;
    target.txtPaymentRefer = null;
    target.txtPaymentType = null;
    target.txtPaymentAmount = null;
    target.btnShare = null;

    // Removing each listener drops the reference the view holds, through the anonymous listener,
    // back to the activity.
    appBarManageView.setOnClickListener(null);
    appBarManageView = null;
    invoiceViewBackView.setOnClickListener(null);
    invoiceViewBackView = null;
    btnShareView.setOnClickListener(null);
    btnShareView = null;
  }
}
