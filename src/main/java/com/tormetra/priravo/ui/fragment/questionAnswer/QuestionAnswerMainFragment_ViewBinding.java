/*
 * Connects QuestionAnswerMainFragment's viewPager and tabs fields to views found by id in the
 * given root view, and clears them again on unbind. A missing view or a view of the wrong type
 * makes the constructor fail, with the field name in the message.
 */
package com.tormetra.priravo.ui.fragment.questionAnswer;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.tormetra.priravo.R;

public class QuestionAnswerMainFragment_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind, which marks this binding as already released.
   */
  public QuestionAnswerMainFragment target;

  @UiThread
  public QuestionAnswerMainFragment_ViewBinding(QuestionAnswerMainFragment target, View source) {
    this.target = target;

    target.viewPager = Utils.castView(Utils.findRequiredView(source, R.id.viewpager, "field 'viewPager'"), R.id.viewpager, "field 'viewPager'", ViewPager.class);
    target.tabs = Utils.castView(Utils.findRequiredView(source, R.id.tabs, "field 'tabs'"), R.id.tabs, "field 'tabs'", TabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuestionAnswerMainFragment target = this.target;
    // Calling unbind a second time throws an exception instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.tabs = null;
  }
}
