/*
 * Shows the signed-in user's question notifications in a dialog with pull-to-refresh, and routes a
 * tapped notification to the question it points to. onCreate injects the presenter, attaches this
 * view and registers on the async bus. onViewCreated binds the views, starts the first load and
 * sets up the list. Each load sends the current user token as "firebase_id" to the presenter's use
 * case and turns the refresh spinner on through hideLoading. showLoading turns the spinner off and
 * shows the empty view when no notifications are held. A NotificationReceivedEvent triggers a
 * reload, and tapping a row or the bound close button dismisses the dialog.
 */
package com.tormetra.priravo.ui.fragment.questionAnswer;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.squareup.otto.Subscribe;
import com.tormetra.interactor.UseCaseData;
import com.tormetra.model.Question;
import com.tormetra.model.QuestionNotification;
import com.tormetra.priravo.R;
import com.tormetra.priravo.base.BaseActivity;
import com.tormetra.priravo.di.component.DaggerDataComponent;
import com.tormetra.priravo.podcastNew.adapter.base.BaseRecyclerAdapter;
import com.tormetra.priravo.podcastNew.bus.EventBus;
import com.tormetra.priravo.podcastNew.bus.event.NotificationReceivedEvent;
import com.tormetra.priravo.presenter.QuestionNotificationListPresenter;
import com.tormetra.priravo.ui.activity.QuestionAnswerMainActivity;
import com.tormetra.priravo.ui.activity.QuestionDetailActivity;
import com.tormetra.priravo.ui.adapter.QuestionNotificationAdapter;
import com.tormetra.priravo.ui.custom.HorizontalDividerItemDecoration;
import com.tormetra.priravo.ui.views.QuestionNotificationView;
import com.tormetra.priravo.util.Utils;

import app.helpers.CommonHelper;

import java.util.List;

import javax.inject.Inject;

public class QuestionNotificationDialogFragment extends DialogFragment implements BaseRecyclerAdapter.RecyclerViewClickListener, QuestionNotificationView, SwipeRefreshLayout.OnRefreshListener {

    public static final String TAG = QuestionNotificationDialogFragment.class.getSimpleName();
    @BindView(R.id.swipe_container)
    public SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.recycler_view)
    public RecyclerView mRecyclerView;
    @BindView(R.id.empty_view)
    public RelativeLayout mEmptyView;
    @BindView(R.id.empty_message)
    public TextView mEmptyMessage;
    /**
     * Set by injection in onCreate, and it must be set before any load, since loadNotifications
     * reaches into presenter.view and presenter.useCase.
     */
    @Inject
    public QuestionNotificationListPresenter presenter;
    /**
     * Created in onViewCreated; showLoading and onItemClick read its notifications list.
     */
    public QuestionNotificationAdapter adapter;
    /**
     * Kept from onViewCreated so onDestroyView can release the bound views.
     */
    public Unbinder unbinder;


    /**
     * Only taps on the row holder act. Inside the question screens the detail screen opens
     * directly with the parsed question. Elsewhere QuestionAnswerMainActivity is started with the
     * raw JSON and the answer id as extras. The dialog is dismissed in both cases, even when
     * nothing opened because the question string was null.
     */
    @Override
    public void onItemClick(View view, int position) {
        int id = view.getId();
        if (id == R.id.holder) {
            // Positions index adapter.notifications directly, with no one-row offset as in
            // TrendingQuestionFragment.
            QuestionNotification questionNotification = adapter.notifications.get(position);
            String questionString = questionNotification.getQuestion();
            if (getActivity() instanceof QuestionAnswerMainActivity || getActivity() instanceof QuestionDetailActivity) {
                if (null != questionString) {
                    // The notification carries the question as a JSON string, which is parsed into
                    // a Question only when the detail screen needs the object.
                    Question question = new Gson().fromJson(questionString, Question.class);
                    QuestionDetailActivity.start(getActivity(), question, view,questionNotification.getAnswerId());
                }
            } else {
                Intent intent = new Intent(getActivity(), QuestionAnswerMainActivity.class);
                if (null != questionString) {
                    intent.putExtra("question", questionString);
                }
                // Long.MIN_VALUE is treated as no answer id and is left out of the intent;
                // TrendingQuestionFragment also passes this value when it opens a question.
                if (questionNotification.getAnswerId() != Long.MIN_VALUE) {
                    intent.putExtra("answerId", questionNotification.getAnswerId());
                }
                getActivity().startActivity(intent);
            }
            dismiss();
        }
    }

    /**
     * Puts the given token under "firebase_id" and turns the refresh spinner on through the
     * presenter's view, since hideLoading sets refreshing to true. It then runs the use case with
     * a new subscriber on each call.
     */
    public void loadNotifications(String firebaseId) {
        final UseCaseData params = new UseCaseData();
        params.values.put("firebase_id", firebaseId);
        presenter.view.hideLoading();
        presenter.useCase.execute(presenter.new QuestionNotificationListSubscriber(), params);
    }

    @Override
    public void onRefresh() {
        // A swipe reloads the whole list; this dialog has no paging.
        loadNotifications(FirebaseLoginHelper.getCurrentUserToken());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A retained instance is not recreated on configuration changes, so the injected
        // presenter, its attached view and the bus registration below are set up once per
        // instance.
        setRetainInstance(true);
        // Injection must finish before attachView, which dereferences presenter.
        DaggerDataComponent.Builder builder = DaggerDataComponent.builder();
        ((DaggerDataComponent) CommonHelper.buildComponent(
                (BaseActivity) CommonHelper.attachComponent((BaseActivity) getActivity(), builder, this), builder))
                .questionNotificationDialogFragmentMembersInjector.injectMembers(this);
        presenter.attachView(this);
        // Paired with the unregister in onDestroy. Events on this bus can arrive on the poster's
        // thread, which is why onNotificationReceived moves its work to the UI thread.
        EventBus.getAsyncBus().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        // The window animation is set before the content is inflated; getDialog() is non-null only
        // when the fragment is shown as a dialog.
        getDialog().getWindow().getAttributes().windowAnimations = R.style.CustomAnimations_Grow;
        return inflater.inflate(R.layout.fragment_question_notification_dialog, parent, false);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getAsyncBus().unregister(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding twice throws, so this relies on one onViewCreated for each onDestroyView.
        unbinder.unbind();
    }

    @Subscribe
    public void onNotificationReceived(NotificationReceivedEvent event) {
        final Activity activity = getActivity();
        // A null activity means the fragment is detached, so the event is dropped instead of
        // reloading into a view that is gone.
        if (null == activity) {
            return;
        }
        // The reload touches the spinner and the list, which must change on the main thread.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadNotifications(FirebaseLoginHelper.getCurrentUserToken());
            }
        });

    }

    /**
     * Messages from the presenter are ignored in this dialog.
     */
    @Override
    public void showMessage(String message) {

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Binding must come first, because the refresh listener and list setup below use the bound
        // fields.
        unbinder = ButterKnife.bind(this, view);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        loadNotifications(FirebaseLoginHelper.getCurrentUserToken());
        adapter = new QuestionNotificationAdapter();
        adapter.clickListener = this;

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        mRecyclerView.addItemDecoration(new HorizontalDividerItemDecoration(getContext()));
        mRecyclerView.setAdapter(adapter);
        mEmptyMessage.setText(getResources().getString(R.string.no_notification_empty_message));
        mEmptyMessage.setPadding(Utils.dpToPx(50), 0, Utils.dpToPx(50), 0);
    }

    @Override
    public void hideLoading() {
        // The null check covers calls that arrive before binding or after unbind has cleared the
        // field.
        if (null != mSwipeRefreshLayout) {
            // Turns the spinner on; loadNotifications calls this at the start of each load.
            mSwipeRefreshLayout.setRefreshing(true);
        }
    }

    @Override
    public void showLoading() {
        // Stops the spinner. The empty view then shows only when nothing is held: a null or empty
        // list gives itemCount 0 and VISIBLE, while three items give 3 and GONE.
        if (null != mSwipeRefreshLayout) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
        if (null != mEmptyView) {
            List<QuestionNotification> items = adapter.notifications;
            int itemCount = items != null && !items.isEmpty() ? adapter.notifications.size() : 0;
            mEmptyView.setVisibility(itemCount > 0 ? View.GONE : View.VISIBLE);
        }
    }


}
