/*
 * Shows the podcast home screen as a vertical list of featured podcast lists and opens a category
 * screen when a row's "more" view is tapped. Its only key, "podcast-featured-categories", is
 * returned by getKeys and requested as a String. When that data arrives, OnKeyValueDataLoaded
 * parses it as a JSON array of PodcastList, copies it into podcastLists and hands that list to the
 * adapter. onAttach stores the hosting PodcastMainActivity, which the adapter and the click
 * handler both use. onViewCreated must create the list and adapter before any data arrives.
 */
package com.tormetra.priravo.podcastNew.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tormetra.priravo.R;
import com.tormetra.priravo.base.BaseActivity;
import com.tormetra.priravo.norvofen.library.sync.LogUtils;
import com.tormetra.priravo.podcastNew.activity.PodcastCategoryActivity;
import com.tormetra.priravo.podcastNew.activity.PodcastMainActivity;
import com.tormetra.priravo.podcastNew.adapter.base.BaseRecyclerAdapter;
import com.tormetra.priravo.podcastNew.adapter.recycler.HomeAdapter;
import com.tormetra.priravo.podcastNew.fragment.base.KeyValueSupportFragment;
import com.tormetra.priravo.podcastNew.model.entity.PodcastInfo;
import com.tormetra.priravo.podcastNew.model.entity.PodcastList;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class PodcastHomeFragment extends KeyValueSupportFragment
        implements BaseRecyclerAdapter.RecyclerViewClickListener {

    /**
     * Shared by getKeys and the key check in OnKeyValueDataLoaded, so the key string is spelled in
     * one place.
     */
    public static final String[] featuredKeys = {"podcast-featured-categories"};
    public static final String TAG = LogUtils.makeLogTag(PodcastHomeFragment.class);

    //Define arrays
    public List<PodcastList> podcastLists;

    //Define adapters
    public HomeAdapter adapter;
    public LinearLayoutManager layoutManager;
    /**
     * Set in onAttach; the cast throws ClassCastException if the fragment is hosted by any
     * activity other than PodcastMainActivity.
     */
    public PodcastMainActivity activity;

    @BindView(R.id.recycler_view)
    public RecyclerView mRecyclerView;

    @Override
    public void OnKeyValueDataLoaded(String key, Object data) {
        LogUtils.LOGD(TAG, "Key loaded: " + key);
        if (key.equals(featuredKeys[0])) {
            Type listType = new TypeToken<ArrayList<PodcastList>>() {
            }.getType();
            Gson gson = new Gson();
            // The TypeToken keeps the PodcastList element type, so Gson builds typed items instead
            // of plain maps.
            List<PodcastList> PodcastList = gson.fromJson(data.toString(), listType);
            // Clearing and refilling keeps podcastLists the same object that onItemClick indexes
            // into.
            podcastLists.clear();
            podcastLists.addAll(PodcastList);
            // The adapter is pointed at this fragment's list before it is redrawn.
            adapter.podcastLists = podcastLists;
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        switch (view.getId()) {
            case R.id.more: {
                Intent intent = new Intent(getContext(), PodcastCategoryActivity.class);
                // position indexes podcastLists, the list the adapter was given at load time, so
                // the tapped row's id is passed as "CategoryId".
                intent.putExtra("CategoryId", podcastLists.get(position).getId());
                activity.startActivity(intent);
            }
            break;
        }
    }

    @Override
    public String[] getKeys() {
        return featuredKeys;
    }

    @Override
    public Class[] getValueClassTypes() {
        // One type per entry in featuredKeys; the featured data comes in as JSON text.
        return new Class[]{String.class};
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = (PodcastMainActivity) getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_podcast_home, container, false);
        ButterKnife.bind(this, view);
        ((BaseActivity) getActivity()).setHeaderTitle("Radio Programs");
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        //Create arrays
        podcastLists = new ArrayList<>();
        List<PodcastInfo> podcasts = new ArrayList<>();
        List<PodcastInfo> recents = new ArrayList<>();
        // The adapter starts without data and gets podcastLists only when OnKeyValueDataLoaded
        // runs.
        adapter = new HomeAdapter(activity);
        adapter.clickListener = this;

        layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(adapter);

    }

}
