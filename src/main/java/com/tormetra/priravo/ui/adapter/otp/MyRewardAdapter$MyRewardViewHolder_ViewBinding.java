/*
 * Binds the compact reward row's four views by id: the detail, valid-date and processor TextViews
 * and the LinearLayout used for the gradient background. A missing id or a wrong view type throws
 * while the holder is being built, and unbind() nulls the four fields once, throwing if it is
 * called again.
 */
package com.tormetra.priravo.ui.adapter.otp;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tormetra.priravo.R;

public class MyRewardAdapter$MyRewardViewHolder_ViewBinding implements Unbinder {
  public MyRewardAdapter.MyRewardViewHolder target;

  public MyRewardAdapter$MyRewardViewHolder_ViewBinding(MyRewardAdapter.MyRewardViewHolder target,
      View source) {
    this.target = target;

    target.txtDetail = Utils.castView(Utils.findRequiredView(source, R.id.txtDetail, "field 'txtDetail'"), R.id.txtDetail, "field 'txtDetail'", TextView.class);
    target.txtValidDate = Utils.castView(Utils.findRequiredView(source, R.id.txtValidDate, "field 'txtValidDate'"), R.id.txtValidDate, "field 'txtValidDate'", TextView.class);
    target.txtProcessor = Utils.castView(Utils.findRequiredView(source, R.id.txtProcessor, "field 'txtProcessor'"), R.id.txtProcessor, "field 'txtProcessor'", TextView.class);
    // Only these four views are bound, so the compact layout needs no txtDetail1, txtValidDate1 or
    // txtProcessor1.
    target.llyt = Utils.castView(Utils.findRequiredView(source, R.id.llyt, "field 'llyt'"), R.id.llyt, "field 'llyt'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MyRewardAdapter.MyRewardViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtDetail = null;
    target.txtValidDate = null;
    target.txtProcessor = null;
    target.llyt = null;
  }
}
