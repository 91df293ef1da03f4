/*
 * Shows a flat list of podcasts, one row per entry, with title, author and cover image.
 * makeViewHolder always builds an ItemViewHolder from the single layout, and bindViewHolder fills
 * it from the entry at the same position in the podcasts list.
 */
package com.tormetra.priravo.podcastNew.adapter.recycler;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.squareup.picasso.Picasso;
import com.tormetra.priravo.R;
import com.tormetra.priravo.podcastNew.adapter.base.BaseRecyclerAdapter;
import com.tormetra.priravo.podcastNew.model.entity.Podcasts;
import com.tormetra.priravo.podcastNew.utils.ImageURLGenerator;

import java.util.List;

public class PodcastRVAdapter extends BaseRecyclerAdapter<BaseRecyclerAdapter.BaseViewHolder> {

    public int selectedPosition = -1;
    /**
     * May be null, which getItemCount treats as an empty list.
     */
    public List<Podcasts> podcasts;

    @Override
    public BaseViewHolder makeViewHolder(int viewType, View view) {
        return new ItemViewHolder(view);
    }

    public class ItemViewHolder extends BaseViewHolder {

        @BindView(R.id.podcast_title)
        public TextView podcastTitle;
        @BindView(R.id.podcast_provider)
        public TextView podcastProvider;
        @BindView(R.id.podcast_image)
        public ImageView podcastImage;


        public ItemViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public int[] getClickViewIds() {
            // Row clicks are taken from the view with id holder.
            return new int[]{R.id.holder};
        }
    }

    @Override
    public int[] getLayoutIds() {
        return new int[]{R.layout.layout_podcast_item};
    }

    @Override
    public void bindViewHolder(BaseViewHolder holder, int position) {
        ItemViewHolder itemHolder = (ItemViewHolder) holder;
        Podcasts podcast = podcasts.get(position);

        itemHolder.podcastTitle.setText(podcast.getTitle());
        itemHolder.podcastProvider.setText(podcast.getAuthor());
        // A null or empty cover path skips the network load.
        if (!TextUtils.isEmpty(podcast.getCoverImage())) {
            Picasso.get().load(ImageURLGenerator.getImageUrl(podcast.getCoverImage(), 150, 150))
                    .placeholder(R.drawable.ic_default_art)
                    .error(R.drawable.ic_default_art)
                    .into(itemHolder.podcastImage);
        } else {
            // Cancels any load still pending from the row this recycled holder showed before, so
            // that image cannot land after the default art is set.
            Picasso.get().cancelRequest(itemHolder.podcastImage);
            itemHolder.podcastImage.setImageResource(R.drawable.ic_default_art);
        }

        // Stores the adapter position directly, since this list has no header offset.
        itemHolder.itemView.setTag(position);
    }

    @Override
    public int getItemCount() {
        return null == podcasts ? 0 : podcasts.size();
    }

}
