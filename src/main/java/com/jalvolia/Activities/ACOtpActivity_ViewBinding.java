/*
 * Looks up the OTP screen's views under a given root and stores them in the activity's fields.
 * Clicks on the back icon, verify button and resend text all go to the activity's single onClick,
 * which must tell them apart by view id. The three clickable views are also kept in this class, so
 * unbind can detach their listeners after clearing the activity's fields. A binding can be unbound
 * only once.
 */
package com.jalvolia.Activities;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvolia.R;

import in.aabhasjindal.otptextview.OtpTextView;

/**
 * Binds ACOtpActivity's fields and sends clicks on back, verify and resend to onClick. unbind()
 * clears everything it set.
 */
public class ACOtpActivity_ViewBinding implements Unbinder {
  private ACOtpActivity target;

  private View otpBackView;

  private View btnOtpVerifyView;

  private View otpResendCodeView;

  public ACOtpActivity_ViewBinding(ACOtpActivity target) {
    // Binds against the window's decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ACOtpActivity_ViewBinding(final ACOtpActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not in the layout, and castView throws if the view is
    // not an ImageView. A layout mismatch therefore fails at bind time, not on first use.
    view = Utils.findRequiredView(source, R.id.otp_back, "field 'otpBack' and method 'onClick'");
    target.otpBack = Utils.castView(view, R.id.otp_back, "field 'otpBack'", ImageView.class);
    otpBackView = view;
    // Butter Knife's debouncing listener drops a repeat click that arrives before the current
    // one's frame has passed, so a double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Both OTP inputs are only assigned here; this binding attaches no listener to them, so the
    // activity reads their values itself.
    target.otpView = Utils.findRequiredViewAsType(source, R.id.otp_view, "field 'otpView'", OtpTextView.class);
    target.otpViewFour = Utils.findRequiredViewAsType(source, R.id.otp_view_four, "field 'otpViewFour'", OtpTextView.class);
    view = Utils.findRequiredView(source, R.id.btn_otp_verify, "field 'btnOtpVerify' and method 'onClick'");
    target.btnOtpVerify = Utils.castView(view, R.id.btn_otp_verify, "field 'btnOtpVerify'", Button.class);
    btnOtpVerifyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.otp_resend_code, "field 'otpResendCode' and method 'onClick'");
    target.otpResendCode = Utils.castView(view, R.id.otp_resend_code, "field 'otpResendCode'", TextView.class);
    otpResendCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.txtOtpHelp = Utils.findRequiredViewAsType(source, R.id.txt_otp_help, "field 'txtOtpHelp'", TextView.class);
  }

  @Override
  public void unbind() {
    ACOtpActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.otpBack = null;
    target.otpView = null;
    target.otpViewFour = null;
    target.btnOtpVerify = null;
    target.otpResendCode = null;
    target.txtOtpHelp = null;

    // The anonymous listeners capture the activity as target, so detaching them drops the views'
    // references back to it.
    otpBackView.setOnClickListener(null);
    otpBackView = null;
    btnOtpVerifyView.setOnClickListener(null);
    btnOtpVerifyView = null;
    otpResendCodeView.setOnClickListener(null);
    otpResendCodeView = null;
  }
}
