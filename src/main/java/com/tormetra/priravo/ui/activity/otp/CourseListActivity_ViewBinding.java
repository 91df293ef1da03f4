/*
 * Connects CourseListActivity's app bar, collapsing toolbar and category cover image to its
 * layout. Each view is looked up by id and cast to its field's type, and the lookup throws if the
 * id is missing or the type differs. unbind clears the fields and then hands off to the base
 * binding.
 */
package com.tormetra.priravo.ui.activity.otp;

import android.view.View;

import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.appbar.AppBarLayout;
import com.tormetra.priravo.R;
import com.tormetra.priravo.base.BaseActivity_ViewBinding;

import net.opacapp.multilinecollapsingtoolbar.CollapsingToolbarLayout;

public class CourseListActivity_ViewBinding extends BaseActivity_ViewBinding {
  public CourseListActivity target;

  public CourseListActivity_ViewBinding(CourseListActivity target, View source) {
    super(target, source);

    this.target = target;

    target.appBarLayout = Utils.castView(Utils.findRequiredView(source, R.id.app_bar, "field 'appBarLayout'"), R.id.app_bar, "field 'appBarLayout'", AppBarLayout.class);
    target.collapsingToolbar = Utils.castView(Utils.findRequiredView(source, R.id.collapsing_toolbar, "field 'collapsingToolbar'"), R.id.collapsing_toolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
    target.categoryCover = Utils.castView(Utils.findRequiredView(source, R.id.category_cover_image, "field 'categoryCover'"), R.id.category_cover_image, "field 'categoryCover'", SimpleDraweeView.class);
  }

  @Override
  public void unbind() {
    CourseListActivity target = this.target;
    // Calling unbind twice throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appBarLayout = null;
    target.collapsingToolbar = null;
    // The fields are cleared before super.unbind so that the base class releases its own views
    // last.
    target.categoryCover = null;

    super.unbind();
  }
}
