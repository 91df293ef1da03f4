/*
 * Lists podcasts in a single row layout on top of BaseRecyclerAdapter. makeViewHolder always
 * builds a PodcastViewHolder, and bindViewHolder fills it from the podcast at the same position.
 * Clicks on the row's holder view go to the listener set with setClickListener.
 */
package com.tormetra.priravo.podcastNew.adapter.recycler;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.squareup.picasso.Picasso;
import com.tormetra.priravo.R;
import com.tormetra.priravo.podcastNew.adapter.base.BaseRecyclerAdapter;
import com.tormetra.priravo.podcastNew.model.entity.PodcastInfo;
import com.tormetra.priravo.podcastNew.utils.ImageURLGenerator;

import java.util.List;
import java.util.Set;

public class CategoryRVAdapter extends BaseRecyclerAdapter<BaseRecyclerAdapter.BaseViewHolder> {

    public final List<PodcastInfo> podcasts;

    public CategoryRVAdapter(List<PodcastInfo> podcasts, Set<Long> markers) {
        this.podcasts = podcasts;
    }

    @Override
    public int[] getLayoutIds() {
        // One layout, so only view type 0 is valid; getItemViewType is not overridden, and
        // RecyclerView's default returns 0.
        return new int[]{
                R.layout.item_podcast_category
        };
    }

    @Override
    public BaseViewHolder makeViewHolder(int viewType, View v) {
        return new PodcastViewHolder(v);
    }

    @Override
    public void bindViewHolder(BaseViewHolder holder, int position) {
        PodcastViewHolder h = (PodcastViewHolder) holder;
        PodcastInfo info = podcasts.get(position);
        // Requests the cover at 150 by 150 and shows the default art while it loads and when the
        // load fails.
        Picasso.get()
                .load(ImageURLGenerator.getImageUrl(info.getCoverImage(), 150, 150))
                .placeholder(R.drawable.ic_default_art)
                .error(R.drawable.ic_default_art)
                .into(h.image);
        h.podcastTitle.setText(info.getTitle());
        h.podcastProvider.setText(info.getAuthor());
    }

    @Override
    public int getItemCount() {
        // A null list reports no rows, so bindViewHolder is never reached with it.
        return podcasts == null ? 0 : podcasts.size();
    }

    public class PodcastViewHolder extends BaseViewHolder {
        @BindView(R.id.image)
        public ImageView image;
        @BindView(R.id.podcast_title)
        public TextView podcastTitle;
        @BindView(R.id.podcast_provider)
        public TextView podcastProvider;
        @BindView(R.id.episodes_count)
        public TextView episodesCount;

        public PodcastViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public int[] getClickViewIds() {
            return new int[]{
                    R.id.holder
            };
        }
    }
}
