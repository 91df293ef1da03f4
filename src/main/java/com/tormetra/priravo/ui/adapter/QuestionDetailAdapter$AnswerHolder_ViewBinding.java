/*
 * Binds the four views of an answer row onto an AnswerHolder and later clears them. The
 * constructor looks up each id in the source view and fails if a view is missing or of the wrong
 * type. unbind nulls the same four fields.
 */
package com.tormetra.priravo.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tormetra.priravo.R;

public class QuestionDetailAdapter$AnswerHolder_ViewBinding implements Unbinder {
  public QuestionDetailAdapter.AnswerHolder target;

  public QuestionDetailAdapter$AnswerHolder_ViewBinding(QuestionDetailAdapter.AnswerHolder target,
      View source) {
    this.target = target;

    target.imgProfile = Utils.castView(Utils.findRequiredView(source, R.id.imgProfile, "field 'imgProfile'"), R.id.imgProfile, "field 'imgProfile'", ImageView.class);
    target.txtName = Utils.castView(Utils.findRequiredView(source, R.id.txtName, "field 'txtName'"), R.id.txtName, "field 'txtName'", TextView.class);
    target.txtAnswer = Utils.castView(Utils.findRequiredView(source, R.id.txtAnswer, "field 'txtAnswer'"), R.id.txtAnswer, "field 'txtAnswer'", TextView.class);
    target.txtTime = Utils.castView(Utils.findRequiredView(source, R.id.txtTime, "field 'txtTime'"), R.id.txtTime, "field 'txtTime'", TextView.class);
  }

  @Override
  public void unbind() {
    // Taking the target first lets unbind run only once: a second call finds null and throws
    // instead of clearing again.
    QuestionDetailAdapter.AnswerHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgProfile = null;
    target.txtName = null;
    target.txtAnswer = null;
    target.txtTime = null;
  }
}
