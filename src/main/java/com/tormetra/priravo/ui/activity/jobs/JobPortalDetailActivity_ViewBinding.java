/*
 * Connects six views of the job detail layout to the activity's fields after the base binding has
 * done its part, and clears them again on unbind. Each lookup fails with an error that names the
 * field if the id is missing or the view has the wrong type. No click handlers are wired here, so
 * unbind only nulls the fields before handing off to the base class.
 */
package com.tormetra.priravo.ui.activity.jobs;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.tormetra.priravo.R;
import com.tormetra.priravo.base.BaseActivity_ViewBinding;

public class JobPortalDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Non-null until unbind; a null here marks the bindings as already cleared.
   */
  public JobPortalDetailActivity target;

  public JobPortalDetailActivity_ViewBinding(JobPortalDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    target.recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.castView(Utils.findRequiredView(source, R.id.swipe_container, "field 'swipeRefreshLayout'"), R.id.swipe_container, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.ivCover = Utils.castView(Utils.findRequiredView(source, R.id.ivCover, "field 'ivCover'"), R.id.ivCover, "field 'ivCover'", SimpleDraweeView.class);
    target.tvApprovedDate = Utils.castView(Utils.findRequiredView(source, R.id.tvApprovedDate, "field 'tvApprovedDate'"), R.id.tvApprovedDate, "field 'tvApprovedDate'", TextView.class);
    target.tvLotNo = Utils.castView(Utils.findRequiredView(source, R.id.tvLotNo, "field 'tvLotNo'"), R.id.tvLotNo, "field 'tvLotNo'", TextView.class);
    target.gHeader = Utils.castView(Utils.findRequiredView(source, R.id.gHeader, "field 'gHeader'"), R.id.gHeader, "field 'gHeader'", Group.class);
  }

  @Override
  public void unbind() {
    JobPortalDetailActivity target = this.target;
    // A second unbind throws instead of silently nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.swipeRefreshLayout = null;
    target.ivCover = null;
    target.tvApprovedDate = null;
    target.tvLotNo = null;
    target.gHeader = null;

    // The base class clears its own bindings after this class's fields are released.
    super.unbind();
  }
}
