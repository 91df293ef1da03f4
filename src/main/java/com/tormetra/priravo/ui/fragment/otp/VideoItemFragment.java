/*
 * Shows a video learning item with a title and description, playing either YouTube links in an
 * embedded YouTube player or any other URL in a platform VideoView. A ViewSwitcher flips between
 * those two players, and the view model keeps the fetched item and the playback position across
 * view recreation. Saved instance state carries the position and video id so the position is
 * restored only for the same video. Item loading follows the shared loadItem and observeData path,
 * after which showItem picks the player.
 */
package com.tormetra.priravo.ui.fragment.otp;

import android.net.Uri;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.MediaController;
import android.widget.ProgressBar;
import android.widget.VideoView;
import android.widget.ViewSwitcher;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerSupportFragment;
import com.tormetra.data.repository.otp.ItemRepository;
import com.tormetra.priravo.R;
import com.tormetra.priravo.util.Utils;
import com.tormetra.priravo.viewmodel.otp.VideoItemViewModel;

import java.util.List;

import javax.inject.Inject;

import org.priravo.trainingplatform.item.model.Item;
import org.priravo.trainingplatform.item.model.VideoItem;

public class VideoItemFragment extends BaseItemFragment {

  @BindView(R.id.video_item_viewSwitcher)
  public ViewSwitcher viewSwitcher;

  @BindView(R.id.video_item_progress)
  public ProgressBar progressBar;

  @BindView(R.id.video_item_video)
  public VideoView videoView;

  @BindView(R.id.video_item_title)
  public AppCompatTextView title;

  @BindView(R.id.video_item_description)
  public AppCompatTextView description;

  @BindView(R.id.video_item_video_viewSwitcher)
  public ViewSwitcher videoViewSwitcher;

  @BindView(R.id.video_item_youtube_frame)
  public FrameLayout youtubeFrame;

  @Inject
  public YouTubePlayerSupportFragment youtubePlayerFragment;

  @Inject
  public ItemRepository itemRepository;

  /**
   * Created lazily in the VideoView prepared callback and anchored to the VideoView.
   */
  public MediaController mediaController;

  static {
    VideoItemFragment.class.getSimpleName();
  }

  @Inject
  public VideoItemFragment() {}

  @Override public Class<VideoItemViewModel> getViewModelClass() {
    return VideoItemViewModel.class;
  }

  @Override public void loadItem() {
    readArguments();
    VideoItemViewModel videoViewModel = (VideoItemViewModel) viewModel;
    // Fetch the item only once per view model
    if (videoViewModel.video == null) {
      videoViewModel.video = itemRepository.getVideoItem(itemPath);
    }
    observeData(videoViewModel.video);
  }

  @Override public void showItem(Item item) {
    final VideoItem videoItem = (VideoItem) item;

    title.setText(videoItem.getName());
    description.setText(videoItem.getDescription());
    loadVideoUrl(videoItem.getUrl());

    // The position comes from the view model, which onActivityCreated may have updated from saved
    // state; it starts at whatever the view model default is.
    int position = ((VideoItemViewModel) viewModel).position;
    videoView.requestFocus();
    videoView.seekTo(position);
    videoView.start();
  }

  /**
   * Chooses the player by URL host, switching the player ViewSwitcher only when the wrong player
   * is currently showing, so repeated calls with the same kind of URL leave the view alone.
   */
  public final void loadVideoUrl(String url) {
    Uri videoUri = Uri.parse(url);
    final String host = videoUri.getHost();

    if (host.matches("^((www\\.)?youtube\\.com)|(youtu\\.be)$")) {
      if (videoViewSwitcher.getCurrentView() == videoView) {
        videoViewSwitcher.showNext();

        // Add the injected YouTube player fragment to the empty frame
        if (youtubePlayerFragment != null && !youtubePlayerFragment.isAdded()) {
          // The isAdded check prevents adding the same player fragment twice when the view is
          // rebuilt.
          FragmentManager fragmentManager = getChildFragmentManager();
          FragmentTransaction transaction = fragmentManager.beginTransaction();
          transaction.add(R.id.video_item_youtube_frame, youtubePlayerFragment, null);
          transaction.commit();
        }
      }

      // The video id is the v query parameter when present, otherwise the last path segment:
      // youtube.com/watch?v=abc gives abc and youtu.be/abc gives abc.
      final StringBuilder builder = new StringBuilder();
      if (videoUri.getQueryParameter("v") != null) {
        builder.append(videoUri.getQueryParameter("v"));
      } else if (videoUri.getPathSegments().size() > 0) {
        List<String> segments = videoUri.getPathSegments();
        builder.append(segments.get(segments.size() - 1));
      }

      if (builder.length() == 0) {
        showMessage("Could not process YouTube URL " + url);
        return;
      }

      if (youtubePlayerFragment != null) {
        // The id is read from the builder only when initialization succeeds, inside the callback.
        youtubePlayerFragment.initialize("YOUR_YOUTUBE_API_KEY", new YouTubePlayer.OnInitializedListener() {
          @Override public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer youTubePlayer, boolean restored) {
            String videoId = builder.toString();
            youTubePlayer.loadVideo(videoId);
          }

          @Override
          public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult errorReason) {
            // Without an attached activity the error dialog cannot be shown, so a plain message is
            // used instead.
            if (getActivity() == null) {
              showMessage("Unable to initialize YouTube player!");
            } else {
              errorReason.getErrorDialog(getActivity(), 0).show();
            }
          }
        });
      }
    } else {
      if (videoViewSwitcher.getCurrentView() == youtubeFrame) {
        // The cast assumes the VideoView sits in a FrameLayout; its height is reset from
        // Utils.dpToPx(250) before the switcher returns to it.
        ViewGroup.LayoutParams params = videoView.getLayoutParams();
        ((FrameLayout.LayoutParams) params).height = Utils.dpToPx(250);
        videoView.setLayoutParams(params);
        videoViewSwitcher.showPrevious();
      }

      videoView.setVideoURI(videoUri);
      // The media controller is attached only once the video is prepared, and a new one is created
      // on each prepare.
      videoView.setOnPreparedListener(mp -> {
        mediaController = new MediaController(getActivity());
        videoView.setMediaController(mediaController);
        mediaController.setAnchorView(videoView);
      });
    }
  }

  @Override public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);

    // All three conditions must hold; a bundle missing either key leaves the view model position
    // untouched.
    if (savedInstanceState != null
        && savedInstanceState.containsKey("position")
        && savedInstanceState.containsKey("path")) {
      // The saved position is applied only when the saved video id equals the view model's current
      // one, so a position from another video is discarded.
      if (((VideoItemViewModel) viewModel).videoId != null
          && ((VideoItemViewModel) viewModel).videoId.equals(savedInstanceState.getString("path"))) {
        ((VideoItemViewModel) viewModel).position = savedInstanceState.getInt("position");
      }
    }
  }

  @Override public void onSaveInstanceState(Bundle bundle) {
    // The current playback position in milliseconds is stored with the video id that
    // onActivityCreated compares against.
    bundle.putInt("position", videoView.getCurrentPosition());
    bundle.putString("path", ((VideoItemViewModel) viewModel).videoId);
  }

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
    return R.layout.fragment_video_item;
  }
}
