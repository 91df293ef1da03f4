/*
 * Declares a binding for an info screen that keeps a WebView and an empty-state view and holds the
 * Info being shown in mInfo. The implementation supplies setInfo and decides how that Info reaches
 * the two views.
 */
package com.tormetra.priravo.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tormetra.model.Info;

public abstract class InfoDataBinding extends ViewDataBinding {
  public final View emptyView;

  public final WebView webView;

  /**
   * Written by setInfo and read again on each rebind pass. Null is accepted.
   */
  public Info mInfo;

  public InfoDataBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, WebView webView, View emptyView, FrameLayout progressBar,
      SwipeRefreshLayout swipeContainer, TextView tvAppVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
    this.emptyView = emptyView;
  }

  public abstract void setInfo(Info info);
}
