/*
 * Shows the training-platform categories as a grid with pull-to-refresh, and opens a course list
 * for the tapped category. onActivityCreated injects the repository and sets up the RecyclerView,
 * then calls initViewModel before loadCategories, because loadCategories observes the categories
 * LiveData that initViewModel takes from the repository's data store at "app/priravo/category".
 * Each emission of that LiveData updates the adapter's list and the refresh spinner, and an error
 * shows a Snackbar. onRefreshContent repeats the same two calls. setRetainInstance keeps the
 * fragment object, and so refreshCount, across configuration changes.
 */
package com.tormetra.priravo.ui.fragment.otp;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.tormetra.data.repository.datasource.EverestDBDataStore;
import com.tormetra.data.repository.otp.CategoryListRepository;
import com.tormetra.data.utils.Logger;
import com.tormetra.model.otp.DataStatus;
import com.tormetra.priravo.R;
import com.tormetra.priravo.base.BaseActivity;
import com.tormetra.priravo.base.BaseFragment;
import com.tormetra.priravo.di.component.DaggerDataComponent;
import com.tormetra.priravo.podcastNew.adapter.base.BaseRecyclerAdapter;
import com.tormetra.priravo.podcastNew.views.GridSpacingItemDecoration;
import com.tormetra.priravo.ui.activity.FadeInBottomAnimator;
import com.tormetra.priravo.ui.activity.otp.CourseListActivity;
import com.tormetra.priravo.ui.adapter.otp.CategoriesGridAdapter;
import com.tormetra.priravo.util.Utils;
import com.tormetra.priravo.viewmodel.otp.CategoryListViewModel;
import com.tormetra.util.MyConstants;

import app.helpers.CommonHelper;

import java.util.List;

import javax.inject.Inject;

import org.priravo.trainingplatform.category.model.Category;

/**
 * Unchecked warnings come from casting each emission's untyped data to List<Category>.
 */
@SuppressWarnings("unchecked")
public class CategoryListFragment extends BaseFragment implements BaseRecyclerAdapter.RecyclerViewClickListener,
        SwipeRefreshLayout.OnRefreshListener {
    public static final String TAG = CategoryListFragment.class.getSimpleName();
    @Inject
    public CategoryListRepository categoryListRepository;
    @BindView(R.id.swipe_container)
    public SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.recycler_view)
    public RecyclerView mRecyclerView;

    @BindView(R.id.empty_view)
    public RelativeLayout mEmptyView;

    @BindView(R.id.empty_message)
    public TextView mEmptyMessage;

    public CategoriesGridAdapter categoriesGridAdapter;
    public CategoryListViewModel categoryListViewModel;
    public GridLayoutManager gridLayoutManager;
    /**
     * Counts every emission received by the observer over the fragment's lifetime and is never
     * reset, so after the first load any later emission passes the refreshCount > 1 check.
     */
    public int refreshCount;

    @Override
    public boolean isUnbindOnDestroyView() {
        return false;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_category_grid;
    }

    @Override
    public void onItemClick(View view, int position) {
        // The position indexes the adapter's current list directly, so that list must be the one
        // the grid is showing.
        Category category = categoriesGridAdapter.categories.get(position);
        // Analytics - otp_category
        String categoryKey = category.getKey();
        String categoryName = category.getName();
        Bundle arguments = new Bundle();
        arguments.putString("category_key", categoryKey);
        arguments.putString("category_name", categoryName);
        getFirebaseAnalytics().logEvent("otp_category", arguments);


        Intent intent = new Intent(getActivity(), CourseListActivity.class);
        intent.putExtra("categoryName", category.getName());
        intent.putExtra("categoryCover", category.getImageResource().getImageResourceURL());
        // The category key fills the placeholder in the shared course-path format string, giving
        // the data path the course list loads from.
        intent.putExtra("courses-by-category", String.format(MyConstants.OTP.PATH.categoryCoursesPath, category.getKey()));
        startActivity(intent, null);
    }

    @Override
    public void onRefreshContent() {
        initViewModel();
        loadCategories();

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        DaggerDataComponent.Builder builder = DaggerDataComponent.builder();
        // Injection must run before initViewModel below, which reads
        // categoryListRepository.dataStore.
        DaggerDataComponent mDataComponent = (DaggerDataComponent) CommonHelper.buildDataComponent(
                (BaseActivity) CommonHelper.initActivity((BaseActivity) getActivity(), builder, this), builder);
        mDataComponent.categoryListFragmentMembersInjector.injectMembers(this);
        mSwipeRefreshLayout.setOnRefreshListener(this);


        categoriesGridAdapter = new CategoriesGridAdapter();
        categoriesGridAdapter.clickListener = this;
        // The column count comes from a resource, so it can differ by screen configuration; the
        // spacing decoration uses the same value so the gaps match the columns.
        gridLayoutManager =
                new GridLayoutManager(getContext(), requireContext().getResources().
                        getInteger(R.integer.otp_grid_size));
        mRecyclerView.setLayoutManager(gridLayoutManager);
        mRecyclerView.addItemDecoration(new GridSpacingItemDecoration(requireContext().
                getResources().getInteger(R.integer.otp_grid_size),
                Utils.dpToPx(15), true, 0));
        mRecyclerView.setAdapter(categoriesGridAdapter);
        mEmptyMessage.setText(R.string.otp_empty_categories);
        mEmptyMessage.setPadding(Utils.dpToPx(50), 0, Utils.dpToPx(50), 0);
        mRecyclerView.setItemAnimator(new FadeInBottomAnimator());
        initViewModel();
        loadCategories();
    }

    @Override
    public void onCreate(Bundle saveInstanceState) {
        super.onCreate(saveInstanceState);
        setRetainInstance(true);
    }

    /**
     * ViewModelProviders.of(this) returns the same view model for this fragment on every call, so
     * repeated calls from refresh reuse the existing categories source.
     */
    public final void initViewModel() {
        categoryListViewModel = ViewModelProviders.of(this).
                get(CategoryListViewModel.class);
        // The categories source is only created once per view model
        if (categoryListViewModel.categories == null) {
            categoryListViewModel.categories = ((EverestDBDataStore) categoryListRepository.dataStore)
                    .getDataAtPath("app/priravo/category");
        }

    }

    public final void loadCategories() {
        mSwipeRefreshLayout.setRefreshing(true);
        // Removing this fragment's earlier observers first keeps repeated calls from stacking
        // observers that would each handle every emission.
        categoryListViewModel.categories.removeObservers(this);
        categoryListViewModel.categories.observe(this, categoryResource -> {

            // The spinner is only stopped by a non-empty SUCCESS, an ERROR, or reaching the second
            // emission. For example, if the first emission is SUCCESS with an empty list,
            // refreshCount is 1 and the spinner keeps running; the next emission makes it 2 and
            // the spinner stops whatever the status.
            refreshCount++;
            DataStatus status = categoryResource.status;
            if (status == DataStatus.SUCCESS) {
                if (!((List<Category>) categoryResource.data).isEmpty()) {
                    mEmptyView.setVisibility(View.GONE);
                    if (mSwipeRefreshLayout != null) {
                        mSwipeRefreshLayout.setRefreshing(false);
                    }
                }
                List<Category> data = (List<Category>) categoryResource.data;
                // On the first load the adapter's list is null, so the rows are announced as
                // inserted at 0..size-1, which lets the item animator run add animations; later
                // loads replace the list and redraw everything without per-item animation.
                if (categoriesGridAdapter.categories == null) {
                    categoriesGridAdapter.categories = data;
                    List<Category> items = categoriesGridAdapter.categories;
                    categoriesGridAdapter.notifyItemRangeInserted(0, items == null ? 0 : items.size());
                } else {
                    categoriesGridAdapter.categories = data;
                    categoriesGridAdapter.notifyDataSetChanged();
                }
            } else if (status == DataStatus.ERROR) {
                if (mSwipeRefreshLayout != null) {
                    mSwipeRefreshLayout.setRefreshing(false);
                }
                String message = getResources().getString(R.string.exception_message_no_connection);
                if (mSwipeRefreshLayout != null) {
                    mSwipeRefreshLayout.setRefreshing(false);
                }
                // The Snackbar is anchored to the swipe layout and uses the no-connection message
                // for every ERROR status.
                Snackbar.make(mSwipeRefreshLayout, message, Snackbar.LENGTH_SHORT).show();
            }
            if (refreshCount > 1) {
                if (mSwipeRefreshLayout != null) {
                    mSwipeRefreshLayout.setRefreshing(false);
                }
            }
            // The whole resource is serialized with Gson on each emission only for the debug log.
            Logger.debug(TAG, "Categories response" + new Gson().toJson(categoryResource));
        });
    }

}
