/*
 * Looks up the five views of the text-item layout by id and assigns them to a TextItemFragment's
 * fields. unbind later clears them exactly once.
 */
package com.tormetra.priravo.ui.fragment.otp;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.ViewSwitcher;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tormetra.priravo.R;
import com.tormetra.priravo.ui.custom.CustomWebViewDefaultTemplate;

public class TextItemFragment_ViewBinding implements Unbinder {
  public TextItemFragment target;

  /**
   * Each lookup is required: a missing id or a view of another type raises an error that names the
   * field, so the layout must contain all five ids.
   */
  public TextItemFragment_ViewBinding(TextItemFragment target, View source) {
    this.target = target;

    target.viewSwitcher = Utils.castView(Utils.findRequiredView(source, R.id.text_item_viewSwitcher, "field 'viewSwitcher'"), R.id.text_item_viewSwitcher, "field 'viewSwitcher'", ViewSwitcher.class);
    target.progressBar = Utils.castView(Utils.findRequiredView(source, R.id.text_item_progress, "field 'progressBar'"), R.id.text_item_progress, "field 'progressBar'", ProgressBar.class);
    target.title = Utils.castView(Utils.findRequiredView(source, R.id.text_item_title, "field 'title'"), R.id.text_item_title, "field 'title'", AppCompatTextView.class);
    target.text = Utils.castView(Utils.findRequiredView(source, R.id.text_item_text, "field 'text'"), R.id.text_item_text, "field 'text'", CustomWebViewDefaultTemplate.class);
    target.loadingBar = Utils.castView(Utils.findRequiredView(source, R.id.loadingBar, "field 'loadingBar'"), R.id.loadingBar, "field 'loadingBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    TextItemFragment target = this.target;
    // Calling unbind twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields so that this binder becomes unusable even if a later
    // step fails.
    this.target = null;

    target.viewSwitcher = null;
    target.progressBar = null;
    target.title = null;
    target.text = null;
    target.loadingBar = null;
  }
}
