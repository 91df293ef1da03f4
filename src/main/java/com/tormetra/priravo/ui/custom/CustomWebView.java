/*
 * A WebView that, on each scroll, switches the owning browser's refresh layout on or off by the
 * new vertical offset. A callback must be set with setOnScrollChangedCallback first, and it has to
 * be an InlineBrowser.ScrollCallback because onScrollChanged casts it to reach its browser; until
 * a callback is set, scrolling changes nothing.
 */
package com.tormetra.priravo.ui.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

import com.tormetra.priravo.ui.activity.webBrowser.InlineBrowser;

public class CustomWebView extends WebView {

    /**
     * Stays null until setOnScrollChangedCallback is called; the interface declares no methods, so
     * it is used only as a handle to the browser behind the cast.
     */
    public OnScrollChangedCallback scrollChangedCallback;

    public CustomWebView(Context context) {
        super(context);
    }

    public CustomWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public CustomWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OnScrollChangedCallback getOnScrollChangedCallback() {
        return scrollChangedCallback;
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (scrollChangedCallback != null) {
            // The callback is always the browser's; its refresh layout is only enabled near the top
            InlineBrowser.ScrollCallback callback = (InlineBrowser.ScrollCallback) scrollChangedCallback;
            // t is the new vertical offset in pixels: t = 49 enables the layout and t = 50
            // disables it, re-checked on every scroll event so the state follows the page.
            if (t < 50) {
                InlineBrowser.getRefreshLayout(callback.browser).setEnabled(true);
            } else {
                InlineBrowser.getRefreshLayout(callback.browser).setEnabled(false);
            }
        }
    }

    public void setOnScrollChangedCallback(
            final OnScrollChangedCallback scrollChangedCallback) {
        this.scrollChangedCallback = scrollChangedCallback;
    }

    /**
     * Impliment in the activity/fragment/view that you want to listen to the webview
     */
    public static interface OnScrollChangedCallback {
    }
}
