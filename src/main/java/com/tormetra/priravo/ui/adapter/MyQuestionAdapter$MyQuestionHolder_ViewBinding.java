/*
 * Fills the four view fields of a MyQuestionAdapter question holder from its row: the constructor
 * looks up each required id in the source view and casts it to ImageView or TextView, failing if
 * one is missing or of another class. unbind sets every field and its own target to null, so
 * bindType1 cannot use that holder afterwards, and a second unbind throws IllegalStateException.
 */
package com.tormetra.priravo.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tormetra.priravo.R;

public class MyQuestionAdapter$MyQuestionHolder_ViewBinding implements Unbinder {
  public MyQuestionAdapter.MyQuestionHolder target;

  public MyQuestionAdapter$MyQuestionHolder_ViewBinding(MyQuestionAdapter.MyQuestionHolder target,
      View source) {
    this.target = target;

    target.imgCheck = Utils.castView(Utils.findRequiredView(source, R.id.imgCheck, "field 'imgCheck'"), R.id.imgCheck, "field 'imgCheck'", ImageView.class);
    target.txtDate = Utils.castView(Utils.findRequiredView(source, R.id.txtDate, "field 'txtDate'"), R.id.txtDate, "field 'txtDate'", TextView.class);
    target.txtQuestion = Utils.castView(Utils.findRequiredView(source, R.id.txtQuestion, "field 'txtQuestion'"), R.id.txtQuestion, "field 'txtQuestion'", TextView.class);
    target.imgMore = Utils.castView(Utils.findRequiredView(source, R.id.imgMore, "field 'imgMore'"), R.id.imgMore, "field 'imgMore'", ImageView.class);
  }

  @Override
  public void unbind() {
    MyQuestionAdapter.MyQuestionHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgCheck = null;
    target.txtDate = null;
    target.txtQuestion = null;
    target.imgMore = null;
  }
}
