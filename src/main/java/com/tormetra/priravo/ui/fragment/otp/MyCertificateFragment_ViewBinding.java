/*
 * Finds the view switcher, recycler view, progress bar and empty view by id under a root view and
 * stores them in a MyCertificateFragment, then nulls those fields again on unbind.
 */
package com.tormetra.priravo.ui.fragment.otp;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ViewSwitcher;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tormetra.priravo.R;

public class MyCertificateFragment_ViewBinding implements Unbinder {
  public MyCertificateFragment target;

  @UiThread
  public MyCertificateFragment_ViewBinding(MyCertificateFragment target, View source) {
    this.target = target;

    // Each lookup throws when its id is missing or the view is not of the expected class; the
    // strings only name the field in that error.
    target.viewSwithcer = Utils.castView(Utils.findRequiredView(source, R.id.viewSwitcher, "field 'viewSwithcer'"), R.id.viewSwitcher, "field 'viewSwithcer'", ViewSwitcher.class);
    target.recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.progressBar = Utils.castView(Utils.findRequiredView(source, R.id.progressBar, "field 'progressBar'"), R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.emptyView = Utils.castView(Utils.findRequiredView(source, R.id.empty_view, "field 'emptyView'"), R.id.empty_view, "field 'emptyView'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    MyCertificateFragment target = this.target;
    // unbind works once: target is nulled on the first call, so a second call throws
    // IllegalStateException before the fragment's fields are touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewSwithcer = null;
    target.recyclerView = null;
    target.progressBar = null;
    target.emptyView = null;
  }
}
