/*
 * Shows a list of single-choice, multiple-choice and free-text questions, and keeps the user's
 * answers in a map keyed by question key. getItemViewType turns each question's type into view
 * type 0, 1 or 2, which picks both the layout and the holder class. Each bind method builds the
 * row's widgets and restores the saved answer before attaching listeners. Listeners call
 * updateChoiceAnswer or updateTextAnswer to add, replace or drop map entries. submitAnswers turns
 * on result colouring only once every question has an entry. On pause the answers are saved under
 * the keys set by splitKeys.
 */
package com.tormetra.priravo.ui.adapter.otp;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import butterknife.BindView;

import app.data.util.StoragePaths;

import com.norvofen.everestdb.EverestDB;
import com.tormetra.data.utils.Connectivity;
import com.tormetra.data.utils.Logger;
import com.tormetra.model.otp.UserAnswerDto;
import com.tormetra.priravo.MyApplication;
import com.tormetra.priravo.R;
import com.tormetra.priravo.base.BaseActivity;
import com.tormetra.priravo.podcastNew.adapter.base.BaseRecyclerAdapter;
import com.tormetra.priravo.ui.custom.CustomWebViewDefaultTemplate;
import com.tormetra.priravo.ui.interfaces.SubmitQuizListener;
import com.tormetra.priravo.util.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.priravo.trainingplatform.helperClasses.ModelReference;
import org.priravo.trainingplatform.progress.model.MultipleAnswerUserAnswer;
import org.priravo.trainingplatform.progress.model.SingleAnswerUserAnswer;
import org.priravo.trainingplatform.progress.model.TextAnswerUserAnswer;
import org.priravo.trainingplatform.progress.model.UserAnswer;
import org.priravo.trainingplatform.question.model.MultipleAnswerQuestion;
import org.priravo.trainingplatform.question.model.Question;
import org.priravo.trainingplatform.question.model.QuestionTypeDetails;
import org.priravo.trainingplatform.question.model.SingleAnswerQuestion;
import org.priravo.trainingplatform.question.model.TextAnswerQuestion;

/**
 * Adapter for displaying Question List
 */


public class QuestionListAdapter extends BaseRecyclerAdapter<QuestionListAdapter.QuestionHolder> implements LifecycleObserver {
    private static final String TAG = QuestionListAdapter.class.getSimpleName();

    @Inject
    public QuestionListAdapter() {
    }

    /**
     * Null until loadQuestions runs; getItemCount reports zero while it is null, but
     * getItemViewType and the bind methods index it directly.
     */
    public List<Question> questions = null;
    /**
     * Keyed by question key, so it holds at most one answer per question; an entry exists only
     * while the question counts as answered, because empty selections and empty text remove it.
     */
    public Map<String, UserAnswer> userAnswers;
    public LifecycleOwner lifecycleOwner;
    /**
     * Storage path parts used by onPause; both stay null until splitKeys runs.
     */
    public String firstKey, seconfKey;

    /**
     * Set only by submitAnswers; once true, every rebind of a choice row colours its correct and
     * wrong choices.
     */
    public boolean showResults;

    /**
     * Reads keys[0] and keys[1], so the split result must have at least two parts or this throws.
     */
    public void splitKeys(String key) {
        String[] keys = StoragePaths.split(key);
        firstKey = keys[0];
        seconfKey = keys[1];
    }

    @Override
    public int[] getLayoutIds() {
        // The order matters: each layout's index is the view type that getItemViewType returns and
        // makeViewHolder handles.
        return new int[]{
                R.layout.single_answer_question,
                R.layout.multiple_answer_question,
                R.layout.text_answer_question
        };
    }

    @Override
    public QuestionHolder makeViewHolder(int viewType, View view) {
        // Returns null for any view type outside 0 to 2; getItemViewType never produces such a
        // value.
        if (viewType == 0)
            return new SingleAnswerQuestionHolder(view);
        else if (viewType == 1)
            return new MultipleAnswerQuestionHolder(view);
        else if (viewType == 2)
            return new TextAnswerQuestionHolder(view);
        else
            return null;
    }


    // ---------------------------------binding code -------------------------

    @Override
    public void bindViewHolder(BaseViewHolder holder, final int position) {
        // The casts are unchecked, so this method must receive only view type 0 holders, whose
        // question is a SingleAnswerQuestion.
        SingleAnswerQuestionHolder singleAnswerQuestionHolder = (SingleAnswerQuestionHolder) holder;
        final SingleAnswerQuestion singleAnswerQuestion = (SingleAnswerQuestion) this.questions.get(position);
        // The first row gets no top padding and every other row gets 8 dp above and below, so the
        // list starts flush while neighbouring rows sit 16 dp apart.
        if (position == 0) {
            singleAnswerQuestionHolder.itemView.setPadding(0, 0, 0, Utils.dpToPx(8));
        } else {
            singleAnswerQuestionHolder.itemView.setPadding(0, Utils.dpToPx(8), 0, Utils.dpToPx(8));
        }
        // Multimedia is shown whenever HTML is present; this kind, unlike the other two, does not
        // also check connectivity.
        if (TextUtils.isEmpty(singleAnswerQuestion.getMultiMediaHtml())) {
            singleAnswerQuestionHolder.webView.setVisibility(View.GONE);
        } else {
            singleAnswerQuestionHolder.webView.setVisibility(View.VISIBLE);
            singleAnswerQuestionHolder.webView.loadTemplate(singleAnswerQuestion.getMultiMediaHtml());
            Logger.debug("pa1", "url:" + singleAnswerQuestion.getMultiMediaHtml());
            // getContext must be a BaseActivity here, or the cast throws.
            singleAnswerQuestionHolder.webView.setProgressBarAndActivity(singleAnswerQuestionHolder.loadingBar, (BaseActivity) getContext());
        }
        singleAnswerQuestionHolder.questionText.setText(singleAnswerQuestion.getQuestionText());
        // Holders are reused, so the previous question's choice buttons are removed before this
        // question's are added.
        singleAnswerQuestionHolder.choicesLayout.removeAllViews();
        for (int i = 0; i < singleAnswerQuestion.getChoices().size(); i++) {
            AppCompatRadioButton radioButton = new AppCompatRadioButton(getContext(), null);
            radioButton.setText((CharSequence) singleAnswerQuestion.getChoices().get(i));
            radioButton.setTextColor(ContextCompat.getColor(getContext(), R.color.color_grey_light));
            // Unit 2 is scaled pixels, so the 14 size follows the user's font scale.
            radioButton.setTextSize(2, 14.0f);
            // The tag holds the choice index, which the listener reads back as the answer;
            // children are added at the same index, so getChildAt with a saved answer finds the
            // matching button.
            radioButton.setTag(Integer.valueOf(i));
            // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
            RadioGroup.LayoutParams layoutParams = new RadioGroup.LayoutParams(-1, -2);
            layoutParams.bottomMargin = Utils.dpToPx(1);
            layoutParams.topMargin = Utils.dpToPx(1);
            singleAnswerQuestionHolder.choicesLayout.addView(radioButton, i, layoutParams);
        }
        // The listener is removed first because checking the saved button fires the group's
        // listener, which on a reused holder may still belong to the previous question.
        singleAnswerQuestionHolder.choicesLayout.setOnCheckedChangeListener(null);
        if (this.userAnswers.containsKey(singleAnswerQuestion.getKey())) {
            ((AppCompatRadioButton) singleAnswerQuestionHolder.choicesLayout.getChildAt(((SingleAnswerUserAnswer) this.userAnswers.get(singleAnswerQuestion.getKey())).getAnswer())).setChecked(true);
        }
        // Each change replaces the stored single answer with the tapped button's index; tapping
        // the third choice, for example, stores 2.
        singleAnswerQuestionHolder.choicesLayout.setOnCheckedChangeListener((radioGroup, viewId) ->
        {
            RadioButton checkedRadioButton = (RadioButton) radioGroup.findViewById(viewId);
            SingleAnswerUserAnswer singleAnswerUserAnswer = SingleAnswerUserAnswer.builder()
                    .questionRefrence(new ModelReference.Builder(new ModelReference<>())
                            .setKey(singleAnswerQuestion.getKey())
                            .build())
                    .answer(((Integer) checkedRadioButton.getTag()))
                    .build();
            updateChoiceAnswer(singleAnswerQuestion.getKey(), false, ((Integer) checkedRadioButton.getTag()), true);
        });
        // The correct choice gets the green background, and the stored answer, when it differs,
        // gets the alizarin colour, so a right answer shows only green. The stored answer is read
        // without a presence check, because submitAnswers sets showResults only when every
        // question has an entry.
        if (this.showResults) {
            ((AppCompatRadioButton) singleAnswerQuestionHolder.choicesLayout.getChildAt(singleAnswerQuestion.getCorrectAnswer())).setBackgroundResource(R.color.color_green_alpha);
            int answerInt = ((SingleAnswerUserAnswer) this.userAnswers.get(singleAnswerQuestion.getKey())).getAnswer();
            if (singleAnswerQuestion.getCorrectAnswer() != answerInt) {
                ((AppCompatRadioButton) singleAnswerQuestionHolder.choicesLayout.getChildAt(answerInt)).setBackgroundResource(R.color.color_alizarin);
            }
        }
    }

    @Override
    public void bindType1(BaseViewHolder baseViewHolder, int position) {
        // As with view type 0, the unchecked casts require a view type 1 holder and a
        // MultipleAnswerQuestion.
        MultipleAnswerQuestionHolder multipleAnswerQuestionHolder = (MultipleAnswerQuestionHolder) baseViewHolder;
        final MultipleAnswerQuestion multipleAnswerQuestion = (MultipleAnswerQuestion) this.questions.get(position);
        if (position == 0) {
            multipleAnswerQuestionHolder.itemView.setPadding(0, 0, 0, Utils.dpToPx(8));
        } else {
            multipleAnswerQuestionHolder.itemView.setPadding(0, Utils.dpToPx(8), 0, Utils.dpToPx(8));
        }
        // Here the multimedia view is also hidden when the device has no connection.
        if (TextUtils.isEmpty(multipleAnswerQuestion.getMultiMediaHtml()) || !Connectivity.isConnected(getContext())) {
            multipleAnswerQuestionHolder.webView.setVisibility(View.GONE);
        } else {
            multipleAnswerQuestionHolder.webView.setVisibility(View.VISIBLE);
            multipleAnswerQuestionHolder.webView.loadTemplate(multipleAnswerQuestion.getMultiMediaHtml());
            multipleAnswerQuestionHolder.webView.setProgressBarAndActivity(multipleAnswerQuestionHolder.loadingBar, (BaseActivity) getContext());
        }
        List<Integer> correctAnswers = multipleAnswerQuestion.getCorrectAnswers();
        multipleAnswerQuestionHolder.questionText.setText(multipleAnswerQuestion.getQuestionText());
        multipleAnswerQuestionHolder.choicesLayout.removeAllViews();
        // The saved selections for this question, or null if it has none yet.
        List<Integer> multipleAnswescheckUserAnswers = null;
        if (this.userAnswers.containsKey(multipleAnswerQuestion.getKey())) {
            multipleAnswescheckUserAnswers = ((MultipleAnswerUserAnswer) this.userAnswers.get(multipleAnswerQuestion.getKey())).getAnswers();
        }
        for (int i = 0; i < multipleAnswerQuestion.getChoices().size(); i++) {
            // The check boxes go into the same group container but are not radio buttons, so
            // several can be checked at once.
            final AppCompatCheckBox checkbox = new AppCompatCheckBox(getContext(), null);
            checkbox.setText((CharSequence) multipleAnswerQuestion.getChoices().get(i));
            checkbox.setTextColor(ContextCompat.getColor(getContext(), R.color.color_grey_light));
            checkbox.setTextSize(2, 14.0f);
            checkbox.setTag(Integer.valueOf(i));
            RadioGroup.LayoutParams layoutParams = new RadioGroup.LayoutParams(-1, -2);
            layoutParams.bottomMargin = Utils.dpToPx(1);
            layoutParams.topMargin = Utils.dpToPx(1);
            multipleAnswerQuestionHolder.choicesLayout.addView(checkbox, i, layoutParams);
            // The saved state is applied before the listener is attached, so restoring a box does
            // not call updateChoiceAnswer.
            checkbox.setOnCheckedChangeListener(null);
            if (this.userAnswers.containsKey(multipleAnswerQuestion.getKey()) && multipleAnswescheckUserAnswers != null) {
                int currentIndex = i;
                if (multipleAnswescheckUserAnswers.contains(Integer.valueOf(currentIndex))) {
                    checkbox.setChecked(true);
                }
            }
            // Checking a box adds its tag index to the saved list, and unchecking removes it.
            checkbox.setOnCheckedChangeListener((compoundButton, isChecked) -> {
                if (isChecked) {
                    updateChoiceAnswer(multipleAnswerQuestion.getKey(), true, ((Integer) checkbox.getTag()), true);
                } else {
                    updateChoiceAnswer(multipleAnswerQuestion.getKey(), true, ((Integer) checkbox.getTag()), false);
                }
            });
        }
        // Every correct index is painted green, then any chosen index that is not correct is
        // painted alizarin; for example, correct [0, 2] and chosen [2, 3] gives green on 0 and 2
        // and alizarin on 3.
        if (this.showResults) {
            Iterator it = correctAnswers.iterator();
            while (it.hasNext()) {
                ((AppCompatCheckBox) multipleAnswerQuestionHolder.choicesLayout.getChildAt(((Integer) it.next()).intValue())).setBackgroundResource(R.color.color_green_alpha);
            }
            if (this.userAnswers.containsKey(multipleAnswerQuestion.getKey())) {
                Iterator<Integer> it2 = ((MultipleAnswerUserAnswer) this.userAnswers.get(multipleAnswerQuestion.getKey())).getAnswers().iterator();
                while (it2.hasNext()) {
                    int answer = it2.next();
                    if (!multipleAnswerQuestion.getCorrectAnswers().contains(Integer.valueOf(answer))) {
                        multipleAnswerQuestionHolder.choicesLayout.getChildAt(answer).setBackgroundResource(R.color.color_alizarin);
                    }
                }
            }
        }
    }

    @Override
    public void bindType2(BaseViewHolder baseViewHolder, int position) {
        TextAnswerQuestionHolder textAnswerQuestionHolder = (TextAnswerQuestionHolder) baseViewHolder;
        final TextAnswerQuestion textAnswerQuestion = (TextAnswerQuestion) this.questions.get(baseViewHolder.getPosition());
        if (position == 0) {
            textAnswerQuestionHolder.itemView.setPadding(0, 0, 0, Utils.dpToPx(8));
        } else {
            textAnswerQuestionHolder.itemView.setPadding(0, Utils.dpToPx(8), 0, Utils.dpToPx(8));
        }
        // As for multiple choice, the multimedia view is hidden when there is no HTML or no
        // connection.
        if (TextUtils.isEmpty(textAnswerQuestion.getMultiMediaHtml()) || !Connectivity.isConnected(getContext())) {
            textAnswerQuestionHolder.webView.setVisibility(View.GONE);
        } else {
            textAnswerQuestionHolder.webView.setVisibility(View.VISIBLE);
            textAnswerQuestionHolder.webView.loadTemplate(textAnswerQuestion.getMultiMediaHtml());
            textAnswerQuestionHolder.webView.setProgressBarAndActivity(textAnswerQuestionHolder.loadingBar, (BaseActivity) getContext());
        }
        textAnswerQuestionHolder.questionText.setText(textAnswerQuestion.getQuestionText());
        textAnswerQuestionHolder.questionAnswerEdit.setTextColor(ContextCompat.getColor(getContext(), R.color.color_grey_light));
        textAnswerQuestionHolder.questionAnswerEdit.setTextSize(2, 14.0f);
        // On a reused holder the old watcher writes under the previous question's key, so it is
        // removed before setText to keep the restored text from landing there.
        if (textAnswerQuestionHolder.answerWatcher != null) {
            textAnswerQuestionHolder.questionAnswerEdit.removeTextChangedListener(textAnswerQuestionHolder.answerWatcher);
        }
        // An unanswered question gets empty text, so a reused holder never shows another
        // question's answer.
        if (this.userAnswers.containsKey(textAnswerQuestion.getKey())) {
            textAnswerQuestionHolder.questionAnswerEdit.setText(((TextAnswerUserAnswer) this.userAnswers.get(textAnswerQuestion.getKey())).getAnswer());
        } else {
            textAnswerQuestionHolder.questionAnswerEdit.setText("");
        }

        textAnswerQuestionHolder.answerWatcher = new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            // Every edit rewrites this question's map entry, and clearing the field removes it.
            public void afterTextChanged(Editable s) {
                updateTextAnswer(QuestionListAdapter.this, textAnswerQuestion.getKey(), s.toString());
            }
        };
        textAnswerQuestionHolder.questionAnswerEdit.addTextChangedListener(textAnswerQuestionHolder.answerWatcher);


    }

    public void setReviewMode(boolean isReviewMode) {

    }

    /**
     * Registers this adapter for the pause and destroy callbacks below; the owner is kept so
     * onDestroy can unregister.
     */
    public void attachLifecycle(LifecycleOwner lifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner;
        lifecycleOwner.getLifecycle().addObserver(this);
    }

    /**
     * Returns a new list of the map's values, or null when there is no map or no answer, so
     * callers must treat null as nothing answered.
     */
    public List<UserAnswer> getUserAnswers() {
        Logger.debug(" OkHttp", " getting answer form qla   " + userAnswers);
        if (userAnswers != null && userAnswers.size() > 0) {
            return new ArrayList<>(userAnswers.values());
        }
        return null;
    }

    /**
     * Results appear only when the answer count equals the question count, which works because the
     * map keeps one entry per question key. With 5 questions and 4 answers the all-questions toast
     * is shown; with no answers at all, the check-answer toast is shown.
     */
    public void submitAnswers() {
        if (questions != null && getUserAnswers() != null) {
            if (questions.size() == getUserAnswers().size()) {
                showResults = true;
                // A full rebind lets every row apply the result colours.
                notifyDataSetChanged();
            } else {
                Toast.makeText(MyApplication.getInstance().getApplicationContext(), R.string.otp_all_question_message, Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(MyApplication.getInstance().getApplicationContext(), R.string.otp_check_answer_message, Toast.LENGTH_SHORT).show();
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        if (lifecycleOwner != null) {
            lifecycleOwner.getLifecycle().removeObserver(this);
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        // Nothing is written when there are no answers. Otherwise the answers are wrapped in a
        // UserAnswerDto and saved in the collection named by firstKey, under the document named by
        // seconfKey.
        if (getUserAnswers() != null) {
            EverestDB.getInstance()
                    .collection(firstKey)
                    .document(seconfKey)
                    .save(new UserAnswerDto(getUserAnswers()));
        }
    }

    /**
     * Passes the listener the current answers, which may be null; unlike submitAnswers, this does
     * not check that every question is answered.
     */
    public void submitQuiz(SubmitQuizListener submitQuizListener) {
        List<UserAnswer> userAnswers = getUserAnswers();
        submitQuizListener.onQuizSubmitted(userAnswers);
    }

    /**
     * Stores the given map itself, so later answer changes also show in the caller's map, then
     * rebinds every row.
     */
    public void loadQuestions(List<Question> questionList, Map<String, UserAnswer> userAnswers) {
        this.questions = questionList;
        setUserAnswers(userAnswers);
        notifyDataSetChanged();
    }

    public void setUserAnswers(Map<String, UserAnswer> userAnswers) {
        this.userAnswers = userAnswers;
    }

    public class SingleAnswerQuestionHolder extends QuestionHolder {
        @BindView(R.id.single_answer_question_text)
        public AppCompatTextView questionText;
        @BindView(R.id.single_answer_question_radioGroup)
        public RadioGroup choicesLayout;
        @BindView(R.id.webView)
        public CustomWebViewDefaultTemplate webView;
        @BindView(R.id.loadingBar)
        public ProgressBar loadingBar;


        public SingleAnswerQuestionHolder(View view) {
            super(view);
        }
    }

    public class MultipleAnswerQuestionHolder extends QuestionHolder {
        @BindView(R.id.multiple_answer_question_text)
        public AppCompatTextView questionText;
        @BindView(R.id.multiple_answer_question_choices_layout)
        public RadioGroup choicesLayout;
        @BindView(R.id.webView)
        public CustomWebViewDefaultTemplate webView;
        @BindView(R.id.loadingBar)
        public ProgressBar loadingBar;

        public MultipleAnswerQuestionHolder(View view) {
            super(view);
        }
    }

    public class TextAnswerQuestionHolder extends QuestionHolder {
        @BindView(R.id.text_answer_question_text)
        public AppCompatTextView questionText;
        @BindView(R.id.text_answer_question_edit)
        public EditText questionAnswerEdit;
        /**
         * Kept on the holder so the next bind can remove it before the edit field is reused.
         */
        private TextWatcher answerWatcher;
        @BindView(R.id.webView)
        public CustomWebViewDefaultTemplate webView;
        @BindView(R.id.loadingBar)
        public ProgressBar loadingBar;

        public TextAnswerQuestionHolder(View view) {
            super(view);
        }
    }

    public abstract class QuestionHolder extends BaseRecyclerAdapter.BaseViewHolder {
        public QuestionHolder(View view) {
            super(view);
        }

        /**
         * Reports no child view ids for click handling.
         */
        @Override
        public int[] getClickViewIds() {
            return new int[0];
        }
    }

    @Override
    public int getItemCount() {
        return questions == null ? 0 : questions.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Any type other than single or multiple answer, including an unknown one, falls to view
        // type 2 and is bound as a text question.
        Question question = questions.get(position);
        if (question.getType().equals(QuestionTypeDetails.SINGLE_ANSWER_QUESTION.getType())) {
            return 0;
        } else if (question.getType().equals(QuestionTypeDetails.MULTIPLE_ANSWER_QUESTION.getType())) {
            return 1;
        } else {
            return 2;
        }
    }

    /**
     * Creates the map on first use. For multiple choice it edits the stored list in place and then
     * rewraps it; for single choice it replaces the entry outright.
     */
    public final void updateChoiceAnswer(String key, boolean isMultiple, Integer choiceIndex, boolean isChecked) {
        if (this.userAnswers == null) {
            this.userAnswers = new HashMap();
        }
        List<Integer> updatedAnswers;
        SingleAnswerUserAnswer singleAnswerUserAnswer;
        MultipleAnswerUserAnswer userAnswer;
        if (isMultiple) {
            userAnswer = (MultipleAnswerUserAnswer) this.userAnswers.get(key);
            if (userAnswer == null) {

                // With no saved entry, the list starts with just this index.
                updatedAnswers = new ArrayList();
                updatedAnswers.add(choiceIndex);
            } else {
                updatedAnswers = userAnswer.getAnswers();
                if (updatedAnswers == null) {
                    updatedAnswers = new ArrayList();
                    updatedAnswers.add(choiceIndex);
                } else if (isChecked) {
                    updatedAnswers.add(choiceIndex);
                } else {
                    // choiceIndex is an Integer, so remove(Object) drops that value rather than
                    // the element at that position; for example, [0, 3] with choiceIndex 3 becomes
                    // [0].
                    updatedAnswers.remove(choiceIndex);
                }
                // When the last selection is cleared, the entry is removed so the question counts
                // as unanswered again, and no new answer is built.
                if (updatedAnswers.size() <= 0) {
                    this.userAnswers.remove(key);
                    return;
                }
            }

            // A new answer object wraps the updated list and replaces the map entry under the same
            // key.
            MultipleAnswerUserAnswer multipleAnswerUserAnswer = MultipleAnswerUserAnswer
                    .builder()
                    .questionRefrence(new ModelReference.Builder(new ModelReference<>())
                            .setKey(key)
                            .build())
                    .type(QuestionTypeDetails.MULTIPLE_ANSWER_QUESTION.getType())
                    .answers(updatedAnswers)
                    .build();
            this.userAnswers.put(key, multipleAnswerUserAnswer);
        } else {
            // A single choice always replaces any earlier one for this key.
            singleAnswerUserAnswer = SingleAnswerUserAnswer
                    .builder()
                    .questionRefrence(new ModelReference.Builder(new ModelReference<>())
                            .setKey(key)
                            .build())
                    .type(QuestionTypeDetails.SINGLE_ANSWER_QUESTION.getType())
                    .answer(choiceIndex)
                    .build();
            this.userAnswers.put(key, singleAnswerUserAnswer);
        }
    }

    /**
     * Static and given the adapter explicitly; it creates the map if needed in the same way as
     * updateChoiceAnswer.
     */
    public static void updateTextAnswer(QuestionListAdapter adapter, String key, String answer) {
        if (adapter.userAnswers == null) {
            adapter.userAnswers = new HashMap();
        }
        TextAnswerUserAnswer textAnswerUserAnswer;
        // Empty text removes the entry, so a cleared field counts as unanswered in submitAnswers.
        if (TextUtils.isEmpty(answer)) {
            adapter.userAnswers.remove(key);
        } else {
            textAnswerUserAnswer = TextAnswerUserAnswer
                    .builder()
                    .questionRefrence(new ModelReference.Builder(new ModelReference<>())
                            .setKey(key)
                            .build())
                    .type(QuestionTypeDetails.TEXT_ANSWER_QUESTION.getType())
                    .answer(answer)
                    .build();
            adapter.userAnswers.put(key, textAnswerUserAnswer);
        }
    }
}
