/*
 * Connects ACOnlineViewActivity's @BindView fields and its onViewClicked handler to the views of
 * its layout. ButterKnife.bind(this) locates this class by name and runs the one-argument
 * constructor. The two-argument constructor assigns each field in turn and hooks the manage and
 * back icons to onViewClicked, keeping their views for later. unbind clears all thirteen bound
 * fields, detaches both listeners, and refuses a second call.
 */
package com.jalvolia.Activities;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvolia.R;
import com.google.android.material.appbar.AppBarLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public class ACOnlineViewActivity_ViewBinding implements Unbinder {
  private ACOnlineViewActivity target;

  private View appBarManageView;
  private View broadBandBackView;

  @UiThread
  public ACOnlineViewActivity_ViewBinding(ACOnlineViewActivity target) {
    // Uses the window's decor view as the root, so setContentView must already have run for any
    // lookup to succeed.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ACOnlineViewActivity_ViewBinding(final ACOnlineViewActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException naming the quoted field if the id is missing or the
    // view has another type, and no later fields are assigned.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.appBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
    target.appBarAccountProfilePic = Utils.findRequiredViewAsType(source, R.id.app_bar_account_profile_pic, "field 'appBarAccountProfilePic'", CircleImageView.class);
    target.appBarUsername = Utils.findRequiredViewAsType(source, R.id.app_bar_username, "field 'appBarUsername'", TextView.class);
    target.transactionAccountId = Utils.findRequiredViewAsType(source, R.id.transaction_account_id, "field 'transactionAccountId'", TextView.class);
    view = Utils.findRequiredView(source, R.id.app_bar_manage, "field 'appBarManage' and method 'onViewClicked'");
    target.appBarManage = Utils.castView(view, R.id.app_bar_manage, "field 'appBarManage'", ImageView.class);
    // The raw view is kept so unbind can remove its listener after the typed field is cleared.
    appBarManageView = view;
    // DebouncingOnClickListener drops a second click that arrives before the main thread next runs
    // posted work, ahead of the activity's own 1500 ms check. Both icons call the same
    // onViewClicked, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.broad_band_back, "field 'broadBandBack' and method 'onViewClicked'");
    target.broadBandBack = Utils.castView(view, R.id.broad_band_back, "field 'broadBandBack'", ImageView.class);
    broadBandBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // edt_date must exist in the layout as an EditText, or binding throws before the usage views
    // below are assigned.
    target.edtDate = Utils.findRequiredViewAsType(source, R.id.edt_date, "field 'edtDate'", EditText.class);
    target.txtMonth = Utils.findRequiredViewAsType(source, R.id.txt_month, "field 'txtMonth'", TextView.class);
    target.usageDetailsRecycle = Utils.findRequiredViewAsType(source, R.id.usage_details_recycle, "field 'usageDetailsRecycle'", RecyclerView.class);
    target.totalDownload = Utils.findRequiredViewAsType(source, R.id.total_download, "field 'totalDownload'", TextView.class);
    target.totalUpload = Utils.findRequiredViewAsType(source, R.id.total_upload, "field 'totalUpload'", TextView.class);
    target.totalUsage = Utils.findRequiredViewAsType(source, R.id.total_usage, "field 'totalUsage'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ACOnlineViewActivity target = this.target;
    // Clearing target first means any second call fails here instead of touching views that were
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.appBar = null;
    target.appBarAccountProfilePic = null;
    target.appBarUsername = null;
    target.transactionAccountId = null;
    target.appBarManage = null;
    target.broadBandBack = null;
    target.edtDate = null;
    target.txtMonth = null;
    target.usageDetailsRecycle = null;
    target.totalDownload = null;
    target.totalUpload = null;
    target.totalUsage = null;

    // Detaching the listeners stops both views from holding the activity through the anonymous
    // listeners that capture target.
    appBarManageView.setOnClickListener(null);
    appBarManageView = null;
    broadBandBackView.setOnClickListener(null);
    broadBandBackView = null;
  }
}
