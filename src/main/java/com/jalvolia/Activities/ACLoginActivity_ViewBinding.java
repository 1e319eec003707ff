/*
 * Connects ACLoginActivity's annotated fields to the views of its layout and routes the send-OTP
 * button's clicks to its onClick. unbind undoes both. The one-argument constructor searches the
 * activity's decor view, and unbind clears target, so a second call throws IllegalStateException.
 */
package com.jalvolia.Activities;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvolia.R;
import com.google.android.material.textfield.TextInputEditText;

public class ACLoginActivity_ViewBinding implements Unbinder {
  private ACLoginActivity target;

  private View btnLoginSentOtpView;

  public ACLoginActivity_ViewBinding(ACLoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ACLoginActivity_ViewBinding(final ACLoginActivity target, View source) {
    this.target = target;

    View view;
    target.loginAccountId = Utils.findRequiredViewAsType(source, R.id.login_account_id, "field 'loginAccountId'", TextInputEditText.class);
    target.loginMobileNumber = Utils.findRequiredViewAsType(source, R.id.login_mobile_number, "field 'loginMobileNumber'", TextInputEditText.class);
    // The button is looked up once and also kept in btnLoginSentOtpView, so unbind can still
    // detach its listener after the activity's field has been nulled.
    view = Utils.findRequiredView(source, R.id.btn_login_sent_otp, "field 'btnLoginSentOtp' and method 'onClick'");
    target.btnLoginSentOtp = Utils.castView(view, R.id.btn_login_sent_otp, "field 'btnLoginSentOtp'", Button.class);
    btnLoginSentOtpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ACLoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loginAccountId = null;
    target.loginMobileNumber = null;
    target.btnLoginSentOtp = null;

    btnLoginSentOtpView.setOnClickListener(null);
    btnLoginSentOtpView = null;
  }
}
