/*
 * Displays one quiz item. It loads the item through the item repository into its view model, shows
 * the title, and embeds the injected question list as a child fragment configured with the item's
 * questions location, quiz key and final-quiz flag. For a final quiz the check button is hidden
 * and the fragment registers itself with the host ItemPagerActivity. Otherwise the button stays
 * visible and its handler asks the question list to check the answers. It listens on the main
 * event bus from onCreate to onDestroy, so quiz-submit events can drive the refresh spinner.
 */
package com.tormetra.priravo.ui.fragment.otp;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.ViewSwitcher;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentTransaction;

import app.data.util.StoragePaths;

import butterknife.BindView;

import com.squareup.otto.Subscribe;
import com.tormetra.data.repository.otp.ItemRepository;
import com.tormetra.priravo.R;
import com.tormetra.priravo.podcastNew.bus.EventBus;
import com.tormetra.priravo.podcastNew.bus.event.QuizSubmitEvent;
import com.tormetra.priravo.podcastNew.views.DelegatedSwipeRefreshLayout;
import com.tormetra.priravo.podcastNew.views.ViewDelegate;
import com.tormetra.priravo.ui.activity.otp.ItemPagerActivity;
import com.tormetra.priravo.util.KeyboardUtils;
import com.tormetra.priravo.viewmodel.otp.QuizItemViewModel;

import javax.inject.Inject;

import org.priravo.trainingplatform.helperClasses.CollectionNames;
import org.priravo.trainingplatform.item.model.QuizItem;

public class QuizItemFragment extends BaseItemFragment<QuizItem, QuizItemViewModel> implements ViewDelegate {
    @SuppressWarnings("unused")
    private static final String TAG = QuizItemFragment.class.getSimpleName();

    @BindView(R.id.quiz_item_viewSwitcher)
    ViewSwitcher viewSwitcher;
    @BindView(R.id.quiz_item_frame)
    FrameLayout quizItemFrame;
    @BindView(R.id.quiz_item_title)
    AppCompatTextView title;
    @BindView(R.id.btnCheckAnswer)
    Button btnCheckAnswer;
    @BindView(R.id.quiz_item_progress)
    ProgressBar progressBar;

    @BindView(R.id.swipe_refresh_layout)
    DelegatedSwipeRefreshLayout swipeRefreshLayout;

    /**
     * Injected once per fragment instance and added as a child only on the first showItem call.
     */
    @Inject
    public QuestionListFragment questionListFragment;

    @Inject
    ItemRepository itemRepository;

    @Inject
    public QuizItemFragment() {
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        new KeyboardUtils(getActivity()).setupUI(viewSwitcher);
        swipeRefreshLayout.setViewDelegate(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Registered before super.onCreate and unregistered in onDestroy, so events can arrive
        // while no view is bound, which is why the handler checks its view for null.
        EventBus.getMainBus().register(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        EventBus.getMainBus().unregister(this);
        super.onDestroy();
    }

    /**
     * The check-answer button marks the answers in the question list.
     */
    public void onBtnCheckAnswerClicked() {
        if (questionListFragment != null) {
            questionListFragment.checkAnswers();
        }
    }

    @Subscribe
    public void onQuizSubmitEvent(QuizSubmitEvent event) {
        if (swipeRefreshLayout != null) {
            // The spinner follows the event's loading flag, so it keeps spinning until an event
            // arrives with loading set to false.
            swipeRefreshLayout.setRefreshing(event.isLoading());
        }
    }

    @Override
    public boolean isSwipeRefreshEnabled() {
        return true;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_quiz_item;
    }

    @Override
    public Class<QuizItemViewModel> getViewModelClass() {
        return QuizItemViewModel.class;
    }

    @Override
    public void loadItem() {
        // Arguments are read before itemPath is used for the repository lookup.
        readArguments();
        // The LiveData is created once per view model and reused on later loads, for example after
        // a rotation.
        if (viewModel.quizItem == null) {
            viewModel.quizItem = itemRepository.getQuizItem(itemPath);
        }
        observeData(viewModel.quizItem);
    }

    @Override
    public void showLoading() {
        if (viewSwitcher != null) {
            viewSwitcher.setDisplayedChild(0);
        }
    }

    @Override
    public void showItem(QuizItem quizItem) {
        title.setText(quizItem.getName());
        Bundle bundle = new Bundle();
        // The questions location is the item's path joined with the questions collection name.
        bundle.putString("questions-location", StoragePaths.join(itemPath, CollectionNames.QUESTIONS.toString()));
        bundle.putBoolean("is-final-quiz", quizItem.isFinalQuiz());
        bundle.putString("quiz_key", quizItem.getKey());
        if (quizItem.isFinalQuiz()) {
            btnCheckAnswer.setVisibility(View.GONE);
            ((ItemPagerActivity) getActivity()).setQuizFragment(this);
        } else {
            btnCheckAnswer.setVisibility(View.VISIBLE);
        }
        // The quiz is shown again when its data comes again; its question list is added once.
        if (questionListFragment.isAdded()) {
            return;
        }
        // Arguments are set here, before the fragment is added, because the list reads them in its
        // own onActivityCreated.
        questionListFragment.setArguments(bundle);

        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.add(R.id.quiz_item_frame, questionListFragment, null);
        // commitNow adds the child synchronously, so isAdded already returns true when showItem
        // runs again.
        transaction.commitNow();
    }

    @Override
    public void hideLoading() {
        if (viewSwitcher != null) {
            viewSwitcher.setDisplayedChild(1);
        }
    }
}
