/*
 * Attaches views from an inflated layout to the onboarding activity's fields, and later detaches
 * them. The constructor lets the parent binding run first, then looks up the question pager, the
 * main container and the skip button by id. unbind clears these three fields before handing off to
 * the parent's unbind.
 */
package com.tormetra.priravo.ui.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.internal.Utils;

import com.tormetra.priravo.R;
import com.tormetra.priravo.base.BaseActivity_ViewBinding;
import com.tormetra.priravo.ui.views.SwipeDisabledPager;

public class OnBoardActivity_ViewBinding extends BaseActivity_ViewBinding {
  public OnBoardActivity target;

  public OnBoardActivity_ViewBinding(OnBoardActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup is required, so an id absent from source, or a view of a different class, makes
    // the constructor throw.
    target.mQuestionPager = Utils.castView(Utils.findRequiredView(source, R.id.viewpager_questions, "field 'mQuestionPager'"), R.id.viewpager_questions, "field 'mQuestionPager'", SwipeDisabledPager.class);
    target.container = Utils.castView(Utils.findRequiredView(source, R.id.main_container, "field 'container'"), R.id.main_container, "field 'container'", ViewGroup.class);
    target.skipButton = Utils.castView(Utils.findRequiredView(source, R.id.button_skip, "field 'skipButton'"), R.id.button_skip, "field 'skipButton'", Button.class);
  }

    @Override
    public void unbind() {
        OnBoardActivity target = this.target;
        if (target == null) {
         throw new IllegalStateException("Bindings already cleared.");
         }
        // target is cleared before the fields are nulled, so a second unbind throws instead of
        // silently repeating.
        this.target = null;

        target.mQuestionPager = null;
        target.container = null;
        target.skipButton = null;

        super.unbind();
    }
}
