/*
 * Shows one channel's podcasts in a growing list. onCreate builds a data component whose
 * DataModule carries the channel id, injects the presenter, sets up the list and asks for the
 * first PAGE_SIZE items. Scrolling near the end and pulling to refresh both go through
 * loadPodcasts. The presenter answers through showPodcasts or showMessage, and each of these
 * clears the loading flag and the spinner. The currentPage and lastPage values of each response
 * decide whether scrolling may ask for more. A tap binds the podcast into the layout's data
 * binding and hands it to the application's MediaService.
 */
package com.tormetra.priravo.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tormetra.interactor.UseCaseData;
import com.tormetra.model.BaseModel;
import com.tormetra.model.Podcast;
import com.tormetra.model.PodcastResponse;
import com.tormetra.priravo.MyApplication;
import com.tormetra.priravo.R;
import com.tormetra.priravo.base.MediaServiceActivity;
import com.tormetra.priravo.databinding.PodcastPlayerDataBinding;
import com.tormetra.priravo.di.component.DaggerDataComponent;
import com.tormetra.priravo.di.module.DataModule;
import com.tormetra.priravo.media.MediaService;
import com.tormetra.priravo.presenter.PodcastListPresenter;
import com.tormetra.priravo.ui.adapter.ListAdapter;
import com.tormetra.priravo.ui.custom.EmptyStateRecyclerView;
import com.tormetra.priravo.ui.interfaces.ListItemClickListener;
import com.tormetra.priravo.ui.views.PodcastListView;

import app.helpers.CommonHelper;

import javax.inject.Inject;

/**
 * The podcasts of a channel ("key_id", titled "key_title"), paged, with pull to refresh. A tap
 * plays the podcast in the audio player service; the mini player then shows it.
 */
public class PodcastsActivity extends MediaServiceActivity implements PodcastListView, ListItemClickListener,
        SwipeRefreshLayout.OnRefreshListener {

    /**
     * The size of the first request and the step added by each scroll load.
     */
    public static final int PAGE_SIZE = 15;

    public EmptyStateRecyclerView mRecyclerView;
    public SwipeRefreshLayout mSwipeContainer;
    public View mEmptyView;
    public View parentView;

    @Inject
    public PodcastListPresenter podcastPresenter;

    public ListAdapter<Podcast> adapter;

    /**
     * Both stay 0 until the first response arrives; with both 0, currentPage < lastPage is false,
     * so scrolling asks for nothing before then.
     */
    public int currentPage = 0;
    public int lastPage = 0;
    /**
     * Set by loadPodcasts and cleared by showPodcasts and showMessage; while it is true, scrolling
     * sends no second request.
     */
    public boolean loading = false;

    @Override
    public boolean usesDataBinding() {
        return true;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_podcasts;
    }

    @Override
    public String getScreenName() {
        return "Podcasts Screen";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // the podcast repository is built for the channel's id
        DaggerDataComponent.Builder builder = DaggerDataComponent.builder();
        builder.setApplicationComponent(getApplicationComponent());
        builder.setActivityModule(createActivityModule());
        // A missing "key_id" gives 0 here and in loadPodcasts, so the module and the request
        // always use the same id.
        builder.setDataModule(new DataModule(getIntent().getLongExtra("key_id", 0L)));
        ((DaggerDataComponent) builder.build()).podcastsActivityMembersInjector.injectMembers(this);
        podcastPresenter.setView(this);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        String title = getIntent().getStringExtra("key_title");
        // An absent or empty title leaves the header unchanged.
        if (!TextUtils.isEmpty(title)) {
            setHeaderTitle(title);
        }

        adapter = new ListAdapter<>(this, this);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setEmptyView(mEmptyView);
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Loads more only when scrolling down, with no request out, with pages left, and
                // once the last visible row is within the last two items. With 15 items, the last
                // visible index 13 meets 15 - 2 = 13.
                if (dy > 0 && !loading && currentPage < lastPage
                        && layoutManager.findLastVisibleItemPosition() >= adapter.getItemCount() - 2) {
                    // Asks for everything shown so far plus one page: from 15 items the request is
                    // for 30.
                    loadPodcasts(adapter.getItemCount() + PAGE_SIZE);
                }
            }
        });
        mSwipeContainer.setOnRefreshListener(this);
        // The first load also turns on the refresh spinner.
        loadPodcasts(PAGE_SIZE);
    }

    /** The podcast list use case reads "offset" as the number of podcasts to load. */
    public void loadPodcasts(int offset) {
        loading = true;
        mSwipeContainer.setRefreshing(true);
        UseCaseData data = new UseCaseData();
        data.values.put("offset", offset);
        data.values.put("channel_id", getIntent().getLongExtra("key_id", 0L));
        podcastPresenter.execute(data);
    }

    @Override
    public void onRefresh() {
        // A refresh starts again at one page, however far the list had grown.
        loadPodcasts(PAGE_SIZE);
    }

    @Override
    public void showPodcasts(PodcastResponse podcastResponse) {
        loading = false;
        mSwipeContainer.setRefreshing(false);
        // The spinner has already stopped; a null response or null data leaves the list as it was.
        if (podcastResponse == null || podcastResponse.getData() == null) {
            return;
        }
        currentPage = podcastResponse.getData().getCurrentPage();
        lastPage = podcastResponse.getData().getLastPage();
        adapter.showPage(currentPage, podcastResponse.getData().getData());
    }

    /**
     * Plays the tapped podcast; the header of the screen shows it.
     */
    @Override
    public void onItemClick(BaseModel model, int position) {
        Podcast podcast = (Podcast) model;
        ((PodcastPlayerDataBinding) dataBinding).mPodcast = podcast;
        dataBinding.invalidateAll();
        MediaService service = MyApplication.getInstance().mediaService;
        // With no service yet, or no media URL, the header still changes but nothing plays.
        if (service != null && podcast.getMediaUrl() != null) {
            service.play(podcast.getId(), podcast.getMediaUrl(), podcast.getTitle(), podcast.getDescription(), podcast.getImage());
        }
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showMessage(String message) {
        // An error also ends the load, so a later scroll or refresh can try again.
        loading = false;
        mSwipeContainer.setRefreshing(false);
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The up arrow acts like the back button.
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onDestroy() {
        if (podcastPresenter != null) {
            // Stops any pending podcast request, so no result reaches this destroyed screen.
            podcastPresenter.useCase.unsubscribe();
        }
        super.onDestroy();
    }
}
