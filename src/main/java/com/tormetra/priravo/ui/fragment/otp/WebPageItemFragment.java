/*
 * Displays a web page learning item by loading its URL into a WebView inside the text-item layout.
 * Loading follows the shared loadItem and observeData path. showItem sets the title, configures
 * the WebView for JavaScript, DOM storage, zoom and the app cache, and then loads the page. A
 * chrome client drives a separate progress bar, and a web view client keeps link navigation inside
 * the same WebView. When the device is offline, the cache mode switches to serving only cached
 * content.
 */
package com.tormetra.priravo.ui.fragment.otp;

import android.os.Build;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.ViewSwitcher;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;

import com.tormetra.data.repository.otp.ItemRepository;
import com.tormetra.data.utils.Connectivity;
import com.tormetra.priravo.R;
import com.tormetra.priravo.viewmodel.otp.WebPageItemViewModel;

import javax.inject.Inject;

import org.priravo.trainingplatform.item.model.Item;
import org.priravo.trainingplatform.item.model.WebPageItem;

public class WebPageItemFragment extends BaseItemFragment {

  /**
   * These ids are shared with the text-item layout; text_item_text must be a WebView here for the
   * binding to succeed.
   */
  @BindView(R.id.text_item_viewSwitcher)
  public ViewSwitcher viewSwitcher;

  @BindView(R.id.text_item_progress)
  public ProgressBar progressBar;

  @BindView(R.id.text_item_title)
  public AppCompatTextView title;

  @BindView(R.id.text_item_text)
  public WebView text;

  @BindView(R.id.loadingBar)
  public ProgressBar loadingBar;

  @Inject
  public ItemRepository itemRepository;

  static {
    WebPageItemFragment.class.getSimpleName();
  }

  @Inject
  public WebPageItemFragment() {}

  @Override public Class<WebPageItemViewModel> getViewModelClass() {
    return WebPageItemViewModel.class;
  }

  /**
   * readArguments runs first so itemPath holds this fragment's path before the repository is
   * queried.
   */
  @Override public void loadItem() {
    readArguments();
    WebPageItemViewModel webPageViewModel = (WebPageItemViewModel) viewModel;
    // Fetch the item only once per view model
    if (webPageViewModel.webPage == null) {
      webPageViewModel.webPage = itemRepository.getWebPageItem(itemPath);
    }
    // The observer is attached on every call, including when the view model already holds the
    // request.
    observeData(webPageViewModel.webPage);
  }

  @Override public void showItem(Item item) {
    WebPageItem webPageItem = (WebPageItem) item;

    title.setText(webPageItem.getName());
    // The settings must be applied before loadUrl at the end of this method so the first page load
    // uses them.
    WebSettings webSettings = text.getSettings();
    webSettings.setPluginState(WebSettings.PluginState.ON);
    webSettings.setJavaScriptEnabled(true);
    webSettings.setLoadWithOverviewMode(true);
    webSettings.setDomStorageEnabled(true);
    // The limit works out to 8 * 1024 * 1024 = 8,388,608 bytes.
    webSettings.setAppCacheMaxSize( 8 * 1024 * 1024 ); //8MB limit per application
    // The app cache lives in the application's cache directory, which getActivity requires the
    // fragment to be attached to reach.
    webSettings.setAppCachePath(getActivity().getApplicationContext().getCacheDir().getAbsolutePath());
    webSettings.setAllowFileAccess( true );
    webSettings.setAppCacheEnabled( true );
    webSettings.setCacheMode( WebSettings.LOAD_DEFAULT );
    webSettings.setBuiltInZoomControls(true);

    // Hiding the on-screen zoom buttons while built-in zoom stays enabled leaves pinch zoom as the
    // only zoom control.
    if (android.os.Build.VERSION.SDK_INT >= 11) {
      webSettings.setDisplayZoomControls(false);
    }
    webSettings.setUseWideViewPort(true);
    webSettings.setSupportZoom(true);

    // Offline, LOAD_CACHE_ONLY replaces LOAD_DEFAULT so pages come only from the cache; online,
    // the default set above stays.
    if (!Connectivity.isConnected(getContext())) {
      webSettings.setCacheMode(WebSettings.LOAD_CACHE_ONLY);
    }

    text.setWebChromeClient(new WebChromeClient() {
      @Override
      public void onProgressChanged(WebView view, int newProgress)
      {
        // The progress meter will automatically disappear when we reach 100%
        if (getView() == null) {
          return;
        }

        // The bar is shown again whenever a load below 100 starts while it is hidden: progress 40
        // with the bar gone makes it visible and sets it to 40, and reaching 100 sets it to 100
        // and hides it.
        if (newProgress < 100 && loadingBar.getVisibility() == ProgressBar.GONE) {
          loadingBar.setVisibility(ProgressBar.VISIBLE);
        }

        loadingBar.setProgress(newProgress);
        if (newProgress == 100) {
          loadingBar.setVisibility(ProgressBar.GONE);
        }
      }
    });

    text.setWebViewClient(new WebViewClient() {
      @Override
      public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Links are loaded into this same WebView, and returning true tells the WebView the
        // navigation was handled here.
        view.loadUrl(url);
        return true;
      }
    });

    text.loadUrl(webPageItem.getUrl());
  }

  /**
   * Child 0 is the loading state; the null check skips the call once the view fields have been
   * cleared.
   */
  @Override public void showLoading() {
    if (viewSwitcher != null) {
      viewSwitcher.setDisplayedChild(0);
    }
  }

  @Override public void hideLoading() {
    if (viewSwitcher != null) {
      viewSwitcher.setDisplayedChild(1);
    }
  }

  /**
   * The web page item reuses the text item layout, which is why the bindings above use the
   * text_item ids.
   */
  @Override public int getLayoutResId() {
    return R.layout.fragment_text_item;
  }
}
