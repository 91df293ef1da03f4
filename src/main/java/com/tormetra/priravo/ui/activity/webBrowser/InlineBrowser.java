/*
 * Hosts a WebView under a toolbar, with a pull-to-refresh layout, a thin progress bar and a modal
 * progress dialog. onCreate sets up the web settings and picks the cache mode from the current
 * connectivity. It then attaches a Chrome client, which drives the progress views and the title,
 * and a WebView client, which ends the refresh spinner and keeps every link inside the same view.
 * Back and the toolbar's home button step through the page history or close the activity.
 * Subclasses such as WebViewActivity call super.onCreate first, since webView and the action bar
 * exist only after it.
 */
package com.tormetra.priravo.ui.activity.webBrowser;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tormetra.priravo.R;
import com.tormetra.priravo.ui.custom.CustomWebView;
import com.tormetra.priravo.util.DrawableUtils;

public class InlineBrowser extends AppCompatActivity {
    public WebSettings webSettings;
    public ProgressDialog progressDialog;
    public CustomWebView webView;
    public ProgressBar progressBar;
    public SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Returns the browser's refresh layout, which the anonymous WebViewClient uses to stop the
     * spinner; it is null until onCreate has run.
     */
    public static SwipeRefreshLayout getRefreshLayout(InlineBrowser browser) {
        return browser.swipeRefreshLayout;
    }

    @Override
    public void onBackPressed() {
        // Back first steps back through the WebView's own history, and the activity finishes only
        // once there is no earlier page.
        if (webView.canGoBack())
            webView.goBack();
        else {
            webView.loadUrl("file:///android_asset/nonexistent.html");
            finish();
        }
    }

    @SuppressLint({"SetJavaScriptEnabled", "NewApi"})
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.inline_browser);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // The support action bar exists only because the toolbar was installed on the line above,
        // so these calls must stay after setSupportActionBar.
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Replaces the up arrow with a white-tinted clear icon, so the home button reads as close;
        // onOptionsItemSelected handles it by finishing.
        getSupportActionBar().setHomeAsUpIndicator(DrawableUtils.createTintedDrawable(this, R.drawable.ic_clear, android.R.color.white));

        swipeRefreshLayout = findViewById(R.id.swipe_refresh_layout);

        webView = findViewById(R.id.inlineBrowser);
        webSettings = webView.getSettings();
        webSettings.setPluginState(WebSettings.PluginState.ON);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setDomStorageEnabled(true);
        // 1024 * 1024 * 8 = 8,388,608 bytes, an 8 MiB application cache kept under the app's cache
        // directory set just below.
        webSettings.setAppCacheMaxSize(1024 * 1024 * 8);
        String appCachePath = getApplicationContext().getCacheDir().getAbsolutePath();
        webSettings.setAppCachePath(appCachePath);
        webSettings.setAllowFileAccess(false);
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setAppCacheEnabled(true);
        // This is the normal network-then-cache mode, which the connectivity check below may
        // replace with cache-only.
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);

        webSettings.setBuiltInZoomControls(true);

        // Hide zoom controls in Honeycomb and higher
        if (Build.VERSION.SDK_INT >= 11) {
            webSettings.setDisplayZoomControls(false); // disable the default zoom controls on the page
        }

        // A wide viewport together with overview mode lays the page out at its declared width and
        // opens it zoomed out to fit the screen.
        webSettings.setUseWideViewPort(true);
        webSettings.setSupportZoom(true);

        ConnectivityManager CManager =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        boolean CConnected = false;
        // Counts as online only when there is an active network that is both connected and
        // available; with no active network the info is null and the flag stays false.
        if (CManager.getActiveNetworkInfo() != null
                && CManager.getActiveNetworkInfo().isConnected()
                && CManager.getActiveNetworkInfo().isAvailable()) {
            NetworkInfo NInfo = CManager.getActiveNetworkInfo();
            CConnected = NInfo.isConnected() && NInfo.isAvailable();
        }
        // Offline pages are served only from the cache, so a page never loaded before will fail
        // rather than wait on the network.
        if (!CConnected) {
            webSettings.setCacheMode(WebSettings.LOAD_CACHE_ONLY); // in case we are offline, load from cache only
        }

        // The dialog can be dismissed with back but not by touching outside it; it is shown at
        // once and dismissed when page progress reaches 100.
        progressDialog = new ProgressDialog(new ContextThemeWrapper(this, R.style.Theme_AppTheme_Dialog_Alert));
        progressDialog.setMessage("Loading...");
        progressDialog.setIndeterminate(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setCancelable(true);
        progressDialog.show();

        progressBar = findViewById(R.id.loadingBar);
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Shows the bar again when a later load starts after an earlier one hid it at 100.
                if (newProgress < 100 && progressBar.getVisibility() == View.GONE) {
                    progressBar.setVisibility(View.VISIBLE);
                }
                progressBar.setProgress(newProgress);
                // At 100 the bar is hidden, the web view made visible and the dialog dismissed;
                // this runs on each completed load.
                if (newProgress == 100) {
                    progressBar.setVisibility(View.GONE);
                    webView.setVisibility(View.VISIBLE);
                    progressDialog.dismiss();
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                // The page title replaces whatever title the action bar had, including one set by
                // a subclass once the page reports its own.
                getSupportActionBar().setTitle(title);
            }
        });

        webView.setWebViewClient(new WebViewClient() {
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Ends the spinner that a pull-to-refresh started; the reload goes through this
                // callback when it finishes.
                getRefreshLayout(InlineBrowser.this).setRefreshing(false);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }


        });

        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);

        webView.setOnScrollChangedCallback(new ScrollCallback(this));

        // A pull gesture reloads the current page, and onPageFinished then clears the refreshing
        // state.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                webView.reload();
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.inline_browser, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_open_in_browser:
                // Hands the current page URL to any app that can view it; after break the item
                // also goes to the superclass.
                Intent browserLaunchIntent = new Intent(Intent.ACTION_VIEW).setData(Uri.parse(webView.getUrl()));
                startActivity(browserLaunchIntent);
                break;

            case android.R.id.home:
                // The close icon ends the activity without walking the page history, unlike back.
                webView.loadUrl("file:///android_asset/nonexistent.html");
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Passing 0, 0 turns off the transition animation when the activity pauses; onResume does
        // the same.
        overridePendingTransition(0, 0);
    }

    @Override
    public void onResume() {
        super.onResume();
        overridePendingTransition(0, 0);
    }

    /**
     * The web view's scroll callback: it carries this browser, whose refresh layout the web view
     * enables only near the top of the page.
     */
    public static class ScrollCallback implements CustomWebView.OnScrollChangedCallback {
        public final InlineBrowser browser;

        public ScrollCallback(InlineBrowser browser) {
            this.browser = browser;
        }

        public void onScroll(int l, int t) {
        }
    }
}
