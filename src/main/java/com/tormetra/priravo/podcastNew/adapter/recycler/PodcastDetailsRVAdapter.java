/*
 * Feeds a podcast details list in which row 0 is a header and every later row shows one episode
 * from the episodes list. The header shows the podcast's cover, title, author, meta line, episode
 * count and an expandable description. makeViewHolder picks the holder by view type, and
 * getItemViewType turns a position into 0 for the header or 1 for an episode. bindViewHolder fills
 * the header and bindType1 fills an episode row. Because of the header, adapter positions run one
 * ahead of episode indexes.
 */
package com.tormetra.priravo.podcastNew.adapter.recycler;

import android.text.Layout;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.squareup.picasso.Picasso;
import com.tormetra.priravo.R;
import com.tormetra.priravo.podcastNew.adapter.base.BaseRecyclerAdapter;
import com.tormetra.priravo.podcastNew.model.entity.PodcastEpisode;
import com.tormetra.priravo.podcastNew.model.entity.PodcastInfo;
import com.tormetra.priravo.podcastNew.utils.ImageURLGenerator;

import java.util.List;

public class PodcastDetailsRVAdapter extends BaseRecyclerAdapter<BaseRecyclerAdapter.BaseViewHolder> {

    /**
     * Held by reference, not copied, so the caller's changes to the same list show up on the next
     * bind.
     */
    public final List<PodcastEpisode> episodes;
    /**
     * Not set by the constructor, yet both bind methods read it without a null check, so it must
     * be assigned before any row is bound.
     */
    public PodcastInfo podcastInfo;

    public PodcastDetailsRVAdapter(List<PodcastEpisode> episodes) {
        this.episodes = episodes;
    }

    @Override
    public BaseViewHolder makeViewHolder(int viewType, View view) {
        // View type 0 builds the header and anything else builds an episode row, which matches
        // getItemViewType returning only 0 or 1.
        switch (viewType) {
            case 0:
                return new HeaderViewHolder(view);
            default:
                return new EpisodeViewHolder(view);
        }
    }

    public class HeaderViewHolder extends BaseViewHolder {
        @BindView(R.id.podcast_image)
        public ImageView podcastImage;
        @BindView(R.id.podcast_title)
        public TextView podcastTitle;
        @BindView(R.id.podcast_provider)
        public TextView podcastProvider;
        @BindView(R.id.podcast_meta)
        public TextView podcastMeta;
        @BindView(R.id.episodes_label)
        public TextView episodesLabel;
        @BindView(R.id.podcast_desc)
        public TextView podcastDesc;
        @BindView(R.id.podcast_desc_full)
        public TextView podcastDescFull;
        @BindView(R.id.podcast_desc_more)
        public TextView podcastDescMore;

        public HeaderViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public int[] getClickViewIds() {
            // The header has no row-level click targets; its one tap target is the "more" label,
            // which is bound separately.
            return new int[0];
        }

        // Toggles between the shortened and the full description.
        @OnClick(R.id.podcast_desc_more)
        void onMoreClick() {
            // The full description's visibility is the toggle state, so no extra flag is stored;
            // the label switches between the more and less strings to match.
            if (podcastDescFull.getVisibility() == View.VISIBLE) {
                podcastDescFull.setVisibility(View.GONE);
                podcastDesc.setVisibility(View.VISIBLE);
                podcastDescMore.setText(R.string.more_text);
            } else {
                podcastDescFull.setVisibility(View.VISIBLE);
                podcastDesc.setVisibility(View.GONE);
                podcastDescMore.setText(R.string.less_text);
            }

        }
    }


    public class EpisodeViewHolder extends BaseViewHolder {
        @BindView(R.id.podcast_image)
        public ImageView podcastImage;
        @BindView(R.id.podcastDivider)
        public View podcastDivider;
        @BindView(R.id.podcast_title)
        public TextView podcastTitle;
        @BindView(R.id.podcast_media_info)
        public TextView podcastMediaInfo;

        public EpisodeViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public int[] getClickViewIds() {
            // Episode row clicks come from the view with id holder inside the episode layout.
            return new int[]{R.id.holder};
        }
    }

    @Override
    public int[] getLayoutIds() {
        // The header layout comes first and the episode layout second, in the same order as view
        // types 0 and 1.
        return new int[]{R.layout.podcast_details_header, R.layout.layout_podcast_details_episode_item};
    }

    @Override
    public void bindViewHolder(BaseViewHolder holder, int position) {
        HeaderViewHolder headerHolder = (HeaderViewHolder) holder;

        Picasso.get().load(ImageURLGenerator.getImageUrl(podcastInfo.getCoverImage(), 150, 150))
                .placeholder(R.drawable.ic_default_art)
                .error(R.drawable.ic_default_art)
                .into(headerHolder.podcastImage);

        // Position is 0 for the header, so the meta line shows the first episode's date, duration
        // and size.
        PodcastEpisode podcastEpisode = episodes.get(position);
        headerHolder.podcastTitle.setText(podcastInfo.getTitle());
        headerHolder.podcastProvider.setText(podcastInfo.getAuthor());
        headerHolder.podcastMeta.setText(context.getResources()
                .getString(R.string.podcast_media_info, podcastEpisode.getPublishedDate(), podcastEpisode.getDurationInFormat(), podcastEpisode.getFilesizeInFormat()));
        // The plural form is picked by episode count, for example 1 gives the singular and 12 the
        // plural, and the count is also passed as the format argument.
        headerHolder.episodesLabel.setText(context.getResources().getQuantityString(R.plurals.episodes, episodes.size(), episodes.size()));

        headerHolder.podcastDesc.setText(podcastInfo.getDescription());
        headerHolder.podcastDescFull.setText(podcastInfo.getDescription());
        // Show the "more" toggle only when the short description got ellipsized.
        headerHolder.podcastDesc.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Layout l = headerHolder.podcastDesc.getLayout();
                if (l != null) {
                    // The listener is removed once a layout exists, so the check runs once per
                    // bind. While getLayout is still null, the listener stays and retries on the
                    // next layout pass.
                    headerHolder.podcastDesc.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    int lines = l.getLineCount();
                    if (lines > 0)
                        if (l.getEllipsisCount(lines - 1) > 0) {
                            headerHolder.podcastDescMore.setVisibility(View.VISIBLE);
                        }
                }
            }
        });
    }

    @Override
    public void bindType1(BaseViewHolder holder, int position) {
        EpisodeViewHolder itemHolder = (EpisodeViewHolder) holder;
        // position 0 is the header row
        final int index = position - 1;

        // The first episode, directly under the header, hides its divider; every later episode
        // shows it.
        if (index == 0)
            itemHolder.podcastDivider.setVisibility(View.GONE);
        else
            itemHolder.podcastDivider.setVisibility(View.VISIBLE);

        PodcastEpisode episode = episodes.get(index);

        // Unlike the header, an episode row loads the cover only when it is non-empty; otherwise
        // the image view keeps whatever it last showed.
        if (!TextUtils.isEmpty(podcastInfo.getCoverImage())) {
            Picasso.get().load(ImageURLGenerator.getImageUrl(podcastInfo.getCoverImage(), 150, 150))
                    .placeholder(R.drawable.ic_default_art)
                    .error(R.drawable.ic_default_art)
                    .into(itemHolder.podcastImage);
        }
        itemHolder.podcastTitle.setText(episode.getTitle());
        itemHolder.podcastMediaInfo.setText(context.getString(R.string.podcast_media_info, episode.getPublishedDate(), episode.getDurationInFormat(), episode.getFilesizeInFormat()));

        // The tag holds the episode index, not the adapter position; for example, position 3
        // stores 2.
        itemHolder.itemView.setTag(index);
    }

    @Override
    public int getItemCount() {
        // An empty list gives no rows at all, not even the header; otherwise one row is added for
        // the header, so 5 episodes give 6 rows.
        return episodes.size() == 0 ? 0 : episodes.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 maps to 0 and every position from 1 on maps to 1; for example, 4 becomes 1.
        return position > 1 ? 1 : position;
    }
}
