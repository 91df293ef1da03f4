/*
 * Displays a text learning item: a title plus body content rendered through a template web view,
 * with a progress bar for the page load. loadItem fetches the item through the injected repository
 * and caches the request on the view model, then observes it. The base class presumably calls
 * showLoading and hideLoading around that, and showItem fills the views once data arrives. The
 * view fields must be bound before showItem runs.
 */
package com.tormetra.priravo.ui.fragment.otp;

import android.widget.ProgressBar;
import android.widget.ViewSwitcher;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;

import com.tormetra.data.repository.otp.ItemRepository;
import com.tormetra.priravo.R;
import com.tormetra.priravo.ui.custom.CustomWebViewDefaultTemplate;
import com.tormetra.priravo.viewmodel.otp.TextItemViewModel;

import javax.inject.Inject;

import org.priravo.trainingplatform.item.model.Item;
import org.priravo.trainingplatform.item.model.TextItem;

public class TextItemFragment extends BaseItemFragment {

  @BindView(R.id.text_item_viewSwitcher)
  public ViewSwitcher viewSwitcher;

  @BindView(R.id.text_item_progress)
  public ProgressBar progressBar;

  @BindView(R.id.text_item_title)
  public AppCompatTextView title;

  @BindView(R.id.text_item_text)
  public CustomWebViewDefaultTemplate text;

  @BindView(R.id.loadingBar)
  public ProgressBar loadingBar;

  @Inject
  public ItemRepository itemRepository;

  static {
    TextItemFragment.class.getSimpleName();
  }

  @Inject
  public TextItemFragment() {}

  @Override public Class<TextItemViewModel> getViewModelClass() {
    return TextItemViewModel.class;
  }

  /**
   * readArguments runs before itemPath is read, so the repository is asked for the path passed to
   * this fragment.
   */
  @Override public void loadItem() {
    readArguments();
    TextItemViewModel textViewModel = (TextItemViewModel) viewModel;
    // Fetch the item only once per view model
    if (textViewModel.item == null) {
      textViewModel.item = itemRepository.getTextItem(itemPath);
    }
    // The observer is attached on every call, including when the cached request is reused after
    // the view is recreated.
    observeData(textViewModel.item);
  }

  /**
   * The cast fails with ClassCastException if the observed data is not a TextItem.
   */
  @Override public void showItem(Item item) {
    TextItem textItem = (TextItem) item;

    title.setText(textItem.getName());
    text.loadTemplate(textItem.getText());
    text.setProgressBarAndActivity(loadingBar, getActivity());
  }

  /**
   * The null check covers calls made after unbind has cleared the fields; child 0 is the loading
   * state and child 1 the content.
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

  @Override public int getLayoutResId() {
    return R.layout.fragment_text_item;
  }
}
