/*
 * ButterKnife binder for BillingFragment. The constructor looks up each annotated view in the
 * inflated layout and assigns it to the fragment's field. unbind reverses this by nulling those
 * fields. Construction must come first, and unbind may run only once per binder.
 */
package com.jalvolia.Fragment;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvolia.R;

/**
 * Created through ButterKnife.bind, which returns this object as the fragment's Unbinder.
 */
public class BillingFragment_ViewBinding implements Unbinder {
  private BillingFragment target;

  /**
   * Each lookup is required: a missing id or a view of the wrong type makes findRequiredViewAsType
   * throw, with the quoted field name in its message, so a layout change shows up at bind time
   * rather than as a later null.
   */
  public BillingFragment_ViewBinding(BillingFragment target, View source) {
    this.target = target;

    target.inoviceDates = Utils.findRequiredViewAsType(source, R.id.inovice_dates, "field 'inoviceDates'", TextView.class);
    target.invoiceAmount = Utils.findRequiredViewAsType(source, R.id.invoice_amount, "field 'invoiceAmount'", TextView.class);
    target.invoiceMontthly = Utils.findRequiredViewAsType(source, R.id.invoice_montthly, "field 'invoiceMontthly'", TextView.class);
    target.invoicePreviousBal = Utils.findRequiredViewAsType(source, R.id.invoice_previous_bal, "field 'invoicePreviousBal'", TextView.class);
    target.invoicePreviousPayment = Utils.findRequiredViewAsType(source, R.id.invoice_previous_payment, "field 'invoicePreviousPayment'", TextView.class);
    target.invoiceWaiver = Utils.findRequiredViewAsType(source, R.id.invoice_waiver, "field 'invoiceWaiver'", TextView.class);
    target.invoiceLate = Utils.findRequiredViewAsType(source, R.id.invoice_late, "field 'invoiceLate'", TextView.class);
    target.invoiceTaxes = Utils.findRequiredViewAsType(source, R.id.invoice_taxes, "field 'invoiceTaxes'", TextView.class);
    target.invoiceExtra = Utils.findRequiredViewAsType(source, R.id.invoice_extra, "field 'invoiceExtra'", TextView.class);
    target.btnActiveSummary = Utils.findRequiredViewAsType(source, R.id.btn_active_summary, "field 'btnActiveSummary'", Button.class);
    target.btnPaySubmit = Utils.findRequiredViewAsType(source, R.id.btn_pay_submit, "field 'btnPaySubmit'", Button.class);
    target.paymentDate = Utils.findRequiredViewAsType(source, R.id.payment_date, "field 'paymentDate'", TextView.class);
    target.fragmentBillingRecycler = Utils.findRequiredViewAsType(source, R.id.fragment_billing_recycler, "field 'fragmentBillingRecycler'", RecyclerView.class);
    target.txtNodatafound = Utils.findRequiredViewAsType(source, R.id.txt_nodatafound, "field 'txtNodatafound'", TextView.class);
    target.cardBill = Utils.findRequiredViewAsType(source, R.id.card_bill, "field 'cardBill'", CardView.class);
  }

  /**
   * Nulling the view fields lets the fragment drop its references to a destroyed view hierarchy.
   */
  @Override
  public void unbind() {
    BillingFragment target = this.target;
    // A second unbind finds target already null and throws, so each binder can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so the state becomes "unbound" even if something below
    // were to fail.
    this.target = null;

    target.inoviceDates = null;
    target.invoiceAmount = null;
    target.invoiceMontthly = null;
    target.invoicePreviousBal = null;
    target.invoicePreviousPayment = null;
    target.invoiceWaiver = null;
    target.invoiceLate = null;
    target.invoiceTaxes = null;
    target.invoiceExtra = null;
    target.btnActiveSummary = null;
    target.btnPaySubmit = null;
    target.paymentDate = null;
    target.fragmentBillingRecycler = null;
    target.txtNodatafound = null;
    target.cardBill = null;
  }
}
