/*
 * Finds the cover image and title views of a category tile by resource id in the given root view,
 * stores them in a HomeCategoryAdapter.CategoriesViewHolder, and nulls both fields on unbind.
 * Either lookup fails at construction when the id is missing or the view has the wrong class. A
 * second unbind throws because the first one cleared the target.
 */
package com.tormetra.priravo.ui.adapter.otp;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.tormetra.priravo.R;

public class HomeCategoryAdapter$CategoriesViewHolder_ViewBinding implements Unbinder {
  public HomeCategoryAdapter.CategoriesViewHolder target;

  public HomeCategoryAdapter$CategoriesViewHolder_ViewBinding(
      HomeCategoryAdapter.CategoriesViewHolder target, View source) {
    this.target = target;

    target.imgCover = Utils.castView(Utils.findRequiredView(source, R.id.imgCover, "field 'imgCover'"), R.id.imgCover, "field 'imgCover'", SimpleDraweeView.class);
    target.txtTitle = Utils.castView(Utils.findRequiredView(source, R.id.txtTitle, "field 'txtTitle'"), R.id.txtTitle, "field 'txtTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    HomeCategoryAdapter.CategoriesViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgCover = null;
    target.txtTitle = null;
  }
}
