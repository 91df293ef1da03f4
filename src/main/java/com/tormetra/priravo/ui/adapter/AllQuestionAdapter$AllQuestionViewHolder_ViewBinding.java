/*
 * Fills the six view fields of an AllQuestionViewHolder from its item view, and unbind clears them
 * again. Each field is found by its id and cast to its declared type, so a missing id or a view of
 * the wrong class fails at once with a message naming the field. The binding keeps the holder
 * until unbind, which may be called once only.
 */
package com.tormetra.priravo.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tormetra.priravo.R;

public class AllQuestionAdapter$AllQuestionViewHolder_ViewBinding implements Unbinder {
  public AllQuestionAdapter.AllQuestionViewHolder target;

  public AllQuestionAdapter$AllQuestionViewHolder_ViewBinding(
      AllQuestionAdapter.AllQuestionViewHolder target, View source) {
    this.target = target;

    // findRequiredView throws when the id is absent from source, and castView throws when the view
    // is not an ImageView; the quoted name goes into the error text.
    target.imgProfile = Utils.castView(Utils.findRequiredView(source, R.id.imgProfile, "field 'imgProfile'"), R.id.imgProfile, "field 'imgProfile'", ImageView.class);
    target.txtTitle = Utils.castView(Utils.findRequiredView(source, R.id.txtTitle, "field 'txtTitle'"), R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.txtName = Utils.castView(Utils.findRequiredView(source, R.id.txtName, "field 'txtName'"), R.id.txtName, "field 'txtName'", TextView.class);
    target.txtAddress = Utils.castView(Utils.findRequiredView(source, R.id.txtAddress, "field 'txtAddress'"), R.id.txtAddress, "field 'txtAddress'", TextView.class);
    target.txtViews = Utils.castView(Utils.findRequiredView(source, R.id.txtViews, "field 'txtViews'"), R.id.txtViews, "field 'txtViews'", TextView.class);
    target.txtViewMore = Utils.castView(Utils.findRequiredView(source, R.id.txtViewMore, "field 'txtViewMore'"), R.id.txtViewMore, "field 'txtViewMore'", TextView.class);
  }

  @Override
  public void unbind() {
    AllQuestionAdapter.AllQuestionViewHolder target = this.target;
    // The first unbind nulls target, so any second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each field drops the holder's references to the views, so that they are not kept
    // once the binding is released.
    target.imgProfile = null;
    target.txtTitle = null;
    target.txtName = null;
    target.txtAddress = null;
    target.txtViews = null;
    target.txtViewMore = null;
  }
}
