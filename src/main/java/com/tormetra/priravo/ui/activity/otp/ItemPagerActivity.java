/*
 * Shows one training item at a time in a single container and lets the user page through a
 * course's chapters, open the final quiz and submit its answers. onCreate reads the chapter list
 * and starting position from the Intent, seeds the shared ItemNavigatorViewModel once, attaches
 * the two presenters and installs the button handlers. From then on the view model drives the
 * screen through its itemData, hasPrevious and hasNext LiveData. The label on the next button
 * doubles as a mode flag that decides what a tap does. Quiz answers go from the registered
 * QuizItemFragment through postUserAnswers to the answers presenter, whose callbacks end on either
 * the completion screen or ExamFailedActivity.
 */
package com.tormetra.priravo.ui.activity.otp;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;

import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.norvofen.everestdb.EverestDB;
import com.tormetra.data.repository.otp.ItemRepository;
import com.tormetra.data.repository.otp.OfflineManagerRepository;
import com.tormetra.data.utils.Logger;
import com.tormetra.interactor.UseCaseData;
import com.tormetra.model.otp.DataResource;
import com.tormetra.model.otp.DataStatus;
import com.tormetra.priravo.MyApplication;
import com.tormetra.priravo.R;
import com.tormetra.priravo.base.BaseActivity;
import com.tormetra.priravo.di.component.DaggerDataComponent;
import com.tormetra.priravo.podcastNew.bus.EventBus;
import com.tormetra.priravo.podcastNew.bus.event.CourseCompletedEvent;
import com.tormetra.priravo.podcastNew.bus.event.QuizSubmitEvent;
import com.tormetra.priravo.presenter.otp.PostItemProgressPresenter;
import com.tormetra.priravo.presenter.otp.PostUserAnswersPresenter;
import com.tormetra.priravo.ui.fragment.otp.AudioItemFragment;
import com.tormetra.priravo.ui.fragment.otp.BaseItemFragment;
import com.tormetra.priravo.ui.fragment.otp.QuizItemFragment;
import com.tormetra.priravo.ui.fragment.otp.TextItemFragment;
import com.tormetra.priravo.ui.fragment.otp.VideoItemFragment;
import com.tormetra.priravo.ui.fragment.otp.WebPageItemFragment;
import com.tormetra.priravo.ui.interfaces.EverestDbListener;
import com.tormetra.priravo.ui.interfaces.SubmitQuizListener;
import com.tormetra.priravo.ui.views.otp.PostItemProgressView;
import com.tormetra.priravo.ui.views.otp.PostUserAnswersView;
import com.tormetra.priravo.util.UserUtils;
import com.tormetra.priravo.viewmodel.otp.ItemNavigatorViewModel;

import app.helpers.CommonHelper;

import io.grpc.Status;

import java.io.Serializable;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;

import org.priravo.trainingplatform.certificate.CertificateReward;
import org.priravo.trainingplatform.course.model.TOCChapter;
import org.priravo.trainingplatform.item.model.AudioItem;
import org.priravo.trainingplatform.item.model.ItemTypeDetail;
import org.priravo.trainingplatform.item.model.QuizItem;
import org.priravo.trainingplatform.item.model.TextItem;
import org.priravo.trainingplatform.item.model.VideoItem;
import org.priravo.trainingplatform.item.model.WebPageItem;
import org.priravo.trainingplatform.progress.model.UserAnswer;

/**
 * Serves as the view for both presenters, so their loading, error and certificate callbacks land
 * on this activity and act on its buttons.
 */
public class ItemPagerActivity extends BaseActivity implements PostItemProgressView, PostUserAnswersView {

    private static final String TAG = ItemPagerActivity.class.getSimpleName();

    @BindView(R.id.item_view_frameLayout)
    public FrameLayout mainFrameLayout;

    @BindView(R.id.previousButton)
    public AppCompatButton previousButton;

    @BindView(R.id.nextButton)
    public AppCompatButton nextButton;

    @BindView(R.id.itemProgress)
    public ProgressBar itemProgress;

    @Inject
    public ItemRepository itemRepository;

    @Inject
    public OfflineManagerRepository offlineManagerRepository;

    @Inject
    public Provider<TextItemFragment> textItemFragmentProvider;

    @Inject
    public Provider<VideoItemFragment> videoItemFragmentProvider;

    @Inject
    public Provider<AudioItemFragment> audioItemFragmentProvider;

    @Inject
    public Provider<QuizItemFragment> quizItemFragmentProvider;

    @Inject
    public Provider<WebPageItemFragment> webPageItemFragmentProvider;

    @Inject
    public PostItemProgressPresenter postItemProgressPresenter;

    @Inject
    public PostUserAnswersPresenter postUserAnswersPresenter;

    /**
     * Copied from the Intent in onCreate. The handlers read the live position from the view model,
     * so chapterIndex and itemIndex here keep their starting values.
     */
    public List<TOCChapter> chapterList;
    public String chaptersLocation;
    public int chapterIndex;
    public int itemIndex;
    /**
     * Taken from navigatorViewModel.countItems() and passed to every item fragment as
     * "total-items".
     */
    public int totalItems;

    public String courseId;
    public String courseName;
    public boolean hasFinalQuiz;
    /**
     * When true, the screen opens on the final quiz with the next button already in submit mode.
     */
    public boolean isFinalQuizClicked;

    /**
     * Set by the quiz fragment through setQuizFragment. While it is null, a tap on submit does
     * nothing.
     */
    public QuizItemFragment quizFragment;

    // ViewModel for item navigation
    public ItemNavigatorViewModel navigatorViewModel;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_item_view;
    }

    @Override
    public String getScreenName() {
        return "OTP Item View Screen";
    }

    @Override
    public boolean hasQuestionAnswerMenu() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ((DaggerDataComponent) CommonHelper.buildComponent(this, DaggerDataComponent.builder())).itemPagerActivityMembersInjector.injectMembers(this);
        // Toolbar initialization
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            String itemName = getIntent().getStringExtra("item-name");
            // Uses the generic training title when no item name was passed.
            getSupportActionBar().setTitle(itemName == null ? getResources().getString(R.string.training) : itemName);
        }

        // Getting passed item list, location, chapter serial and item serial
        chapterList = (List<TOCChapter>) getIntent().getSerializableExtra("chapter-item-list");
        chaptersLocation = getIntent().getStringExtra("chapters-location");
        // Missing index extras default to 0, which is the first item of the first chapter.
        chapterIndex = getIntent().getIntExtra("chapter-index", 0);
        itemIndex = getIntent().getIntExtra("item-index", 0);
        courseId = getIntent().getStringExtra("course-id");
        courseName = getIntent().getStringExtra("course-name");
        hasFinalQuiz = getIntent().getBooleanExtra("has-fianl-quiz", false);
        isFinalQuizClicked = getIntent().getBooleanExtra("is-final-quiz-clicked", false);

        //Initializing viewModel
        navigatorViewModel = ViewModelProviders.of(this).get(ItemNavigatorViewModel.class);
        // Only set up once; the ViewModel outlives configuration changes
        if (navigatorViewModel.chapters == null) {
            navigatorViewModel.chapters = chapterList;
            navigatorViewModel.chapterIndex = chapterIndex;
            navigatorViewModel.itemIndex = itemIndex;
            navigatorViewModel.chaptersLocation = chaptersLocation;
            navigatorViewModel.countItems();
            if (isFinalQuizClicked) {
                // The final-quiz path passes indices of -1 with the flag true, so the view model
                // loads the final quiz rather than a chapter item.
                navigatorViewModel.loadItem(-1, -1, true);
            } else {
                navigatorViewModel.loadItem(chapterIndex, itemIndex, false);
            }
        }

        // This is recomputed on every creation, including recreation, because totalItems lives on
        // the activity and is lost with it.
        totalItems = navigatorViewModel.countItems();

        // Presenter initialization
        postItemProgressPresenter.attachView(this);
        // Handing the presenter to the view model lets item progress be posted from there, with
        // this activity as the presenter's view.
        navigatorViewModel.progressPresenter = postItemProgressPresenter;

        postUserAnswersPresenter.attachView(this);

        //Button click handlers
        previousButton.setOnClickListener((v) -> {
            // Leaving submit mode abandons the quiz. The current item is reloaded from the view
            // model's indices and next goes back to "play quiz", for example submit → tap previous
            // → play_quiz shown again on the last item.
            if (nextButton.getText().toString().equalsIgnoreCase(getString(R.string.submit))) {
                nextButton.setText(getString(R.string.play_quiz));
                navigatorViewModel.loadItem(navigatorViewModel.chapterIndex, navigatorViewModel.itemIndex, false);
                previousButton.setText(getString(R.string.previous));
                nextButton.setEnabled(true);
            } else {
                // For any other label the handler steps back one item and resets next to plain
                // "next", because a last-item label such as play quiz or done no longer applies.
                navigatorViewModel.moveToPrevious();
                nextButton.setText(getString(R.string.next));
            }
        });

        nextButton.setOnClickListener(view -> {
            // The label is the state. play_quiz finishes the item and switches to submit. done
            // advances and closes. submit hands the answers off. Anything else goes to the next
            // item. Each comparison is a case-insensitive match against the localized strings.
            if (nextButton.getText().toString().equalsIgnoreCase(getString(R.string.play_quiz))) {
                navigatorViewModel.finishCurrentItem();
                nextButton.setText(getString(R.string.submit));
                previousButton.setText(getString(R.string.previous));
                previousButton.setEnabled(true);
            } else if (nextButton.getText().toString().equalsIgnoreCase(getString(R.string.done))) {
                // Reached only on the last item when the course has no final quiz. The view model
                // advances once more before the screen closes.
                navigatorViewModel.moveToNext();
                finish();
            } else if (nextButton.getText().toString().equalsIgnoreCase(getString(R.string.submit))) {
                if (this.quizFragment != null) {
                    // submitQuiz reports the answers through the listener. Posting happens only
                    // from onQuizSubmitted.
                    this.quizFragment.questionListFragment.submitQuiz(new SubmitQuizListener() {
                        @Override
                        public void onQuizSubmitted(List<UserAnswer> answers) {

                            // send data to firebase
                            String userEmail;
                            // The analytics event still fires without a signed-in user, using an
                            // empty email. postUserAnswers then sends nothing in that case.
                            if (EverestDB.getInstance().getCurrentUser() != null) {
                                userEmail = EverestDB.getInstance().getCurrentUser().getEmail();
                            } else {
                                userEmail = "";
                            }
                            Bundle bundle = CommonHelper.makeBundleTwo("user_email", userEmail,
                                    "course_key", courseId);
                            bundle.putString("course_name", courseName);

                            getFirebaseAnalytics().logEvent("otp_final_quiz", bundle);
                            postUserAnswers(answers);
                        }
                    });
                }
            } else {
                navigatorViewModel.moveToNext();
            }
        });

        // Puts a directly opened quiz into the state the next handler expects: label submit, and
        // previous usable to return to the play-quiz state.
        if (isFinalQuizClicked) {
            nextButton.setText(getString(R.string.submit));
            previousButton.setText(getString(R.string.previous));
            previousButton.setEnabled(true);
        }

        // LiveData delivers the latest value to these observers once the activity is started, so
        // the hasNext observer can override the labels set above.
        observeItemData();
        observeButtonState();
    }

    public final void observeButtonState() {

        // Observe previous button state to enable/disable
        navigatorViewModel.hasPrevious.observe(this, (hasPrevious) -> {
            // Null values are ignored, so the button keeps its current state.
            if (hasPrevious != null) {
                previousButton.setEnabled(hasPrevious);
            }
        });

        // Observe next button state to enable/disable and change text
        navigatorViewModel.hasNext.observe(this, (hasNext) -> {
            if (hasNext != null) {
                // When true, the observer only enables next and leaves its label as it is. When
                // false, it relabels next but does not change its enabled state. For example, the
                // last item of a course with a final quiz shows "play quiz".
                if (hasNext) {
                    nextButton.setEnabled(hasNext);
                } else { // Final Item view
                    if (hasFinalQuiz) {
                        nextButton.setText(getString(R.string.play_quiz));
                    } else {
                        nextButton.setText(getString(R.string.done));
                    }
                }
            }
        });
    }

    /**
     * The latest item payload from the view model, replaced on each emission that passes the
     * guards.
     */
    public ItemNavigatorViewModel.ItemData itemData;

    public final void observeItemData() {
        // Observe current item data to refresh view
        navigatorViewModel.itemData.observe(this, (DataResource<ItemNavigatorViewModel.ItemData> data) -> {
            // Three guards apply: a null resource, ERROR status (shown as the no-connection
            // message) and a null payload. Each one shows a snackbar and leaves the container as
            // it is.
            if (data == null) {
                showMessage("Item data resource is null");
                return;
            }

            if (data.status == DataStatus.ERROR) {
                showMessage(getString(R.string.exception_message_no_connection));
                return;
            }

            if (data.data == null) {
                showMessage("Item data is null");
                return;
            }

            itemData = data.data;

            // The type is matched case-insensitively against the item model classes' simple names,
            // so "TextItem" selects the text fragment.
            String itemType = itemData.itemType;
            String filepath = itemData.itemPath;
            int total = totalItems;
            int position = itemData.itemSerial;

            BaseItemFragment itemFragment = null;

            // Item views
            if (itemType.equalsIgnoreCase(AudioItem.class.getSimpleName())) {
                itemFragment = audioItemFragmentProvider.get();
            } else if (itemType.equalsIgnoreCase(TextItem.class.getSimpleName())) {
                itemFragment = textItemFragmentProvider.get();
            } else if (itemType.equalsIgnoreCase(VideoItem.class.getSimpleName())) {
                itemFragment = videoItemFragmentProvider.get();
            } else if (itemType.equalsIgnoreCase(QuizItem.class.getSimpleName())) {
                itemFragment = quizItemFragmentProvider.get();
            } else if (itemType.equalsIgnoreCase(WebPageItem.class.getSimpleName())) {
                itemFragment = webPageItemFragmentProvider.get();
            }

            Bundle bundle = new Bundle();
            // The fragment reads its serial, the total and, only when present, the item's file
            // path from these arguments.
            bundle.putInt("current-item-serial", position); // Add item serial
            bundle.putInt("total-items", total); // Add total items
            if (filepath != null) {
                bundle.putString("item-path", filepath); // Add item physical filepath
            }

            // Set current fragment with bundle
            itemFragment.setArguments(bundle);

            // Display fragment
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.item_view_frameLayout, itemFragment, null)
                    .commit();
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar up arrow acts like back. super still runs for every item, including home.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Changes the title after onCreate. The call has no effect when there is no action bar.
     */
    public void setToolbarTitle(String title) {
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(title);
        }
    }

    // Answers are being posted: block navigation and notify listeners
    @Override
    public void showLoading() {
        // Disabling next keeps a second submit from starting while answers are being posted.
        nextButton.setEnabled(false);
        QuizSubmitEvent event = new QuizSubmitEvent(true);
        EventBus.getMainBus().post(event);
    }

    // Posting finished: allow navigation again and notify listeners
    @Override
    public void hideLoading() {
        nextButton.setEnabled(true);
        QuizSubmitEvent event = new QuizSubmitEvent(false);
        EventBus.getMainBus().post(event);

    }

    @Override
    public void onProgressFailed(String errorMessage) {
    }

    @Override
    public void onAnswersError(String errorMessage) {
        // Next is enabled again so the user can retry the submit after the error message.
        Logger.log('e', "myLog-", errorMessage);
        Toast.makeText(this, errorMessage, Toast.LENGTH_SHORT).show();
        nextButton.setEnabled(true);
    }

    /**
     * Posting ended (after the certificate or the error): the listeners' loading state ends here.
     * Next is left as onAnswersError and onCertificateReceived set it.
     */
    @Override
    public void onSubmitFinished() {
        QuizSubmitEvent event = new QuizSubmitEvent(false);
        EventBus.getMainBus().post(event);
    }

    /**
     * Posts the user's quiz answers using a fresh auth token.
     */

    public final void postUserAnswers(List<UserAnswer> userAnswers) {
        // Without a signed-in user, nothing is fetched or posted and no message is shown.
        if (EverestDB.getInstance().getCurrentUser() != null) {
            UserUtils.fetchAuthToken(new EverestDbListener<String>() {
                @Override
                public void onSuccess(String token) {

                    String[] pathIds;
                    // Example: "/B/x/y/C" splits into ["", "B", "x", "y", "C"], which has length
                    // 5, so B becomes the business id and C the course id. A null or empty
                    // location, or one with fewer than five parts, shows the generic error and
                    // posts nothing.
                    if (chaptersLocation != null && chaptersLocation.length() > 0) {
                        pathIds = chaptersLocation.split("/");
                    } else {
                        pathIds = null;
                    }

                    if (pathIds == null || pathIds.length < 5) {
                        Toast.makeText(MyApplication.getInstance().getApplicationContext(), R.string.exception_message_generic, Toast.LENGTH_SHORT).show();
                        return;
                    }

                    UseCaseData params = new UseCaseData();
                    // The token is sent as a Bearer credential.
                    params.data.put("otp_authorization", CommonHelper.concatStrings("Bearer ", token));

                    params.data.put("otp_business_id", pathIds[1]);
                    params.data.put("otp_course_id", pathIds[4]);
                    params.data.put("otp_user_id", EverestDB.getInstance().getCurrentUser().getUid());
                    // The item id is the fixed quiz-item key from ItemTypeDetail, not the id of
                    // the item on screen.
                    params.data.put("otp_item_id", ItemTypeDetail.QUIZ_ITEM_KEY.getValue());
                    params.data.put("otp_user_answers", (Serializable) userAnswers);

                    String resp1 = "";
                    // Builds one "key : value" line per entry in the map's iteration order, for
                    // the debug log only.
                    for (String key : params.data.keySet()) {
                        // Never write the auth token to the log
                        Object value = "otp_authorization".equals(key) ? "***" : params.data.get(key);
                        resp1 = CommonHelper.newStringBuilderTriple(resp1, key, " : ").append(value).append("\n").toString();
                    }

                    Logger.debug("D/OkHttp ", resp1);

                    // The outcome comes back through this activity's PostUserAnswersView
                    // callbacks.
                    postUserAnswersPresenter.postUserAnswers(params);
                }

                @Override
                public void onError(String message, Status status) {
                    // No loading state was entered, so only the message is shown and next keeps
                    // its state.
                    Toast.makeText(MyApplication.getInstance().getApplicationContext(), message, Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    @Override
    public void onProgressMessage(String message) {
        Gson gson = new Gson();
        // Gson encodes the string as a JSON string literal, quoted and escaped, before it is
        // logged.
        String response = gson.toJson(message);
        Logger.debug("Okhttp", response);
    }


    public void setProgress(int max, int value) {
        // Guards against calls made before binding or after unbind, when itemProgress is null.
        if (itemProgress != null) {
            itemProgress.setMax(max);
            itemProgress.setProgress(value);
        }
    }

    @Override
    public void showMessage(String type) {
        // Null or empty text falls back to the no-connection message.
        if (TextUtils.isEmpty(type)) {
            Snackbar.make(mainFrameLayout, getString(R.string.exception_message_no_connection), Snackbar.LENGTH_SHORT).show();
        } else {
            Snackbar.make(mainFrameLayout, type, Snackbar.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onCertificateReceived(CertificateReward reward) {
        // A missing reward or certificate disables next, so the quiz cannot be resubmitted from
        // this screen.
        if (reward == null || reward.getCertificate() == null) {
            nextButton.setEnabled(false);
            Toast.makeText(this, R.string.exception_message_generic, Toast.LENGTH_SHORT).show();
            return;
        }

        // The threshold is inclusive: 80 goes to completion and 79 goes to ExamFailedActivity.
        // Completion posts CourseCompletedEvent, opens the completion screen and closes this one.
        // On failure this activity stays on the back stack.
        if (reward.getCertificate().getPercentage() >= 80) {
            CourseCompletedEvent event = new CourseCompletedEvent();
            EventBus.getMainBus().post(event);
            CourseCompletedActivity.start(this, reward);
            finish();
        } else {
            Intent intent = new Intent(this, ExamFailedActivity.class);
            // ExamFailedActivity receives the obtained percentage and the same chapters location.
            intent.putExtra("obtained-percentage", reward.getCertificate().getPercentage());
            intent.putExtra("chapters-location", chaptersLocation);
            startActivity(intent);
        }
    }

    public void setQuizFragment(QuizItemFragment fragment) {
        this.quizFragment = fragment;
    }

}
