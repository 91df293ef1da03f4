/*
 * Connects a CourseViewHolder's image and title fields to child views of the row it was built
 * from, and detaches them again. The constructor finds each view by resource id and casts it to
 * the field's type. unbind nulls both fields and drops the holder reference.
 */
package com.tormetra.priravo.ui.adapter.jobs;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.tormetra.priravo.R;

public class CourseHorizontalAdapter$CourseViewHolder_ViewBinding implements Unbinder {
  public CourseHorizontalAdapter.CourseViewHolder target;

  public CourseHorizontalAdapter$CourseViewHolder_ViewBinding(CourseHorizontalAdapter.CourseViewHolder target, View source) {
    this.target = target;

    target.ivCourse = Utils.castView(Utils.findRequiredView(source, R.id.ivCourse, "field 'ivCourse'"), R.id.ivCourse, "field 'ivCourse'", SimpleDraweeView.class);
    target.tvTitle = Utils.castView(Utils.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'"), R.id.tvTitle, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    CourseHorizontalAdapter.CourseViewHolder target = this.target;
    // Because target was nulled on the first call, a second unbind throws instead of quietly doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCourse = null;
    target.tvTitle = null;
  }
}
