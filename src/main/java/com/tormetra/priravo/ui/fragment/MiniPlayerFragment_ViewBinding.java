/*
 * Binds MiniPlayerFragment's text, play button, seek bar and artwork views by id, and routes
 * clicks on the container and close views to the fragment's onContainerClick and closePlayer. The
 * constructor looks up and casts every view at once and keeps the two clickable views in fields,
 * so unbind can later remove their listeners and drop all references. unbind works only once; a
 * second call throws.
 */
package com.tormetra.priravo.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.tormetra.priravo.R;

public class MiniPlayerFragment_ViewBinding implements Unbinder {
  public MiniPlayerFragment target;

  /**
   * Held only so that unbind can detach the click listener that is set on the container.
   */
  public View containerView;

  public View closeView;

  public MiniPlayerFragment_ViewBinding(final MiniPlayerFragment target, View source) {
    this.target = target;

    View view;
    target.mTitle = Utils.castView(Utils.findRequiredView(source, R.id.title, "field 'mTitle'"), R.id.title, "field 'mTitle'", TextView.class);
    target.mAudioTime = Utils.castView(Utils.findRequiredView(source, R.id.audio_time, "field 'mAudioTime'"), R.id.audio_time, "field 'mAudioTime'", TextView.class);
    target.mPlayBtn = Utils.castView(Utils.findRequiredView(source, R.id.play, "field 'mPlayBtn'"), R.id.play, "field 'mPlayBtn'", ImageView.class);
    target.mSeekbar = Utils.castView(Utils.findRequiredView(source, R.id.seekbar, "field 'mSeekbar'"), R.id.seekbar, "field 'mSeekbar'", SeekBar.class);
    target.mBufferingText = Utils.castView(Utils.findRequiredView(source, R.id.buffering, "field 'mBufferingText'"), R.id.buffering, "field 'mBufferingText'", TextView.class);
    target.mediaImage = Utils.castView(Utils.findRequiredView(source, R.id.media_image, "field 'mediaImage'"), R.id.media_image, "field 'mediaImage'", SimpleDraweeView.class);
    target.mDescription = Utils.castView(Utils.findRequiredView(source, R.id.textview_description, "field 'mDescription'"), R.id.textview_description, "field 'mDescription'", TextView.class);
    // The error text names a method rather than a field, because this view is bound only for its
    // click handler.
    view = Utils.findRequiredView(source, R.id.mini_media_container, "method 'onContainerClick'");
    containerView = view;
    // The debouncing listener drops a click that follows another too closely, so fast repeated
    // taps do not call onContainerClick several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onContainerClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.close, "method 'closePlayer'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.closePlayer();
      }
    });
  }

  @Override
  public void unbind() {
    MiniPlayerFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mAudioTime = null;
    target.mPlayBtn = null;
    target.mSeekbar = null;
    target.mBufferingText = null;
    target.mediaImage = null;
    target.mDescription = null;

    // Removing the listeners stops the anonymous listener classes, which hold target, from keeping
    // the fragment reachable through these views.
    containerView.setOnClickListener(null);
    containerView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
