/*
 * A WebChromeClient that mirrors page-load progress into an optional ProgressBar and shows a
 * page's custom view over the whole activity window. Showing wraps the view in a black,
 * touch-absorbing holder added to the window's decor view, saves the requested orientation and
 * callback, and sets the fullscreen window flag; onHideCustomView undoes these steps and restores
 * the orientation. customView doubles as the state flag, non-null meaning a custom view is on
 * screen. With no Activity both show methods return without acting, so only the two-argument
 * constructor enables fullscreen.
 */
package com.tormetra.priravo.ui.custom;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.core.content.ContextCompat;

/**
 * ChromeClient for DefaultWebView
 */
public class FullscreenableChromeClient extends WebChromeClient {

    /**
     * Shared by the holder and the wrapped view so that both fill their parent.
     */
    public static final FrameLayout.LayoutParams FULLSCREEN_PARAMS
            = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT);

    public Activity activity = null;
    public ProgressBar progressBar;
    public View customView;
    public FrameLayout fullscreenHolder;
    public CustomViewCallback customViewCallback;
    /**
     * Requested orientation saved when a custom view is shown and put back when it is hidden.
     */
    public int originalOrientation;

    public FullscreenableChromeClient(ProgressBar progressBar, Activity activity) {
        this.activity = activity;
        this.progressBar = progressBar;
    }

    public FullscreenableChromeClient(ProgressBar progressBar) {
        this.progressBar = progressBar;
    }

    @Override
    public void onShowCustomView(View view, CustomViewCallback callback) {
        // A second show request while one is active is refused at once by telling the page its
        // view was hidden.
        if (customView != null) {
            callback.onCustomViewHidden();
            return;
        }

        // Without an activity there is no window to draw into, so the request is dropped and
        // customView stays null.
        if (activity == null)
            return;


        originalOrientation = activity.getRequestedOrientation();
        // The decor view is cast to FrameLayout so the holder can be stacked above all other
        // window content.
        FrameLayout decor = (FrameLayout) activity.getWindow().getDecorView();
        fullscreenHolder = new FullscreenHolder(activity);
        fullscreenHolder.addView(view, FULLSCREEN_PARAMS);
        decor.addView(fullscreenHolder, FULLSCREEN_PARAMS);
        customView = view;
        setFullscreen(true);
        customViewCallback = callback;
        super.onShowCustomView(view, callback);
    }

    @Override
    public void onShowCustomView(View view, int requestedOrientation, CustomViewCallback callback) {
        if (customView != null) {
            callback.onCustomViewHidden();
        } else {
            if (activity != null) {
                originalOrientation = activity.getRequestedOrientation();
                FrameLayout decor = (FrameLayout) activity.getWindow().getDecorView();
                fullscreenHolder = new FullscreenHolder(activity);
                fullscreenHolder.addView(view, FULLSCREEN_PARAMS);
                decor.addView(fullscreenHolder, FULLSCREEN_PARAMS);
                customView = view;
                setFullscreen(true);
                customViewCallback = callback;
                super.onShowCustomView(view, callback);
            }
        }
    }

    @Override
    public void onHideCustomView() {
        // Nothing to hide unless a show succeeded, which needed activity to be set at that time.
        if (customView == null) {
            return;
        }
        if (activity == null) {
            return;
        }
        // The flag is cleared while customView is still set, so setFullscreen can also reset that
        // view's system UI visibility.
        setFullscreen(false);

        FrameLayout decor = (FrameLayout) activity.getWindow().getDecorView();
        decor.removeView(fullscreenHolder);
        fullscreenHolder = null;
        customView = null;
        // Set in the same show step as customView, so it is non-null whenever this point is
        // reached.
        customViewCallback.onCustomViewHidden();
        activity.setRequestedOrientation(originalOrientation);
    }

    /**
     * Reads, edits and writes back the window attributes; activity must be non-null, which both
     * show paths and the hide path check before calling.
     */
    public final void setFullscreen(boolean enabled) {
        Window window = activity.getWindow();
        WindowManager.LayoutParams winParams = window.getAttributes();
        if (enabled) {
            winParams.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
        } else {
            // Clearing with AND NOT leaves every other window flag untouched.
            winParams.flags &= ~WindowManager.LayoutParams.FLAG_FULLSCREEN;
            if (customView != null) {
                customView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
            }
        }
        window.setAttributes(winParams);
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        // Example: progress 30 on a hidden bar makes it visible and sets 30; progress 100 sets 100
        // and then hides it, so the bar shows only while loading.
        if (progressBar == null)
            return;

        if (newProgress < 100 && progressBar.getVisibility() == ProgressBar.GONE) {
            progressBar.setVisibility(ProgressBar.VISIBLE);
        }

        progressBar.setProgress(newProgress);

        if (newProgress == 100) {
            progressBar.setVisibility(ProgressBar.GONE);
        }

        super.onProgressChanged(view, newProgress);
    }

    /**
     * Black backdrop behind the custom view; onTouchEvent returning true consumes touches the
     * custom view leaves unhandled, so they do not reach the views beneath.
     */
    private static class FullscreenHolder extends FrameLayout {

        public FullscreenHolder(Context ctx) {
            super(ctx);
            setBackgroundColor(ContextCompat.getColor(ctx, android.R.color.black));
        }

        @Override
        public boolean onTouchEvent(MotionEvent evt) {
            return true;
        }
    }
}
