/*
 * Shows the signed-in user's own questions in a paged, pull-to-refresh list and lets the user
 * open, edit, delete or ask a question. loadQuestions sends a cursor and a page size of 50 to the
 * question presenter. The result comes back to showQuestions, which replaces or appends adapter
 * items and moves the cursor forward until it comes back empty. When the Firebase sign-in or the
 * JWT is absent, a login screen starts with request code 333, 777 or 888. onActivityResult and
 * showUser then resume the refresh, edit or delete, using selectedQuestion or questionId stored
 * before the login.
 */
package com.tormetra.priravo.ui.fragment.questionAnswer;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.messaging.FirebaseMessaging;
import com.squareup.otto.Subscribe;
import com.tormetra.data.utils.Logger;
import com.tormetra.interactor.UseCaseData;
import com.tormetra.model.EditQuestion;
import com.tormetra.model.JwtUser;
import com.tormetra.model.Question;
import com.tormetra.model.QuestionResponse;
import com.tormetra.priravo.R;
import com.tormetra.priravo.base.BaseActivity;
import com.tormetra.priravo.base.BaseFragment;
import com.tormetra.priravo.di.component.DaggerDataComponent;
import com.tormetra.priravo.podcastNew.adapter.base.BaseRecyclerAdapter;
import com.tormetra.priravo.podcastNew.bus.EventBus;
import com.tormetra.priravo.podcastNew.bus.event.QuestionAskedEvent;
import com.tormetra.priravo.podcastNew.views.VerticalSpaceItemDecoration;
import com.tormetra.priravo.presenter.DeleteQuestionPresenter;
import com.tormetra.priravo.presenter.EditQuestionPresenter;
import com.tormetra.priravo.presenter.FirebaseAuthPresenter;
import com.tormetra.priravo.presenter.MyQuestionPresenter;
import com.tormetra.priravo.ui.activity.QuestionDetailActivity;
import com.tormetra.priravo.ui.adapter.MyQuestionAdapter;
import com.tormetra.priravo.ui.views.DeleteQuestionView;
import com.tormetra.priravo.ui.views.EditQuestionView;
import com.tormetra.priravo.ui.views.JwtUserView;
import com.tormetra.priravo.ui.views.MyQuestionView;
import com.tormetra.priravo.util.AlertDialogUtil;
import com.tormetra.priravo.util.UserUtils;
import com.tormetra.priravo.util.Utils;

import app.helpers.CommonHelper;

import javax.inject.Inject;

public class MyQuestionFragment extends BaseFragment
    implements MyQuestionView, JwtUserView, EditQuestionView, DeleteQuestionView,
    BaseRecyclerAdapter.RecyclerViewClickListener {

  /**
   * Sent as "limit" with every page fetch.
   */
  public static final Integer PAGE_SIZE = 50;
  /**
   * Id of the question waiting to be deleted; kept in a field so showUser can call deleteQuestion
   * again after a login that request code 888 started.
   */
  private long questionId;

  /* Inject */
  @Inject MyQuestionPresenter myQuestionPresenter;
  @Inject FirebaseAuthPresenter firebaseAuthPresenter;
  @Inject EditQuestionPresenter editQuestionPresenter;
  @Inject DeleteQuestionPresenter deleteQuestionPresenter;

  @BindView(R.id.swipe_container) SwipeRefreshLayout mSwipeRefreshLayout;
  @BindView(R.id.recycler_view) RecyclerView mRecyclerView;
  @BindView(R.id.empty_view) RelativeLayout mEmptyView;
  @BindView(R.id.empty_message) TextView mEmptyMessage;

  /**
   * Last known list, kept in step with the adapter and written to the saved state as
   * "question-response"; its items list grows in place when pages are appended.
   */
  QuestionResponse response = null;
  /**
   * Question chosen for editing, with its new content already set; showUser submits it again after
   * a login with code 777.
   */
  private Question selectedQuestion;
  /**
   * Shared by loadQuestions and loginWithFirebase, so keys put by one call stay in the map for
   * later calls; edit and delete build their own instances instead.
   */
  UseCaseData useCaseData = new UseCaseData();
  /**
   * Next-page cursor; empty means the first page. After each non-cached result it takes the
   * response's next value.
   */
  private String cursor = "";
  /**
   * firstPage makes the next result replace the list, loadingMore (set by the adapter's load-more
   * callback) makes it append, and endOfList, true once the cursor comes back empty, stops
   * loadQuestions from fetching.
   */
  private boolean firstPage = true;
  private boolean loadingMore = false;
  private boolean endOfList = false;
  MyQuestionAdapter adapter;
  /**
   * Set by a QuestionAskedEvent so that, when the fragment is restored, the saved list is skipped
   * and fetched again.
   */
  private boolean recreated;

  @Override public int getLayoutResId() {
    return R.layout.fragment_my_question;
  }

  @Override public boolean isUnbindOnDestroyView() {
    return false;
  }

  public void startLogin(int request) {
    FirebaseLoginHelper.startForFragmentResult(this, request);
  }

  /**
   * Resets paging to the first page before loading, so the result replaces the list instead of
   * being appended to it.
   */
  @Override public void onRefreshContent() {
    cursor = "";
    endOfList = false;
    firstPage = true;
    loadQuestions();
  }

  /**
   * These three request codes must match the literals checked in onActivityResult and showUser:
   * 333 resumes a refresh, 777 an edit and 888 a delete.
   */
  public int getLoginRequestCode() {
    return 333;
  }

  public int getEditRequestCode() {
    return 777;
  }

  public int getDeleteRequestCode() {
    return 888;
  }

  @Override public void onActivityCreated(Bundle state) {
    super.onActivityCreated(state);
    /* Initialize SwipeRefreshLayout. */
    mSwipeRefreshLayout.setOnRefreshListener(this);

    // Builds the data component for the hosting activity and injects the presenters.
    DaggerDataComponent.Builder builder = DaggerDataComponent.builder();
    ((DaggerDataComponent) CommonHelper.buildBasicDataComponent(
        (BaseActivity) CommonHelper.prepareBuilder((BaseActivity) getActivity(), builder, this), builder))
        .myQuestionFragmentMembersInjector.injectMembers(this);
    // Every presenter gets this fragment as its view before any fetch; the onRefreshContent call
    // below needs myQuestionPresenter to be injected and set.
    myQuestionPresenter.setView(this);
    firebaseAuthPresenter.setView(this);
    editQuestionPresenter.setView(this);
    deleteQuestionPresenter.setView(this);
    // An existing adapter is reused when the view is rebuilt, so its items survive; only its click
    // listener is attached again.
    if (this.adapter == null) {
      this.adapter = new MyQuestionAdapter();
    }
    this.adapter.clickListener = this;
    mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
    // Puts a 16dp gap between rows, with the same gap before the first row and after the last one.
    VerticalSpaceItemDecoration decoration = new VerticalSpaceItemDecoration(Utils.dpToPx(16), 1);
    decoration.includeLast = true;
    decoration.includeFirst = true;
    mRecyclerView.addItemDecoration(decoration);
    mRecyclerView.setAdapter(adapter);
    mEmptyMessage.setText(getResources().getString(R.string.no_question_empty_message));
    mEmptyMessage.setPadding(Utils.dpToPx(50), 0, Utils.dpToPx(50), 0);
    mRecyclerView.setItemAnimator(new QuestionDetailActivity.CustomItemAnimator());

    // Scroll-to-end callback: setting loadingMore makes showQuestions append the next page instead
    // of replacing the list.
    adapter.loadMoreListener = () -> {
      loadingMore = true;
      loadQuestions();
    };
    // After a restore, the saved list is shown as it is unless a question was asked in the
    // meantime; in that case the list is reloaded and the flag cleared.
    if (state != null) {
      response = (QuestionResponse) state.get("question-response");
      recreated = state.getBoolean("recreated");
    }

    if (response != null && !recreated) {
      showQuestions(response);
    } else {
      /* Initial Questions */
      onRefreshContent();
      recreated = false;
    }
  }

  @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
    getActivity();
    // A successful login result carries a Firebase token, which is exchanged for a user under the
    // same request code so showUser knows which action to resume.
    if (resultCode == Activity.RESULT_OK) {
      switch (requestCode) {
        case 333:
          loginWithFirebase(data.getStringExtra("firebaseToken"), 333);
          break;
        case 777:
          loginWithFirebase(data.getStringExtra("firebaseToken"), 777);
          break;
        case 888:
          loginWithFirebase(data.getStringExtra("firebaseToken"), 888);
          break;
        default:
          break;
      }
    } else {
      // On failure or cancel, any error text is shown and the refresh spinner is stopped.
      View view = getView();
      if (view != null && data != null) {
        Snackbar.make(view, data.getStringExtra("errorMessage"), Snackbar.LENGTH_SHORT).show();
      }
      showLoading();
    }
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Registered in onCreate and unregistered in onDestroy, so a QuestionAskedEvent can reach the
    // fragment even while its view is gone.
    EventBus.getMainBus().register(this);
  }

  @Override public void onDestroy() {
    super.onDestroy();
    myQuestionPresenter.useCase.unsubscribe();
    firebaseAuthPresenter.useCase.unsubscribe();
    editQuestionPresenter.useCase.unsubscribe();
    deleteQuestionPresenter.useCase.unsubscribe();
    EventBus.getMainBus().unregister(this);
  }

  @Subscribe public void onQuestionAsked(QuestionAskedEvent questionAskedEvent) {
    recreated = true;
  }

  /**
   * Stores the current list and the recreated flag, which onActivityCreated reads back.
   */
  @Override public void onSaveInstanceState(Bundle outState) {
    if (outState != null) {
      outState.putSerializable("question-response", response);
      outState.putBoolean("recreated", recreated);
    }
  }

  /**
   * There are three cases. When signed out of Firebase, the list is cleared in place, shown empty
   * and the spinner stopped. With a JWT, the page at the cursor is fetched unless the end was
   * reached. Without a JWT, a login with code 333 starts, and its result comes back here through
   * onRefreshContent.
   */
  public void loadQuestions() {
    if (!UserUtils.isFirebaseSignedIn()) {
      if (response != null) {
        response.getItems().clear();
      } else {
        response = new QuestionResponse();
      }
      showQuestions(response);
      showLoading();
    } else if (UserUtils.getJwtUser() != null) {
      if (!endOfList) {
        // Cursor, page size, JWT and Firebase token are put on each call, replacing the previous
        // page's values.
        useCaseData.put("cursor_string", cursor);
        useCaseData.put("limit", PAGE_SIZE);
        useCaseData.put("jwtToken", UserUtils.getJwtUser().getJwtToken());
        useCaseData.put("firebase_id", FirebaseLoginHelper.getCurrentUserToken());
        myQuestionPresenter.fetchAllMyQuestion(useCaseData);
      }
    } else {
      FirebaseLoginHelper.startForFragmentResult(this, 333);
    }
  }

  public void loginWithFirebase(String firebaseToken, int requestCode) {
    useCaseData.put("firebase_token", firebaseToken);
    useCaseData.put("request_code", requestCode);
    firebaseAuthPresenter.loginUser(useCaseData);
  }

  /**
   * Runs after a login succeeds: subscribes to a messaging topic named by the user's Firebase id,
   * then resumes the action that the request code names.
   */
  @Override public void showUser(JwtUser jwtUser, int requestCode) {
    Logger.info("FirebaseId", jwtUser.getFirebaseId());
    FirebaseMessaging.getInstance().subscribeToTopic(jwtUser.getFirebaseId());
    if (requestCode == 333) {
      onRefreshContent();
    } else if (requestCode == 777) {
      editQuestion(selectedQuestion);
    } else if (requestCode == 888) {
      deleteQuestion(questionId);
    }
  }

  /**
   * Merges a presenter result into response and the adapter. Example: a first page with next "abc"
   * replaces the items, sets the cursor to "abc" and clears firstPage. A load-more result with
   * next "" is then appended and sets endOfList and adapter.endReached, so later scroll callbacks
   * fetch nothing.
   */
  public void showQuestions(QuestionResponse responses) {
    // The first result is kept as it is; later ones only copy their paging fields into the stored
    // response.
    if (response == null) {
      response = responses;
    } else {
      response.setCurr(responses.getCurr());
      response.setNext(responses.getNext());
      response.setFromCache(responses.getFromCache());
    }
    // Cached data is only shown for the first page.
    if (responses != null && responses.getFromCache()) {
      if (firstPage) {
        response.setItems(responses.getItems());
        adapter.setQuestions(responses.getItems());
      }
      return;
    }
    // A result that is neither the first page nor a load-more also replaces the list.
    if (firstPage || !loadingMore) {
      response.setItems(responses.getItems());
      adapter.setQuestions(responses.getItems());
    } else {
      response.getItems().addAll(responses.getItems());
      adapter.addQuestions(responses.getItems());
    }
    loadingMore = false;
    cursor = responses.getNext();
    endOfList = cursor.isEmpty();
    firstPage = false;
    adapter.endReached = endOfList;
    if (mEmptyView != null) {
      // The empty view shows while the adapter reports at most one item.
      mEmptyView.setVisibility(adapter.getItemCount() > 1 ? View.GONE : View.VISIBLE);
    }
  }

  /**
   * Stops the swipe spinner and updates the empty view; hideLoading does the opposite and starts
   * the spinner.
   */
  @Override public void showLoading() {
    if (mSwipeRefreshLayout != null) {
      mSwipeRefreshLayout.setRefreshing(false);
      if (mEmptyView != null) {
        mEmptyView.setVisibility(adapter.getItemCount() > 1 ? View.GONE : View.VISIBLE);
      }
    }
  }

  @Override public void hideLoading() {
    if (mSwipeRefreshLayout != null) {
      mSwipeRefreshLayout.setRefreshing(true);
    }
  }

  @Override public void showUserError(String message) {
    Snackbar.make(mSwipeRefreshLayout, message, Snackbar.LENGTH_SHORT).show();
  }

  @Override public void showMessage(String message) {
    if (mSwipeRefreshLayout != null) {
      showLoading();
      Snackbar.make(mSwipeRefreshLayout, message, Snackbar.LENGTH_SHORT).show();
    }
  }

  /**
   * Stores the flag on the adapter as justRefreshed and rebinds its last row, at getItemCount() -
   * 1, so that row reflects it.
   */
  @Override public void setLoadingMore(boolean loadingMore) {
    if (adapter != null) {
      adapter.justRefreshed = loadingMore;
      adapter.notifyItemChanged(adapter.getItemCount() - 1);
    }
  }

  @Override public void setHasNextPage(boolean hasNextPage) {
    if (adapter != null) {
      adapter.loadingMore = hasNextPage;
    }
  }

  /* Deletes the question, asking the user to log in first if needed. */
  public void deleteQuestion(long questionId) {
    // Without both sign-ins, the delete waits for a login with code 888; questionId must already
    // hold the id so showUser can call this again.
    if (UserUtils.isFirebaseSignedIn() && UserUtils.getJwtUser() != null) {
      UseCaseData useCaseData = new UseCaseData();
      useCaseData.put("question_id", questionId);
      useCaseData.put("jwtToken", UserUtils.getJwtUser().getJwtToken());
      deleteQuestionPresenter.deleteQuestion(useCaseData);
    } else {
      FirebaseLoginHelper.startForFragmentResult(this, 888);
    }
  }

  public void editQuestion(Question question) {
    // Only the id and the new content are sent. Without both sign-ins, a login with code 777
    // starts, and showUser later calls this again with selectedQuestion.
    if (UserUtils.isFirebaseSignedIn() && UserUtils.getJwtUser() != null) {
      EditQuestion editQuestion = new EditQuestion();
      editQuestion.setId(question.getId());
      editQuestion.setContent(question.getContent());
      UseCaseData useCaseData = new UseCaseData();
      useCaseData.put("jwtToken", UserUtils.getJwtUser().getJwtToken());
      useCaseData.put("edit_question", editQuestion);
      editQuestionPresenter.editQuestion(useCaseData);
    } else {
      FirebaseLoginHelper.startForFragmentResult(this, 777);
    }
  }

  /**
   * Adapter positions run one ahead of indices into adapter.questions, so position 1 opens the
   * first question.
   */
  @Override public void onItemClick(View view, int position) {
    switch (view.getId()) {
      case R.id.holder:
        QuestionDetailActivity.start(
            getActivity(), adapter.questions.get(position - 1), view, Long.MIN_VALUE);
        break;
      case R.id.imgMore:
        PopupMenu popup = new PopupMenu(getContext(), view);
        popup.setOnMenuItemClickListener(item -> {
          switch (item.getItemId()) {
            case R.id.popupEdit:
              // Stored before the dialog opens so that a login started by editQuestion can resume
              // with the same, already edited question.
              selectedQuestion = adapter.questions.get(position - 1);
              AlertDialogUtil.showEditQuestionAlertDialog(getContext(),
                  requireContext().getResources().getString(R.string.edit_question),
                  selectedQuestion.getContent(), new AlertDialogUtil.AlertDialogCallback() {
                    @Override public void onConfirm(String value) {
                      selectedQuestion.setContent(value);
                      editQuestion(selectedQuestion);
                    }

                    @Override public void onCancel() {
                    }
                  });
              break;
            case R.id.popupDelete:
              AlertDialogUtil.showAlertDialog(getContext(),
                  requireContext().getResources().getString(R.string.delete_question),
                  requireContext().getResources().getString(R.string.delete_question_msg),
                  new AlertDialogUtil.AlertDialogCallback() {
                    @Override public void onConfirm(String value) {
                      // The id is read from the list only on confirm and kept for a second attempt
                      // after login.
                      questionId = adapter.questions.get(position - 1).getId();
                      deleteQuestion(questionId);
                    }

                    @Override public void onCancel() {
                    }
                  });
              break;
          }
          // Returning false reports the menu click as not consumed.
          return false;
        });
        popup.inflate(R.menu.popup_my_question);
        popup.show();
        break;
      case R.id.lytAskQuestion:
        AskQuestionFragment.show(getActivity().getSupportFragmentManager());
    }
  }
}
