/*
 * Shows a quiz's questions in a list, each paired with any answer the user saved earlier. On
 * activity creation it reads the questions location, quiz key and final-quiz flag from the
 * arguments, takes the course id from the host activity's intent, and builds the saved-answers
 * path from the course id and quiz key. loadQuestions observes the questions LiveData held in the
 * view model. Each successful result is sorted by index, the saved-answers document is then
 * fetched, and the questions and answers go to the adapter together. The switcher shows child 0
 * while loading and child 1 once loading finishes or fails.
 */
package com.tormetra.priravo.ui.fragment.otp;

import android.os.Bundle;
import android.util.Log;
import android.widget.ProgressBar;
import android.widget.ViewSwitcher;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.data.util.StoragePaths;

import butterknife.BindView;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.gson.internal.LinkedTreeMap;
import com.norvofen.everestdb.CustomClassMapper;
import com.norvofen.everestdb.DocumentSnapshot;
import com.norvofen.everestdb.EverestDB;
import com.tormetra.data.repository.datasource.EverestDBDataStore;
import com.tormetra.data.repository.otp.QuestionListRepository;
import com.tormetra.model.otp.DataStatus;
import com.tormetra.priravo.R;
import com.tormetra.priravo.base.BaseActivity;
import com.tormetra.priravo.base.BaseFragment;
import com.tormetra.priravo.ui.adapter.otp.QuestionListAdapter;
import com.tormetra.priravo.util.KeyboardUtils;
import com.tormetra.priravo.viewmodel.otp.QuestionListViewModel;
import com.tormetra.util.MyConstants;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import com.tormetra.priravo.ui.interfaces.SubmitQuizListener;

import org.priravo.trainingplatform.progress.model.MultipleAnswerUserAnswer;
import org.priravo.trainingplatform.progress.model.SingleAnswerUserAnswer;
import org.priravo.trainingplatform.progress.model.TextAnswerUserAnswer;
import org.priravo.trainingplatform.progress.model.UserAnswer;
import org.priravo.trainingplatform.question.model.Question;
import org.priravo.trainingplatform.question.model.QuestionTypeDetails;

public class QuestionListFragment extends BaseFragment {
    public static final String TAG = "QuestionListFragment";
    // ui bindings
    @BindView(R.id.question_list_viewSwitcher)
    ViewSwitcher switcher;
    @BindView(R.id.question_list_progress)
    ProgressBar progressBar;
    @BindView(R.id.question_list_recyclerView)
    RecyclerView recyclerView;
    // state
    private QuestionListViewModel viewModel;

    private boolean isFinalQuiz;
    private String questionsLocation;
    private String quizKey;
    /**
     * Built from courseId and quizKey; it is split into a collection and a document name to read
     * saved answers, and it is also handed to the adapter.
     */
    private String questionsPath;
    private String courseId;
    // adapters
    @Inject
    QuestionListAdapter adapter;
    // recyclerView layout manager
    private LinearLayoutManager layoutManager;
    /**
     * Counts LiveData deliveries since the last loadQuestions call; it decides when the callback
     * itself switches to the content view.
     */
    private int loadCount;

    @Inject
    QuestionListRepository repository;

    /**
     * The injectable constructor lets Dagger create this fragment and then fill the adapter and
     * repository fields through its members injector.
     */
    @Inject
    public QuestionListFragment() {
    }

    /**
     * The check-answer button: the answers are marked once every question has one.
     */
    public void checkAnswers() {
        adapter.submitAnswers();
    }

    /**
     * Hands the given answers to the listener, null when nothing has been answered.
     */
    public void submitQuiz(SubmitQuizListener submitQuizListener) {
        adapter.submitQuiz(submitQuizListener);
    }

    @Override
    public boolean isUnbindOnDestroyView() {
        return false;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_question_list;
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Without arguments the path fields stay null, and the rest of the method still runs with
        // those nulls.
        if (getArguments() == null) {
            showError("Null arguments");
        } else {
            isFinalQuiz = getArguments().getBoolean("is-final-quiz");
            questionsLocation = getArguments().getString("questions-location");
            quizKey = getArguments().getString("quiz_key");
            // The course id comes from the activity's intent, not from the arguments, so the host
            // activity must carry a course-id extra.
            courseId = getActivity().getIntent().getStringExtra("course-id");
            questionsPath = String.format(MyConstants.OTP.PATH.localQuizzesPath, courseId, quizKey);
        }

        // The view model is scoped to this fragment, so the questions LiveData it holds outlives
        // configuration changes and is reused by loadQuestions.
        viewModel = ViewModelProviders.of(this).get(QuestionListViewModel.class);

        layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        // The lifecycle, the answers path and the review flag are given to the adapter before
        // loadQuestions, so they are in place when the first result arrives.
        adapter.attachLifecycle(this);
        adapter.splitKeys(questionsPath);
        adapter.setReviewMode(isFinalQuiz);

        loadQuestions();

        new KeyboardUtils(getActivity()).setupUI(switcher);
    }

    /**
     * Can be called again to reload: it resets the counter, reuses an existing LiveData and drops
     * earlier observers, so only one callback stays registered for this fragment.
     */
    public void loadQuestions() {
        if (switcher != null) {
            switcher.setDisplayedChild(0);
        }
        loadCount = 0;
        if (viewModel.questions == null) {
            viewModel.questions = ((EverestDBDataStore) repository.dataStore).getQuestions(questionsLocation);
        }
        viewModel.questions.removeObservers(this);
        viewModel.questions.observe(this, resource -> {
            Log.i(TAG, "LiveData callback called!");
            loadCount++;
            if (resource == null) {
                showError("question list resource is null");
            } else if (resource.status == DataStatus.ERROR) {
                showError(getResources().getString(R.string.exception_message_no_connection));
            } else if (resource.status == DataStatus.SUCCESS) {
                if (resource.data == null) {
                    showError("question list is null");
                } else {
                    Log.i(TAG, String.format("Setting question list with %d questions!", resource.data.size()));
                    sortAndShowQuestions(resource.data);
                }
            } else {
                showError("Unknown status " + resource.status + ". Message is " + resource.message);
            }

            // Content is shown here only from the second delivery on. After a first successful
            // delivery, bindQuestionsWithAnswers switches the view once the saved answers arrive,
            // and errors switch through showError.
            if (loadCount > 1 && switcher != null) {
                switcher.setDisplayedChild(1);
            }
        });
    }

    /**
     * Does nothing once the fragment is detached. Otherwise it shows the content child and passes
     * the message to the host activity, which must be a BaseActivity.
     */
    public void showError(String message) {
        if (getActivity() != null) {
            if (switcher != null) {
                switcher.setDisplayedChild(1);
            }
            ((BaseActivity) getActivity()).showMessage(message);
        }
    }

    private void sortAndShowQuestions(List<Question> result) {
        // Sorts in place by ascending index by subtracting one index from the other; for example,
        // indexes 3, 1, 2 become 1, 2, 3.
        Collections.sort(result, (q1, q2) -> q1.getIndex() - q2.getIndex());
        bindQuestionsWithAnswers(result);
    }

    // loads the user's saved answers for this quiz and hands them to the adapter with the questions
    private void bindQuestionsWithAnswers(List<Question> result) {
        // split must yield the collection name at position 0 and the document id at position 1.
        String[] split = StoragePaths.split(questionsPath);
        EverestDB.getInstance().collection(split[0])
                .document(split[1]).get().addOnCompleteListener((OnCompleteListener<DocumentSnapshot>) task -> {

            // Starts empty, so a failed read or a missing document still loads the questions, just
            // without saved answers.
            Map<String, UserAnswer> userAnswers = new HashMap<>();

            if (task.isSuccessful() && task.getResult().getData() != null) {
                // userAnswers is read as a list of string maps. Each entry's type field chooses
                // the answer class it is converted to, and entries of any other type are dropped.
                List<LinkedTreeMap<String, String>> responses = (List<LinkedTreeMap<String, String>>) task.getResult().getData().get("userAnswers");
                if (responses != null) {
                    for (LinkedTreeMap<String, String> response : responses) {
                        if (QuestionTypeDetails.SINGLE_ANSWER_QUESTION.getType().equals(response.get("type"))) {
                            SingleAnswerUserAnswer userAnswer = CustomClassMapper.convertToCustomClass(response, SingleAnswerUserAnswer.class);
                            // Keyed by the referenced question's key, so a later entry for the
                            // same question replaces an earlier one.
                            userAnswers.put(userAnswer.getQuestionReference().getKey(), userAnswer);
                        } else if (QuestionTypeDetails.MULTIPLE_ANSWER_QUESTION.getType().equals(response.get("type"))) {
                            MultipleAnswerUserAnswer userAnswer = CustomClassMapper.convertToCustomClass(response, MultipleAnswerUserAnswer.class);
                            userAnswers.put(userAnswer.getQuestionReference().getKey(), userAnswer);
                        } else if (QuestionTypeDetails.TEXT_ANSWER_QUESTION.getType().equals(response.get("type"))) {
                            TextAnswerUserAnswer userAnswer = CustomClassMapper.convertToCustomClass(response, TextAnswerUserAnswer.class);
                            userAnswers.put(userAnswer.getQuestionReference().getKey(), userAnswer);
                        }
                    }
                }
            }
            // Runs whether or not the read succeeded, so the questions always reach the adapter.
            adapter.loadQuestions(result, userAnswers);

            if (switcher != null) {
                switcher.setDisplayedChild(1);
            }
        });
    }
}
