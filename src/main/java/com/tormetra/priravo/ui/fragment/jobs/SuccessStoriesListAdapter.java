/*
 * Adapts a list of success stories to cards showing a title, a view count, a formatted publish
 * date and a featured image. Tapping a card calls openStory, which chooses a detail screen from
 * the story's type and passes the story id under key_id. The row count comes from items, so
 * binding happens only while that list is non-null.
 */
package com.tormetra.priravo.ui.fragment.jobs;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.tormetra.data.repository.jobs.SuccessStoryModel;
import com.tormetra.priravo.R;
import com.tormetra.priravo.podcastNew.adapter.base.BaseRecyclerAdapter;
import com.tormetra.priravo.ui.activity.ArticleDetailActivity;
import com.tormetra.priravo.ui.activity.AudioDetailActivity;
import com.tormetra.priravo.ui.activity.VideoDetailActivity;
import com.tormetra.priravo.util.BindingUtil;

import java.util.List;

/**
 * The fragment assigns items and calls notifyDataSetChanged(). A null list shows zero rows.
 */
public class SuccessStoriesListAdapter
    extends BaseRecyclerAdapter<BaseRecyclerAdapter.BaseViewHolder> {

    public List<SuccessStoryModel.SuccessStory> items;

  protected class SuccessStoryViewHolder extends BaseViewHolder {

    @BindView(R.id.holder)
    public CardView holder;

    @BindView(R.id.imgSuccessStory)
    public SimpleDraweeView imgSuccessStory;

    @BindView(R.id.txtTitle)
    public TextView txtTitle;

    @BindView(R.id.txtViewsCount)
    public TextView txtStoryViews;

    @BindView(R.id.txtPublishedDay)
    public TextView txtPublishedDay;

    public SuccessStoryViewHolder(View itemView) {
      super(itemView);
    }

    @Override public int[] getClickViewIds() {
      return new int[] { R.id.holder };
    }
  }

  @Override
  public BaseViewHolder makeViewHolder(int viewType, View itemView) {
    return new SuccessStoryViewHolder(itemView);
  }

  /**
   * Maps the types video, text and audio to the video, article and audio detail activities. Any
   * other type leaves intent null, so nothing starts. The intent is built with the adapter's
   * context but started with the context passed in, which the click handler takes from the tapped
   * view.
   */
  public final void openStory(SuccessStoryModel.SuccessStory item, Context context) {
    Intent intent = null;
    switch (item.getType()) {
      case "video":
        intent = new Intent(getContext(), VideoDetailActivity.class);
        intent.putExtra("key_id", item.getId());
        break;

      case "text":
        intent = new Intent(getContext(), ArticleDetailActivity.class);
        intent.putExtra("key_id", item.getId());
        break;

      case "audio":
        intent = new Intent(getContext(), AudioDetailActivity.class);
        intent.putExtra("key_id", item.getId());

        break;
    }

    if (intent != null) {
      context.startActivity(intent);
    }
  }

  @Override
  public void bindViewHolder(BaseViewHolder viewHolder, int position) {
    SuccessStoryViewHolder holder = (SuccessStoryViewHolder) viewHolder;
    // RecyclerView only binds positions below getItemCount, so items is non-null here.
    if (this.items.size() > 0) {
      final SuccessStoryModel.SuccessStory item = this.items.get(position);
      if (item != null) {
        holder.txtTitle.setText(item.getTitle());
        // Example: a views count of 42 is shown as "42 views".
        holder.txtStoryViews.setText(String.valueOf(item.getViewsCount()) + " views");
        holder.txtPublishedDay.setText(BindingUtil.formatPublishedDate(item.getPublishedDtInMillisecs(), context));

        // A new listener is set on every bind so that a recycled card opens the story it now
        // shows, not the earlier one.
        holder.holder.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View view) {
            openStory(item, view.getContext());
          }
        });

        // Fresco's drawee loads the featured image from this URI string.
        holder.imgSuccessStory.setImageURI (item.getFeaturedImage());
      }
    }
  }

  @Override
  public int[] getLayoutIds() {
    return new int[] { R.layout.item_success_story_list_item };
  }

  @Override
  public int getItemCount() {
    return items == null ? 0 : items.size();
  }
}
