/*
 * Binds the progress bar and photo view of FullImageViewActivity by id from the given root,
 * failing immediately if either is missing or of the wrong type, and clears both fields again in
 * unbind.
 */
package com.tormetra.priravo.ui.activity;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.chrisbanes.photoview.PhotoView;
import com.tormetra.priravo.R;

public class FullImageViewActivity_ViewBinding implements Unbinder {
  public FullImageViewActivity target;

  public FullImageViewActivity_ViewBinding(FullImageViewActivity target, View source) {
    this.target = target;

    target.photoView = Utils.castView(Utils.findRequiredView(source, R.id.photoView, "field 'photoView'"), R.id.photoView, "field 'photoView'", PhotoView.class);
    target.progressBar = Utils.castView(Utils.findRequiredView(source, R.id.progressBar, "field 'progressBar'"), R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    FullImageViewActivity target = this.target;
    // target is nulled on the first unbind, so a second call throws here instead of clearing
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.photoView = null;
    target.progressBar = null;
  }
}
