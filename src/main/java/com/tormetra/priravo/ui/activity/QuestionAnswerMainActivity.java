/*
 * Hosts the question-and-answer screen. On first creation it adds the main fragment under a fixed
 * tag. When the launching intent carries a serialized question, it also opens that question's
 * detail screen straight away. The home button acts like back.
 */
package com.tormetra.priravo.ui.activity;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.tormetra.model.Question;
import com.tormetra.priravo.R;
import com.tormetra.priravo.base.BaseActivity;
import com.tormetra.priravo.ui.fragment.questionAnswer.QuestionAnswerMainFragment;

public class QuestionAnswerMainActivity extends BaseActivity {

    @Override
    public String getScreenName() {
        return "Question & Answer Main Screen";
    }

    public void openQuestionFromIntent() {
        // The question arrives as JSON in the "question" extra, and Gson returns null for a null
        // string, so nothing opens without it. An absent "answerId" reads as Long.MIN_VALUE and is
        // passed along unchanged.
        if (getIntent().getData() != null || getIntent().getExtras() != null) {
            String questionJson = getIntent().getStringExtra("question");
            long answerId = getIntent().getLongExtra("answerId", Long.MIN_VALUE);
            Question question = new Gson().fromJson(questionJson, Question.class);
            if (question != null) {
                QuestionDetailActivity.start(this, question, null, answerId);
            }
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_question_answer_main;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setHeaderTitle(getString(R.string.question_answer));
        // After recreation the fragment manager restores fragments itself, so this guard stops a
        // second fragment from being added and the question from reopening.
        if (savedInstanceState == null) {
            Fragment fragment = getSupportFragmentManager()
                    .findFragmentByTag("QuestionAnswwerMainFragment");
            if (fragment == null) {
                fragment = new QuestionAnswerMainFragment();
            }
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fragment_container, fragment, "QuestionAnswwerMainFragment")
                    .commit();

            openQuestionFromIntent();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // After going back, the method still returns the result of super.
                onBackPressed();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

}
