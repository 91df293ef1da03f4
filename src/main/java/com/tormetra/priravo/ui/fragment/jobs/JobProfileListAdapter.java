/*
 * Adapts a list of PublishedJobProfile items to rows that show a title, a 150 by 150 image and a
 * description. Each view holder opens the job detail screen for its current item when tapped and
 * logs a job_profile analytics event with that item's title. The row count is read from items, so
 * rows are bound only while that list is non-null.
 */
package com.tormetra.priravo.ui.fragment.jobs;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.squareup.picasso.Picasso;
import com.tormetra.priravo.MyApplication;
import com.tormetra.priravo.R;
import com.tormetra.priravo.di.component.DaggerApplicationComponent;
import com.tormetra.priravo.podcastNew.adapter.base.BaseRecyclerAdapter;
import com.tormetra.priravo.podcastNew.utils.ImageURLGenerator;
import com.tormetra.priravo.ui.activity.jobs.JobPortalDetailActivity;
import com.tormetra.priravo.util.AnalyticsUtil;

import java.util.List;

import org.priravo.jobportal.job.PublishedJobProfile;

/**
 * The fragment assigns items and then calls notifyDataSetChanged(). A null list is treated as empty.
 */
public class JobProfileListAdapter
    extends BaseRecyclerAdapter<BaseRecyclerAdapter.BaseViewHolder> {

    /**
     * The fragment replaces this list wholesale. Holder positions index straight into it.
     */
    public List<PublishedJobProfile> items;

  protected class PublishedJobViewHolder extends BaseViewHolder {

    @BindView(R.id.txtJobTitle)
    public TextView txtJobTitle;

    @BindView(R.id.imgJobProfile)
    public ImageView imgJobProfile;

    @BindView(R.id.txtDescr)
    public TextView txtDescr;

    public PublishedJobViewHolder(View itemView) {
      super(itemView);
      // The position is read at click time, so a recycled holder opens and logs the item it
      // currently shows, not the one it was created for.
      this.itemView.setOnClickListener(clickedView -> {
        JobPortalDetailActivity.startWithJobProfile(JobProfileListAdapter.this.getContext(),
            JobProfileListAdapter.this.items.get(getPosition()));
        MyApplication application = MyApplication.getInstance();
        // The cast throws if getApplicationComponent returns any other component class. The
        // analytics provider is taken from that component on each click.
        DaggerApplicationComponent component = (DaggerApplicationComponent) application.getApplicationComponent();
        AnalyticsUtil.logEvent(component.analyticsProvider.get(), "job_profile",
                           JobProfileListAdapter.this.items.get(getPosition()).getTitle(),"JobProfileFragment");
      });
    }

    @Override public int[] getClickViewIds() {
      return new int[] { R.id.holder };
    }

    // The item view's click listener handles opening the job profile.
    @OnClick(R.id.holder) public void onHolderClicked() {
    }
  }

  @Override
  public BaseViewHolder makeViewHolder(int viewType, View itemView) {
    return new PublishedJobViewHolder(itemView);
  }

  @Override
  public void bindViewHolder(BaseViewHolder viewHolder, int position) {
    PublishedJobViewHolder holder = (PublishedJobViewHolder) viewHolder;
    // RecyclerView only binds positions below getItemCount, so items is non-null here.
    if (this.items.size() > 0) {
      final PublishedJobProfile item = this.items.get(position);
      if (item != null) {
        holder.txtJobTitle.setText(item.getTitle());

        // Example: a profile with an image URL is loaded through ImageURLGenerator with 150 and
        // 150, with the default art shown while loading and on error. A null image or empty URL
        // takes the else branch.
        if (item.getImage() != null && !TextUtils.isEmpty(item.getImage().getImageUrl())) {
          Picasso.get()
              .load(ImageURLGenerator.getImageUrl(item.getImage().getImageUrl(), 150, 150))
              .placeholder(R.drawable.ic_default_art)
              .error(R.drawable.ic_default_art)
              .into(holder.imgJobProfile);
        } else {
          // Cancelling first stops a load still running for this recycled row from later replacing
          // the default art.
          Picasso.get().cancelRequest(holder.imgJobProfile);
          holder.imgJobProfile.setImageResource(R.drawable.ic_default_art);
        }

        holder.txtDescr.setText(item.getDescription());
      }
    }
  }

  @Override
  public int[] getLayoutIds() {
    return new int[] { R.layout.item_job_profile_list_item };
  }

  @Override
  public int getItemCount() {
    return items == null ? 0 : items.size();
  }
}
