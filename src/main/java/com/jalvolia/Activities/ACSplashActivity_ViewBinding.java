/*
 * Binds the splash logo ImageView from a source tree into ACSplashActivity, using the window's
 * decor view when no source is given. unbind clears that field and throws if it is called twice.
 */
package com.jalvolia.Activities;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvolia.R;

public class ACSplashActivity_ViewBinding implements Unbinder {
  private ACSplashActivity target;

  @UiThread
  public ACSplashActivity_ViewBinding(ACSplashActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ACSplashActivity_ViewBinding(ACSplashActivity target, View source) {
    this.target = target;

    // Throws if splash_logo is absent from the source or is not an ImageView.
    target.splashLogo = Utils.findRequiredViewAsType(source, R.id.splash_logo, "field 'splashLogo'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ACSplashActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.splashLogo = null;
  }
}
