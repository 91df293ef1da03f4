/*
 * Runs a paged post search and lists the results. startSearch reads the box text, hides the
 * keyboard, logs an analytics search event and calls search(0). search packs offset, page size,
 * query and type into a UseCaseData for the injected presenter, and results arrive through the
 * view callbacks showSearchResults and showMessage. The fields query, searchType, currentPage,
 * lastPage and loading are shared by these callbacks. loading keeps the scroll listener from
 * asking for another page while one is in flight, and the page numbers from the last response
 * decide whether more pages exist. A spinner type change or a pull to refresh starts again from
 * offset 0, and only once a query has been entered.
 */
package com.tormetra.priravo.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.tormetra.interactor.UseCaseData;
import com.tormetra.model.BaseModel;
import com.tormetra.model.Post;
import com.tormetra.model.PostResponse;
import com.tormetra.priravo.R;
import com.tormetra.priravo.base.MediaServiceActivity;
import com.tormetra.priravo.base.PostDetailActivity;
import com.tormetra.priravo.di.component.DaggerDataComponent;
import com.tormetra.priravo.presenter.SearchPostListPresenter;
import com.tormetra.priravo.ui.adapter.ListAdapter;
import com.tormetra.priravo.ui.custom.EmptyStateRecyclerView;
import com.tormetra.priravo.ui.interfaces.ListItemClickListener;
import com.tormetra.priravo.ui.views.SearchPostListView;

import app.helpers.CommonHelper;

import javax.inject.Inject;

/**
 * Searches the posts: the text of the search box ("search_query") and the type chosen in the
 * spinner ("search_type", empty for all types). The results are paged; a tap opens the post.
 */
public class SearchActivity extends MediaServiceActivity implements SearchPostListView, ListItemClickListener,
        SwipeRefreshLayout.OnRefreshListener {

    /**
     * Sent as "limit" with every request. The scroll listener passes a page number (currentPage +
     * 1) as "offset", so offset counts pages here, not items.
     */
    public static final int PAGE_SIZE = 15;

    /**
     * Search types sent to the back-end, and their labels in the spinner.
     */
    public static final String[] SEARCH_TYPES = {"", "news", "audio", "video", "place"};
    /**
     * Indexed in parallel with SEARCH_TYPES: spinner position 2 shows "Audio" and sends "audio".
     * Both arrays must keep the same length and order, because the spinner's position indexes
     * SEARCH_TYPES directly.
     */
    public static final String[] SEARCH_TYPE_LABELS = {"All", "Articles", "Audio", "Videos", "Places"};

    public ImageView mSearch;
    public EmptyStateRecyclerView mRecyclerView;
    public EditText mSearchTextBox;
    public SwipeRefreshLayout mSwipeRefreshLayout;
    public Spinner mTypeSpinner;
    public RelativeLayout mEmptyView;

    /**
     * Injected in onCreate before setView is called; onDestroy unsubscribes its use case.
     */
    @Inject
    public SearchPostListPresenter mPresenter;

    public ListAdapter<Post> adapter;

    /**
     * Trimmed text of the last started search. It stays empty until startSearch accepts non-blank
     * input, and until then refreshes and type changes start nothing.
     */
    public String query = "";
    public String searchType = "";
    /**
     * Page numbers from the last response. The scroll listener loads more only while currentPage <
     * lastPage, so with both at 0 no paging happens before the first result.
     */
    public int currentPage = 0;
    public int lastPage = 0;
    /**
     * Set by search and cleared by showSearchResults or showMessage, so scrolling cannot send a
     * second request while one is pending.
     */
    public boolean loading = false;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_search;
    }

    @Override
    public String getScreenName() {
        return "Search Screen";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((DaggerDataComponent) CommonHelper.buildDataComponent(this, DaggerDataComponent.builder()))
                .searchActivityMembersInjector.injectMembers(this);
        mPresenter.setView(this);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }

        adapter = new ListAdapter<>(this, this);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setEmptyView(mEmptyView);
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Loads the next page when the list scrolls down and the last visible item is
                // within two of the end. With 15 items, position 13 or 14 calls search(currentPage
                // + 1).
                if (dy > 0 && !loading && currentPage < lastPage
                        && layoutManager.findLastVisibleItemPosition() >= adapter.getItemCount() - 2) {
                    search(currentPage + 1);
                }
            }
        });
        mSwipeRefreshLayout.setOnRefreshListener(this);

        ArrayAdapter<String> typeAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, SEARCH_TYPE_LABELS);
        typeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        mTypeSpinner.setAdapter(typeAdapter);
        mTypeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // If the spinner reports its first selection of position 0, that type matches the
                // initial empty searchType, so no search starts.
                String type = SEARCH_TYPES[position];
                if (!type.equals(searchType)) {
                    searchType = type;
                    // A new type with no query is only stored, and the next startSearch uses it.
                    if (!TextUtils.isEmpty(query)) {
                        search(0);
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        mSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startSearch();
            }
        });
        mSearchTextBox.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Accepts the keyboard's search action or a hardware Enter key. keyEvent is null
                // for keyboard actions, hence the check. Returning true consumes the event.
                if (actionId == EditorInfo.IME_ACTION_SEARCH
                        || (keyEvent != null && keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    startSearch();
                    return true;
                }
                return false;
            }
        });
        mSearchTextBox.requestFocus();
    }

    public void startSearch() {
        // Blank input leaves query empty and returns, which also keeps refreshes and type changes
        // from searching.
        query = mSearchTextBox.getText().toString().trim();
        if (TextUtils.isEmpty(query)) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(mSearchTextBox.getWindowToken(), 0);
        }
        // Analytics are logged only for a non-empty query, and before the request is sent.
        Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.SEARCH_TERM, query);
        getFirebaseAnalytics().logEvent(FirebaseAnalytics.Event.SEARCH, params);
        search(0);
    }

    public void search(int offset) {
        // Every request turns on the refresh indicator. Only showSearchResults or showMessage turn
        // it off.
        loading = true;
        mSwipeRefreshLayout.setRefreshing(true);
        UseCaseData data = new UseCaseData();
        data.values.put("offset", offset);
        data.values.put("limit", PAGE_SIZE);
        data.values.put("search_query", query);
        data.values.put("search_type", searchType);
        mPresenter.execute(data);
    }

    @Override
    public void onRefresh() {
        // A pull to refresh with no query stops the indicator at once instead of sending an empty
        // search.
        if (TextUtils.isEmpty(query)) {
            mSwipeRefreshLayout.setRefreshing(false);
        } else {
            search(0);
        }
    }

    @Override
    public void showSearchResults(PostResponse postResponse) {
        loading = false;
        mSwipeRefreshLayout.setRefreshing(false);
        // A null response only ends the loading state, and the list and page numbers are left as
        // they were.
        if (postResponse == null) {
            return;
        }
        // The page numbers come from the response, not from the offset that was sent, and they
        // drive the scroll listener's paging check.
        currentPage = postResponse.getCurrentPage();
        lastPage = postResponse.getLastPage();
        adapter.showPage(currentPage, postResponse.getData());
    }

    @Override
    public void onItemClick(BaseModel model, int position) {
        // The cast relies on the list holding Post items only. A null intent starts nothing.
        Intent intent = PostDetailActivity.createIntent(this, (Post) model);
        if (intent != null) {
            startActivity(intent);
        }
    }

    @Override
    public boolean hasQuestionAnswerMenu() {
        return false;
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showMessage(String message) {
        // Errors clear loading so that a later scroll can request the page again, and they stop
        // the refresh indicator.
        loading = false;
        mSwipeRefreshLayout.setRefreshing(false);
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onDestroy() {
        // The null check covers an activity destroyed before injection ran. Unsubscribing keeps
        // pending results from reaching this view.
        if (mPresenter != null) {
            mPresenter.useCase.unsubscribe();
        }
        super.onDestroy();
    }
}
