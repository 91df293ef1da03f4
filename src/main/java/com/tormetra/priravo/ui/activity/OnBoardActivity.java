package com.tormetra.priravo.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;

import androidx.fragment.app.Fragment;

import com.google.firebase.messaging.FirebaseMessaging;
import com.tormetra.data.utils.AppPreferences;
import com.tormetra.data.utils.Logger;
import com.tormetra.interactor.UseCaseData;
import com.tormetra.model.Country;
import com.tormetra.priravo.R;
import com.tormetra.priravo.base.BaseActivity;
import com.tormetra.priravo.di.component.DaggerDataComponent;
import com.tormetra.priravo.presenter.CountryListPresenter;
import com.tormetra.priravo.ui.adapter.OnBoardEditQuestionAdapter;
import com.tormetra.priravo.ui.fragment.onboarding.CountryFragment;
import com.tormetra.priravo.ui.interfaces.ButtonPressListener;
import com.tormetra.priravo.ui.views.CountryView;
import com.tormetra.priravo.ui.views.SwipeDisabledPager;
import com.tormetra.priravo.util.AgeUtil;
import com.tormetra.priravo.util.Utils;

import app.helpers.CommonHelper;

import java.util.List;

import javax.inject.Inject;

/**
 * The onboarding questions, one page each: name, destination country, gender, birthday, home
 * district and earlier work abroad. Each page stores its answer in AppPreferences and then asks for
 * the next page; after the last one (or on skip) "first-launch" is written false. Opened from the
 * user info screen ("is_exit"), the screen returns RESULT_OK to it instead of opening home.
 */
public class OnBoardActivity extends BaseActivity implements ButtonPressListener, CountryView {

    public static final int PAGE_COUNT = 6;

    public SwipeDisabledPager mQuestionPager;
    public ViewGroup container;
    public Button skipButton;

    @Inject
    public CountryListPresenter countryListPresenter;

    public boolean isExit = false;

    /**
     * The list fetched from the back-end, once it has come back.
     */
    public List<Country> fetchedCountries;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_onboard;
    }

    @Override
    public String getScreenName() {
        return "OnBoarding Screen";
    }

    @Override
    public boolean hasQuestionAnswerMenu() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((DaggerDataComponent) CommonHelper.buildDataComponent(this, DaggerDataComponent.builder()))
                .onBoardActivityMembersInjector.injectMembers(this);
        isExit = getIntent().getBooleanExtra("is_exit", false);
        // Onboarding has no question button.
        fabQuestion.setVisibility(View.GONE);
        skipButton.setVisibility(isExit ? View.GONE : View.VISIBLE);
        skipButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finishOnBoarding();
            }
        });

        mQuestionPager.setOffscreenPageLimit(1);
        mQuestionPager.setAdapter(new OnBoardEditQuestionAdapter(getSupportFragmentManager(), this));

        // The country list is fetched into the cache, from which the country page reads it.
        countryListPresenter.attachView(this);
        UseCaseData data = new UseCaseData();
        data.values.put("cached_data", false);
        countryListPresenter.initialize(data);
    }

    /**
     * Called by a page before it asks for the next or the previous one: the keyboard of the name
     * page is closed.
     */
    public void prepareForPageChange() {
        View focus = getCurrentFocus();
        if (focus != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
            }
            focus.clearFocus();
        }
    }

    @Override
    public void onNextButtonPressed(int page) {
        if (page + 1 >= PAGE_COUNT) {
            finishOnBoarding();
        } else {
            mQuestionPager.setCurrentItem(page + 1, true);
        }
    }

    @Override
    public void onBackButtonPressed(int page) {
        if (page > 0) {
            mQuestionPager.setCurrentItem(page - 1, true);
        }
    }

    @Override
    public void onBackPressed() {
        int current = mQuestionPager.getCurrentItem();
        if (current > 0) {
            mQuestionPager.setCurrentItem(current - 1, true);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * The end of onboarding: the next start goes straight to home.
     */
    public void finishOnBoarding() {
        prepareForPageChange();
        // The answers are sent to the back-end again by the home screen (see HomeActivity.sendUserInfo).
        getAppPreferences().preferences.edit().putBoolean("first-launch", false)
                .putBoolean("user-info-sent", false).commit();
        subscribeTopics(getAppPreferences());
        if (isExit) {
            setResult(Activity.RESULT_OK);
        } else {
            startActivity(new Intent(this, HomeActivity.class));
        }
        finish();
    }

    /**
     * Subscribes the push topics of the answers given: gender, destination ("d_" and its English
     * title) and age group, which is kept so that MyApplication can move the user to the next
     * group on a later start. Answers not given get no topic.
     */
    public void subscribeTopics(AppPreferences appPreferences) {
        if (appPreferences.getGender() != null) {
            FirebaseMessaging.getInstance().subscribeToTopic(Utils.toEnglishGender(appPreferences.getGender(), this));
        }
        String location = appPreferences.getLocation();
        if (!location.equalsIgnoreCase("Nepal") && !location.equalsIgnoreCase(getString(R.string.country_not_decided_yet))) {
            try {
                FirebaseMessaging.getInstance().subscribeToTopic("d_" + Country.makeCountryFromPreference(location).getTitleEnglish());
            } catch (IllegalArgumentException e) {
                // Firebase takes no spaces in a topic ("d_Saudi Arabia"): that country gets none.
                Logger.debug("OnBoardActivity", e.getMessage());
            }
        }
        long birthdayEpoch = appPreferences.getBirthday();
        if (birthdayEpoch > 0) {
            String ageRangeString = AgeUtil.getAgeGroup(AgeUtil.calculateAge(birthdayEpoch));
            if (!TextUtils.isEmpty(ageRangeString)) {
                FirebaseMessaging.getInstance().subscribeToTopic(ageRangeString);
                appPreferences.setBirthdayRange(ageRangeString);
            }
        }
    }

    /**
     * The fetched list reaches the country page, which read the cached one when it was created,
     * and is kept for that read, whichever comes back first.
     */
    @Override
    public void showCountries(List<Country> countries) {
        fetchedCountries = countries;
        for (Fragment page : getSupportFragmentManager().getFragments()) {
            if (page instanceof CountryFragment && ((CountryFragment) page).adapter != null) {
                ((CountryFragment) page).showCountries(countries);
            }
        }
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showMessage(String message) {
    }

    @Override
    public void onDestroy() {
        if (countryListPresenter != null) {
            countryListPresenter.useCase.unsubscribe();
        }
        super.onDestroy();
    }
}
