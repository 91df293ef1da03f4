/*
 * Lists the posts that match the tags in the "key_tags" extra, and opens a tapped post in the old
 * detail screen for its data type. onCreate wires the list first. It then builds a data component
 * keyed on the tags, injects the post list presenter, and asks for the first page at offset 0.
 * Pages come back through showPosts and errors come back as a snackbar. The presenter's use case
 * is unsubscribed in onDestroy.
 */
package com.tormetra.priravo.ui.deprecated.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.google.android.material.snackbar.Snackbar;
import com.tormetra.interactor.UseCaseData;
import com.tormetra.model.BaseModel;
import com.tormetra.model.Post;
import com.tormetra.priravo.R;
import com.tormetra.priravo.base.BaseActivity;
import com.tormetra.priravo.di.component.DaggerDataComponent;
import com.tormetra.priravo.di.module.DataModule;
import com.tormetra.priravo.presenter.deprecated.PostListPresenter;
import com.tormetra.priravo.ui.adapter.ListAdapter;
import com.tormetra.priravo.ui.custom.EmptyStateRecyclerView;
import com.tormetra.priravo.ui.deprecated.interfaces.PostListView;
import com.tormetra.priravo.ui.interfaces.ListItemClickListener;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The old search results: the posts whose tags were picked (the "key_tags" extra), opened in the
 * old detail screens.
 */
@Deprecated
public class SearchListActivity extends BaseActivity implements PostListView, ListItemClickListener {

    @Inject
    public PostListPresenter postListPresenter;

    @BindView(R.id.recycler_view)
    public EmptyStateRecyclerView mRecyclerView;
    @BindView(R.id.empty_view)
    public RelativeLayout mEmptyView;

    /**
     * Holds the rows shown. showPosts edits its items list directly and then notifies it.
     */
    public ListAdapter<Post> adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // Passing this as the listener routes row taps to onItemClick.
        adapter = new ListAdapter<>(this, this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setEmptyView(mEmptyView);

        // A missing extra becomes an empty list, so the DataModule always gets a non-null tag
        // list.
        ArrayList<String> tags = getIntent().getStringArrayListExtra("key_tags");
        // The post list use case is built for the tags in the data module.
        DaggerDataComponent dataComponent = (DaggerDataComponent) DaggerDataComponent.builder()
                .setActivityModule(createActivityModule())
                .setDataModule(new DataModule(tags != null ? tags : new ArrayList<String>()))
                .setApplicationComponent(getApplicationComponent())
                .build();
        // Injection must come before attachView, because postListPresenter is null until this
        // call.
        dataComponent.searchListActivityMembersInjector.injectMembers(this);
        postListPresenter.attachView(this);
        UseCaseData data = new UseCaseData();
        // Offset 0 asks for the first page, and showPosts clears the list when it receives offset
        // 0.
        data.values.put("offset", 0);
        postListPresenter.initialize(data);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_search_list;
    }

    @Override
    public String getScreenName() {
        return "Search List Screen";
    }

    @Override
    public boolean hasQuestionAnswerMenu() {
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Ends the presenter's use case subscription as the screen goes away.
        postListPresenter.useCase.unsubscribe();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The up arrow behaves exactly like the back key.
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void showPosts(List<Post> posts, int offSetValue) {
        // Offset 0 replaces the list. Any other offset appends: for example, 10 posts followed by
        // a page at offset 10 gives 20 rows.
        if (offSetValue == 0) {
            adapter.items.clear();
        }
        if (posts != null) {
            adapter.items.addAll(posts);
        }
        // The notify runs even when posts is null, so a cleared first page redraws as empty.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClick(BaseModel baseModel, int position) {
        Intent intent = null;
        // The data types map as 1 to audio, 2 to video, and 3 or 4 to article. Any other type
        // opens nothing.
        switch (baseModel.getDataType()) {
            case 1:
                intent = new Intent(this, AudioDetailActivity.class);
                break;
            case 2:
                intent = new Intent(this, VideoDetailActivity.class);
                break;
            case 3:
            case 4:
                intent = new Intent(this, ArticleDetailActivity.class);
                break;
            default:
                break;
        }
        if (intent != null) {
            // VideoDetailActivity reads this extra back with getSerializableExtra and casts it to
            // Post.
            intent.putExtra("key_post", baseModel);
            startActivity(intent);
        }
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showMessage(String message) {
        Snackbar.make(mRecyclerView, message, Snackbar.LENGTH_SHORT).show();
    }
}
