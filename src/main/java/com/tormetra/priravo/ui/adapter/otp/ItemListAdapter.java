/*
 * Lists the items of one course chapter, each row showing the title and an icon for the item type,
 * with the icon swapped for a done mark once the item's key appears in the completed set.
 * setChapter picks the chapter, and completed keys arrive as events on the main bus through
 * onCompletedItemKeyEvent. The adapter joins that bus on the owner's ON_CREATE and leaves it on
 * ON_DESTROY, so observeLifecycle must be called for completion events to reach it.
 */
package com.tormetra.priravo.ui.adapter.otp;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import butterknife.BindView;

import com.github.florent37.expansionpanel.viewgroup.ExpansionLayoutCollection;
import com.squareup.otto.Subscribe;
import com.tormetra.priravo.R;
import com.tormetra.priravo.podcastNew.adapter.base.BaseRecyclerAdapter;
import com.tormetra.priravo.podcastNew.bus.EventBus;
import com.tormetra.priravo.podcastNew.bus.event.CompletedItemProgressEvent;

import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import org.priravo.trainingplatform.course.model.TOCChapter;
import org.priravo.trainingplatform.course.model.TOCITem;

public class ItemListAdapter extends BaseRecyclerAdapter<ItemListAdapter.ItemHolder> implements LifecycleObserver {

    /**
     * Null until setChapter runs; getItemCount reports zero meanwhile.
     */
    public List<TOCITem> items;

    /**
     * Null until the first completion event, and while it is null, binding leaves both icons'
     * visibility as it was.
     */
    public Set<String> completedItemKeys;
    public LifecycleOwner lifecycleOwner;

    @Inject
    public ItemListAdapter() {
        String tag = ItemListAdapter.class.getSimpleName() + hashCode();
        new ExpansionLayoutCollection();
    }

    /**
     * Only chapters.get(position) is used, so position must be a valid index into chapters; the
     * adapter keeps that chapter's item list itself.
     */
    public void setChapter(List<TOCChapter> chapters, String cUrl, int position) {
        this.items = chapters.get(position).getItems();
        notifyDataSetChanged();
    }

    @Override
    public ItemHolder makeViewHolder(int viewType, View view) {
        return new ItemHolder(view);
    }

    @Override
    public void bindViewHolder(BaseViewHolder holder, int position) {
        ItemHolder vH = (ItemHolder) holder;
        final TOCITem item = items.get(position);
        vH.itemName.setText(item.getTitle());
        // Each of the five type names picks its own icon; a type matching none of them leaves the
        // icon image as it was set before.
        if (item.getType().equals("VideoItem")) {
            vH.itemIcon.setImageResource(R.drawable.ic_video);
        } else if (item.getType().equals("TextItem")) {
            vH.itemIcon.setImageResource(R.drawable.ic_doc);
        } else if (item.getType().equals("WebPageItem")) {
            vH.itemIcon.setImageResource(R.drawable.ic_website);
        } else if (item.getType().equals("AudioItem")) {
            vH.itemIcon.setImageResource(R.drawable.ic_audio);
        } else if (item.getType().equals("QuizItem")) {
            vH.itemIcon.setImageResource(R.drawable.ic_help);
        }
        // Each branch sets both visibilities, so a recycled row switches correctly between done
        // and not done.
        if (completedItemKeys != null) {
            if (completedItemKeys.contains(item.getKey())) {
                vH.itemIcon.setVisibility(View.GONE);
                vH.readIcon.setVisibility(View.VISIBLE);
            } else {
                vH.readIcon.setVisibility(View.GONE);
                vH.itemIcon.setVisibility(View.VISIBLE);
            }
        }
        // The time text is cleared on every bind, so no row keeps text from an earlier item.
        vH.itemTime.setText("");
    }

    /**
     * The owner is kept so onDestroy can detach; adding the observer also brings it up to the
     * owner's current state, so ON_CREATE is delivered even if the owner is already created.
     */
    public void observeLifecycle(LifecycleOwner owner) {
        lifecycleOwner = owner;
        owner.getLifecycle().addObserver(this);
    }

    @Subscribe
    public void onCompletedItemKeyEvent(CompletedItemProgressEvent event) {
        completedItemKeys = event.getCompletedItemKeys();
        notifyDataSetChanged();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate() {
        // Registration is what lets onCompletedItemKeyEvent receive events, so it must happen
        // before completion updates are posted.
        EventBus.getMainBus().register(this);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        // Leaves the bus first, then detaches from the owner's lifecycle so the owner no longer
        // holds this adapter.
        EventBus.getMainBus().unregister(this);
        LifecycleOwner owner = this.lifecycleOwner;
        if (owner != null) {
            owner.getLifecycle().removeObserver(this);
        }
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public int[] getLayoutIds() {
        return new int[]{com.tormetra.priravo.R.layout.item_list_item};
    }

    public class ItemHolder extends BaseViewHolder {
        @BindView(R.id.item_list_item_view)
        public LinearLayout itemView;
        @BindView(R.id.item_list_item_name)
        public AppCompatTextView itemName;
        @BindView(R.id.item_list_item_time)
        public AppCompatTextView itemTime;
        @BindView(R.id.item_list_item_icon)
        public AppCompatImageView itemIcon;
        @BindView(R.id.item_done_icon)
        public AppCompatImageView readIcon;

        private ItemHolder(View view) {
            super(view);
        }

        @Override
        public int[] getClickViewIds() {
            // The whole row, item_list_item_view, is the click target.
            return new int[]{R.id.item_list_item_view};
        }
    }
}
