/*
 * Binds WebPageItemFragment's view fields to views in an inflated layout. The constructor looks up
 * five ids in source, each one required, and casts each view to its field's type. unbind() clears
 * the same five fields, and the binding can be cleared only once.
 */
package com.tormetra.priravo.ui.fragment.otp;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.ViewSwitcher;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tormetra.priravo.R;

public class WebPageItemFragment_ViewBinding implements Unbinder {
  public WebPageItemFragment target;

  public WebPageItemFragment_ViewBinding(WebPageItemFragment target, View source) {
    this.target = target;

    // findRequiredView fails with the quoted field name in its message when the id is absent from
    // the layout, and castView fails the same way when the view has a different type.
    target.viewSwitcher = Utils.castView(Utils.findRequiredView(source, R.id.text_item_viewSwitcher, "field 'viewSwitcher'"), R.id.text_item_viewSwitcher, "field 'viewSwitcher'", ViewSwitcher.class);
    target.progressBar = Utils.castView(Utils.findRequiredView(source, R.id.text_item_progress, "field 'progressBar'"), R.id.text_item_progress, "field 'progressBar'", ProgressBar.class);
    target.title = Utils.castView(Utils.findRequiredView(source, R.id.text_item_title, "field 'title'"), R.id.text_item_title, "field 'title'", AppCompatTextView.class);
    target.text = Utils.castView(Utils.findRequiredView(source, R.id.text_item_text, "field 'text'"), R.id.text_item_text, "field 'text'", WebView.class);
    target.loadingBar = Utils.castView(Utils.findRequiredView(source, R.id.loadingBar, "field 'loadingBar'"), R.id.loadingBar, "field 'loadingBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    WebPageItemFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind() hit the IllegalStateException above instead of
    // nulling the fields again.
    this.target = null;

    target.viewSwitcher = null;
    target.progressBar = null;
    target.title = null;
    target.text = null;
    target.loadingBar = null;
  }
}
