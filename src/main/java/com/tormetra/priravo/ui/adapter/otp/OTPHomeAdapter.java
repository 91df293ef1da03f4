/*
 * Drives a vertical home list of course sections, each a title plus a nested horizontal
 * RecyclerView built from one shared layout. Each Model's getType() string picks the view type,
 * which selects the holder in makeViewHolder and the bind method that fills it. updateItems and
 * updateMyCourses edit the same items list and keep a myCourses section at index 0. Each holder
 * creates its inner adapter on first bind and afterwards only swaps its data.
 */
package com.tormetra.priravo.ui.adapter.otp;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.tormetra.model.otp.Categories;
import com.tormetra.model.otp.FeaturedCourses;
import com.tormetra.model.otp.Model;
import com.tormetra.model.otp.MyCourses;
import com.tormetra.model.otp.TrendingCourses;
import com.tormetra.priravo.R;
import com.tormetra.priravo.podcastNew.adapter.base.BaseRecyclerAdapter;
import com.tormetra.priravo.podcastNew.views.HorizontalSpaceItemDecoration;
import com.tormetra.priravo.util.Utils;

import java.util.ArrayList;
import java.util.List;

import org.priravo.trainingplatform.category.model.Category;
import org.priravo.trainingplatform.course.model.CourseDTO;
import org.priravo.trainingplatform.enrollment.model.Enrollment;

public class OTPHomeAdapter extends BaseRecyclerAdapter<BaseRecyclerAdapter.BaseViewHolder> {

    /**
     * Null until the first update, when getItemCount reports 0; read by position in every bind
     * call.
     */
    public List<Model> items;

    /**
     * Replaces all sections but keeps an existing myCourses entry in front, and ignores an empty
     * list so the old sections stay. On the first call the given list object itself becomes the
     * backing list. Example: current [myCourses, trending] with new [featured, categories] gives
     * [myCourses, featured, categories]; without a myCourses entry the result is just [featured,
     * categories].
     */
    public void updateItems(List<Model> items) {

        if (items.isEmpty())
            return;

        if (this.items == null) {
            this.items = items;
            notifyItemRangeInserted(0, this.items.size());
        } else {

            // an existing "my courses" section stays at the top
            for (Model m : this.items) {
                if (m.getType().equals("myCourses")) {
                    MyCourses myCourses = (MyCourses) m;
                    // clear() would drop the section, so it was saved just above and is put back
                    // at index 0 ahead of the new sections.
                    this.items.clear();
                    this.items.add(0, myCourses);
                    this.items.addAll(items);

                    notifyDataSetChanged();

                    // Returning here ends the for-each over a list that was just cleared and
                    // refilled; going on would fail with ConcurrentModificationException.
                    return;
                }
            }

            this.items.clear();
            this.items.addAll(items);

            notifyDataSetChanged();

        }

    }

    /**
     * Replaces or removes the myCourses section. Empty enrollments remove an existing one, or do
     * nothing if there is none or no list yet. Otherwise the old entry is dropped and the new one
     * goes to index 0, so [trending, myCourses, categories] becomes [new, trending, categories].
     */
    public void updateMyCourses(com.tormetra.model.otp.MyCourses items) {

        if (items.getEnrollments().isEmpty()) {

            if (this.items == null)
                return;

            for (Model m : this.items) {
                if (m.getType().equals("myCourses")) {
                    // Removing inside the for-each is only sound because the method returns
                    // straight after.
                    this.items.remove(m);
                    notifyDataSetChanged();
                    return;
                }
            }
            return;
        }

        if (this.items == null) {

            // No sections yet, so the list starts with only this entry and one item is reported
            // inserted.
            this.items = new ArrayList<>();
            this.items.add(0, items);

            notifyItemRangeInserted(0, this.items.size());
        } else {
            for (Model m : this.items) {

                if (m.getType().equals("myCourses")) {
                    this.items.remove(m);
                    this.items.add(0, items);
                    notifyDataSetChanged();
                    return;
                }
            }
            // No myCourses entry was found, so the section goes ahead of the existing ones.
            this.items.add(0, items);
            notifyDataSetChanged();

        }
    }

    @Override
    public BaseViewHolder makeViewHolder(int viewType, View view) {
        // View types follow getItemViewType: 0 myCourses, 1 trending, 2 featured, 3 categories;
        // any other value also gets a CategoryViewHolder.
        if (viewType == 0)
            return new MyCourseViewHolder(view);
        else if (viewType == 1)
            return new TrendingCourseViewHolder(view);
        else if (viewType == 2)
            return new FeaturedCourseViewHolder(view);
        else if (viewType == 3)
            return new CategoryViewHolder(view);
        else
            return new CategoryViewHolder(view);
    }

    @Override
    public void bindViewHolder(BaseViewHolder holder, int position) {
        // Both casts require the position to hold a MyCourses item with a MyCourseViewHolder, that
        // is view type 0.
        MyCourseViewHolder myCourseViewHolder = (MyCourseViewHolder) holder;
        MyCourses myCourses = (MyCourses) items.get(position);
        myCourseViewHolder.txtTitle.setText(context.getString(R.string.my_courses));

        List<Enrollment> enrollmentList = myCourses.getEnrollments();

        // Holders are recycled, so the inner adapter is created and attached once and later binds
        // only pass it the new enrollments.
        if (myCourseViewHolder.adapter == null) {
            myCourseViewHolder.adapter = new HomeMyCourseAdapter();
            myCourseViewHolder.recyclerView.setAdapter(myCourseViewHolder.adapter);
        }

        myCourseViewHolder.adapter.setEnrollments(enrollmentList);
    }

    @Override
    public void bindType1(BaseViewHolder holder, int position) {
        // Same pattern as the myCourses bind, for view type 1 with TrendingCourses shown by a
        // HomeCourseAdapter.
        TrendingCourseViewHolder trendingCourseViewHolder = (TrendingCourseViewHolder) holder;
        TrendingCourses trendingCourses = (TrendingCourses) items.get(position);
        trendingCourseViewHolder.txtTitle.setText(context.getString(R.string.trending));

        List<CourseDTO> courseDTOList = trendingCourses.getCourses();

        if (trendingCourseViewHolder.adapter == null) {
            trendingCourseViewHolder.adapter = new HomeCourseAdapter();
            trendingCourseViewHolder.recyclerView.setAdapter(trendingCourseViewHolder.adapter);
        }

        trendingCourseViewHolder.adapter.setCourses(courseDTOList);
    }

    @Override
    public void bindType2(BaseViewHolder holder, int position) {
        // View type 2 uses the same HomeCourseAdapter class as trending, with a separate instance
        // per holder.
        FeaturedCourseViewHolder featuredCourseViewHolder = (FeaturedCourseViewHolder) holder;
        FeaturedCourses featuredCourses = (FeaturedCourses) items.get(position);
        featuredCourseViewHolder.txtTitle.setText(context.getString(R.string.featured));

        List<CourseDTO> courseDTOList = featuredCourses.getCourses();

        if (featuredCourseViewHolder.adapter == null) {
            featuredCourseViewHolder.adapter = new HomeCourseAdapter();
            featuredCourseViewHolder.recyclerView.setAdapter(featuredCourseViewHolder.adapter);
        }

        featuredCourseViewHolder.adapter.setCourses(courseDTOList);
    }

    @Override
    public void bindType3(BaseViewHolder holder, int position) {
        CategoryViewHolder categoryViewHolder = (CategoryViewHolder) holder;
        Categories categories = (Categories) items.get(position);
        categoryViewHolder.txtTitle.setText(context.getString(R.string.categories));

        List<Category> categoryList = categories.getCategories();

        if (categoryViewHolder.adapter == null) {
            categoryViewHolder.adapter = new HomeCategoryAdapter();
            categoryViewHolder.recyclerView.setAdapter(categoryViewHolder.adapter);
        }

        // Here the list is set on the field directly, so notifyDataSetChanged() is needed to
        // redraw the inner list.
        HomeCategoryAdapter categoryAdapter = categoryViewHolder.adapter;
        categoryAdapter.categories = categoryList;
        categoryAdapter.notifyDataSetChanged();
    }

    @Override
    public int[] getLayoutIds() {
        // One entry per view type 0 to 3; all four sections share one layout, so only the holder
        // class and inner adapter differ.
        int[] layouts = new int[4];
        layouts[0] = R.layout.item_otp_horizontal;
        layouts[1] = R.layout.item_otp_horizontal;
        layouts[2] = R.layout.item_otp_horizontal;
        layouts[3] = R.layout.item_otp_horizontal;
        return layouts;
    }


    @Override
    public int getItemViewType(int position) {
        if (items != null) {
            String str = items.get(position).getType();
            // A type string not matched below keeps c at 0, so that section is handled like
            // myCourses.
            int c = 0;
            switch (str) {
                case "myCourses":
                    c = 0;
                    break;
                case "trending_courses":
                    c = 1;
                    break;
                case "featured_courses":
                    c = 2;
                    break;
                case "categories":
                    c = 3;
                    break;
            }
            return c;
        }
        return 0;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * Holder for the myCourses section; the three holders below repeat this setup and differ only
     * in their inner adapter's type.
     */
    public class MyCourseViewHolder extends BaseViewHolder {

        @BindView(R.id.txtTittle)
        public TextView txtTitle;

        @BindView(R.id.horizontalRecyclerView)
        public RecyclerView recyclerView;

        public HomeMyCourseAdapter adapter;

        public MyCourseViewHolder(View root) {
            super(root);
            // recyclerView must already be bound when super(root) returns, since it is used here;
            // inner items get 16 dp spacing, and nested scrolling is off so the inner list does
            // not join the outer list's scrolling.
            HorizontalSpaceItemDecoration decoration = new HorizontalSpaceItemDecoration(Utils.dpToPx(16));
            decoration.includeEdge = true;
            decoration.includeTop = true;
            recyclerView.addItemDecoration(decoration);
            recyclerView.setNestedScrollingEnabled(false);
        }

        @Override
        public int[] getClickViewIds() {
            return new int[]{R.id.txtViewAll};
        }
    }

    /**
     * View type 1 holder, with the same bound views and setup as MyCourseViewHolder.
     */
    public class TrendingCourseViewHolder extends BaseViewHolder {

        @BindView(R.id.txtTittle)
        public TextView txtTitle;

        @BindView(R.id.horizontalRecyclerView)
        public RecyclerView recyclerView;

        public HomeCourseAdapter adapter;

        public TrendingCourseViewHolder(View root) {
            super(root);
            HorizontalSpaceItemDecoration decoration = new HorizontalSpaceItemDecoration(Utils.dpToPx(16));
            decoration.includeEdge = true;
            decoration.includeTop = true;
            recyclerView.addItemDecoration(decoration);
            recyclerView.setNestedScrollingEnabled(false);
        }

        @Override
        public int[] getClickViewIds() {
            return new int[]{R.id.txtViewAll};
        }
    }

    public class FeaturedCourseViewHolder extends BaseViewHolder {

        @BindView(R.id.txtTittle)
        public TextView txtTitle;

        @BindView(R.id.horizontalRecyclerView)
        public RecyclerView recyclerView;

        public HomeCourseAdapter adapter;

        public FeaturedCourseViewHolder(View root) {
            super(root);
            HorizontalSpaceItemDecoration decoration = new HorizontalSpaceItemDecoration(Utils.dpToPx(16));
            decoration.includeEdge = true;
            decoration.includeTop = true;
            recyclerView.addItemDecoration(decoration);
            recyclerView.setNestedScrollingEnabled(false);
        }

        @Override
        public int[] getClickViewIds() {
            return new int[]{R.id.txtViewAll};
        }
    }

    /**
     * Used for view type 3 and for any unknown view type in makeViewHolder.
     */
    public class CategoryViewHolder extends BaseViewHolder {
        @BindView(R.id.txtTittle)
        public TextView txtTitle;

        @BindView(R.id.horizontalRecyclerView)
        public RecyclerView recyclerView;

        public HomeCategoryAdapter adapter;

        public CategoryViewHolder(View root) {
            super(root);
            HorizontalSpaceItemDecoration decoration = new HorizontalSpaceItemDecoration(Utils.dpToPx(16));
            decoration.includeEdge = true;
            decoration.includeTop = true;
            recyclerView.addItemDecoration(decoration);
            recyclerView.setNestedScrollingEnabled(false);
        }

        @Override
        public int[] getClickViewIds() {
            return new int[]{R.id.txtViewAll};
        }
    }
}
