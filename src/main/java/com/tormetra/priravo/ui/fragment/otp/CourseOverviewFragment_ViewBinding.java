/*
 * Binds the overview fragment's description view from a root view and clears it on unbind; a
 * second unbind throws IllegalStateException.
 */
package com.tormetra.priravo.ui.fragment.otp;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tormetra.priravo.R;

public class CourseOverviewFragment_ViewBinding implements Unbinder {
  public CourseOverviewFragment target;

  @UiThread
  public CourseOverviewFragment_ViewBinding(CourseOverviewFragment target, View source) {
    this.target = target;

    // The id must exist in the layout and be an AppCompatTextView, or binding fails with a message
    // naming the field.
    target.description = Utils.castView(Utils.findRequiredView(source, R.id.course_overview_description, "field 'description'"), R.id.course_overview_description, "field 'description'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseOverviewFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.description = null;
  }
}
