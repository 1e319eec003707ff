/*
 * Connects TicketReplyDialog's annotated fields to views in its layout and sends clicks on both
 * buttons to onViewClicked; unbind reverses every step. The one-argument constructor searches the
 * dialog window's decor view, so it must run after the content view is set. Each lookup is
 * required: a missing or wrongly typed view throws rather than leaving a null field. The button
 * views are kept so their listeners can be removed later.
 */
package com.jalvolia.Dialog;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvolia.R;

public class TicketReplyDialog_ViewBinding implements Unbinder {
  private TicketReplyDialog target;

  private View view2131361920;

  private View view2131361921;

  public TicketReplyDialog_ViewBinding(TicketReplyDialog target) {
    // The decor view is the root of the dialog's whole window, so it contains the content set in
    // onCreate.
    this(target, target.getWindow().getDecorView());
  }

  public TicketReplyDialog_ViewBinding(final TicketReplyDialog target, View source) {
    this.target = target;

    View view;
    target.txtRatingComments = Utils.findRequiredViewAsType(source, R.id.txt_rating_comments, "field 'txtRatingComments'", TextView.class);
    target.txtDescription = Utils.findRequiredViewAsType(source, R.id.txt_description, "field 'txtDescription'", EditText.class);
    // The description string appears in the exception if the view is missing, naming both the
    // field and the handler method.
    view = Utils.findRequiredView(source, R.id.btn_active_cancel, "field 'btnActiveCancel' and method 'onViewClicked'");
    target.btnActiveCancel = Utils.castView(view, R.id.btn_active_cancel, "field 'btnActiveCancel'", Button.class);
    view2131361920 = view;
    // Clicks pass through ButterKnife's debouncing listener before the dialog's own 1.5 s check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_active_submit, "field 'btnActiveSubmit' and method 'onViewClicked'");
    target.btnActiveSubmit = Utils.castView(view, R.id.btn_active_submit, "field 'btnActiveSubmit'", Button.class);
    view2131361921 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TicketReplyDialog target = this.target;
    // Clearing target on the first call makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtRatingComments = null;
    target.txtDescription = null;
    target.btnActiveCancel = null;
    target.btnActiveSubmit = null;

    // Removing the listeners stops the buttons from holding the dialog through the anonymous
    // listener classes.
    view2131361920.setOnClickListener(null);
    view2131361920 = null;
    view2131361921.setOnClickListener(null);
    view2131361921 = null;
  }
}
