/*
 * Binds GBFragment's layout views into its fields and sends clicks on five of them to the
 * fragment's single onClick method. The constructor looks up each view in the source hierarchy and
 * checks its type. It stores each clickable view in its own field, so unbind can later remove the
 * listener and clear the fragment's fields. unbind works once for each binding.
 */
package com.jalvolia.Fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvolia.R;

public class GBFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind, so a second unbind call hits the null check and
   * throws.
   */
  private GBFragment target;

  /**
   * This field and the four like it are kept only so unbind can remove the click listener that the
   * constructor set on that view.
   */
  private View view7f0a0116;

  private View view7f0a0118;

  private View view7f0a0085;

  private View view7f0a0086;

  private View view7f0a0117;

  public GBFragment_ViewBinding(final GBFragment target, View source) {
    this.target = target;

    View view;
    // Fails with an exception carrying this description text if the layout has no such id, and
    // castView fails the same way if the view is not an EditText.
    view = Utils.findRequiredView(source, R.id.gb_date, "field 'gbDate' and method 'onClick'");
    target.gbDate = Utils.castView(view, R.id.gb_date, "field 'gbDate'", EditText.class);
    view7f0a0116 = view;
    // All five listeners call the same target.onClick, so the fragment must tell the views apart
    // by their id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.gb_limit, "field 'gbLimit' and method 'onClick'");
    target.gbLimit = Utils.castView(view, R.id.gb_limit, "field 'gbLimit'", EditText.class);
    view7f0a0118 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.gb_description, "field 'gbDescription' and method 'onClick'");
    target.gbDescription = Utils.castView(view, R.id.gb_description, "field 'gbDescription'", EditText.class);
    view7f0a0117 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_gb_cancel, "field 'btnGbCancel' and method 'onClick'");
    target.btnGbCancel = Utils.castView(view, R.id.btn_gb_cancel, "field 'btnGbCancel'", Button.class);
    view7f0a0085 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_gb_submit, "field 'btnGbSubmit' and method 'onClick'");
    target.btnGbSubmit = Utils.castView(view, R.id.btn_gb_submit, "field 'btnGbSubmit'", Button.class);
    view7f0a0086 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The price view only gets a field and no listener, so no view reference is kept for it.
    target.gbPrice = Utils.findRequiredViewAsType(source, R.id.gb_price, "field 'gbPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    GBFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gbDate = null;
    target.gbLimit = null;
    target.gbDescription = null;
    target.btnGbCancel = null;
    target.btnGbSubmit = null;
    target.gbPrice = null;

    // Removing the listeners drops the anonymous classes, which still hold the fragment through
    // target.
    view7f0a0116.setOnClickListener(null);
    view7f0a0116 = null;
    view7f0a0118.setOnClickListener(null);
    view7f0a0118 = null;
    view7f0a0085.setOnClickListener(null);
    view7f0a0085 = null;
    view7f0a0086.setOnClickListener(null);
    view7f0a0086 = null;
    view7f0a0117.setOnClickListener(null);
    view7f0a0117 = null;
  }
}
