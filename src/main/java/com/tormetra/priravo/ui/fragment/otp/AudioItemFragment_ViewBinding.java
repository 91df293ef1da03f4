/*
 * Binds the five views AudioItemFragment uses (the loading ViewSwitcher, its ProgressBar, the
 * title and description text views and the PlayerView) from an inflated view into the fragment's
 * fields, and nulls them on unbind. After unbind, showLoading and hideLoading skip their work
 * because viewSwitcher is null.
 */
package com.tormetra.priravo.ui.fragment.otp;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.ViewSwitcher;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.exoplayer2.ui.PlayerView;
import com.tormetra.priravo.R;

public class AudioItemFragment_ViewBinding implements Unbinder {
  public AudioItemFragment target;

  public AudioItemFragment_ViewBinding(AudioItemFragment target, View source) {
    this.target = target;

    // Each lookup throws if source lacks the id or the view has a different type, naming the
    // quoted field, so binding stops at the first missing view.
    target.viewSwitcher = Utils.castView(Utils.findRequiredView(source, R.id.audio_item_viewSwitcher, "field 'viewSwitcher'"), R.id.audio_item_viewSwitcher, "field 'viewSwitcher'", ViewSwitcher.class);
    target.progressBar = Utils.castView(Utils.findRequiredView(source, R.id.audio_item_progress, "field 'progressBar'"), R.id.audio_item_progress, "field 'progressBar'", ProgressBar.class);
    target.title = Utils.castView(Utils.findRequiredView(source, R.id.audio_item_title, "field 'title'"), R.id.audio_item_title, "field 'title'", AppCompatTextView.class);
    target.description = Utils.castView(Utils.findRequiredView(source, R.id.audio_item_description, "field 'description'"), R.id.audio_item_description, "field 'description'", AppCompatTextView.class);
    target.playerView = Utils.castView(Utils.findRequiredView(source, R.id.player_view, "field 'playerView'"), R.id.player_view, "field 'playerView'", PlayerView.class);
  }

  @Override
  public void unbind() {
    AudioItemFragment target = this.target;
    // Unbind works once; target is nulled before the fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewSwitcher = null;
    target.progressBar = null;
    target.title = null;
    target.description = null;
    target.playerView = null;
  }
}
