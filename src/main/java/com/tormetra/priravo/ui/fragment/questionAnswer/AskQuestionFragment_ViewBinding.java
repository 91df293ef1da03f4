/*
 * ButterKnife binding for AskQuestionFragment. The constructor finds each @BindView id in the
 * inflated source view, checks its type, stores it in the fragment's public field, and wires
 * btnPost's click to onBtnPostClicked. unbind reverses all of this once, clearing the fields and
 * removing the click listener.
 */
package com.tormetra.priravo.ui.fragment.questionAnswer;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.tormetra.priravo.R;
import com.tormetra.priravo.podcastNew.views.DelegatedSwipeRefreshLayout;

public class AskQuestionFragment_ViewBinding implements Unbinder {
    public AskQuestionFragment target;

    public View btnPostView;

    public AskQuestionFragment_ViewBinding(AskQuestionFragment target, View source) {
        this.target = target;

        // findRequiredView throws IllegalStateException when the id is missing from the layout,
        // and castView throws when the view has the wrong type; both name the field in the
        // message.
        target.lblAskQuestion = Utils.castView(Utils.findRequiredView(source, R.id.lblAskQuestion, "field 'lblAskQuestion'"), R.id.lblAskQuestion, "field 'lblAskQuestion'", TextView.class);
        target.tilAskQuestion = Utils.castView(Utils.findRequiredView(source, R.id.tilAskQuestion, "field 'tilAskQuestion'"), R.id.tilAskQuestion, "field 'tilAskQuestion'", TextInputLayout.class);
        target.edtAskQuestion = Utils.castView(Utils.findRequiredView(source, R.id.edtAskQuestion, "field 'edtAskQuestion'"), R.id.edtAskQuestion, "field 'edtAskQuestion'", EditText.class);
        target.mSwipeRefreshLayout = Utils.castView(Utils.findRequiredView(source, R.id.swipe_container, "field 'mSwipeRefreshLayout'"), R.id.swipe_container, "field 'mSwipeRefreshLayout'", DelegatedSwipeRefreshLayout.class);
        target.chkAnonymously = Utils.castView(Utils.findRequiredView(source, R.id.chkAnonymously, "field 'chkAnonymously'"), R.id.chkAnonymously, "field 'chkAnonymously'", CheckBox.class);
        View view = Utils.findRequiredView(source, R.id.btnPost, "field 'btnPost' and method 'onBtnPostClicked'");
        target.btnPost = Utils.castView(view, R.id.btnPost, "field 'btnPost'", Button.class);
        btnPostView = view;
        // DebouncingOnClickListener ignores further clicks until the main thread has finished
        // handling the current one, so a quick double tap triggers one post.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBtnPostClicked();
            }
        });
    }

    @Override
    public void unbind() {
        AskQuestionFragment target = this.target;
        // A second unbind throws; target is cleared first so that this check holds on later calls.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.lblAskQuestion = null;
        target.tilAskQuestion = null;
        target.edtAskQuestion = null;
        target.mSwipeRefreshLayout = null;
        target.chkAnonymously = null;
        target.btnPost = null;

        btnPostView.setOnClickListener(null);
        btnPostView = null;
    }
}
