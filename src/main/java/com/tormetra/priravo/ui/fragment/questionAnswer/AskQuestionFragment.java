/*
 * Lets a signed-in user post a text question, optionally anonymously, from either the button or
 * the menu action. onBtnPostClicked checks the text, hides the keyboard, starts the refresh
 * spinner and calls submitQuestion. With a signed-in user and a stored JWT, submitQuestion sends
 * an AskQuestion through AskQuestionPresenter; otherwise it opens FirebaseLoginHelper. That result
 * returns in onActivityResult and goes to FirebaseAuthPresenter, and the showUser callback then
 * calls submitQuestion again. Every spinner change calls invalidateOptionsMenu so
 * onPrepareOptionsMenu can dim and disable the post action. Presenters are injected in
 * onActivityCreated, before any click reaches them.
 */
package com.tormetra.priravo.ui.fragment.questionAnswer;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.messaging.FirebaseMessaging;
import com.tormetra.data.utils.Logger;
import com.tormetra.interactor.UseCaseData;
import com.tormetra.model.AskQuestion;
import com.tormetra.model.JwtUser;
import com.tormetra.model.Question;
import com.tormetra.priravo.MyApplication;
import com.tormetra.priravo.R;
import com.tormetra.priravo.base.BaseActivity;
import com.tormetra.priravo.base.BaseFragment;
import com.tormetra.priravo.di.component.DaggerDataComponent;
import com.tormetra.priravo.podcastNew.bus.EventBus;
import com.tormetra.priravo.podcastNew.bus.event.NotificationReceivedEvent;
import com.tormetra.priravo.podcastNew.bus.event.QuestionAskedEvent;
import com.tormetra.priravo.podcastNew.views.DelegatedSwipeRefreshLayout;
import com.tormetra.priravo.podcastNew.views.ViewDelegate;
import com.tormetra.priravo.presenter.AskQuestionPresenter;
import com.tormetra.priravo.presenter.FirebaseAuthPresenter;
import com.tormetra.priravo.ui.views.AskQuestionView;
import com.tormetra.priravo.ui.views.JwtUserView;
import com.tormetra.priravo.util.KeyboardUtils;
import com.tormetra.priravo.util.UserUtils;

import app.helpers.CommonHelper;

import java.util.Locale;

import javax.inject.Inject;

public class AskQuestionFragment extends BaseFragment implements AskQuestionView, JwtUserView, ViewDelegate {
    /**
     * Request code sent to FirebaseLoginHelper and matched in onActivityResult; results with any
     * other code are ignored here.
     */
    private static final int FIREBASE_LOGIN_REQUEST_CODE = 111;

    @Inject
    public FirebaseAuthPresenter firebaseAuthPresenter;
    @Inject
    public AskQuestionPresenter askQuestionPresenter;
    @BindView(R.id.lblAskQuestion) public TextView lblAskQuestion;
    @BindView(R.id.tilAskQuestion) public TextInputLayout tilAskQuestion;
    @BindView(R.id.edtAskQuestion) public EditText edtAskQuestion;
    @BindView(R.id.swipe_container) public DelegatedSwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.chkAnonymously) public CheckBox chkAnonymously;
    @BindView(R.id.btnPost) public Button btnPost;
    /**
     * Both request maps live as long as the fragment and are reused, so each attempt overwrites
     * the same keys.
     */
    public UseCaseData firebaseLoginData = new UseCaseData();
    public UseCaseData questionRequestData = new UseCaseData();
    /**
     * Set only in showQuestionAsked. onDestroy reads it to decide whether to post
     * QuestionAskedEvent once this screen is gone.
     */
    public boolean questionAsked;

    /**
     * Replaces whatever is in fragment_container and records the change on the back stack, so
     * back, or the popBackStack in showQuestionAsked, returns to the previous screen.
     */
    public static void show(FragmentManager manager) {
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.addToBackStack("AskQuestionFragment");
        transaction.replace(R.id.fragment_container, new AskQuestionFragment(), "AskQuestionFragment");
        transaction.commit();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_ask_question;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {

    }

    @Override
    public boolean isUnbindOnDestroyView() {
        return false;
    }

    @Override
    public boolean isLoginRequired() {
        return true;
    }


    public int getLoginRequestCode() {
        return FIREBASE_LOGIN_REQUEST_CODE;
    }

    @Override
    public void hideLoading() {
        if (mSwipeRefreshLayout != null && !mSwipeRefreshLayout.isRefreshing()) {
            mSwipeRefreshLayout.setRefreshing(true);
            btnPost.setEnabled(false);
            getActivity().invalidateOptionsMenu();
        }
    }

    public void startFirebaseLogin(int requestCode) {
        FirebaseLoginHelper.startForFragmentResult(this, requestCode);
    }

    @Override
    public void showUserError(String message) {
        // Anchored on the swipe layout, so it needs the views to be bound.
        Snackbar.make(mSwipeRefreshLayout, message, Snackbar.LENGTH_SHORT)
            .show();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mSwipeRefreshLayout.setViewDelegate(this);
        new KeyboardUtils(getActivity()).setupUI(mSwipeRefreshLayout);
        // Both helpers work on this one builder: prepareBuilder sets the application component,
        // and buildBasicDataComponent adds the modules and builds. Swapping their order would
        // build without the application component.
        DaggerDataComponent.Builder builder = DaggerDataComponent.builder();
        BaseActivity activity =
            (BaseActivity) CommonHelper.prepareBuilder((BaseActivity) getActivity(), builder, this);
        DaggerDataComponent component = (DaggerDataComponent) CommonHelper.buildBasicDataComponent(activity, builder);
        component.inject(this);
        // Both presenters report back through the view interfaces this fragment implements.
        firebaseAuthPresenter.setView(this);
        askQuestionPresenter.setView(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case FIREBASE_LOGIN_REQUEST_CODE:
                if (resultCode == Activity.RESULT_OK) {
                    // On RESULT_OK the helper always puts "firebaseToken". The token goes into the
                    // reused map before the presenter runs.
                    String firebaseToken = data.getStringExtra("firebaseToken");
                    firebaseLoginData.put("firebase_token", firebaseToken);
                    firebaseLoginData.put("request_code", -1);
                    firebaseAuthPresenter.execute(firebaseLoginData);
                } else {
                    // Every cancel path in FirebaseLoginHelper sets "errorMessage", though a
                    // failed token fetch may carry a null message. Backing out carries no intent.
                    if (data != null) {
                        String errorMessage = data.getStringExtra("errorMessage");
                        Snackbar.make(getView(), errorMessage, Snackbar.LENGTH_SHORT).show();
                    }
                    // Stops the spinner and re-enables the button so the user can try again;
                    // invalidateOptionsMenu lets onPrepareOptionsMenu re-enable the menu action.
                    if (mSwipeRefreshLayout != null) {
                        mSwipeRefreshLayout.setRefreshing(false);
                        btnPost.setEnabled(true);
                        getActivity().invalidateOptionsMenu();
                    }
                }

                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_post, menu);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Ends both presenters' use-case subscriptions before the event is posted.
        askQuestionPresenter.useCase.unsubscribe();
        firebaseAuthPresenter.useCase.unsubscribe();
        if (questionAsked) {
            EventBus.getMainBus().post(new QuestionAskedEvent());
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The menu action goes through the same path as the button, validation included.
        if (id == R.id.action_post) {

            onBtnPostClicked();

            return true;
        }

        return false;
    }

    @OnClick(R.id.btnPost)
    public void onBtnPostClicked() {

        // Checks the trimmed text. Empty text gets the empty error and 1 to 5 characters get the
        // length error, so "  hello " (5 after trim) is rejected and "hello!" (6) passes.
        if (edtAskQuestion.getText().toString().trim().length() == 0) {
            tilAskQuestion.setError(getResources().getString(R.string.error_question_empty));
            return;
        } else if (edtAskQuestion.getText().toString().trim().length() < 6) {
            tilAskQuestion.setError(getResources().getString(R.string.error_question_min_length));
            return;
        } else {
            // Clears any earlier error once the text is valid.
            tilAskQuestion.setErrorEnabled(false);
        }

        Activity activity = getActivity();
        View focusedView = activity.getCurrentFocus();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // When nothing has focus, a new View is created so that getWindowToken and clearFocus
            // are not called on null.
            if (focusedView == null) {
                focusedView = new View(activity);
            }
            imm.hideSoftInputFromWindow(focusedView.getWindowToken(), 0);
            focusedView.clearFocus();
        }
        // Starts the spinner and disables the button; invalidateOptionsMenu makes
        // onPrepareOptionsMenu disable the menu action as well.
        if (mSwipeRefreshLayout != null && !mSwipeRefreshLayout.isRefreshing()) {
            mSwipeRefreshLayout.setRefreshing(true);
            btnPost.setEnabled(false);
            getActivity().invalidateOptionsMenu();
        }
        submitQuestion();
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        // mutate() gives this icon its own drawable state, so the alpha change does not carry over
        // to other users of the same resource. An alpha of 150 out of 255 dims it while a request
        // runs.
        Drawable newIcon = menu.findItem(R.id.action_post).getIcon();
        if (newIcon != null) {
            if (mSwipeRefreshLayout.isRefreshing()) {
                newIcon.mutate();
                newIcon.setAlpha(150);
                menu.findItem(R.id.action_post).setEnabled(false);
            } else {
                newIcon.mutate();
                newIcon.setAlpha(255);
                menu.findItem(R.id.action_post).setEnabled(true);
            }
        }

    }

    public void submitQuestion() {
        // Needs both a Firebase sign-in and a stored JWT user. If either is missing, the login
        // screen opens and the post resumes through onActivityResult and showUser.
        if ((UserUtils.isFirebaseSignedIn() && UserUtils.getJwtUser() != null)) {
            String jwtToken = UserUtils.getJwtUser().getJwtToken();
            AskQuestion askQuestion = new AskQuestion();
            askQuestion.setType("TEXT");
            askQuestion.setContent(edtAskQuestion.getText().toString().trim());
            askQuestion.setAnonymous(chkAnonymously.isChecked());
            TelephonyManager manager =
                (TelephonyManager) MyApplication.getInstance().getSystemService(Context.TELEPHONY_SERVICE);
            // Names the country from the mobile network's ISO code in the device's default
            // language; for example, "us" gives "United States" in English.
            Locale loc = new Locale("", manager.getNetworkCountryIso());
            askQuestion.setCountry(loc.getDisplayCountry());
            // "question" and "jwtToken" overwrite the previous attempt's values in the reused map.
            questionRequestData.put("question", askQuestion);
            questionRequestData.put("jwtToken", jwtToken);
            askQuestionPresenter.execute(questionRequestData);
        } else {
            startFirebaseLogin(getLoginRequestCode());
        }
    }

    @Override
    public void showLoading() {
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
            btnPost.setEnabled(true);
            getActivity().invalidateOptionsMenu();
        }
    }

    @Override
    public void showMessage(String message) {
        Snackbar.make(mSwipeRefreshLayout, message, Snackbar.LENGTH_SHORT).show();
    }

    public void showQuestionAsked(Question askedQuestion) {
        Logger.info("askedQuestion", "id : " + askedQuestion.getId());
        // The field and checkbox are reset only while the views are still bound.
        if (edtAskQuestion != null) {
            edtAskQuestion.setText("");
            chkAnonymously.setChecked(false);
            Snackbar.make(mSwipeRefreshLayout, R.string.question_asked_message, Snackbar.LENGTH_LONG).show();
        }
        // Subscribes this device to the messaging topic named after the new question's id.
        FirebaseMessaging.getInstance().subscribeToTopic(askedQuestion.getId().toString());
        questionAsked = true;
        // Leaves this screen; questionAsked makes onDestroy post QuestionAskedEvent.
        getFragmentManager().popBackStack();
    }

    @Override
    public void showUser(JwtUser jwtUser, int requestCode) {
        Logger.info("token", "jwtToken received");
        // Subscribes to the topic named by the user's Firebase id, then calls submitQuestion again
        // with the text still in the field, and posts NotificationReceivedEvent on the async bus.
        FirebaseMessaging.getInstance().subscribeToTopic(jwtUser.getFirebaseId());
        submitQuestion();
        EventBus.getAsyncBus().post(new NotificationReceivedEvent());
    }

}
