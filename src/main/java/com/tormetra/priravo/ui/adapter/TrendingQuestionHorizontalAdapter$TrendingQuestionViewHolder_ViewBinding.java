/*
 * Binds the photo, title and name views of one horizontal question card to the holder's public
 * fields on construction, failing if any id is missing or of another view type, and nulls them in
 * unbind. unbind clears the held target first, so calling it twice throws IllegalStateException.
 */
package com.tormetra.priravo.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tormetra.priravo.R;

public class TrendingQuestionHorizontalAdapter$TrendingQuestionViewHolder_ViewBinding implements Unbinder {
  /**
   * Stays non-null until unbind; null marks the bindings as released.
   */
  public TrendingQuestionHorizontalAdapter.TrendingQuestionViewHolder target;

  public TrendingQuestionHorizontalAdapter$TrendingQuestionViewHolder_ViewBinding(
      TrendingQuestionHorizontalAdapter.TrendingQuestionViewHolder target, View source) {
    this.target = target;

    target.imgProfile = Utils.castView(Utils.findRequiredView(source, R.id.imgProfile, "field 'imgProfile'"), R.id.imgProfile, "field 'imgProfile'", ImageView.class);
    target.txtTitle = Utils.castView(Utils.findRequiredView(source, R.id.txtTitle, "field 'txtTitle'"), R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.txtName = Utils.castView(Utils.findRequiredView(source, R.id.txtName, "field 'txtName'"), R.id.txtName, "field 'txtName'", TextView.class);
  }

  @Override
  public void unbind() {
    TrendingQuestionHorizontalAdapter.TrendingQuestionViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgProfile = null;
    target.txtTitle = null;
    target.txtName = null;
  }
}
