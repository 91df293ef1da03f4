/*
 * Shows a video post. It plays in a YouTube player when the post's media URL yields a video id,
 * and otherwise the URL is opened elsewhere. onCreate hooks the included content binding's refresh
 * layout and similar-post list and makes the video frame tappable. bindPost sets the binding
 * variables and either cues the id on an existing player or adds a player fragment to the frame
 * and initializes it. onInitializationSuccess stores the player and cues the current post. Until
 * then, or after a failed start, playVideo falls back to OpenIntentUtils.openVideo.
 */
package com.tormetra.priravo.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerSupportFragment;
import com.tormetra.model.BaseModel;
import com.tormetra.model.Post;
import com.tormetra.priravo.R;
import com.tormetra.priravo.base.PostDetailActivity;
import com.tormetra.priravo.databinding.ContentVideoDetailBinding;
import com.tormetra.priravo.databinding.VideoDetailDataBinding;
import com.tormetra.priravo.databinding.VideoDetailDataBindingImpl;
import com.tormetra.priravo.ui.adapter.ListAdapter;
import com.tormetra.priravo.ui.interfaces.ListItemClickListener;
import com.tormetra.priravo.util.OpenIntentUtils;
import com.tormetra.priravo.util.YoutubeUtils;

/**
 * Shows one video post: the video frame (a YouTube video plays in the YouTube player there; a tap
 * opens any other link in the browser), the description and the similar posts. The views come from the data binding of
 * activity_video_detail and its included content layout.
 */
public class VideoDetailActivity extends PostDetailActivity implements SwipeRefreshLayout.OnRefreshListener,
        ListItemClickListener, YouTubePlayer.OnInitializedListener {

    /**
     * Null when dataBinding is not a VideoDetailDataBindingImpl. Every use checks for that.
     */
    public ContentVideoDetailBinding contentBinding;
    /**
     * Created at most once, by the first bindPost whose post has a video id while no player
     * exists.
     */
    public YouTubePlayerSupportFragment youtubeFragment;
    /**
     * Set only by onInitializationSuccess. While it is null, taps on the frame open the media URL
     * instead.
     */
    public YouTubePlayer youtubePlayer;

    @Override
    public String getScreenName() {
        return "Video Screen";
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_video_detail;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The included content layout is reached through the implementation's mboundView01 field,
        // so this depends on the concrete binding class.
        if (dataBinding instanceof VideoDetailDataBindingImpl) {
            contentBinding = ((VideoDetailDataBindingImpl) dataBinding).mboundView01;
        }
        if (contentBinding != null) {
            contentBinding.refreshLayout.setOnRefreshListener(this);
            contentBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            contentBinding.recyclerView.setAdapter(new ListAdapter<>(this, this));
        }
        // The frame may be missing from the layout, and then no tap handler is set.
        View videoFrame = findViewById(R.id.youtube_container);
        if (videoFrame != null) {
            videoFrame.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    playVideo();
                }
            });
        }
    }

    public void playVideo() {
        // With no player, the media URL goes to OpenIntentUtils. With neither a player nor a URL,
        // the tap does nothing.
        if (youtubePlayer != null) {
            youtubePlayer.play();
        } else if (post != null && post.getData() != null && post.getData().getMediaUrl() != null) {
            OpenIntentUtils.openVideo(this, post.getData().getMediaUrl());
        }
    }

    @Override
    public void bindPost(Post post) {
        ((VideoDetailDataBinding) dataBinding).setPost(post);
        ((VideoDetailDataBinding) dataBinding).setListener(this);
        ((VideoDetailDataBinding) dataBinding).setPosts(post.getSimilarPosts());
        setHeaderTitle(post.getTitle());
        // getVideoId gets null when the post has no data. The isEmpty calls below rely on it
        // returning a non-null string.
        String videoId = YoutubeUtils.getVideoId(post.getData() != null ? post.getData().getMediaUrl() : null);
        // There are three cases. If a player exists, the new id is cued. If there is no player and
        // no fragment, one is created. If a fragment exists but its player is not ready, nothing
        // happens here, and onInitializationSuccess later cues whichever post is current.
        if (!videoId.isEmpty() && youtubePlayer != null) {
            youtubePlayer.cueVideo(videoId);
        } else if (!videoId.isEmpty() && youtubeFragment == null) {
            // As on the provider screens: the player goes into the frame and cues the video once ready.
            youtubeFragment = new YouTubePlayerSupportFragment();
            // The fragment is added to the frame before initialize, and the result comes back
            // through this activity's OnInitializedListener methods.
            getSupportFragmentManager().beginTransaction().add(R.id.youtube_container, youtubeFragment).commit();
            youtubeFragment.initialize("YOUR_YOUTUBE_API_KEY", this);
        }
        if (contentBinding != null) {
            // The empty layout shows when the similar posts are null or empty.
            boolean empty = post.getSimilarPosts() == null || post.getSimilarPosts().isEmpty();
            contentBinding.emptyLayout.setVisibility(empty ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer player, boolean wasRestored) {
        youtubePlayer = player;
        // When wasRestored is true the player kept its state, so nothing is cued again. Otherwise
        // the post current at this moment is cued, which may not be the one that created the
        // fragment.
        if (!wasRestored && post != null && post.getData() != null) {
            player.cueVideo(YoutubeUtils.getVideoId(post.getData().getMediaUrl()));
        }
    }

    @Override
    public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult result) {
        // Without a player a tap on the frame opens the link elsewhere (playVideo).
    }

    @Override
    public void onRefresh() {
        // A pull to refresh reloads the post through the base class's retry. showRefreshing and
        // hideRefreshing drive the indicator.
        retry();
    }

    @Override
    public void showRefreshing() {
        if (contentBinding != null) {
            contentBinding.refreshLayout.setRefreshing(true);
        }
    }

    @Override
    public void hideRefreshing() {
        if (contentBinding != null) {
            contentBinding.refreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void onItemClick(BaseModel model, int position) {
        // A null intent starts nothing.
        Intent intent = createIntent(this, (Post) model);
        if (intent != null) {
            startActivity(intent);
        }
    }
}
