/*
 * A transparent, JavaScript-enabled WebView that renders an HTML fragment inside the asset
 * template.html and can report scrolls and loading progress. Every constructor ends in configure,
 * so each instance gets the same setup however it is created. loadTemplate reads the template,
 * swaps its [CONTENT] placeholder for the given markup and loads the result with the asset as base
 * URL, so relative references in the template resolve against the assets folder. setProgressBar
 * and setProgressBarAndActivity install a FullscreenableChromeClient, and only the variant given
 * an Activity lets pages show fullscreen custom views.
 */
package com.tormetra.priravo.ui.custom;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;
import android.widget.ProgressBar;

import java.io.IOException;
import java.io.InputStream;

public class CustomWebViewDefaultTemplate extends WebView {

    public OnScrollChangedCallback scrollChangedCallback;

    public CustomWebViewDefaultTemplate(Context context) {
        super(context);
        configure();
    }

    public CustomWebViewDefaultTemplate(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        configure();
    }

    public CustomWebViewDefaultTemplate(Context context, AttributeSet attrs) {
        super(context, attrs);
        configure();
    }

    /**
     * Being final it cannot be overridden, so the constructors always run this body; 0x00000000 is
     * a fully transparent colour, letting the parent show through.
     */
    public final void configure() {
        setBackgroundColor(0x00000000);

        getSettings().setJavaScriptEnabled(true);
        setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);
    }

    public OnScrollChangedCallback getOnScrollChangedCallback() {
        return scrollChangedCallback;
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (scrollChangedCallback != null) {
            // Only the new horizontal and vertical offsets are passed on; the old ones are
            // dropped.
            scrollChangedCallback.onScrolled(l, t);
        }
    }

    public void setOnScrollChangedCallback(
            final OnScrollChangedCallback scrollChangedCallback) {
        this.scrollChangedCallback = scrollChangedCallback;
    }

    public void setProgressBar(ProgressBar progressBar) {
        setWebChromeClient(new FullscreenableChromeClient(progressBar));
    }

    public void setProgressBarAndActivity(ProgressBar progressBar, Activity activity) {
        setWebChromeClient(new FullscreenableChromeClient(progressBar, activity));
    }

    public void loadTemplate(String html) {
        try {
            InputStream templateStream = getContext().getResources().getAssets().open("template.html");
            //Reading the file into the buffer
            byte[] buffer = new byte[templateStream.available()];
            templateStream.read(buffer);
            templateStream.close();
            String data = new String(buffer);
            //Replacing the placeholder with the required data
            data = data.replace("[CONTENT]", html);

            // Loading with the asset's own URL as base makes the template's relative links load
            // from the assets folder.
            loadDataWithBaseURL("file:///android_asset/template.html", data, "text/html", "utf-8", null);
        } catch (IOException e) {
            // On a read failure the error is only printed and nothing is loaded, so the view keeps
            // whatever it showed before.
            e.printStackTrace();
        }
    }

    public static interface OnScrollChangedCallback {
        /**
         * l and t are the new horizontal and vertical scroll offsets in pixels.
         */
        public void onScrolled(int l, int t);
    }
}
