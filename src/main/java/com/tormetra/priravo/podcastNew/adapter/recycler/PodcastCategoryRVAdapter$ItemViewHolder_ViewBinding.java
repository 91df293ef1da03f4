/*
 * ButterKnife binding that fills the category holder's name and logo fields from the row by id and
 * clears them on unbind.
 */
package com.tormetra.priravo.podcastNew.adapter.recycler;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tormetra.priravo.R;

public class PodcastCategoryRVAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  public PodcastCategoryRVAdapter$ItemViewHolder target;

  @UiThread
  public PodcastCategoryRVAdapter$ItemViewHolder_ViewBinding(
      PodcastCategoryRVAdapter$ItemViewHolder target, View source) {
    this.target = target;

    // Both ids are required: a missing view, or one of another class, throws here during holder
    // construction.
    target.categoryName = Utils.castView(Utils.findRequiredView(source, R.id.category_name, "field 'categoryName'"), R.id.category_name, "field 'categoryName'", TextView.class);
    target.categoryLogo = Utils.castView(Utils.findRequiredView(source, R.id.category_logo, "field 'categoryLogo'"), R.id.category_logo, "field 'categoryLogo'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PodcastCategoryRVAdapter$ItemViewHolder target = this.target;
    // target is nulled first, so a second unbind throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.categoryName = null;
    target.categoryLogo = null;
  }
}
