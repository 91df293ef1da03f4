/*
 * Binds the seven views of the video-item layout to a VideoItemFragment by id, and unbind clears
 * them exactly once. Each lookup is required, so the layout must provide every id with the
 * expected view type.
 */
package com.tormetra.priravo.ui.fragment.otp;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.VideoView;
import android.widget.ViewSwitcher;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tormetra.priravo.R;

public class VideoItemFragment_ViewBinding implements Unbinder {
  public VideoItemFragment target;

  /**
   * Views are looked up in the source view passed in, and a missing or mistyped view raises an
   * error naming its field.
   */
  public VideoItemFragment_ViewBinding(VideoItemFragment target, View source) {
    this.target = target;

    // The outer switcher toggles between loading and content; videoViewSwitcher, bound below,
    // toggles between the VideoView and the YouTube frame.
    target.viewSwitcher = Utils.castView(Utils.findRequiredView(source, R.id.video_item_viewSwitcher, "field 'viewSwitcher'"), R.id.video_item_viewSwitcher, "field 'viewSwitcher'", ViewSwitcher.class);
    target.progressBar = Utils.castView(Utils.findRequiredView(source, R.id.video_item_progress, "field 'progressBar'"), R.id.video_item_progress, "field 'progressBar'", ProgressBar.class);
    target.videoView = Utils.castView(Utils.findRequiredView(source, R.id.video_item_video, "field 'videoView'"), R.id.video_item_video, "field 'videoView'", VideoView.class);
    target.title = Utils.castView(Utils.findRequiredView(source, R.id.video_item_title, "field 'title'"), R.id.video_item_title, "field 'title'", AppCompatTextView.class);
    target.description = Utils.castView(Utils.findRequiredView(source, R.id.video_item_description, "field 'description'"), R.id.video_item_description, "field 'description'", AppCompatTextView.class);
    target.videoViewSwitcher = Utils.castView(Utils.findRequiredView(source, R.id.video_item_video_viewSwitcher, "field 'videoViewSwitcher'"), R.id.video_item_video_viewSwitcher, "field 'videoViewSwitcher'", ViewSwitcher.class);
    target.youtubeFrame = Utils.castView(Utils.findRequiredView(source, R.id.video_item_youtube_frame, "field 'youtubeFrame'"), R.id.video_item_youtube_frame, "field 'youtubeFrame'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    VideoItemFragment target = this.target;
    // A repeated unbind throws instead of nulling fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so any later unbind call hits the check above.
    this.target = null;

    // Nulling these fields is what the fragment's showLoading and hideLoading null checks rely on
    // after the view is gone.
    target.viewSwitcher = null;
    target.progressBar = null;
    target.videoView = null;
    target.title = null;
    target.description = null;
    target.videoViewSwitcher = null;
    target.youtubeFrame = null;
  }
}
