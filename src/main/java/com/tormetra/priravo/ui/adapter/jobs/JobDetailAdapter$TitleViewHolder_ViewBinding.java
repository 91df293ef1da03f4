/*
 * Ties a TitleViewHolder's tvTitle field to the TextView with id tvTitle in its row, and clears it
 * and the holder reference on unbind.
 */
package com.tormetra.priravo.ui.adapter.jobs;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tormetra.priravo.R;

public class JobDetailAdapter$TitleViewHolder_ViewBinding implements Unbinder {
  public JobDetailAdapter.TitleViewHolder target;

  public JobDetailAdapter$TitleViewHolder_ViewBinding(JobDetailAdapter.TitleViewHolder target, View source) {
    this.target = target;

    // Throws if the row has no tvTitle id or the view is not a TextView.
    target.tvTitle = Utils.castView(Utils.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'"), R.id.tvTitle, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    JobDetailAdapter.TitleViewHolder target = this.target;
    // A repeat unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
  }
}
