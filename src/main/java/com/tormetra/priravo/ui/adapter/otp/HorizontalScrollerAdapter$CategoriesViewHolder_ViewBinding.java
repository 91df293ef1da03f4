/*
 * Finds the category holder's cover image and title by resource id in the row view, casts each to
 * its field type and stores it in the holder; unbind clears both fields. Binding happens entirely
 * in the constructor, and unbind works only once.
 */
package com.tormetra.priravo.ui.adapter.otp;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.tormetra.priravo.R;

public class HorizontalScrollerAdapter$CategoriesViewHolder_ViewBinding implements Unbinder {
  public HorizontalScrollerAdapter$CategoriesViewHolder target;

  public HorizontalScrollerAdapter$CategoriesViewHolder_ViewBinding(
      HorizontalScrollerAdapter$CategoriesViewHolder target, View source) {
    this.target = target;

    target.imgCover = Utils.castView(Utils.findRequiredView(source, R.id.imgCover, "field 'imgCover'"), R.id.imgCover, "field 'imgCover'", SimpleDraweeView.class);
    // A missing id or a view of another class makes the lookup fail with the quoted field name in
    // the message.
    target.txtTitle = Utils.castView(Utils.findRequiredView(source, R.id.txtTitle, "field 'txtTitle'"), R.id.txtTitle, "field 'txtTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    HorizontalScrollerAdapter$CategoriesViewHolder target = this.target;
    // A repeated unbind throws here because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgCover = null;
    target.txtTitle = null;
  }
}
