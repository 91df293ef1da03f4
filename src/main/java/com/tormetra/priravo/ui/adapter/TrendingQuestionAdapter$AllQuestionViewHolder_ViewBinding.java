/*
 * Binds the six views of one full question row to the holder's public fields when constructed, and
 * releases them in unbind. Each lookup goes through findRequiredView and then castView, with the
 * field name as a label, so a layout that lacks one of these ids, or has a view of another type
 * there, fails in the constructor rather than later. unbind reads and nulls the held target before
 * clearing the fields, so it can run once per binding.
 */
package com.tormetra.priravo.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tormetra.priravo.R;

public class TrendingQuestionAdapter$AllQuestionViewHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; null means the bindings are already cleared.
   */
  public TrendingQuestionAdapter.AllQuestionViewHolder target;

  public TrendingQuestionAdapter$AllQuestionViewHolder_ViewBinding(
      TrendingQuestionAdapter.AllQuestionViewHolder target, View source) {
    this.target = target;

    target.imgProfile = Utils.castView(Utils.findRequiredView(source, R.id.imgProfile, "field 'imgProfile'"), R.id.imgProfile, "field 'imgProfile'", ImageView.class);
    target.txtTitle = Utils.castView(Utils.findRequiredView(source, R.id.txtTitle, "field 'txtTitle'"), R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.txtName = Utils.castView(Utils.findRequiredView(source, R.id.txtName, "field 'txtName'"), R.id.txtName, "field 'txtName'", TextView.class);
    target.txtAddress = Utils.castView(Utils.findRequiredView(source, R.id.txtAddress, "field 'txtAddress'"), R.id.txtAddress, "field 'txtAddress'", TextView.class);
    target.txtViews = Utils.castView(Utils.findRequiredView(source, R.id.txtViews, "field 'txtViews'"), R.id.txtViews, "field 'txtViews'", TextView.class);
    target.txtViewMore = Utils.castView(Utils.findRequiredView(source, R.id.txtViewMore, "field 'txtViewMore'"), R.id.txtViewMore, "field 'txtViewMore'", TextView.class);
  }

  @Override
  public void unbind() {
    TrendingQuestionAdapter.AllQuestionViewHolder target = this.target;
    // A second unbind finds the target already null and throws here instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgProfile = null;
    target.txtTitle = null;
    target.txtName = null;
    target.txtAddress = null;
    target.txtViews = null;
    target.txtViewMore = null;
  }
}
