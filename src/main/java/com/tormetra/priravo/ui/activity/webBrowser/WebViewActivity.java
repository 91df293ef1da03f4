/*
 * Opens a URL in the inline browser: start and launch put the URL and a title into the intent, and
 * onCreate reads them back after the parent has built the web view. An empty or missing title
 * falls back to the app name.
 */
package com.tormetra.priravo.ui.activity.webBrowser;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.tormetra.data.utils.Logger;
import com.tormetra.priravo.R;

public class WebViewActivity extends com.tormetra.priravo.ui.activity.webBrowser.InlineBrowser {

    private static final String TAG = WebViewActivity.class.getSimpleName();
    
    public String url, title;

    public static void launch(Context context, String url) {
        // An empty title makes onCreate use the app name.
        start(context, url, "");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The title and URL are read only after super.onCreate, because that is where webView and
        // the action bar are set up.
        title = getIntent().getStringExtra("title");
        if (TextUtils.isEmpty(title)) {
            title = getResources().getString(R.string.app_name);
        }
        getSupportActionBar().setTitle(title);

        url = getIntent().getStringExtra("url");
        Logger.debug("web-url", url);
        webView.loadUrl(url);
    }

    public static void start(Context context, String url, String createdId) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("url", url);
        // The createdId argument travels as the "title" extra.
        intent.putExtra("title", createdId);
        context.startActivity(intent);
    }
}
