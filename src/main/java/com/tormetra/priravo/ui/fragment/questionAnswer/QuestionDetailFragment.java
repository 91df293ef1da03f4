/*
 * Shows one question with its answers: a header with the text, asker, place, time and view count,
 * above a list of answers that supports pull-to-refresh. onActivityCreated injects the presenters,
 * attaches the view and first binds the passed-in question. It then either restores the loaded
 * detail from saved state or asks QuestionDetailPresenter to load it, and the presenter replies
 * through showQuestion, showLoading, hideLoading and showMessage. If the screen was opened with a
 * notification id and is not being restored, it also marks that notification as read and posts an
 * event on the async bus.
 */
package com.tormetra.priravo.ui.fragment.questionAnswer;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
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
import com.tormetra.priravo.base.BaseFragment;
import com.tormetra.priravo.di.component.DaggerDataComponent;
import com.tormetra.priravo.podcastNew.bus.EventBus;
import com.tormetra.priravo.podcastNew.bus.event.NotificationReceivedEvent;
import com.tormetra.priravo.presenter.QuestionDetailPresenter;
import com.tormetra.priravo.presenter.QuestionNotificationUpdatePresenter;
import com.tormetra.priravo.ui.activity.QuestionDetailActivity;
import com.tormetra.priravo.ui.adapter.QuestionDetailAdapter;
import com.tormetra.priravo.ui.custom.ExpandableTextView.ExpandableTextView;
import com.tormetra.priravo.ui.custom.HorizontalDividerItemDecoration;
import com.tormetra.priravo.ui.views.QuestionDetailView;
import com.tormetra.priravo.ui.views.UpdateQuestionNotificationView;
import com.tormetra.priravo.util.BindingUtil;
import com.tormetra.priravo.util.LinkifyUtils;
import com.tormetra.priravo.util.Utils;

import app.helpers.CommonHelper;

import javax.inject.Inject;

public class QuestionDetailFragment extends BaseFragment implements
        QuestionDetailView, UpdateQuestionNotificationView {
    
    /**
     * Bundle keys under which onSaveInstanceState stores the loaded detail and the passed-in
     * question.
     */
    private static final String QUESTION_DETAIL = "questionDetail";
    private static final String QUESTION = "question";

    @Inject
    public QuestionDetailPresenter        presenter;
    @Inject
    public QuestionNotificationUpdatePresenter notificationPresenter;
    @BindView(R.id.swipe_container)
    public SwipeRefreshLayout      mSwipeRefreshLayout;
    @BindView(R.id.recycler_view)
    public RecyclerView            mRecyclerView;
    @BindView(R.id.empty_view)
    public RelativeLayout          mEmptyView;
    @BindView(R.id.empty_message)
    public TextView                mEmptyMessage;
    @BindView(R.id.rootAllQuestion)
    public LinearLayout            rootAllQuestion;
    @BindView(R.id.imgProfile)
    public ImageView               imgProfile;
    @BindView(R.id.txtTitle)
    public ExpandableTextView      txtTitle;
    @BindView(R.id.txtName)
    public TextView                txtName;
    @BindView(R.id.txtAddress)
    public TextView                txtAddress;
    @BindView(R.id.txtViews)
    public TextView                txtViews;
    @BindView(R.id.txtViewMore)
    public TextView                txtViewMore;
    public QuestionDetailAdapter   adapter;
    /**
     * Parameters for the answer load; only "question_id" is set, in loadAnswers.
     */
    public UseCaseData useCase         = new UseCaseData();
    /**
     * Full question with its answers as returned by the presenter; while it is null,
     * onActivityCreated starts a load.
     */
    public Question questionDetail = null;
    /**
     * The question this screen is for; it must be non-null whenever loadAnswers runs, because its
     * id is read there.
     */
    public Question question;
    public Drawable placeholderDrawable;
    /**
     * Long.MIN_VALUE means the screen was not opened from a notification.
     */
    public long             notificationId    = Long.MIN_VALUE;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The fragment itself handles pull-to-refresh for this layout.
        mSwipeRefreshLayout.setOnRefreshListener(this);
        // Injection has to come first, because presenter stays null until then and is used on the
        // next line.
        setupDependencies();
        presenter.attachView(this);
        placeholderDrawable = AppCompatResources.getDrawable(getContext(), R.drawable.ic_profile_pic);
        adapter = new QuestionDetailAdapter();
        // Shows the header at once from the passed-in question; bindQuestion does nothing if that
        // question or its timestamp is null.
        bindQuestion(this.question);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        HorizontalDividerItemDecoration itemDecorator = new HorizontalDividerItemDecoration(getContext(), R.drawable.line_divider3);
        // Indents the divider lines by 23 dp, converted to pixels.
        itemDecorator.setDividerPadding(Utils.dpToPx(23));
        mRecyclerView.addItemDecoration(itemDecorator);
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setItemAnimator(new QuestionDetailActivity.CustomItemAnimator());
        mRecyclerView.setNestedScrollingEnabled(false);
        mEmptyMessage.setText(requireContext().getResources().getString(R.string.no_answer_empty_message));

        LinkifyUtils.configureLinks(txtTitle, true);
        
        txtTitle.setExpandedMaxLines(5);
        txtViewMore.setOnClickListener(new QuestionDetailActivity.ViewMoreClickListener(txtTitle, txtViewMore));

        // Restoring here replaces the question set before, so a recreated fragment keeps its data
        // without loading it again.
        if (savedInstanceState != null) {
            question = (Question) savedInstanceState.get(QUESTION);
            questionDetail = (Question) savedInstanceState.get(QUESTION_DETAIL);
        } else {
            // Opened from a notification: mark it as read
            if (notificationId != Long.MIN_VALUE) {
                String firebaseId = FirebaseLoginHelper.getCurrentUserToken();
                // This local object shadows the useCase field, so the notification parameters do
                // not end up in the answer-loading parameters.
                UseCaseData useCase = new UseCaseData();
                useCase.setParameter("notification_id", notificationId);
                useCase.setParameter("is_read", true);
                useCase.setParameter("firebase_id", firebaseId);
                // The result is ignored because a DefaultSubscriber is passed in.
                notificationPresenter.useCase.execute(new DefaultSubscriber(), useCase);
                NotificationReceivedEvent event = new NotificationReceivedEvent();
                EventBus.getAsyncBus().post(event);
            }
        }
        // Without a cached detail, answers are fetched; otherwise the restored detail is shown
        // without a network call.
        if (questionDetail == null) {
            loadAnswers();
        } else {
            this.questionDetail = questionDetail;
            bindQuestion(questionDetail);
            adapter.setAnswers(questionDetail.getAnswers());
            // The empty view is shown only when the adapter holds zero answers.
            mEmptyView.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void showQuestion(Question question) {
        questionDetail = question;
        bindQuestion(questionDetail);
        adapter.setAnswers(question.getAnswers());
        mEmptyView.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
    }

    public void bindQuestion(Question questionDetail) {
        // The timestamp is unboxed further down, so a question without one leaves the header
        // unchanged.
        if (questionDetail == null || questionDetail.getCreatedUnixTimeStamp() == null) {
            return;
        }
        txtTitle.setText(questionDetail.getContent());
        TextView textView = txtViewMore;
        ExpandableTextView expandableTextView = txtTitle;
        // Added after setText so the listener sees the layout of the new content.
        expandableTextView.getViewTreeObserver().addOnGlobalLayoutListener(new QuestionDetailActivity.ViewMoreLayoutListener(expandableTextView, textView));
        // The count picks the plural form and is also the format argument; for example, 1 selects
        // the "one" form.
        txtViews.setText(getContext().getResources().getQuantityString(R.plurals.views, questionDetail.getNoOfViews().intValue(), questionDetail.getNoOfViews()));
        Long createdUtc = questionDetail.getCreatedUnixTimeStamp();
        String createdTime = BindingUtil.formatTimestamp(createdUtc.longValue(), getContext());
        String country = questionDetail.getCountry();
        // The asker's name, photo and country are shown only when the asker is known and the
        // anonymous flag is off; for example, country "Kenya" and time T give "Kenya | T", and a
        // null country gives " | T".
        if (questionDetail.getAskedByUser() != null && !questionDetail.getAnonymous()) {
            txtAddress.setText(String.format("%s | %s", country == null ? "" : country, createdTime));
            txtName.setText(questionDetail.getAskedByUser().getName());
            // The placeholder is shown while the photo loads, and again if the load fails.
            Picasso.get().load(questionDetail.getAskedByUser().getPhotoUrl()).error(placeholderDrawable).placeholder(placeholderDrawable).into(imgProfile);
        } else {
            txtAddress.setText(String.format("%s", createdTime));
            txtName.setText("Anonymous");
            imgProfile.setImageResource(R.drawable.ic_anonymous);
        }
    }

    @Override
    public void onRefreshContent() {
        loadAnswers();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutResId() {
        return (R.layout.fragment_question_detail);
    }

    @Override
    public boolean isUnbindOnDestroyView() {
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The load is cancelled in onDestroy rather than onDestroyView, because the views stay
        // bound until the fragment itself is destroyed.
        presenter.useCase.unsubscribe();
    }
    
    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Both values go in as Serializable objects, which onActivityCreated casts back to
        // Question.
        outState.putSerializable(QUESTION_DETAIL, questionDetail);
        outState.putSerializable(QUESTION, question);
    }

    /**
     * Used both for the first load and for refresh, so each pull runs the same presenter path with
     * the current question id.
     */
    public final void loadAnswers() {
        {
            useCase.setParameter("question_id", question.getId());
        }
        presenter.initialize(useCase);
    }

    private void setupDependencies() {
        // Builds the data component through CommonHelper from the host activity, then uses its
        // injector to fill presenter and notificationPresenter.
        DaggerDataComponent.Builder builder = DaggerDataComponent.builder();
        ((DaggerDataComponent) CommonHelper.buildBasicDataComponent(
                (BaseActivity) CommonHelper.attachComponent((BaseActivity) getActivity(), builder, this), builder))
                .questionDetailFragmentMembersInjector.injectMembers(this);
    }


    @Override
    public void showLoading() {
        mSwipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void hideLoading() {
        // The null check lets a late presenter callback pass harmlessly when the layout is absent.
        if (mSwipeRefreshLayout != null)
            mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void showMessage(String message) {
        if (mSwipeRefreshLayout != null)
            mSwipeRefreshLayout.setRefreshing(false);
        // The Snackbar is anchored to the refresh layout; the spinner is stopped first so the
        // message does not appear over an active refresh.
        Snackbar.make(mSwipeRefreshLayout, message, Snackbar.LENGTH_SHORT).show();
    }
}
