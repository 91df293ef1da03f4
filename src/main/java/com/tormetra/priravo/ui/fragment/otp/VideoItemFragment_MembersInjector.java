/*
 * Fills the injected fields of a VideoItemFragment from two providers: the embedded YouTube player
 * fragment and the item repository. Both are fetched on every injectMembers call.
 */
package com.tormetra.priravo.ui.fragment.otp;

import com.google.android.youtube.player.YouTubePlayerSupportFragment;
import com.tormetra.data.repository.otp.ItemRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoItemFragment_MembersInjector implements MembersInjector<VideoItemFragment> {
  public final Provider<YouTubePlayerSupportFragment> youtubePlayerFragmentProvider;

  public final Provider<ItemRepository> itemRepositoryProvider;

  public VideoItemFragment_MembersInjector(
      Provider<YouTubePlayerSupportFragment> youtubePlayerFragmentProvider,
      Provider<ItemRepository> itemRepositoryProvider) {
    this.youtubePlayerFragmentProvider = youtubePlayerFragmentProvider;
    this.itemRepositoryProvider = itemRepositoryProvider;
  }

  @Override
  public void injectMembers(VideoItemFragment instance) {
    // A null instance is rejected up front with an explicit message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The player fragment is assigned even though the fragment later tolerates a null value;
    // loadVideoUrl checks for null before using it.
    instance.youtubePlayerFragment = youtubePlayerFragmentProvider.get();
    instance.itemRepository = itemRepositoryProvider.get();
  }
}
