/*
 * Shows the podcasts of one category as a two-column grid and opens a podcast's details when a
 * grid item is tapped. newInstance puts the category id into the fragment arguments, onAttach
 * reads it back, and getKeys turns it into the one data key this fragment asks for. When data for
 * that key arrives as JSON text, OnKeyValueDataLoaded parses it into the shared podcasts list and
 * redraws the adapter. onViewCreated has to run before any data arrives, because it creates the
 * list and adapter that the load callback and the click handler both use.
 */
package com.tormetra.priravo.podcastNew.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.reflect.TypeToken;
import com.tormetra.priravo.R;
import com.tormetra.priravo.base.BaseActivity;
import com.tormetra.priravo.norvofen.library.UIUtils;
import com.tormetra.priravo.norvofen.library.sync.LogUtils;
import com.tormetra.priravo.podcastNew.activity.PodcastDetailsActivity;
import com.tormetra.priravo.podcastNew.adapter.base.BaseRecyclerAdapter;
import com.tormetra.priravo.podcastNew.adapter.recycler.CategoryRVAdapter;
import com.tormetra.priravo.podcastNew.fragment.base.KeyValueSupportFragment;
import com.tormetra.priravo.podcastNew.model.entity.PodcastInfo;
import com.tormetra.priravo.podcastNew.utils.GsonUtils;
import com.tormetra.priravo.podcastNew.views.GridSpacingItemDecoration;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashSet;

public class PodcastCategoryFragment extends KeyValueSupportFragment implements BaseRecyclerAdapter.RecyclerViewClickListener {

    public CategoryRVAdapter adapter;
    public GridLayoutManager layoutManager;
    public ArrayList<PodcastInfo> podcasts;
    public long categoryId;

    //Bind data on views
    @BindView(R.id.recycler_view)
    public RecyclerView mRecyclerView;
    public HashSet<Long> selectedIds;

    public PodcastCategoryFragment() {
    }

    /**
     * Stores the id under "categoryId", the same name onAttach reads, so the id survives fragment
     * re-creation through the arguments Bundle.
     */
    public static PodcastCategoryFragment newInstance(long categoryId) {

        Bundle bundle = new Bundle();
        bundle.putLong("categoryId", categoryId);
        PodcastCategoryFragment fragment = new PodcastCategoryFragment();
        fragment.setArguments(bundle);
        return fragment;

    }

    @Override
    public void OnKeyValueDataLoaded(String key, Object data) {
        LogUtils.LOGD("CategoryFragment", "Key loaded: " + key);
        // Only the key reported by getPrimaryDataKey is handled; data for any other key is just
        // logged.
        if (key.equals(getPrimaryDataKey())) {
            // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
            // PodcastInfo objects instead of untyped maps.
            Type listType = new TypeToken<ArrayList<PodcastInfo>>() {
            }.getType();
            ArrayList<PodcastInfo> fetchedPodcasts = GsonUtils.GSON.fromJson(data.toString(), listType);
            // The list is cleared in place instead of being replaced because the adapter holds
            // this same list object; a null or empty parse result leaves the grid empty.
            podcasts.clear();
            if (fetchedPodcasts != null && !fetchedPodcasts.isEmpty()) {
                podcasts.addAll(fetchedPodcasts);
            }
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public String[] getKeys() {
        // For categoryId 42 this builds the single key "podcast-category.42.podcasts".
        return new String[]{new StringBuilder("podcast-category.").append(categoryId).append(".podcasts").toString()};
    }

    @Override
    public Class[] getValueClassTypes() {
        // One entry per key from getKeys: the category data is requested as a String, which
        // OnKeyValueDataLoaded then parses as JSON.
        return new Class[]{String.class};
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // If the argument is missing the id falls back to 0, which gives the key
        // "podcast-category.0.podcasts".
        categoryId = getArguments().getLong("categoryId", 0);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ((BaseActivity) getActivity()).setHeaderTitle("Category");

        View view = inflater.inflate(R.layout.fragment_podcast_category, container, false);

        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        //Create arrays
        podcasts = new ArrayList<>();
        // The adapter shares the podcasts list, so the clear and addAll in OnKeyValueDataLoaded
        // show up once notifyDataSetChanged is called.
        adapter = new CategoryRVAdapter(podcasts, selectedIds);
        adapter.clickListener = this;

        layoutManager = new GridLayoutManager(getContext(), 2, GridLayoutManager.VERTICAL, false);
        // Span count 2 matches the layout manager's two columns; the 18dp spacing is converted to
        // pixels for the current screen density.
        mRecyclerView.addItemDecoration(new GridSpacingItemDecoration(2, UIUtils.dpToPx(getContext(), 18), true, 0));
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void onItemClick(View view, int position) {
        Intent intent = new Intent(getActivity(), PodcastDetailsActivity.class);
        // position indexes the same podcasts list the adapter displays, so the tapped item's id is
        // sent as the "podcast_id" extra.
        intent.putExtra("podcast_id", podcasts.get(position).getId());
        startActivity(intent);
    }
}
