/*
 * Wires the multiple-answer holder's four view fields to views found by id in the row's root view,
 * and can later clear them. The constructor does every lookup at once. Each lookup needs the id to
 * be present and the view to be of the stated class, so a layout without one of these views fails
 * when the holder is built rather than on later use. unbind may run only once: it drops the target
 * before clearing the fields, so a second call finds null and throws.
 */
package com.tormetra.priravo.ui.adapter.otp;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tormetra.priravo.R;
import com.tormetra.priravo.ui.custom.CustomWebViewDefaultTemplate;

public class QuestionListAdapter$MultipleAnswerQuestionHolder_ViewBinding implements Unbinder {
    public QuestionListAdapter.MultipleAnswerQuestionHolder target;

    public QuestionListAdapter$MultipleAnswerQuestionHolder_ViewBinding(QuestionListAdapter.MultipleAnswerQuestionHolder target, View view) {
        this.target = target;

        target.questionText = Utils.castView(Utils.findRequiredView(view, R.id.multiple_answer_question_text, "field 'questionText'"), R.id.multiple_answer_question_text, "field 'questionText'", AppCompatTextView.class);
        target.choicesLayout = Utils.castView(Utils.findRequiredView(view, R.id.multiple_answer_question_choices_layout, "field 'choicesLayout'"), R.id.multiple_answer_question_choices_layout, "field 'choicesLayout'", RadioGroup.class);
        target.webView = Utils.castView(Utils.findRequiredView(view, R.id.webView, "field 'webView'"), R.id.webView, "field 'webView'", CustomWebViewDefaultTemplate.class);
        target.loadingBar = Utils.castView(Utils.findRequiredView(view, R.id.loadingBar, "field 'loadingBar'"), R.id.loadingBar, "field 'loadingBar'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        QuestionListAdapter.MultipleAnswerQuestionHolder target = this.target;
        // A null target means unbind has already run, so a repeated call fails loudly instead of
        // doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.questionText = null;
        target.choicesLayout = null;
        target.webView = null;
        target.loadingBar = null;
    }
}
