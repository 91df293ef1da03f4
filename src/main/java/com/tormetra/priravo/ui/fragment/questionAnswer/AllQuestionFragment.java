/*
 * Shows a paged, pull-to-refresh list of questions and trending questions in a RecyclerView.
 * onActivityCreated injects and attaches the presenter, sets up the adapter, and then either
 * redraws a stored QuestionResponse or starts a refresh. fetchQuestions asks the presenter's use
 * case for one page at nextCursor. showResponse merges the result into questionResponse and the
 * adapter, then advances the cursor. These methods share the paging flags nextCursor, reachedEnd,
 * firstPage and loadingMore, so onRefresh resets them before every first-page fetch.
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
import com.tormetra.priravo.presenter.AllQuestionPresenter;
import com.tormetra.priravo.ui.activity.QuestionDetailActivity;
import com.tormetra.priravo.ui.adapter.AllQuestionAdapter;
import com.tormetra.priravo.ui.interfaces.LoadMoreListener;
import com.tormetra.priravo.ui.views.AllQuestionView;
import com.tormetra.priravo.util.Utils;

import app.helpers.CommonHelper;

import java.util.List;

import javax.inject.Inject;

public class AllQuestionFragment extends BaseFragment
        implements AllQuestionView, BaseRecyclerAdapter.RecyclerViewClickListener, SwipeRefreshLayout.OnRefreshListener {

    private static final String TAG = AllQuestionFragment.class.getSimpleName();
    @Inject
    public AllQuestionPresenter presenter;

    @BindView(R.id.swipe_container)
    public SwipeRefreshLayout mSwipeRefreshLayout;

    @BindView(R.id.empty_view)
    public RelativeLayout mEmptyView;

    @BindView(R.id.empty_message)
    public TextView mEmptyMessage;

    @BindView(R.id.recycler_view)
    public RecyclerView mRecyclerView;
    public AllQuestionAdapter adapter;

    public LinearLayoutManager layoutManager;



    /**
     * Holds the merged state of all pages loaded so far; onSaveInstanceState writes it and
     * onActivityCreated reads it back.
     */
    public QuestionResponse questionResponse = null;

    /**
     * Set by onQuestionAsked; makes the next onActivityCreated refresh instead of reusing
     * questionResponse.
     */
    public boolean questionAsked;

    /**
     * An empty cursor requests the first page. showResponse replaces it with the response's next
     * cursor, and an empty next value marks the end of the list.
     */
    public String nextCursor = "";
    public boolean reachedEnd, firstPage = true, loadingMore = false;

    public static final Integer pageSize = 50;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_all_question;
    }

    @Override
    public boolean isUnbindOnDestroyView() {
        return false;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        mSwipeRefreshLayout.setOnRefreshListener(this);
        // The component must inject presenter here, before attachView is called below, or
        // presenter would still be null.
        DaggerDataComponent.Builder builder = DaggerDataComponent.builder();
        ((DaggerDataComponent) CommonHelper.buildBasicDataComponent(
                (BaseActivity) CommonHelper.attachComponent((BaseActivity) getActivity(), builder, this), builder))
                .inject(this);
        presenter.attachView(this);

        // The adapter outlives the view, because onDestroyView only detaches it, so a recreated
        // view reuses the same adapter and its rows.
        adapter = adapter == null ? new AllQuestionAdapter() : adapter;
        adapter.clickListener = this;

        layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        mRecyclerView.setLayoutManager(layoutManager);
        VerticalSpaceItemDecoration decoration = new VerticalSpaceItemDecoration(Utils.dpToPx(16), RecyclerView.VERTICAL);
        decoration.spaceBeforeFirst = true;
        decoration.spaceAfterLast = true;
        mRecyclerView.addItemDecoration(decoration);
        mRecyclerView.setAdapter(adapter);
        mEmptyMessage.setText(getResources().getString(R.string.no_question_empty_message));
        mEmptyMessage.setPadding(Utils.dpToPx(50), 0, Utils.dpToPx(50), 0);

        // Returning true lets change animations rebind the existing ViewHolder instead of
        // animating a separate copy.
        mRecyclerView.setItemAnimator(new DefaultItemAnimator() {
            @Override
            public boolean canReuseUpdatedViewHolder(RecyclerView.ViewHolder viewHolder) {
                return true;
            }
        });
        // Setting loadingMore before fetching is what makes showResponse append the next page
        // instead of replacing the list.
        adapter.loadMoreListener = new LoadMoreListener() {
            @Override
            public void onLoadMore() {
                loadingMore = true;
                fetchQuestions();
            }
        };

        if (savedInstanceState != null) {
            questionResponse = (QuestionResponse) savedInstanceState.get("question-response");
        }
        // After a question was asked the stored response is stale, so a full refresh runs and the
        // flag is cleared.
        if (questionResponse != null && !questionAsked) {
            showResponse(questionResponse);
        } else {
            onRefresh();
            questionAsked = false;
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getMainBus().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Ends the use case subscription and the bus registration made in onCreate.
        presenter.useCase.unsubscribe();
        EventBus.getMainBus().unregister(this);
    }

    @Override
    public void onDestroyView() {
        // Detaching the adapter lets the old RecyclerView go while the adapter field is kept for
        // the next view.
        mRecyclerView.setAdapter(null);
        super.onDestroyView();
    }

    @Override
    public void onItemClick(View view, int position) {
        switch (view.getId()) {
            case R.id.holder:

                //for trending questions
                int offset = 1;
                // One fixed row always precedes the questions, and a trending row adds one more
                // only when trending questions exist. Example: position 3 maps to questions.get(1)
                // when trending questions exist and to questions.get(2) when they don't.
                if (questionResponse.getTrendingQuestion().size() == 0) {
                    offset = 0;
                }
                QuestionDetailActivity.start(getActivity(), adapter.questions.get(position - offset - 1), view, Long.MIN_VALUE);
                break;

            case R.id.lytAskQuestion:
                AskQuestionFragment.show(getActivity().getSupportFragmentManager());
                break;
        }
    }

    @Override
    public void onRefresh() {
        // The end flag must be reset here, because fetchQuestions returns at once while reachedEnd
        // is true.
        nextCursor = "";
        reachedEnd = false;
        firstPage = true;
        fetchQuestions();
    }

    public final void fetchQuestions() {
        if (reachedEnd) {
            return;
        }
        UseCaseData data = new UseCaseData();
        // Each request sends the current cursor and a limit of pageSize, which is 50.
        data.values.put("cursor_string", nextCursor);
        data.values.put("limit", pageSize);
        // hideLoading turns the swipe spinner on (see its body), and setLoadingMore flags the
        // adapter as loading.
        presenter.view.hideLoading();
        presenter.view.setLoadingMore(true);
        presenter.useCase.execute(presenter.new AllQuestionSubscriber(), data);
    }


    // Not part of AllQuestionView: AllQuestionPresenter reaches it through a cast to this class.
    public void showResponse(QuestionResponse questionResponse) {

        // The first response becomes the stored object. Later responses only update its cursor and
        // cache fields, and their items are merged below.
        if (this.questionResponse == null) {
            this.questionResponse = questionResponse;
        } else {
            this.questionResponse.setCurr(questionResponse.getCurr());
            this.questionResponse.setNext(questionResponse.getNext());
            this.questionResponse.setFromCache(questionResponse.getFromCache());
        }

        // A cached response only fills the first page. It leaves the cursor, reachedEnd and
        // firstPage untouched, so the network result that follows is still handled as the first
        // page.
        if (questionResponse.getFromCache()) {
            if (firstPage) {
                this.questionResponse.setItems(questionResponse.getItems());
                this.questionResponse.setTrendingQuestion(questionResponse.getTrendingQuestion());
                adapter.setQuestions(questionResponse.getItems(), questionResponse.getTrendingQuestion());
            }
            return;
        }

        // Append path, taken only for a later page requested through the load-more listener.
        if (!firstPage && loadingMore) {
            this.questionResponse.getItems().addAll(questionResponse.getItems());
            List<Question> items = questionResponse.getItems();
            if (adapter.questions == null) {
                adapter.questions = items;
            } else {
                adapter.questions.addAll(items);
            }
            // Equal references mean adapter.questions was null and now holds only this page.
            if (adapter.questions == items) {
                adapter.notifyItemRangeChanged(0, adapter.getItemCount());
            } else {
                adapter.notifyDataSetChanged();
            }
        } else {
            // Replace path for a first page or a refresh; it resets items and trending questions
            // together.
            this.questionResponse.setItems(questionResponse.getItems());
            this.questionResponse.setTrendingQuestion(questionResponse.getTrendingQuestion());
            adapter.setQuestions(questionResponse.getItems(), questionResponse.getTrendingQuestion());
        }

        loadingMore = false;

        nextCursor = questionResponse.getNext();
        // Example: a next value of "" sets reachedEnd, so later fetchQuestions calls do nothing
        // until onRefresh runs.
        reachedEnd = nextCursor.isEmpty();
        firstPage = false;
        adapter.isEndReached = reachedEnd;
        if (mEmptyView != null) {
            // Two or more adapter rows hide the empty view; one row or none counts as empty.
            mEmptyView.setVisibility(adapter.getItemCount() > 1 ? View.GONE : View.VISIBLE);
        }
    }


    @Override
    public void setHasNextPage(boolean hasNextPage) {
        if (adapter != null) {
            adapter.isEndReached = !hasNextPage;
            // refresh the footer row at the end of the list
            adapter.notifyItemChanged(adapter.getItemCount() - 1);
        }
    }

    @Override
    public void setLoadingMore(boolean loadingMore) {
        if (adapter != null) {
            adapter.isLoading = loadingMore;
        }
    }

    /**
     * Shows the refresh spinner; fetchQuestions calls this before each request.
     */
    @Override
    public void hideLoading() {
        if(mSwipeRefreshLayout!=null) {


            mSwipeRefreshLayout.setRefreshing(true);
        }

    }

    /**
     * Stops the refresh spinner and checks the empty view again, using the same two-row threshold
     * as showResponse.
     */
    @Override
    public void showLoading() {
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);

            if (mEmptyView != null) {
                mEmptyView.setVisibility(adapter.getItemCount() > 1 ? View.GONE : View.VISIBLE);
            }
        }
    }

    /**
     * Stops the spinner, updates the empty view, then shows the message in a short Snackbar on the
     * swipe layout. It does nothing while the view is not bound.
     */
    @Override
    public void showMessage(String message) {
        if (mSwipeRefreshLayout != null) {
            if (mSwipeRefreshLayout != null) {
                mSwipeRefreshLayout.setRefreshing(false);
                if (mEmptyView != null) {
                    mEmptyView.setVisibility(adapter.getItemCount() > 1 ? View.GONE : View.VISIBLE);
                }
            }
            Snackbar.make(mSwipeRefreshLayout, message, Snackbar.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Stored as a Serializable under the key that onActivityCreated reads back.
        outState.putSerializable("question-response", questionResponse);
    }

    /**
     * An edit or a deletion reloads the list from the first page at once.
     */
    @Subscribe
    public void onQuestionEdited(QuestionEditedEvent questionEditedEvent) {
        onRefresh();
    }

    @Subscribe
    public void onQuestionDeleted(QuestionDeletedEvent questionDeletedEvent) {
        onRefresh();
    }

    /**
     * Only sets the flag; the reload happens in the next onActivityCreated.
     */
    @Subscribe
    public void onQuestionAsked(QuestionAskedEvent questionAskedEvent) {
        questionAsked = true;
    }
}
