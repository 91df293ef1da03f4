/*
 * Fills a PublishedJobViewHolder's title, image and description fields from its item view and
 * sends clicks on the holder view to onHolderClicked. unbind undoes both.
 */
package com.tormetra.priravo.ui.fragment.jobs;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tormetra.priravo.R;

public class JobProfileListAdapter$PublishedJobViewHolder_ViewBinding implements Unbinder {
  public JobProfileListAdapter.PublishedJobViewHolder target;

  /**
   * Kept so unbind can remove the click listener that was installed on this view.
   */
  public View holderView;

  public JobProfileListAdapter$PublishedJobViewHolder_ViewBinding(final JobProfileListAdapter.PublishedJobViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.txtJobTitle = Utils.castView(Utils.findRequiredView(source, R.id.txtJobTitle, "field 'txtJobTitle'"), R.id.txtJobTitle, "field 'txtJobTitle'", TextView.class);
    target.imgJobProfile = Utils.castView(Utils.findRequiredView(source, R.id.imgJobProfile, "field 'imgJobProfile'"), R.id.imgJobProfile, "field 'imgJobProfile'", ImageView.class);
    target.txtDescr = Utils.castView(Utils.findRequiredView(source, R.id.txtDescr, "field 'txtDescr'"), R.id.txtDescr, "field 'txtDescr'", TextView.class);
    view = Utils.findRequiredView(source, R.id.holder, "method 'onHolderClicked'");
    holderView = view;
    // ButterKnife's debouncing listener ignores further clicks on debounced views until its reset
    // is posted to the main thread, so a quick double tap calls onHolderClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onHolderClicked();
      }
    });
  }

  @Override
  public void unbind() {
    JobProfileListAdapter.PublishedJobViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a repeated unbind throw rather than clear the fields twice.
    this.target = null;

    target.txtJobTitle = null;
    target.imgJobProfile = null;
    target.txtDescr = null;

    // Removing the listener drops the anonymous class's reference to the holder, so the view no
    // longer keeps it reachable.
    holderView.setOnClickListener(null);
    holderView = null;
  }
}
