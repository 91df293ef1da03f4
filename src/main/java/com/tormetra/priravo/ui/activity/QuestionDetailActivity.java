/*
 * Shows one question and its answers. The caller passes a serialized Question and an optional
 * answer id; the header is bound right away from that Question, then the full question is fetched
 * through QuestionDetailPresenter and delivered to showQuestion, which rebinds the header and
 * fills the answer list. The fetched question and the original one are saved across recreation,
 * and a restored question is shown without a new request. On a fresh start with an answer id, the
 * notification is marked read and a NotificationReceivedEvent is posted. Pull-to-refresh repeats
 * the fetch.
 */
package com.tormetra.priravo.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.google.android.material.snackbar.Snackbar;
import com.squareup.picasso.Picasso;
import com.tormetra.interactor.DefaultSubscriber;
import com.tormetra.interactor.UseCaseData;
import com.tormetra.model.Question;
import com.tormetra.priravo.R;
import com.tormetra.priravo.base.BaseActivity;
import com.tormetra.priravo.di.component.DaggerDataComponent;
import com.tormetra.priravo.podcastNew.bus.EventBus;
import com.tormetra.priravo.podcastNew.bus.event.NotificationReceivedEvent;
import com.tormetra.priravo.presenter.QuestionDetailPresenter;
import com.tormetra.priravo.presenter.QuestionNotificationUpdatePresenter;
import com.tormetra.priravo.ui.adapter.QuestionDetailAdapter;
import com.tormetra.priravo.ui.custom.ExpandableTextView.ExpandableTextView;
import com.tormetra.priravo.ui.custom.HorizontalDividerItemDecoration;
import com.tormetra.priravo.ui.custom.RecyclerViewAnimator.BaseItemAnimator;
import com.tormetra.priravo.ui.fragment.questionAnswer.FirebaseLoginHelper;
import com.tormetra.priravo.ui.views.QuestionDetailView;
import com.tormetra.priravo.ui.views.UpdateQuestionNotificationView;
import com.tormetra.priravo.util.BindingUtil;
import com.tormetra.priravo.util.LinkifyUtils;
import com.tormetra.priravo.util.Utils;

import app.helpers.CommonHelper;

import javax.inject.Inject;

public class QuestionDetailActivity extends BaseActivity implements QuestionDetailView, UpdateQuestionNotificationView, SwipeRefreshLayout.OnRefreshListener {

    public static final String TAG = QuestionDetailActivity.class.getSimpleName();
    /**
     * Intent extra key for the serialized Question; on restore the Question is read back under the
     * literal key "question" instead.
     */
    private static final String KEY_QUESTION = "key_question";

    /**
     * Bundle key for the fully fetched question, so a recreated screen can skip the network
     * request.
     */
    private static final String KEY_QUESTION_DETAIL = "questionDetail";

    /**
     * Intent extra key for the answer id; a missing extra reads back as Long.MIN_VALUE.
     */
    private static final String KEY_ANSWER_ID = "key_answerId";

    @BindView(R.id.imgProfile)
    public ImageView imgProfile;
    public Question question;
    @BindView(R.id.swipe_container)
    public SwipeRefreshLayout mSwipeRefreshLayout;

    @BindView(R.id.recycler_view)
    public RecyclerView mRecyclerView;

    @BindView(R.id.empty_view)
    public RelativeLayout mEmptyView;

    @BindView(R.id.empty_message)
    public TextView mEmptyMessage;

    @BindView(R.id.rootAllQuestion)
    public LinearLayout rootAllQuestion;

    @Inject
    public QuestionDetailPresenter questionDetailPresenter;

    @Inject
    public QuestionNotificationUpdatePresenter notificationUpdatePresenter;

    /**
     * Reused for every fetch; each call puts "question_id" again, replacing the previous value.
     */
    public UseCaseData requestData = new UseCaseData();

    public QuestionDetailAdapter adapter;

    @BindView(R.id.txtTitle)
    public ExpandableTextView txtTitle;

    @BindView(R.id.txtName)
    public TextView txtName;

    @BindView(R.id.txtAddress)
    public TextView txtAddress;

    @BindView(R.id.txtViews)
    public TextView txtViews;

    @BindView(R.id.txtViewMore)
    public TextView txtViewMore;
    public Drawable profilePlaceholder;

    /**
     * Stays null until a fetch succeeds or state is restored; onCreate fetches only while it is
     * null.
     */
    public Question questionDetail = null;


    /**
     * Long.MIN_VALUE means no answer id was given, so no notification is marked read; any other
     * value is also sent as the notification id.
     */
    public long answerId = Long.MIN_VALUE;

    /**
     * The question travels as a serializable extra, so it arrives in onCreate as a copy and not
     * the caller's instance.
     */
    public static void start(Activity context, Question question, View smartWebImage,long answerId) {
        Intent intent = new Intent(context, QuestionDetailActivity.class);
        intent.putExtra(KEY_QUESTION, question);
        intent.putExtra(KEY_ANSWER_ID, answerId);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setHeaderTitle(getString(R.string.question_answer));

        if (getIntent() != null) {
            question = (Question) getIntent().getSerializableExtra(KEY_QUESTION);
            answerId = getIntent().getLongExtra(KEY_ANSWER_ID,Long.MIN_VALUE);
        }

        // The bound views are used straight after super.onCreate, so they must already be bound by
        // that point.
        mSwipeRefreshLayout.setOnRefreshListener(this);

        ((DaggerDataComponent) CommonHelper.buildComponent(this, DaggerDataComponent.builder()))
                .questionDetailActivityMembersInjector.injectMembers(this);
        // Injection must come before this line, because the presenter fields are null until
        // injectMembers runs; setView also lets fetchQuestionDetail reach showLoading through the
        // presenter.
        questionDetailPresenter.setView(this);

        // Loaded before bindQuestion, because Picasso uses it as the placeholder and error image
        // for the asker's photo.
        profilePlaceholder = AppCompatResources.getDrawable(getContext(), R.drawable.ic_profile_pic);
        adapter = new QuestionDetailAdapter();

        // Fills the header from the intent's Question before any network call; nothing happens if
        // that Question is null or has no creation timestamp.
        bindQuestion(question);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        HorizontalDividerItemDecoration decoration = new HorizontalDividerItemDecoration(getContext(),
                R.drawable.line_divider3);
        decoration.dividerPadding = Utils.dpToPx(23);
        mRecyclerView.addItemDecoration(decoration);
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setItemAnimator(new CustomItemAnimator());
        mRecyclerView.setNestedScrollingEnabled(false);
        mEmptyMessage.setText(getString(R.string.no_answer_empty_message));

        LinkifyUtils.configureLinks(txtTitle, true);
        // This limit is what ViewMoreLayoutListener compares against, so a question that lays out
        // in 7 lines shows the toggle and one that lays out in 4 hides it.
        txtTitle.setExpandedMaxLines(5);
        final TextView txtViewMore1 = txtViewMore;
        final ExpandableTextView txtTitle1 = txtTitle;
        txtViewMore1.setOnClickListener(new ViewMoreClickListener(txtTitle1, txtViewMore1));

        // Restored values replace the intent's question; the notification branch runs only on a
        // fresh start, so recreating the screen does not send the read update or post the event
        // again.
        if (savedInstanceState != null) {
            question = (Question) savedInstanceState.get("question");
            questionDetail = (Question) savedInstanceState.get(KEY_QUESTION_DETAIL);
        } else {
            if (answerId != Long.MIN_VALUE){
                /*Mark the notification as read when opened from a notification*/
                markNotificationRead(answerId,true, FirebaseLoginHelper.getCurrentUserToken());

                NotificationReceivedEvent firestoreQuestionUpdate = new NotificationReceivedEvent();
                EventBus.getAsyncBus().post(firestoreQuestionUpdate);
            }
        }
        // A restored question is redrawn from the saved copy; otherwise the request starts and the
        // result arrives later.
        if (questionDetail == null)
            fetchQuestionDetail();
        else
            showQuestion(questionDetail);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_question_detail;
    }

    @Override
    public String getScreenName() {
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Ends the fetch subscription so a late result is not delivered to a destroyed screen.
        questionDetailPresenter.useCase.unsubscribe();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home: {
                onBackPressed();
                return true;
            }
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        // Both questions are stored so onCreate can restore them under the same keys.
        savedInstanceState.putSerializable(KEY_QUESTION_DETAIL, questionDetail);
        savedInstanceState.putSerializable("question", question);
        super.onSaveInstanceState(savedInstanceState);
    }

    /**
     * Needs a non-null question, because its id is read without a check; the presenter's
     * QuestionDetailSubscriber receives the result.
     */
    public final void fetchQuestionDetail() {
        requestData.values.put("question_id", question.getId());
        questionDetailPresenter.view.showLoading();
        questionDetailPresenter.useCase.execute(questionDetailPresenter.new QuestionDetailSubscriber(), requestData);
    }

    /**
     * Changes the header only when the question and its creation timestamp are present; otherwise
     * the views keep their current content.
     */
    public void bindQuestion(Question question) {
        if ((null != question) && (null != question.getCreatedUnixTimeStamp())) {
            txtTitle.setText(question.getContent());
            TextView txtViewMore1 = txtViewMore;
            ExpandableTextView txtTitle1 = txtTitle;
            getContext();
            // Show the "more" toggle only when the question text exceeds the collapsed line limit
            txtTitle1.getViewTreeObserver().addOnGlobalLayoutListener(new ViewMoreLayoutListener(txtTitle1, txtViewMore1));
            // The view count picks the plural form, e.g. 1 selects the singular "views" string,
            // and it is also passed as the format argument.
            txtViews.setText(getContext().getResources().getQuantityString(R.plurals.views, question.getNoOfViews().intValue(), question.getNoOfViews()));
            String timeText = BindingUtil.formatTimestamp(question.getCreatedUnixTimeStamp(), getContext());

            String country = question.getCountry();
            // A missing asker or the anonymous flag hides the country and shows the anonymous name
            // and icon.
            if (question.getAskedByUser() == null || question.getAnonymous()) {
                txtAddress.setText(String.format("%s", timeText));
                txtName.setText("Anonymous");
                imgProfile.setImageResource(R.drawable.ic_anonymous);
            }
            else {
                // A missing country still keeps the separator, e.g. " | " followed by the time
                // text.
                txtAddress.setText(String.format("%s | %s", country != null ? country : "", timeText));
                txtName.setText(question.getAskedByUser().getName());
                Picasso.get().load(question.getAskedByUser().getPhotoUrl()).error(profilePlaceholder).placeholder(profilePlaceholder).into(imgProfile);

            }
        }

    }

    @Override
    public void onRefresh() {
        fetchQuestionDetail();
    }

    @Override
    public void showQuestion(Question question) {
        // Kept in the field so onSaveInstanceState can store it and onCreate can skip the refetch.
        this.questionDetail = question;
        bindQuestion(this.questionDetail);
        adapter.setAnswers(question.getAnswers());
        // The empty message appears only when the adapter holds zero answers after the update.
        mEmptyView.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * The result is not handled by this screen: a DefaultSubscriber receives it and the UI is not
     * updated.
     */
    public void markNotificationRead(long notificationId, boolean isRead, String firebaseId) {
        UseCaseData data = new UseCaseData();
        data.values.put("notification_id", notificationId);
        data.values.put("is_read", isRead);
        data.values.put("firebase_id", firebaseId);
        notificationUpdatePresenter.useCase.execute(new DefaultSubscriber(), data);
    }

    @Override
    public void showMessage(String message) {
        // Stops the refresh spinner first, so an error message also ends a fetch that was in
        // progress.
        hideLoading();
        Snackbar.make(mSwipeRefreshLayout, message, Snackbar.LENGTH_SHORT).show();
    }

    @Override
    public void hideLoading() {
        // The check covers calls after unbind, which sets this field to null.
        if (null != mSwipeRefreshLayout) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void showLoading() {
        mSwipeRefreshLayout.setRefreshing(true);
    }

    /**
     * The item animator of the answer list, shared by the other question, course and reward lists.
     */
    public static class CustomItemAnimator extends BaseItemAnimator {
    }

    /**
     * Expands or collapses the question text and switches the label between "more" and "less".
     */
    public static class ViewMoreClickListener implements View.OnClickListener {
        public final ExpandableTextView txtTitle;
        public final TextView txtViewMore;

        public ViewMoreClickListener(ExpandableTextView txtTitle, TextView txtViewMore) {
            this.txtTitle = txtTitle;
            this.txtViewMore = txtViewMore;
        }

        @Override
        public void onClick(View v) {
            // Checks the current state and flips it, so the label always names the action the next
            // tap will take.
            if (txtTitle.isExpanded())
            {
                txtTitle.collapse();
                txtViewMore.setText(R.string.more_text);
            }
            else
            {
                txtTitle.expand();
                txtViewMore.setText(R.string.less_text);
            }
        }
    }

    /**
     * Shows the "more" toggle only when the question text exceeds the collapsed line limit. The
     * listener removes itself on the first layout so it runs once per bind.
     */
    public static class ViewMoreLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
        public final ExpandableTextView txtTitle;
        public final TextView txtViewMore;

        public ViewMoreLayoutListener(ExpandableTextView txtTitle, TextView txtViewMore) {
            this.txtTitle = txtTitle;
            this.txtViewMore = txtViewMore;
        }

        @Override
        public void onGlobalLayout() {
            // Removed before the check so it runs only on the first layout after it was added.
            txtTitle.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            if (txtTitle.getLineCount() > txtTitle.getExpandedMaxLines()) {
                txtViewMore.setVisibility(View.VISIBLE);
            } else {
                txtViewMore.setVisibility(View.GONE);
            }
        }
    }
}
