/*
 * Fills a SuccessStoryViewHolder's card, image, title, view-count and published-day fields from
 * its item view, and sets them back to null on unbind.
 */
package com.tormetra.priravo.ui.fragment.jobs;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.tormetra.priravo.R;

public class SuccessStoriesListAdapter$SuccessStoryViewHolder_ViewBinding implements Unbinder {
  public SuccessStoriesListAdapter.SuccessStoryViewHolder target;

  public SuccessStoriesListAdapter$SuccessStoryViewHolder_ViewBinding(
      SuccessStoriesListAdapter.SuccessStoryViewHolder target, View source) {
    this.target = target;

    // Every lookup is required: a missing id or a view of the wrong class fails at once with the
    // quoted field name.
    target.holder = Utils.castView(Utils.findRequiredView(source, R.id.holder, "field 'holder'"), R.id.holder, "field 'holder'", CardView.class);
    target.imgSuccessStory = Utils.castView(Utils.findRequiredView(source, R.id.imgSuccessStory, "field 'imgSuccessStory'"), R.id.imgSuccessStory, "field 'imgSuccessStory'", SimpleDraweeView.class);
    target.txtTitle = Utils.castView(Utils.findRequiredView(source, R.id.txtTitle, "field 'txtTitle'"), R.id.txtTitle, "field 'txtTitle'", TextView.class);
    // The field txtStoryViews is read from id txtViewsCount, which matches the @BindView on that
    // field in the adapter's holder.
    target.txtStoryViews = Utils.castView(Utils.findRequiredView(source, R.id.txtViewsCount, "field 'txtStoryViews'"), R.id.txtViewsCount, "field 'txtStoryViews'", TextView.class);
    target.txtPublishedDay = Utils.castView(Utils.findRequiredView(source, R.id.txtPublishedDay, "field 'txtPublishedDay'"), R.id.txtPublishedDay, "field 'txtPublishedDay'", TextView.class);
  }

  @Override
  public void unbind() {
    SuccessStoriesListAdapter.SuccessStoryViewHolder target = this.target;
    // Target is already null after the first call, so a repeated unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.holder = null;
    target.imgSuccessStory = null;
    target.txtTitle = null;
    target.txtStoryViews = null;
    target.txtPublishedDay = null;
  }
}
