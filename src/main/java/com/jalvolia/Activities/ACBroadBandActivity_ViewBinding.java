/*
 * Connects ACBroadBandActivity's view fields to the views of its layout and sends clicks on the
 * manage icon and the back icon to the activity's onClick. The constructor finds each view by id,
 * casts it to the field's type and assigns it to the activity. For the two clickable views it also
 * adds a listener that forwards the tapped view, and keeps those views here. unbind runs once,
 * sets the ten view fields on the activity to null and removes both listeners.
 */
package com.jalvolia.Activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvolia.R;
import com.google.android.material.appbar.AppBarLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public class ACBroadBandActivity_ViewBinding implements Unbinder {
  private ACBroadBandActivity target;

  /**
   * Views that got a listener are kept here so unbind can detach them; the names are used as they
   * stand.
   */
  private View view7f0a0062;

  private View view7f0a0078;

  public ACBroadBandActivity_ViewBinding(ACBroadBandActivity target) {
    // Uses the decor view as the search root, so it only works after the activity's content view
    // is set. ACBroadBandActivity binds right after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public ACBroadBandActivity_ViewBinding(final ACBroadBandActivity target, View source) {
    this.target = target;

    View view;
    target.appBarAccountProfilePic = Utils.findRequiredViewAsType(source, R.id.app_bar_account_profile_pic, "field 'appBarAccountProfilePic'", CircleImageView.class);
    target.appBarUsername = Utils.findRequiredViewAsType(source, R.id.app_bar_username, "field 'appBarUsername'", TextView.class);
    target.transactionAccountId = Utils.findRequiredViewAsType(source, R.id.transaction_account_id, "field 'transactionAccountId'", TextView.class);
    // Found as a plain View first, so the same reference can be cast into the field and also
    // receive the click listener.
    view = Utils.findRequiredView(source, R.id.app_bar_manage, "field 'appBarManage' and method 'onClick'");
    target.appBarManage = Utils.castView(view, R.id.app_bar_manage, "field 'appBarManage'", ImageView.class);
    view7f0a0062 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.appBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
    view = Utils.findRequiredView(source, R.id.broad_band_back, "field 'broadBandBack' and method 'onClick'");
    target.broadBandBack = Utils.castView(view, R.id.broad_band_back, "field 'broadBandBack'", ImageView.class);
    // Keeping the back view here lets unbind clear its listener even though the activity's own
    // field is nulled first.
    view7f0a0078 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.broadBandRecycler = Utils.findRequiredViewAsType(source, R.id.broad_band_recycler, "field 'broadBandRecycler'", RecyclerView.class);
    target.addAccount = Utils.findRequiredViewAsType(source, R.id.add_account, "field 'addAccount'", TextView.class);
    target.txtNodatafound = Utils.findRequiredViewAsType(source, R.id.txt_nodatafound, "field 'txtNodatafound'", TextView.class);
  }

  @Override
  public void unbind() {
    ACBroadBandActivity target = this.target;
    // Calling unbind a second time fails here, because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appBarAccountProfilePic = null;
    target.appBarUsername = null;
    target.transactionAccountId = null;
    target.appBarManage = null;
    target.toolbar = null;
    target.appBar = null;
    target.broadBandBack = null;
    target.broadBandRecycler = null;
    target.addAccount = null;
    target.txtNodatafound = null;

    // Detaching the listeners drops their captured reference to the activity.
    view7f0a0062.setOnClickListener(null);
    view7f0a0062 = null;
    view7f0a0078.setOnClickListener(null);
    view7f0a0078 = null;
  }
}
