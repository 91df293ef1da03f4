/*
 * Shows BaseModel items in a RecyclerView, picking each row's layout from the item's data type and
 * reporting taps to a ListItemClickListener. getItemViewType supplies the type, onCreateViewHolder
 * inflates the data-binding layout for it, and onBindViewHolder casts the item at that position to
 * the model that layout expects. isHeaderMode sends every type to either a header or an info row,
 * and showCategory forces every row to the category card. The holders are inner classes that read
 * items, clickListener and selectedPosition from the adapter, so their taps resolve positions
 * against the current list.
 */
package com.tormetra.priravo.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.tormetra.data.utils.Logger;
import com.tormetra.model.BaseModel;
import com.tormetra.model.Category;
import com.tormetra.model.HeaderItem;
import com.tormetra.model.Notice;
import com.tormetra.model.Notification;
import com.tormetra.model.Podcast;
import com.tormetra.model.Post;
import com.tormetra.model.UserInfoModel;
import com.tormetra.priravo.R;
import com.tormetra.priravo.databinding.ArticleDataBinding;
import com.tormetra.priravo.databinding.AudioVideoDataBinding;
import com.tormetra.priravo.databinding.DestinationDataBinding;
import com.tormetra.priravo.databinding.HeaderDataBinding;
import com.tormetra.priravo.databinding.InfoListDataBinding;
import com.tormetra.priravo.databinding.ItemNoticeDataBinding;
import com.tormetra.priravo.databinding.ItemUserInfoBinding;
import com.tormetra.priravo.databinding.JourneyCategoryDataBinding;
import com.tormetra.priravo.databinding.NotificationDataBinding;
import com.tormetra.priravo.databinding.PlaceDataBinding;
import com.tormetra.priravo.databinding.PodcastDataBinding;
import com.tormetra.priravo.ui.interfaces.ListItemClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter class for lists of posts, categories and other items.
 */
public class ListAdapter<T extends BaseModel> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Obtained from the context's layout inflater service in every constructor and used for all
     * row inflation.
     */
    public final LayoutInflater inflater;
    public ListItemClickListener clickListener;
    /**
     * Only the two-argument constructor creates this list; after the other two it stays null until
     * showPage runs, and getItemCount reports 0 meanwhile.
     */
    public List<T> items;
    /**
     * Position of the notification row that was last tapped, or -1 when none is; onBindViewHolder
     * binds only this row with unread set to true.
     */
    public int selectedPosition = -1;
    /**
     * When true, onCreateViewHolder and onBindViewHolder ignore the regular type table: type 11
     * becomes a header row with a HeaderItem title and any other type an info row bound to a
     * Category.
     */
    public Boolean isHeaderMode = false;
    /**
     * Passed unchanged to article rows as their category and to audio/video rows as their label;
     * null unless set through the third constructor or directly.
     */
    public String filterText = null;

    /**
     * When true, every item is drawn as a category card (type 7), whatever its own data type.
     */
    public boolean showCategory = false;

    /**
     * Starts with an empty list, so showPage can add to it at once.
     */
    public ListAdapter(Context context, ListItemClickListener clickListener) {
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.clickListener = clickListener;
        this.items = new ArrayList<>();
    }

    /**
     * Leaves items null, so getItemCount reports an empty list until showPage supplies one.
     */
    public ListAdapter(Context context, ListItemClickListener clickListener, Boolean isHeaderMode) {
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.clickListener = clickListener;
        this.isHeaderMode = isHeaderMode;
    }

    /**
     * Also leaves items null until showPage; the filterText set here labels article and
     * audio/video rows.
     */
    public ListAdapter(Context context, ListItemClickListener clickListener, String filterText) {
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.clickListener = clickListener;
        this.filterText = filterText;
    }

    /**
     * Shows one page of a paged list: the first page replaces the items, a later one is added.
     */
    public void showPage(int page, List<T> pageItems) {
        // Covers the constructors that leave items unset.
        if (items == null) {
            items = new ArrayList<>();
        }
        // Page 0 and page 1 both count as the first page: showPage(1, a) then showPage(2, b) shows
        // a followed by b, while a later showPage(1, c) shows only c.
        if (page <= 1) {
            items.clear();
        }
        // A null page adds nothing but still triggers a redraw, so passing null with page 1
        // empties the list.
        if (pageItems != null) {
            items.addAll(pageItems);
        }
        notifyDataSetChanged();
    }

    @Override
    public long getItemId(int position) {
        // The RecyclerView item id is the model's own getId value.
        return items.get(position).getId();
    }

    @Override
    public int getItemViewType(int position) {
        // Every row reports 7 here, so onBindViewHolder casts each item to Category; items of
        // another class would fail that cast.
        if (showCategory) {
            return 7;
        }
        // The model's data type doubles as the view type, so it must be one of the cases handled
        // below unless header mode is on, which accepts any value.
        return items.get(position).getDataType();
    }

    public void setShowCategory(boolean showCategory) {
        // Redraws all rows because every row's view type changes with this flag.
        this.showCategory = showCategory;
        notifyDataSetChanged();
    }

    // view types are the data types reported by the items
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;

        // Header mode returns early, so showCategory's type 7 also becomes an info row here.
        if (isHeaderMode) {
            if (viewType == 11) {
                Logger.debug("ListAdapter", "header header category");
                HeaderDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.view_category_header, parent, false);
                holder = new HeaderViewHolder(binding);
            } else {
                InfoListDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.view_info_list, parent, false);
                holder = new InfoViewHolder(binding);
            }
            return holder;
        }

        // Pairs of data types share a layout: 3 and 4 use the article row, 1 and 2 the audio/video
        // row.
        switch (viewType) {
            case 3:
            case 4:
                ArticleDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.view_article, parent, false);
                holder = new ArticleViewHolder(binding);
                break;
            case 1:
            case 2:
                AudioVideoDataBinding audioVideoBinding = DataBindingUtil.inflate(inflater, R.layout.view_audio_video_list, parent, false);
                holder = new AudioVideoViewHolder(audioVideoBinding);
                break;
            case 6:
                PlaceDataBinding placeBinding = DataBindingUtil.inflate(inflater, R.layout.view_place, parent, false);
                holder = new PlaceViewHolder(placeBinding);
                break;
            case 7:
                DestinationDataBinding categoryBinding = DataBindingUtil.inflate(inflater, R.layout.view_destination_list, parent, false);
                holder = new DestinationViewHolder(categoryBinding);
                break;
            case 5:
                JourneyCategoryDataBinding journeyBinding = DataBindingUtil.inflate(inflater, R.layout.view_journey_category_list, parent, false);
                holder = new JourneyCategoryViewHolder(journeyBinding);
                break;
            case 9:
                NotificationDataBinding notificationBinding = DataBindingUtil.inflate(inflater, R.layout.view_notification_list, parent, false);
                holder = new NotificationViewHolder(notificationBinding);
                break;
            case 12:
                PodcastDataBinding podcastDataBinding = DataBindingUtil.inflate(inflater, R.layout.view_podcast, parent, false);
                holder = new PodcastViewHolder(podcastDataBinding);
                break;
            case 27:
                ItemNoticeDataBinding itemNoticeDataBinding = DataBindingUtil.inflate(inflater, R.layout.item_notice, parent, false);
                holder = new NoticeViewHolder(itemNoticeDataBinding);
                break;
            case 24:
                ItemUserInfoBinding itemUserInfoBinding = DataBindingUtil.inflate(inflater, R.layout.item_user_info, parent, false);
                holder = new UserInfoViewHolder(itemUserInfoBinding);
                break;
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Must match the header-mode branch of onCreateViewHolder: type 11 holders get a
        // HeaderItem's title, all others a Category.
        if (isHeaderMode) {
            if (holder.getItemViewType() == 11) {
                ((HeaderViewHolder) holder).binding.setText(((HeaderItem) items.get(position)).getTitle());
            } else {
                ((InfoViewHolder) holder).binding.setCategory((Category) items.get(position));
            }
            return;
        }

        // Each case casts both holder and item to the classes that onCreateViewHolder and the data
        // type imply; any type outside these cases throws IllegalArgumentException.
        switch (holder.getItemViewType()) {
            case 3:
            case 4:
                ArticleViewHolder articleViewHolder = (ArticleViewHolder) holder;
                articleViewHolder.binding.setPost((Post) items.get(position));
                // filterText fills the article's category slot here, while the audio/video case
                // passes it as a label.
                articleViewHolder.binding.setCategory(filterText);
                break;
            case 1:
            case 2:
                AudioVideoViewHolder audioVideoHolder = (AudioVideoViewHolder) holder;
                audioVideoHolder.binding.setPost((Post) items.get(position));
                audioVideoHolder.binding.setLabel(filterText);
                break;
            case 6:
                ((PlaceViewHolder) holder).binding.setPost((Post) items.get(position));
                break;
            case 7:
                ((DestinationViewHolder) holder).binding.setCategory((Category) items.get(position));
                break;
            case 5:
                ((JourneyCategoryViewHolder) holder).binding.setCategory((Category) items.get(position));
                break;
            case 9:
                NotificationViewHolder notificationHolder = ((NotificationViewHolder) holder);
                notificationHolder.binding.setNotification((Notification) items.get(position));
                // Only the row at selectedPosition is bound with unread true; with
                // selectedPosition at -1 every row gets false.
                notificationHolder.binding.setUnread((position != selectedPosition) ? false : true);
                break;
            case 12:
                // Logs the podcast's title and image before binding it.
                Logger.debug("ListAdapter", String.format("name: %s, img: %s",
                        ((Podcast) items.get(position)).getTitle(),
                        ((Podcast) items.get(position)).getImage()));
                ((PodcastViewHolder) holder).binding.setPodcast((Podcast) items.get(position));
                break;
            case 27:
                ((NoticeViewHolder) holder).binding.setNotice((Notice) items.get(position));
                break;
            case 24:
                ((UserInfoViewHolder) holder).binding.setUserInfo((UserInfoModel) items.get(position));
                break;
            default:
                throw new IllegalArgumentException();
        }
    }

    /**
     * Holders capture the adapter instance, so clicks use its current items and clickListener;
     * indexOf returns the first element equal to the bound model, or -1 if that model is no longer
     * in items.
     */
    public class PodcastViewHolder extends RecyclerView.ViewHolder {
        public PodcastDataBinding binding;

        public PodcastViewHolder(PodcastDataBinding podcastDataBinding) {
            super(podcastDataBinding.getRoot());
            this.binding = podcastDataBinding;
            this.binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clickListener.onItemClick(binding.mPodcast, items.indexOf(binding.mPodcast));
                }
            });
        }
    }

    /**
     * Only the dismiss view reacts to taps here, not the whole row.
     */
    public class NoticeViewHolder extends RecyclerView.ViewHolder {
        public ItemNoticeDataBinding binding;

        public NoticeViewHolder(ItemNoticeDataBinding itemNoticeDataBinding) {
            super(itemNoticeDataBinding.getRoot());
            this.binding = itemNoticeDataBinding;
            binding.dismissView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Marks the notice before reporting it, so the listener receives it with
                    // fromDismiss set to true.
                    binding.notice.setFromDismiss(true);
                    clickListener.onItemClick(binding.notice, items.indexOf(binding.notice));
                }
            });
        }

    }

    /**
     * Has no click handling; the row only displays the bound UserInfoModel.
     */
    public class UserInfoViewHolder extends RecyclerView.ViewHolder {
        public ItemUserInfoBinding binding;

        public UserInfoViewHolder(ItemUserInfoBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
        }
    }

    public class ArticleViewHolder extends RecyclerView.ViewHolder {
        public ArticleDataBinding binding;

        public ArticleViewHolder(ArticleDataBinding articleDataBinding) {
            super(articleDataBinding.getRoot());
            ButterKnife.bind(this, articleDataBinding.getRoot());
            this.binding = articleDataBinding;
            this.binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The post comes from the binding's own field, so a recycled holder reports
                    // whichever post was bound last.
                    clickListener.onItemClick(binding.mPost, items.indexOf(binding.mPost));
                }
            });
        }

    }

    public class JourneyCategoryViewHolder extends RecyclerView.ViewHolder {
        public JourneyCategoryDataBinding binding;

        public JourneyCategoryViewHolder(JourneyCategoryDataBinding journeyDataBinding) {
            super(journeyDataBinding.getRoot());
            ButterKnife.bind(this, journeyDataBinding.getRoot());
            this.binding = journeyDataBinding;
            this.binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reports the Category bound by onBindViewHolder case 5.
                    clickListener.onItemClick(binding.category, items.indexOf(binding.category));
                }
            });
        }
    }

    public class PlaceViewHolder extends RecyclerView.ViewHolder {
        public PlaceDataBinding binding;

        public PlaceViewHolder(PlaceDataBinding placeDataBinding) {
            super(placeDataBinding.getRoot());
            ButterKnife.bind(this, placeDataBinding.getRoot());
            this.binding = placeDataBinding;
            this.binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clickListener.onItemClick(binding.mPost, items.indexOf(binding.mPost));
                }
            });
        }

    }

    /**
     * Reports the Category bound under type 7, including rows forced there by showCategory.
     */
    public class DestinationViewHolder extends RecyclerView.ViewHolder {
        public DestinationDataBinding binding;

        public DestinationViewHolder(DestinationDataBinding destinationDataBinding) {
            super(destinationDataBinding.getRoot());
            ButterKnife.bind(this, destinationDataBinding.getRoot());
            this.binding = destinationDataBinding;
            this.binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clickListener.onItemClick(binding.mCategory, items.indexOf(binding.mCategory));
                }
            });
        }

    }

    public class AudioVideoViewHolder extends RecyclerView.ViewHolder {
        public AudioVideoDataBinding binding;

        public AudioVideoViewHolder(AudioVideoDataBinding audioVideoDataBinding) {
            super(audioVideoDataBinding.getRoot());
            ButterKnife.bind(this, audioVideoDataBinding.getRoot());
            this.binding = audioVideoDataBinding;
            this.binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clickListener.onItemClick(binding.mPost, items.indexOf(binding.mPost));
                }
            });
        }

    }

    /**
     * Unlike the other holders, a tap here never reaches clickListener; it only changes the
     * selection.
     */
    public class NotificationViewHolder extends RecyclerView.ViewHolder {
        public NotificationDataBinding binding;

        public NotificationViewHolder(NotificationDataBinding notificationDataBinding) {
            super(notificationDataBinding.getRoot());
            this.binding = notificationDataBinding;
            ButterKnife.bind(this, binding.getRoot());
            this.binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A second tap on the selected row clears it: with selectedPosition -1,
                    // tapping row 3 sets 3, tapping row 3 again sets -1, and tapping row 5 then
                    // sets 5.
                    int position = items.indexOf(binding.notification);
                    selectedPosition = (selectedPosition == position) ? -1 : position;
                    // Rebinds every row so the previously selected row also loses its unread
                    // state.
                    notifyDataSetChanged();
                }
            });
        }

    }

    public class InfoViewHolder extends RecyclerView.ViewHolder {
        public InfoListDataBinding binding;

        public InfoViewHolder(InfoListDataBinding infoListDataBinding) {
            super(infoListDataBinding.getRoot());
            this.binding = infoListDataBinding;
            ButterKnife.bind(this, binding.getRoot());
            this.binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reports the Category bound through the header-mode info branch.
                    clickListener.onItemClick(binding.mCategory, items.indexOf(binding.mCategory));
                }
            });
        }
    }

    /**
     * Has no click handling; header rows only show text.
     */
    public class HeaderViewHolder extends RecyclerView.ViewHolder {
        public HeaderDataBinding binding;

        public HeaderViewHolder(HeaderDataBinding headerDataBinding) {
            super(headerDataBinding.getRoot());
            this.binding = headerDataBinding;
        }
    }

    @Override
    public int getItemCount() {
        // Null-safe because two constructors leave items unset.
        return (items != null) ? items.size() : 0;
    }
}
