/*
 * Connects SpeedFragment's annotated fields to the views of its inflated layout and sends cancel
 * and submit clicks to onViewClicked. The constructor looks up each view by id and fails if one is
 * missing or has the wrong type. It keeps the two clickable views so unbind can detach their
 * listeners. unbind clears every field and listener, and a second call throws.
 */
package com.jalvolia.Fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvolia.R;

public class SpeedFragment_ViewBinding implements Unbinder {
  private SpeedFragment target;

  /**
   * Cancel button kept so unbind can remove its click listener.
   */
  private View view2131361937;

  /**
   * Submit button kept for the same reason.
   */
  private View view2131361938;

  public SpeedFragment_ViewBinding(final SpeedFragment target, View source) {
    this.target = target;

    View view;
    // A missing view or a wrong type throws, with a message naming the field.
    target.speedHours = Utils.findRequiredViewAsType(source, R.id.speed_hours, "field 'speedHours'", AppCompatSpinner.class);
    target.speedMbps = Utils.findRequiredViewAsType(source, R.id.speed_mbps, "field 'speedMbps'", AppCompatSpinner.class);
    target.speedPrice = Utils.findRequiredViewAsType(source, R.id.speed_price, "field 'speedPrice'", TextView.class);
    target.speedDescription = Utils.findRequiredViewAsType(source, R.id.speed_description, "field 'speedDescription'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_speed_cancel, "field 'btnSpeedCancel' and method 'onViewClicked'");
    target.btnSpeedCancel = Utils.castView(view, R.id.btn_speed_cancel, "field 'btnSpeedCancel'", Button.class);
    view2131361937 = view;
    // ButterKnife's debouncing listener applies its own short debounce before the fragment's
    // 1.5-second guard.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_speed_submit, "field 'btnSpeedSubmit' and method 'onViewClicked'");
    target.btnSpeedSubmit = Utils.castView(view, R.id.btn_speed_submit, "field 'btnSpeedSubmit'", Button.class);
    view2131361938 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutFields = Utils.findRequiredViewAsType(source, R.id.layout_fields, "field 'layoutFields'", LinearLayout.class);
    target.txtMsg = Utils.findRequiredViewAsType(source, R.id.txt_msg, "field 'txtMsg'", TextView.class);
    target.speedDate = Utils.findRequiredViewAsType(source, R.id.speed_date, "field 'speedDate'", EditText.class);
  }

  @Override
  public void unbind() {
    SpeedFragment target = this.target;
    // A null target means unbind already ran; this makes a second call fail loudly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.speedHours = null;
    target.speedMbps = null;
    target.speedPrice = null;
    target.speedDescription = null;
    target.btnSpeedCancel = null;
    target.btnSpeedSubmit = null;
    target.layoutFields = null;
    target.txtMsg = null;
    target.speedDate = null;

    // Detaching the listeners stops later clicks from reaching a fragment whose fields are now
    // null.
    view2131361937.setOnClickListener(null);
    view2131361937 = null;
    view2131361938.setOnClickListener(null);
    view2131361938 = null;
  }
}
