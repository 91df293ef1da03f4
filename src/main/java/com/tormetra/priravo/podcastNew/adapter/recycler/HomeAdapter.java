/*
 * Shows one row per PodcastList, each with a title and a horizontal RecyclerView driven by its own
 * PodcastRVAdapter and snapped with a LinearSnapHelper. Binding swaps the nested adapter's list
 * only when the list instance changes, and it records the row position. A click in a nested list
 * builds an intent carrying the clicked podcast's id and starts PodcastDetailsActivity from the
 * host activity.
 */
package com.tormetra.priravo.podcastNew.adapter.recycler;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import butterknife.BindView;

import com.tormetra.priravo.R;
import com.tormetra.priravo.podcastNew.activity.PodcastDetailsActivity;
import com.tormetra.priravo.podcastNew.activity.PodcastMainActivity;
import com.tormetra.priravo.podcastNew.adapter.base.BaseRecyclerAdapter;
import com.tormetra.priravo.podcastNew.model.entity.PodcastList;

import java.util.ArrayList;
import java.util.List;

public class HomeAdapter extends BaseRecyclerAdapter<BaseRecyclerAdapter.BaseViewHolder> {

    /**
     * Callers replace or fill this list, and RecyclerView shows the changes only after the adapter
     * is notified.
     */
    public List<PodcastList> podcastLists = new ArrayList<>();
    private final static int SPACETYPE = 0;

    public PodcastMainActivity activity;

    public HomeAdapter(PodcastMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public int[] getLayoutIds() {
        return new int[]{R.layout.layout_home_horizontal_recycler_view};
    }

    @Override
    public BaseViewHolder makeViewHolder(int viewType, View v) {
        switch (viewType) {
            default:
                return new PodcastViewHolder(v);
        }
    }

    @Override
    public void bindViewHolder(BaseViewHolder holder, int position) {
        PodcastViewHolder h = (PodcastViewHolder) holder;
        PodcastList model = podcastLists.get(position);

        h.title.setText(model.getName());
        // Reference comparison: rebinding the same list instance skips the redraw.
        if (h.podcastAdapter.podcasts != model.getPodcasts()) {
            h.podcastAdapter.podcasts = model.getPodcasts();
            h.podcastAdapter.notifyDataSetChanged();
        }
        // Stored on the nested adapter; onItemClick reads it back to pick which PodcastList the
        // clicked index belongs to.
        h.podcastAdapter.selectedPosition = position;
    }

    @Override
    public int getItemCount() {
        if (podcastLists.size() == 0) {
            return 0;
        } else {
            return podcastLists.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Every position maps to type 0, matching the single layout in getLayoutIds.
        switch (position) {
            case SPACETYPE:
                return 0;
            default:
                return 0;
        }
    }


    public class PodcastViewHolder extends BaseViewHolder implements RecyclerViewClickListener {
        @BindView(R.id.title)
        public TextView title;
        @BindView(R.id.subtitle)
        public TextView subtitle;

        @BindView(R.id.horizontalRecyclerView)
        public RecyclerView recyclerView;

        /**
         * Each holder owns one nested adapter that is reused across rebinds, so its list and
         * selectedPosition follow whichever row the holder last showed.
         */
        public PodcastRVAdapter podcastAdapter = new PodcastRVAdapter();

        public PodcastViewHolder(View itemView) {
            super(itemView);
            podcastAdapter.setClickListener(this);
            recyclerView.setHasFixedSize(true);
            recyclerView.setAdapter(podcastAdapter);

            SnapHelper snapHelper = new LinearSnapHelper();

            snapHelper.attachToRecyclerView(recyclerView);
        }

        @Override
        public void onItemClick(View v, int psn) {

            Intent intent= new Intent(getContext(), PodcastDetailsActivity.class);
            // psn is the position the nested adapter reports; for example, psn 2 with
            // selectedPosition 1 sends the id of the third podcast in the second PodcastList.
            intent.putExtra("podcast_id",podcastLists.get(podcastAdapter.selectedPosition).getPodcasts().get(psn).getId());
            activity.startActivity(intent);
        }

        /**
         * Only the view with id more forwards clicks to this adapter's listener.
         */
        @Override
        public int[] getClickViewIds() {
            return new int[]{R.id.more};
        }
    }
}
