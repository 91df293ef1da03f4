/*
 * Binds a RichTextViewHolder's title TextView and its rich-text view to the views with ids tvTitle
 * and wvRichText in its row. unbind nulls both fields and the holder reference.
 */
package com.tormetra.priravo.ui.adapter.jobs;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tormetra.priravo.R;
import com.tormetra.priravo.ui.custom.CustomWebViewDefaultTemplate;

public class JobDetailAdapter$RichTextViewHolder_ViewBinding implements Unbinder {
  public JobDetailAdapter.RichTextViewHolder target;

  public JobDetailAdapter$RichTextViewHolder_ViewBinding(JobDetailAdapter.RichTextViewHolder target, View source) {
    this.target = target;

    target.tvTitle = Utils.castView(Utils.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'"), R.id.tvTitle, "field 'tvTitle'", TextView.class);
    // The view at wvRichText must be a CustomWebViewDefaultTemplate; any other view type makes the
    // cast throw.
    target.wvRichText = Utils.castView(Utils.findRequiredView(source, R.id.wvRichText, "field 'wvRichText'"), R.id.wvRichText, "field 'wvRichText'", CustomWebViewDefaultTemplate.class);
  }

  @Override
  public void unbind() {
    JobDetailAdapter.RichTextViewHolder target = this.target;
    // A second unbind throws because target was cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.wvRichText = null;
  }
}
