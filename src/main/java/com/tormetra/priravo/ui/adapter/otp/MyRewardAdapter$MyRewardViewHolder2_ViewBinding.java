/*
 * Binds the seven views of the non-compact reward row by id: two sets of detail, valid-date and
 * processor TextViews, plus the LinearLayout that carries the gradient background.
 * findRequiredView throws if an id is absent from the inflated row, and castView throws if the
 * view has the wrong type. unbind() nulls all seven fields so the holder no longer points at the
 * row's views, and it allows only one call.
 */
package com.tormetra.priravo.ui.adapter.otp;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tormetra.priravo.R;

public class MyRewardAdapter$MyRewardViewHolder2_ViewBinding implements Unbinder {
  public MyRewardAdapter.MyRewardViewHolder2 target;

  public MyRewardAdapter$MyRewardViewHolder2_ViewBinding(
      MyRewardAdapter.MyRewardViewHolder2 target, View source) {
    this.target = target;

    target.txtDetail = Utils.castView(Utils.findRequiredView(source, R.id.txtDetail, "field 'txtDetail'"), R.id.txtDetail, "field 'txtDetail'", TextView.class);
    target.txtValidDate = Utils.castView(Utils.findRequiredView(source, R.id.txtValidDate, "field 'txtValidDate'"), R.id.txtValidDate, "field 'txtValidDate'", TextView.class);
    target.txtProcessor = Utils.castView(Utils.findRequiredView(source, R.id.txtProcessor, "field 'txtProcessor'"), R.id.txtProcessor, "field 'txtProcessor'", TextView.class);
    // The second set of views gets the same text as the first in MyRewardAdapter.bindViewHolder,
    // so the layout must contain both sets or binding fails here.
    target.txtDetail1 = Utils.castView(Utils.findRequiredView(source, R.id.txtDetail1, "field 'txtDetail1'"), R.id.txtDetail1, "field 'txtDetail1'", TextView.class);
    target.txtValidDate1 = Utils.castView(Utils.findRequiredView(source, R.id.txtValidDate1, "field 'txtValidDate1'"), R.id.txtValidDate1, "field 'txtValidDate1'", TextView.class);
    target.txtProcessor1 = Utils.castView(Utils.findRequiredView(source, R.id.txtProcessor1, "field 'txtProcessor1'"), R.id.txtProcessor1, "field 'txtProcessor1'", TextView.class);
    target.llyt = Utils.castView(Utils.findRequiredView(source, R.id.llyt, "field 'llyt'"), R.id.llyt, "field 'llyt'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MyRewardAdapter.MyRewardViewHolder2 target = this.target;
    // A second unbind throws because target was already set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtDetail = null;
    target.txtValidDate = null;
    target.txtProcessor = null;
    target.txtDetail1 = null;
    target.txtValidDate1 = null;
    target.txtProcessor1 = null;
    target.llyt = null;
  }
}
