/*
 * Attaches the onboarding question screen's next and back buttons, previous-work-status radio
 * group and scroll container to the fragment's fields by id, then nulls them on unbind. Each field
 * is found with ButterKnife's required-view helper and cast to its widget type. A layout that
 * lacks one of these ids, or holds a different widget there, therefore throws at binding time.
 * Unbind works once, because the nulled target makes a second call throw IllegalStateException.
 */
package com.tormetra.priravo.ui.fragment.onboarding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tormetra.priravo.R;

public class AbroadQuestionFragment_ViewBinding implements Unbinder {
  public AbroadQuestionFragment target;

  public AbroadQuestionFragment_ViewBinding(AbroadQuestionFragment target, View source) {
    this.target = target;

    target.mButtonNext = Utils.castView(Utils.findRequiredView(source, R.id.button_next, "field 'mButtonNext'"), R.id.button_next, "field 'mButtonNext'", ImageView.class);
    target.mButtonBack = Utils.castView(Utils.findRequiredView(source, R.id.button_back, "field 'mButtonBack'"), R.id.button_back, "field 'mButtonBack'", ImageView.class);
    target.mRadioGroupPreviousWorkStatus = Utils.castView(Utils.findRequiredView(source, R.id.radiogroup_previous_work_status, "field 'mRadioGroupPreviousWorkStatus'"), R.id.radiogroup_previous_work_status, "field 'mRadioGroupPreviousWorkStatus'", RadioGroup.class);
    target.mScrollContainer = Utils.castView(Utils.findRequiredView(source, R.id.scroll_view, "field 'mScrollContainer'"), R.id.scroll_view, "field 'mScrollContainer'", ScrollView.class);
  }

  @Override
  public void unbind() {
    AbroadQuestionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mButtonNext = null;
    target.mButtonBack = null;
    target.mRadioGroupPreviousWorkStatus = null;
    target.mScrollContainer = null;
  }
}
