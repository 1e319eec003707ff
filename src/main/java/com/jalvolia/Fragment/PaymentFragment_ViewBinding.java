/*
 * Fills PaymentFragment's recycler and no-data fields from the layout and clears them again in
 * unbind; neither view gets a listener.
 */
package com.jalvolia.Fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvolia.R;

public class PaymentFragment_ViewBinding implements Unbinder {
  private PaymentFragment target;

  @UiThread
  public PaymentFragment_ViewBinding(PaymentFragment target, View source) {
    this.target = target;

    target.fragmentPaymentRecycler = Utils.findRequiredViewAsType(source, R.id.fragment_payment_recycler, "field 'fragmentPaymentRecycler'", RecyclerView.class);
    target.txtNodatafound = Utils.findRequiredViewAsType(source, R.id.txt_nodatafound, "field 'txtNodatafound'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind finds target already null and throws, so unbind must run only once per
    // binding.
    PaymentFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fragmentPaymentRecycler = null;
    target.txtNodatafound = null;
  }
}
