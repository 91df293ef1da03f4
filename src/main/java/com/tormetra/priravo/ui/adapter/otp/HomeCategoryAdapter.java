/*
 * Shows learning categories as tiles with a cover image and name; a tap logs an analytics event
 * and opens the course list for that category. The categories field is assigned from outside, and
 * no method here notifies the view when it changes. getItemCount bounds the positions
 * bindViewHolder reads, and makeViewHolder creates each holder from the item_otp_category layout.
 */
package com.tormetra.priravo.ui.adapter.otp;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.tormetra.priravo.MyApplication;
import com.tormetra.priravo.R;
import com.tormetra.priravo.di.component.DaggerApplicationComponent;
import com.tormetra.priravo.podcastNew.adapter.base.BaseRecyclerAdapter;
import com.tormetra.priravo.ui.activity.otp.CourseListActivity;
import com.tormetra.util.MyConstants;

import java.util.List;

import org.priravo.trainingplatform.category.model.Category;

public class HomeCategoryAdapter extends BaseRecyclerAdapter<BaseRecyclerAdapter.BaseViewHolder> {

    public final static String TAG = HomeCategoryAdapter.class.getName();

    public List<Category> categories = null;

    @Override
    public BaseViewHolder makeViewHolder(int viewType, View view) {
        return new CategoriesViewHolder(view);
    }

    @Override
    public void bindViewHolder(BaseViewHolder viewHolder, int pos) {
        CategoriesViewHolder holder = (CategoriesViewHolder) viewHolder;
        final Category category = this.categories.get(pos);

        // A null entry leaves the tile's views as they were, and its click listener returns
        // without doing anything.
        if (category != null) {
            // With no image resource the cover gets a null URI rather than an empty string.
            String imgUlr = category.getImageResource() != null ? category.getImageResource().getImageResourceURL() : null;
            holder.imgCover.setImageURI(imgUlr);
            holder.txtTitle.setText(category.getName());
        }

        holder.itemView.setOnClickListener(view -> {
            if (category == null)
                return;
            // Logs an otp_category event carrying the category key and name. It then opens
            // CourseListActivity with the name, the cover URL and a courses path built by
            // inserting the key into the categoryCoursesPath format.
            FirebaseAnalytics analytics = ((DaggerApplicationComponent) MyApplication.getInstance().getApplicationComponent()).analyticsProvider.get();
            String key = category.getKey();
            String name = category.getName();
            Bundle bundle = new Bundle();
            bundle.putString("category_key", key);
            bundle.putString("category_name", name);
            analytics.logEvent("otp_category", bundle);
            Intent intent = new Intent(context, CourseListActivity.class);
            intent.putExtra("categoryName", category.getName());
            intent.putExtra("categoryCover", category.getImageResource() != null ? category.getImageResource().getImageResourceURL() : null);
            intent.putExtra("courses-by-category", String.format(MyConstants.OTP.PATH.categoryCoursesPath,
                    category.getKey()));
            context.startActivity(intent);
        });

    }

    @Override
    public int[] getLayoutIds() {
        return new int[]{R.layout.item_otp_category};
    }

    @Override
    public int getItemCount() {
        // Returns the list size when a list is set. The else branch is reached only with a null
        // list, so it returns 0.
        if (this.categories != null)
            return this.categories.size();
        else {
            if (this.categories == null || this.categories.size() < 0)
                return 0;
            else
                return this.categories.size();
        }
    }

    public class CategoriesViewHolder extends BaseViewHolder {

        @BindView(R.id.imgCover)
        public SimpleDraweeView imgCover;
        @BindView(R.id.txtTitle)
        public TextView txtTitle;

        public CategoriesViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public int[] getClickViewIds() {
            // Unlike the other holders, this one reports the cat_holder view id as clickable.
            return new int[]{R.id.cat_holder};
        }
    }
}
