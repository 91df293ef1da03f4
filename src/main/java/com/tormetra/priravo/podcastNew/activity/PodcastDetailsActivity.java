/*
 * Lists one podcast's episodes and starts playback when a row is tapped. podcastId from the intent
 * forms the single data key. The PodcastDetails value for that key refills the episode list that
 * the adapter was built with, and then refreshes the adapter. A tap loads the whole podcast into
 * QueueManager, opens the player sheet and plays that episode by id.
 */
package com.tormetra.priravo.podcastNew.activity;

import android.os.Bundle;
import android.support.v4.media.session.MediaControllerCompat;
import android.view.MenuItem;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.tormetra.priravo.R;
import com.tormetra.priravo.norvofen.library.sync.LogUtils;
import com.tormetra.priravo.podcastNew.activity.base.BaseKVPlayControlActivity;
import com.tormetra.priravo.podcastNew.adapter.base.BaseRecyclerAdapter;
import com.tormetra.priravo.podcastNew.adapter.recycler.PodcastDetailsRVAdapter;
import com.tormetra.priravo.podcastNew.model.entity.PodcastDetails;
import com.tormetra.priravo.podcastNew.model.entity.PodcastEpisode;
import com.tormetra.priravo.podcastNew.playback.QueueManager;
import com.tormetra.priravo.podcastNew.views.ViewDelegate;

import java.util.ArrayList;
import java.util.List;

public class PodcastDetailsActivity extends BaseKVPlayControlActivity implements SwipeRefreshLayout.OnRefreshListener,
        ViewDelegate,BaseRecyclerAdapter.RecyclerViewClickListener {
    public static final String TAG = LogUtils.makeLogTag(PodcastDetailsActivity.class);

    public PodcastDetailsRVAdapter adapter;
    public LinearLayoutManager layoutManager;

    public PodcastDetails details;
    /**
     * Created once in onCreate and passed to the adapter; loads refill it with clear and addAll
     * instead of replacing it.
     */
    public List<PodcastEpisode> episodes;
    public long podcastId;

    @BindView(R.id.recycler_view)
    public RecyclerView mRecyclerView;

    @Override
    public String getScreenName() {
        return TAG;
    }

    /**
     * Must be called after episodes is created; onCreate keeps that order.
     */
    public PodcastDetailsRVAdapter createAdapter() {
        return new PodcastDetailsRVAdapter(episodes);
    }

    /**
     * The key depends on podcastId, which onCreate sets before super.onCreate. That way it is
     * already in place if the base class asks for keys during its own onCreate.
     */
    @Override
    public String[] getKeys() {
        return new String[]{
                "HamroAudio.podcast." + podcastId,
        };
    }

    @Override
    public Class[] getValueClassTypes() {
        return new Class[]{
                PodcastDetails.class,
        };
    }

    /**
     * The value is cast straight to PodcastDetails because that is the class declared for the key.
     */
    @Override
    public void OnKeyValueDataLoaded(final String key, Object value) {
        LogUtils.LOGD(TAG, "Key loaded: " + key);
        if (key.equals(getPrimaryDataKey())) {
            details = (PodcastDetails) value;
            setHeaderTitle(details.getTitle());
            episodes.clear();
            episodes.addAll(details.getEpisodes());
            // Set before notifyDataSetChanged so the rebound rows see the new podcast info.
            adapter.podcastInfo = details;
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onItemClick(View view, int index) {
        // Adapter positions are one ahead of the episode list: tapping position 1 plays
        // episodes.get(0).
        PodcastEpisode episode = episodes.get(index - 1);
        switch (view.getId()) {
            default:
                QueueManager.INSTANCE.loadPodcast(details);
                playEpisode(String.valueOf(episode.getId()));
                break;
        }
    }

    public void playEpisode(String episodeId) {
        // Collapsed and hidden sheets are both set to 3, which is STATE_EXPANDED in
        // BottomSheetBehavior; other states are left alone.
        if (bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_COLLAPSED) {
            bottomSheetBehavior.setState(3);
        } else if (bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_HIDDEN) {
            bottomSheetBehavior.setState(3);
        }
        MediaControllerCompat.getMediaController(this).getTransportControls().playFromMediaId(episodeId, Bundle.EMPTY);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        podcastId = getIntent().getLongExtra("podcast_id", 0);
        super.onCreate(savedInstanceState);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setHeaderTitle("Podcast Detail");
        episodes = new ArrayList<>();
        adapter = createAdapter();
        adapter.clickListener = this;
        layoutManager = new LinearLayoutManager(PodcastDetailsActivity.this, RecyclerView.VERTICAL, false);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(adapter);
        // Parallax for item 0 only: when it is the first visible child, it moves by half of its
        // scroll. For example, a top of -200 gives a translation of 100, so it moves at half
        // speed.
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView rv, int dx, int dy) {
                View firstView = rv.getChildAt(0);
                if (firstView != null) {
                    if (rv.getChildAdapterPosition(firstView) == 0) {
                        firstView.setTranslationY(-firstView.getTop() / 2);
                    }
                }
            }
        });
    }

    /**
     * The up arrow behaves like Back.
     */
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }


    @Override
    public int getLayoutResId() {
        return R.layout.activity_podcast_details;
    }
}
