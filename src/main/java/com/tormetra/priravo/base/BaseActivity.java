/*
 * Abstract base for the app's screens. onCreate registers two event-bus subscribers, injects the
 * notification-count presenter and requests the unread question-notification count. It then
 * inflates the subclass layout either plainly or through data binding, binds views, installs the
 * optional toolbar as the action bar and reports the screen name to Firebase Analytics. The
 * options menu is driven by the has...Menu hooks, and onPrepareOptionsMenu wires the notification
 * and profile action views each time it runs. A count from the presenter is stored in
 * notificationCount and drawn after the menu is invalidated, and onDestroy unregisters the
 * subscribers that onCreate registered.
 */
package com.tormetra.priravo.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.norvofen.everestdb.EverestBackendAuth;
import com.norvofen.everestdb.EverestDB;
import com.norvofen.everestdb.EverestUser;
import com.squareup.otto.Subscribe;
import com.tormetra.data.utils.AppPreferences;
import com.tormetra.interactor.UseCaseData;
import com.tormetra.priravo.MyApplication;
import com.tormetra.priravo.R;
import com.tormetra.priravo.di.component.ApplicationComponent;
import com.tormetra.priravo.di.component.DaggerApplicationComponent;
import com.tormetra.priravo.di.component.DaggerDataComponent;
import com.tormetra.priravo.di.module.ActivityModule;
import com.tormetra.priravo.podcastNew.bus.EventBus;
import com.tormetra.priravo.podcastNew.bus.event.EverestUserEvent;
import com.tormetra.priravo.podcastNew.bus.event.NotificationReceivedEvent;
import com.tormetra.priravo.presenter.QuestionNotificationCountPresenter;
import com.tormetra.priravo.ui.activity.QuestionAnswerMainActivity;
import com.tormetra.priravo.ui.activity.otp.UserProfileActivity;
import com.tormetra.priravo.ui.fragment.questionAnswer.FirebaseLoginHelper;
import com.tormetra.priravo.ui.fragment.questionAnswer.QuestionNotificationDialogFragment;
import com.tormetra.priravo.ui.views.QuestionNotificationCountView;
import com.tormetra.priravo.util.LocaleUtils;
import com.tormetra.priravo.util.UserUtils;
import com.tormetra.priravo.util.Utils;

import app.helpers.CommonHelper;

import javax.inject.Inject;

/**
 * Implements QuestionNotificationCountView so the presenter can be given this activity as its
 * view; subclasses must supply getLayoutResId and getScreenName.
 */
public abstract class BaseActivity extends AppCompatActivity implements QuestionNotificationCountView {

    /**
     * Assigned by the members injector during onCreate; loadQuestionNotificationCount dereferences
     * it, so that call has to come after injection.
     */
    @Inject
    public QuestionNotificationCountPresenter questionNotificationPresenter;


    /**
     * Bound as a required view, so a subclass layout without fab_question makes the ButterKnife
     * binding throw.
     */
    @BindView(R.id.fab_question)
    public FloatingActionButton fabQuestion;
    /**
     * Optional: stays null when the layout has no view with id toolbar, and the toolbar setup,
     * search-view checks and snackbar anchor all test for that.
     */
    @BindView(R.id.toolbar)
    @Nullable
    public Toolbar mToolbar;

    /**
     * Badge inside the notification action view, looked up again on every onPrepareOptionsMenu; it
     * is null until the menu is first prepared, which setNotificationCount checks.
     */
    public TextView notificationCountText;
    /**
     * Last count received from the presenter; reset to 0 when signed out and drawn into the badge
     * on the next menu preparation.
     */
    public int notificationCount = 0;
    /**
     * Keeps the anonymous subscribers so that the same instances registered in onCreate can be
     * unregistered in onDestroy.
     */
    public Object notificationSubscriber;
    public Object loginSubscriber;
    /**
     * Request code passed to FirebaseLoginHelper.startForResult by the profile menu item and
     * matched in onActivityResult.
     */
    public int loginRequestCode = 9874;

    /**
     * Only assigned when usesDataBinding returns true; stays null otherwise.
     */
    public ViewDataBinding dataBinding;

    /**
     * Applies LocaleUtils.currentLocale as an override configuration, which has to happen before
     * the activity's resources are first used, hence the constructor; skipped when no locale is
     * set or below API 17.
     */
    public BaseActivity() {
        if (LocaleUtils.currentLocale != null && Build.VERSION.SDK_INT >= 17) {
            Configuration configuration = new Configuration();
            configuration.setLocale(LocaleUtils.currentLocale);
            applyOverrideConfiguration(configuration);
        }
    }

    /**
     * Chooses how onCreate sets the content view: false uses setContentView and binds ButterKnife
     * to the activity, true goes through DataBindingUtil and fills dataBinding.
     */
    public boolean usesDataBinding() {
        return false;
    }

    @LayoutRes
    public abstract int getLayoutResId();

    /**
     * Name sent to Firebase Analytics as the current screen at the end of onCreate.
     */
    public abstract String getScreenName();

    public ActivityModule createActivityModule() {
        return new ActivityModule(this);
    }

    /**
     * Fetches the analytics instance from the application component's provider, which requires
     * that component to be a DaggerApplicationComponent.
     */
    public FirebaseAnalytics getFirebaseAnalytics() {
        return ((DaggerApplicationComponent) MyApplication.getInstance().getApplicationComponent()).analyticsProvider.get();
    }

    public ApplicationComponent getApplicationComponent() {
        return ((MyApplication) getApplication()).getApplicationComponent();
    }

    /**
     * Same cast-and-provider lookup as getFirebaseAnalytics, for the preferences wrapper that
     * buildUseCaseData reads.
     */
    public AppPreferences getAppPreferences() {
        return ((DaggerApplicationComponent) MyApplication.getInstance().getApplicationComponent()).appPreferencesProvider.get();
    }

    public Toolbar getToolbar() {
        return mToolbar;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Events arrive through the async bus, so the count reload is handed to runOnUiThread
        // rather than run on the delivering thread.
        notificationSubscriber = new Object() {
            @Subscribe
            public void onNotificationReceived(NotificationReceivedEvent notificationReceivedEvent) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        loadQuestionNotificationCount(false, FirebaseLoginHelper.getCurrentUserToken());
                    }
                });
            }
        };
        // A login event on the main bus, such as the one onActivityResult posts, rebuilds the menu
        // so the notification and profile items match the new user.
        loginSubscriber = new Object() {
            @Subscribe
            public void onLoginEvent(EverestUserEvent event) {
                invalidateOptionsMenu();
            }
        };
        // Registered before injection and layout; onDestroy unregisters both from the same buses.
        EventBus.getAsyncBus().register(notificationSubscriber);
        EventBus.getMainBus().register(loginSubscriber);

        ((DaggerDataComponent) CommonHelper.buildDataComponent(this, DaggerDataComponent.newBuilder()))
                .baseActivityMembersInjector.injectMembers(this);
        // Runs before the layout exists, so the badge is not yet found; the count is kept in
        // notificationCount and drawn when the menu is prepared.
        loadQuestionNotificationCount(false, FirebaseLoginHelper.getCurrentUserToken());
        if (!usesDataBinding()) {
            setContentView(getLayoutResId());
            ButterKnife.bind(this);
        } else {
            final int layoutResId = getLayoutResId();
            DataBindingComponent bindingComponent = DataBindingUtil.getDefaultComponent();
            dataBinding = DataBindingUtil.setContentView(this, layoutResId, bindingComponent);
            // ButterKnife binds against the binding's root view, because the layout was set
            // through DataBindingUtil rather than by the plain setContentView call.
            ButterKnife.bind(this, dataBinding.getRoot());

        }
        // Only layouts with a toolbar get setupToolbar and setSupportActionBar, and setupToolbar
        // runs first.
        if (mToolbar != null) {
            if (mToolbar == null)
                throw new IllegalStateException("Layout is required to include a Toolbar with id 'toolbar'");
            setupToolbar();
            setSupportActionBar(mToolbar);
        }

        // Placed last, so the screen is reported only once the whole setup above has run without
        // throwing.
        getFirebaseAnalytics().setCurrentScreen(this, getScreenName(), null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getAsyncBus().unregister(notificationSubscriber);
        EventBus.getMainBus().unregister(loginSubscriber);
    }

    /**
     * Empty hook called from onCreate for layouts with a toolbar, before that toolbar becomes the
     * support action bar.
     */
    public void setupToolbar() {

    }

    /**
     * No-op when getSupportActionBar returns null.
     */
    public void setHeaderTitle(String title) {
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(title);
        }
    }

    /**
     * Gender from preferences is compared case-insensitively with the localized male, female and
     * other strings and stored as M, F or O; a null or unmatched value adds no user_gender key.
     */
    public UseCaseData buildUseCaseData() {
        UseCaseData params = new UseCaseData();
        String gender = getAppPreferences().getGender();
        if (gender != null) {
            if (gender.equalsIgnoreCase(getString(R.string.gender_male)))
                params.values.put("user_gender", "M");
            else if (gender.equalsIgnoreCase(getString(R.string.gender_female)))
                params.values.put("user_gender", "F");
            else if (gender.equalsIgnoreCase(getString(R.string.gender_other)))
                params.values.put("user_gender", "O");
        }
        // "Nepal" or the not-decided string gives a null country_id; otherwise the text before the
        // first comma is kept, e.g. "Delhi, India" gives "Delhi".
        String country = getAppPreferences().getLocation();
        if (country.equalsIgnoreCase("Nepal") || country.equalsIgnoreCase(getString(R.string.country_not_decided_yet)))
            country = null;
        else
            country = country.split(",")[0];
        params.values.put("country_id", country);
        return params;
    }

    /**
     * Menu hooks read by onCreateOptionsMenu and onPrepareOptionsMenu; among the four, only the
     * question-answer menu is on by default.
     */
    public boolean hasShareMenu() {
        return false;
    }

    public boolean hasFavouriteMenu() {
        return false;
    }

    public boolean hasQuestionAnswerMenu() {
        return true;
    }

    public boolean hasUserProfileMenu() {
        return false;
    }

    /**
     * True for screens that handle their own menu items.
     */
    public boolean hasCustomMenuBehaviour() {
        return false;
    }

    /**
     * True only when a toolbar exists and contains textview_search; onPrepareOptionsMenu then
     * adjusts the search view's padding and the notification icon colors.
     */
    public final boolean hasSearchView() {
        return mToolbar == null ? false : (mToolbar.findViewById(R.id.textview_search) == null ? false : true);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // One menu resource is inflated per enabled hook, in the order share, favourite,
        // question-answer, profile.
        if (hasShareMenu())
            getMenuInflater().inflate(R.menu.share, menu);
        if (hasFavouriteMenu())
            getMenuInflater().inflate(R.menu.favourite, menu);
        if (hasQuestionAnswerMenu())
            getMenuInflater().inflate(R.menu.menu_question_answer, menu);
        if (hasUserProfileMenu())
            getMenuInflater().inflate(R.menu.menu_user_profile, menu);


        return super.onCreateOptionsMenu(menu);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // After a successful login the user is fetched first. Only if a current user then exists
        // is the menu rebuilt, the profile opened and EverestUserEvent posted to other
        // subscribers. Any other result with data shows the "errorMessage" extra, anchored to the
        // toolbar when the layout has one.
        if (loginRequestCode == requestCode) {
            if (resultCode == Activity.RESULT_OK) {
                // fetchUser completes asynchronously; the current-user check runs in its success
                // callback, and no failure listener is attached here.
                EverestBackendAuth.getInstance().fetchUser().addOnSuccessListener(new OnSuccessListener<EverestUser>() {
                    @Override
                    public void onSuccess(EverestUser everestUser) {
                        if (EverestDB.getInstance().getCurrentUser() != null) {
                            //update the ui for new user
                            invalidateOptionsMenu();
                            startActivity(new Intent(BaseActivity.this, UserProfileActivity.class));
                            EverestUserEvent userEvent = new EverestUserEvent();
                            EventBus.getMainBus().post(userEvent);
                        }
                    }
                });
            } else if (data != null) {
                String errorMessage = data.getStringExtra("errorMessage");
                Snackbar snackbar = Snackbar.make(mToolbar != null ? mToolbar : findViewById(android.R.id.content), errorMessage, Snackbar.LENGTH_SHORT);
                snackbar.show();
            }
        }


    }

    /**
     * Only the favourite item is handled here, through onFavouriteSelected; every other id falls
     * through to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();
        switch (id) {
            case R.id.action_favourite:
                onFavouriteSelected();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Runs again after each invalidateOptionsMenu, so the action views are rewired and the badge
     * reference refreshed every time.
     */
    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        if (hasQuestionAnswerMenu()) {
            // Relies on menu_question_answer providing action_notification with an action view
            // that contains txtNotification and imgNotificaion.
            View questionView = menu.findItem(R.id.action_notification).getActionView();
            notificationCountText = questionView.findViewById(R.id.txtNotification);
            ImageView notificationImageIcon = questionView.findViewById(R.id.imgNotificaion);

            // Signed out: the stored count is cleared, the bell hidden, and the search view given
            // right-hand padding in place of the hidden item.
            if (!UserUtils.isFirebaseSignedIn()) {
                notificationCount = 0;
                menu.findItem(R.id.action_notification).setVisible(false);
                if (hasSearchView())
                    mToolbar.findViewById(R.id.search).setPadding(getResources().getDimensionPixelSize(R.dimen.spacing_xxsmall), 0, getResources().getDimensionPixelSize(R.dimen.spacing_standard), 0);

            } else {
                menu.findItem(R.id.action_notification).setVisible(true);
                // Both drawables are mutated before tinting and stroking, so the bell color and
                // the 1dp white badge border do not change other views sharing the same drawable
                // resource.
                if (hasSearchView()) {
                    Drawable drawable = notificationImageIcon.getDrawable();
                    drawable.mutate();

                    drawable.setColorFilter(ContextCompat.getColor(this, R.color.text_main), PorterDuff.Mode.SRC_ATOP);
                    GradientDrawable bgShape = (GradientDrawable) notificationCountText.getBackground();
                    bgShape.mutate();
                    bgShape.setStroke(Utils.dpToPx(1), ContextCompat.getColor(this, android.R.color.white));
                    // Signed in, the right padding that the signed-out branch set is removed.
                    mToolbar.findViewById(R.id.search).setPadding(getResources().getDimensionPixelSize(R.dimen.spacing_xxsmall), 0, 0, 0);
                }
                // Draws the stored count into the freshly looked-up badge.
                setNotificationCount(notificationCount);
            }
            // The listener registers itself in its constructor, so creating it is enough; a tap
            // opens the notification dialog with no title and the app theme.
            new MyMenuItemListener(questionView, getString(R.string.action_notification)) {
                @Override
                public void onClick(View view) {
                    FragmentManager fm = getSupportFragmentManager();
                    DialogFragment notificationFragment = new QuestionNotificationDialogFragment();
                    notificationFragment.setStyle(DialogFragment.STYLE_NO_TITLE, R.style.AppTheme);
                    notificationFragment.show(fm, QuestionNotificationDialogFragment.TAG);
                }
            };
        }

        if (hasUserProfileMenu()) {
            View profileView = menu.findItem(R.id.action_user_profile).getActionView();
            SimpleDraweeView simpleDraweeView = profileView.findViewById(R.id.imgUserProfile);
            // The photo is set only when a user is signed in; otherwise the view keeps whatever
            // image it already shows.
            if (EverestDB.getInstance().getCurrentUser() != null) {
                simpleDraweeView.setImageURI(EverestDB.getInstance().getCurrentUser().getPhotoUrl());
            }
            // A tap opens the profile for a signed-in user and otherwise starts login with
            // loginRequestCode, whose result onActivityResult handles.
            new MyMenuItemListener(profileView, getString(R.string.action_user_profile)) {
                @Override
                public void onClick(View view) {
                    if (EverestDB.getInstance().getCurrentUser() != null)
                        // is logged in, so show profile
                        startActivity(new Intent(BaseActivity.this, UserProfileActivity.class));
                    else
                        FirebaseLoginHelper.startForResult(BaseActivity.this, loginRequestCode);

                }
            };
        }
        return super.onPrepareOptionsMenu(menu);
    }

    public void onFavouriteSelected() {
    }

    /**
     * The click is wired by BaseActivity_ViewBinding through a debouncing listener.
     */
    @OnClick(R.id.fab_question)
    public void onFabQuestionClicked() {
        startActivity(new Intent(this, QuestionAnswerMainActivity.class));
    }

    @Override
    public void onPause() {
        super.onPause();
        // Static flag on the application, cleared on pause and set on resume of any activity in
        // this hierarchy.
        MyApplication.isActivityVisible = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        MyApplication.isActivityVisible = true;
    }

    /**
     * Does nothing when not signed in to Firebase; otherwise it attaches this activity as the
     * presenter's view and executes the use case with is_read and firebase_id and a new
     * QuestionNotificationCountSubscriber.
     */
    public void loadQuestionNotificationCount(boolean isSeen, String userId) {
        if (UserUtils.isFirebaseSignedIn()) {
            UseCaseData params = new UseCaseData();
            params.values.put("is_read", isSeen);
            params.values.put("firebase_id", userId);
            questionNotificationPresenter.attachView(this);
            questionNotificationPresenter.useCase.execute(questionNotificationPresenter.new QuestionNotificationCountSubscriber(), params);
        }
    }

    @Override
    public void showNotificationCount(long notificationCount) {
        // Narrows the long count to int, so values above Integer.MAX_VALUE wrap; the menu
        // invalidation then lets onPrepareOptionsMenu draw it.
        this.notificationCount = (int) notificationCount;
        //update view
        invalidateOptionsMenu();

    }

    @Override
    public void showMessage(String message) {
    }

    @Override
    public Context getContext() {
        return this;
    }

    /**
     * Returns early until the menu has been prepared. A count of 0 hides the badge with INVISIBLE,
     * which keeps its layout space; any other value is shown as decimal text, e.g. 12 shows "12".
     */
    public void setNotificationCount(final int count) {
        if (notificationCountText == null) {
            return;
        }

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (count == 0) {
                    notificationCountText.setVisibility(View.INVISIBLE);
                } else {
                    notificationCountText.setVisibility(View.VISIBLE);
                    notificationCountText.setText(Integer.toString(count));
                }
            }
        });
    }

    // Handles clicks on a menu action view and shows its label as a toast on long press
    private abstract class MyMenuItemListener implements View.OnClickListener, View.OnLongClickListener {

        public String label;
        public View itemView;

        /**
         * Registers itself as both the click and the long-click listener of the view, so callers
         * need not keep a reference to it.
         */
        public MyMenuItemListener(final View itemView, String label) {
            this.itemView = itemView;
            this.label = label;
            itemView.setOnClickListener(this);
            itemView.setOnLongClickListener(this);
        }

        @Override
        public boolean onLongClick(View view) {
            final int[] screenPos = new int[2];
            final Rect displayFrame = new Rect();
            itemView.getLocationOnScreen(screenPos);
            itemView.getWindowVisibleDisplayFrame(displayFrame);

            final Context context = itemView.getContext();
            final int width = itemView.getWidth();
            final int height = itemView.getHeight();
            final int midy = screenPos[1] + height / 2;
            final int screenWidth = context.getResources().getDisplayMetrics().widthPixels;

            Toast cheatSheet = Toast.makeText(context, label, Toast.LENGTH_SHORT);
            if (midy < displayFrame.height()) {
                // Show along the top; follow action buttons
                cheatSheet.setGravity(Gravity.TOP | Gravity.RIGHT,
                        screenWidth - screenPos[0] - width / 2, height);
            } else {
                // Show along the bottom center
                cheatSheet.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL,
                        0, height);
            }
            cheatSheet.show();
            return true;
        }

    }


}
