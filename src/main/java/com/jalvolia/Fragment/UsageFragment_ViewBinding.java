/*
 * Looks up UsageFragment's list and no-data text by id in the inflated view, assigns them to its
 * fields, and clears them again on unbind; a missing id or a wrong view type throws during the
 * lookup.
 */
package com.jalvolia.Fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvolia.R;

public class UsageFragment_ViewBinding implements Unbinder {
  private UsageFragment target;

  public UsageFragment_ViewBinding(UsageFragment target, View source) {
    this.target = target;

    target.fragmentUsageRecycler = Utils.findRequiredViewAsType(source, R.id.fragment_usage_recycler, "field 'fragmentUsageRecycler'", RecyclerView.class);
    target.txtNodatafound = Utils.findRequiredViewAsType(source, R.id.txt_nodatafound, "field 'txtNodatafound'", TextView.class);
  }

  @Override
  public void unbind() {
    UsageFragment target = this.target;
    // A second unbind fails here instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fragmentUsageRecycler = null;
    target.txtNodatafound = null;
  }
}
