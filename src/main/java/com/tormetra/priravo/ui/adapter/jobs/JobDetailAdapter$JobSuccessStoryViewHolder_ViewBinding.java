/*
 * Binds a JobSuccessStoryViewHolder's image, title and description fields to views of the same ids
 * in its row. The image must be a Fresco SimpleDraweeView and the other two TextViews. unbind
 * nulls all three and the holder reference.
 */
package com.tormetra.priravo.ui.adapter.jobs;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.tormetra.priravo.R;

public class JobDetailAdapter$JobSuccessStoryViewHolder_ViewBinding implements Unbinder {
  public JobDetailAdapter.JobSuccessStoryViewHolder target;

  public JobDetailAdapter$JobSuccessStoryViewHolder_ViewBinding(JobDetailAdapter.JobSuccessStoryViewHolder target,
      View source) {
    this.target = target;

    // The cast requires the ivSuccessStory view to be a SimpleDraweeView, not a plain ImageView,
    // or the binding throws.
    target.ivSuccessStory = Utils.castView(Utils.findRequiredView(source, R.id.ivSuccessStory, "field 'ivSuccessStory'"), R.id.ivSuccessStory, "field 'ivSuccessStory'", SimpleDraweeView.class);
    target.tvTitle = Utils.castView(Utils.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'"), R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvDesc = Utils.castView(Utils.findRequiredView(source, R.id.tvDesc, "field 'tvDesc'"), R.id.tvDesc, "field 'tvDesc'", TextView.class);
  }

  @Override
  public void unbind() {
    JobDetailAdapter.JobSuccessStoryViewHolder target = this.target;
    // Once target is null, any further unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSuccessStory = null;
    target.tvTitle = null;
    target.tvDesc = null;
  }
}
