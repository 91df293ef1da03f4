/*
 * Shows a pull-to-refresh list of questions fetched page by page through a cursor. A tap opens a
 * question's detail screen, and the ask row opens AskQuestionFragment. onActivityCreated injects
 * and attaches the presenter, sets up the list and then either replays a stored response or starts
 * a refresh. fetchPage sends the cursor and a limit of 50 to the presenter's use case.
 * showQuestions merges each returned page into the stored response and the adapter, moving the
 * cursor on until an empty one comes back. Deleted or edited questions refresh the list at once,
 * while an asked question only forces a refresh the next time the view is set up.
 */
package com.tormetra.priravo.ui.fragment.questionAnswer;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.google.android.material.snackbar.Snackbar;
import com.squareup.otto.Subscribe;
import com.tormetra.data.utils.Logger;
import com.tormetra.interactor.UseCaseData;
import com.tormetra.model.Question;
import com.tormetra.model.QuestionResponse;
import com.tormetra.priravo.R;
import com.tormetra.priravo.base.BaseActivity;
import com.tormetra.priravo.base.BaseFragment;
import com.tormetra.priravo.di.component.DaggerDataComponent;
import com.tormetra.priravo.podcastNew.adapter.base.BaseRecyclerAdapter;
import com.tormetra.priravo.podcastNew.bus.EventBus;
import com.tormetra.priravo.podcastNew.bus.event.QuestionAskedEvent;
import com.tormetra.priravo.podcastNew.bus.event.QuestionDeletedEvent;
import com.tormetra.priravo.podcastNew.bus.event.QuestionEditedEvent;
import com.tormetra.priravo.podcastNew.views.VerticalSpaceItemDecoration;
import com.tormetra.priravo.presenter.TrendingQuestionPresenter;
import com.tormetra.priravo.ui.activity.QuestionDetailActivity;
import com.tormetra.priravo.ui.adapter.TrendingQuestionAdapter;
import com.tormetra.priravo.ui.interfaces.LoadMoreListener;
import com.tormetra.priravo.ui.views.TrendingQuestionView;
import com.tormetra.priravo.util.Utils;

import app.helpers.CommonHelper;

import java.util.List;

import javax.inject.Inject;

public class TrendingQuestionFragment extends BaseFragment implements TrendingQuestionView, BaseRecyclerAdapter.RecyclerViewClickListener, SwipeRefreshLayout.OnRefreshListener {
    public static final Integer PAGE_LIMIT = 50;
    @BindView(R.id.swipe_container)
    public SwipeRefreshLayout mSwipeRefreshLayout;

    @BindView(R.id.recycler_view)
    public RecyclerView mRecyclerView;
    @BindView(R.id.empty_view)
    public RelativeLayout mEmptyView;
    @BindView(R.id.empty_message)
    public TextView mEmptyMessage;
    @Inject
    public TrendingQuestionPresenter presenter;
    public TrendingQuestionAdapter adapter;
    /**
     * The merged result of all pages loaded so far. It is saved in onSaveInstanceState, replayed
     * in onActivityCreated, and null until the first page arrives.
     */
    public QuestionResponse questionResponse = null;
    public LinearLayoutManager layoutManager;
    /**
     * Cursor for the next page request; empty means start from the first page.
     */
    public String cursor = "";
    /**
     * endReached stops fetchPage once an empty next cursor has arrived. firstPage makes the next
     * network result replace the list. loadingMore marks a request started by the load-more
     * callback, so its result is appended. questionAsked forces a refresh at the next
     * onActivityCreated.
     */
    public boolean endReached,
            firstPage = true,
            loadingMore = false,
            questionAsked;

    @Override
    public boolean isUnbindOnDestroyView() {
        return false;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_all_question;
    }

    @Override
    public void hideLoading() {
        // Turns the spinner on; fetchPage calls this before each request.
        if (null != mSwipeRefreshLayout)
            mSwipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void onRefresh() {

        // Resetting the cursor and flags makes the next result replace the list from the first
        // page. Without clearing endReached, fetchPage would return at once after the last page
        // had been reached.
        cursor = "";
        endReached = false;
        firstPage = true;
        fetchPage();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mSwipeRefreshLayout.setOnRefreshListener(this);

        // Injection must happen before attachView and before any fetch, because both dereference
        // presenter.
        DaggerDataComponent.Builder builder = DaggerDataComponent.builder();
        ((DaggerDataComponent) CommonHelper.buildComponent(
                (BaseActivity) CommonHelper.attachComponent((BaseActivity) getActivity(), builder, this), builder))
                .trendingQuestionFragmentMembersInjector
                .injectMembers(this);

        presenter.attachView(this);

        // Initialize the recycler view with a linear layout manager, adapters
        if (null == adapter)
            adapter = new TrendingQuestionAdapter();
        adapter.clickListener = this;
        layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(layoutManager);
        VerticalSpaceItemDecoration itemDecoration = new VerticalSpaceItemDecoration(Utils.dpToPx(16), 1);
        itemDecoration.includeEdge = true;
        mRecyclerView.addItemDecoration(itemDecoration);
        mRecyclerView.setAdapter(adapter);
        mEmptyMessage.setText(getResources().getString(R.string.no_question_empty_message));
        mEmptyMessage.setPadding(Utils.dpToPx(50), 0, Utils.dpToPx(50), 0);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        adapter.loadMoreListener = new LoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Setting loadingMore before fetching makes showQuestions append this page instead
                // of replacing the list.
                loadingMore = true;
                fetchPage();
            }
        };
        // A response restored from saved state replaces the one held in memory.
        if (null != savedInstanceState)
            this.questionResponse = (QuestionResponse) savedInstanceState.get("question-response");
        // A stored response is shown without a request unless a question was asked since.
        // Otherwise the list is refreshed and the flag cleared.
        if (null != questionResponse && !questionAsked)
            showQuestions(questionResponse);
        else {
            onRefresh();
            questionAsked = false;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister in onDestroy, so the handlers below receive events for the
        // whole life of the instance, not only while a view exists.
        EventBus.getMainBus().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.useCase.unsubscribe();
        EventBus.getMainBus().unregister(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Subscribe
    public void onQuestionAsked(QuestionAskedEvent event) {
        // Only records the event; the list is refreshed the next time onActivityCreated runs.
        questionAsked = true;
    }

    @Subscribe
    public void onQuestionDeleted(QuestionDeletedEvent event) {
        onRefresh();
    }

    @Subscribe
    public void onQuestionEdited(QuestionEditedEvent event) {
        onRefresh();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Stored under the key onActivityCreated reads back; the value is null if no page has
        // loaded.
        outState.putSerializable("question-response", questionResponse);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    /**
     * Returns without a request once the last page was seen. Otherwise it sends the current cursor
     * and PAGE_LIMIT and turns the spinner on. It also sets the adapter's endOfList to true
     * through setHasNextPage, then runs the use case with a new subscriber.
     */
    public final void fetchPage() {
        if (endReached)
            return;
        final UseCaseData params = new UseCaseData();
        params.values.put("cursor_string", cursor);
        params.values.put("limit", PAGE_LIMIT);
        presenter.view.hideLoading();
        presenter.view.setHasNextPage(true);
        presenter.useCase.execute(presenter.new AllQuestionSubscriber(), params);
    }

    /**
     * The first response becomes the stored one, and later ones only update its cursor fields and
     * cache flag. A cached result is applied only while firstPage is set and changes neither the
     * cursor nor the paging flags. A network result replaces the list on the first page or a
     * refresh, and is appended when the load-more callback started it.
     */
    public void showQuestions(QuestionResponse questionResponse) {
        if (null == this.questionResponse)
            this.questionResponse = questionResponse;
        else {
            this.questionResponse.setCurr(questionResponse.getCurr());
            this.questionResponse.setNext(questionResponse.getNext());
            this.questionResponse.setFromCache(questionResponse.getFromCache());
        }

        if (questionResponse.getFromCache()) {
            if (firstPage) {
                this.questionResponse.setItems(questionResponse.getItems());
                adapter.setQuestions(questionResponse.getItems());
            }
        } else {
            if (firstPage || !loadingMore)
                // replace the stored items and the adapter's list with the loaded page
                {
                    this.questionResponse.setItems(questionResponse.getItems());
                    adapter.setQuestions(questionResponse.getItems());
                } else {
                Logger.log('d', "myLog-","pa1");

                // add the items to the stored list and to the adapter
                this.questionResponse.getItems()
                        .addAll(questionResponse.getItems());
                // A null adapter list takes the new page itself; otherwise the page is added to
                // the existing list. The identity test below tells these apart: the first case
                // refreshes rows in place, the second rebuilds the whole list.
                List<Question> newItems = questionResponse.getItems();
                List<Question> currentItems = adapter.questions;
                if (currentItems == null) {
                    adapter.questions = newItems;
                } else {
                    currentItems.addAll(newItems);
                }
                if (adapter.questions == newItems) {
                    adapter.notifyItemRangeChanged(0, adapter.getItemCount());
                } else {
                    adapter.notifyDataSetChanged();
                }
            }
            // Example: a page with next "abc" sets cursor to "abc" and endReached to false. A
            // later page with next "" sets endReached to true, after which fetchPage does nothing
            // until onRefresh resets it.
            loadingMore = false;
            // get the cursor
            cursor = questionResponse.getNext();
            // endReached is set to true if the cursor is empty meaning no other cursor item left
            endReached = cursor.isEmpty();


            // the first page has been shown
            firstPage = false;

            // Tells the adapter that no further pages exist.
            adapter.allDataLoaded = endReached;

            // The count is compared with 1 rather than 0, matching the one-row offset in
            // onItemClick, so a single row still shows the empty view.
            if (null != mEmptyView)
                mEmptyView.setVisibility(adapter.getItemCount() > 1 ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public void setLoadingMore(boolean loadingMore) {
        if (null != adapter) {
            adapter.footerHidden = loadingMore;
            adapter.notifyItemChanged(adapter.getItemCount() - 1);
        }
    }

    @Override
    public void showMessage(String message) {
        if (null != mSwipeRefreshLayout) {
            if (null != mSwipeRefreshLayout) {
                mSwipeRefreshLayout.setRefreshing(false);
                if (null != mEmptyView)
                    mEmptyView.setVisibility(adapter.getItemCount() > 1 ? View.GONE : View.VISIBLE);
            }
            Snackbar.make(mSwipeRefreshLayout, message, Snackbar.LENGTH_SHORT).show();
        }

    }

    @Override
    public void showLoading() {
        if (null != mSwipeRefreshLayout) {
            mSwipeRefreshLayout.setRefreshing(false);
            if (null != mEmptyView)
                mEmptyView.setVisibility(adapter.getItemCount() > 1 ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public void setHasNextPage(boolean hasNextPage) {
        if (null != adapter) {
            adapter.endOfList = hasNextPage;
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        int id = view.getId();
        if (id == R.id.holder) {
            // Adapter row 0 is not a question, so position 1 maps to questions index 0; no answer
            // id is given, so Long.MIN_VALUE is passed.
            QuestionDetailActivity.start(getActivity(), adapter.questions.get(position - 1), view, Long.MIN_VALUE);
        } else if (id == R.id.lytAskQuestion) {
            AskQuestionFragment.show(getActivity().getSupportFragmentManager());
        }
    }
}
