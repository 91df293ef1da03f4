/*
 * Declares a binding base that keeps a WebView reference and a public Info field, mInfo, which an
 * implementation reads when it fills the layout. It declares no setter.
 */
package com.tormetra.priravo.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tormetra.model.Info;

public abstract class InfoDataBindingI extends ViewDataBinding {
  public final WebView webView;

  public Info mInfo;

  public InfoDataBindingI(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
  }
}
