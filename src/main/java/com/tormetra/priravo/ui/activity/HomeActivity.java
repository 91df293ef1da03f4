/*
 * Builds the main screen around one fragment container. onCreate injects the presenters, wires the
 * drawer, the search box and the bottom tab listener, and shows the home fragment. It then starts
 * the screens request, the one-time user info send and a fresh country fetch. Presenter callbacks
 * drive the rest: showHomeScreens rebuilds the tab bar and the screens list together, and showTab
 * swaps fragments under a tag made of the screen's type and id. Drawer items, block-list
 * broadcasts and deep links only start other activities. selectedTab is the shared state: it is
 * saved across recreation, and back uses it to return to the first tab.
 */
package com.tormetra.priravo.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;
import com.tormetra.interactor.UseCaseData;
import com.tormetra.model.Country;
import com.tormetra.model.ScreenModel;
import com.tormetra.priravo.R;
import com.tormetra.priravo.base.MediaServiceActivity;
import com.tormetra.priravo.di.component.DaggerDataComponent;
import com.tormetra.priravo.podcastNew.activity.PodcastMainActivity;
import com.tormetra.priravo.presenter.CountryListPresenter;
import com.tormetra.priravo.presenter.HomeActivityPresenter;
import com.tormetra.priravo.presenter.OnBoardingPresenter;
import com.tormetra.priravo.ui.activity.fsd.FSDMainAcitivity;
import com.tormetra.priravo.ui.activity.jobs.JobPortalMainActivity;
import com.tormetra.priravo.ui.activity.otp.OTPHomeActivity;
import com.tormetra.priravo.ui.fragment.BlockScreenFragment;
import com.tormetra.priravo.ui.fragment.ChannelFragment;
import com.tormetra.priravo.ui.fragment.DestinationFragment;
import com.tormetra.priravo.ui.fragment.FeedScreenFragment;
import com.tormetra.priravo.ui.fragment.UserAccountFragment;
import com.tormetra.priravo.ui.fragment.HomeFragment;
import com.tormetra.priravo.ui.interfaces.IDeeplinkHandler;
import com.tormetra.priravo.ui.views.CountryView;
import com.tormetra.priravo.ui.views.HomeActivityView;
import com.tormetra.priravo.ui.views.OnBoardingView;

import app.helpers.CommonHelper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The app's main screen: a drawer with the app's sections, a search box in the app bar that opens
 * the search, bottom tabs built from the screens the server lists (the home blocks until they
 * arrive) and the mini player. The stored user info is sent once (onboarding presenter), and the country list is
 * refreshed into the cache for the destination screens.
 */
public class HomeActivity extends MediaServiceActivity implements HomeActivityView, OnBoardingView,
        CountryView, NavigationView.OnNavigationItemSelectedListener, IDeeplinkHandler {

    /**
     * Drawer item ids. buildNavigationMenu assigns them and onNavigationItemSelected switches on
     * them, so each must stay distinct. The order in the drawer comes from a separate order
     * argument, not from these values.
     */
    public static final int NAV_FOREX = 1;
    public static final int NAV_FSD = 2;
    public static final int NAV_JOBS = 3;
    public static final int NAV_TRAINING = 4;
    public static final int NAV_QUESTION_ANSWER = 5;
    public static final int NAV_PODCASTS = 6;
    public static final int NAV_SEARCH = 7;
    public static final int NAV_CONTACT = 8;
    public static final int NAV_ABOUT = 9;

    /**
     * None of these are set in this class, yet onCreate uses them right after super.onCreate
     * returns, so they must be non-null by then.
     */
    public DrawerLayout mDrawer;
    public NavigationView mNavigationView;
    public LinearLayout mSearchBox;
    public AppBarLayout mAppBarLayout;
    public TabLayout bottomTabLayout;

    @Inject
    public OnBoardingPresenter onBoardingPresenter;

    @Inject
    public HomeActivityPresenter homeActivityPresenter;

    @Inject
    public CountryListPresenter countryListPresenter;

    public ActionBarDrawerToggle drawerToggle;

    /**
     * The screens behind the bottom tabs, as the server lists them.
     */
    public final List<ScreenModel> screens = new ArrayList<>();

    /**
     * Index into screens of the tab on show; 0 is the first server screen. onCreate restores it
     * from "selected_tab", but showHomeFragment ignores it, so it takes effect only once
     * showHomeScreens runs.
     */
    public int selectedTab = 0;

    /**
     * The block lists ask for the radio and for the destination of the user's country with these
     * broadcasts.
     */
    public BroadcastReceiver blockActionReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // These action strings must match the two added to the IntentFilter in onCreate; any
            // other action does nothing.
            if ("intent.action.SHOW_RADIO".equals(intent.getAction())) {
                startActivity(new Intent(HomeActivity.this, PodcastMainActivity.class));
            } else if ("intent.action.SHOW_DESTINATION".equals(intent.getAction())) {
                // With no stored location (null), or with the not-decided text, no screen opens.
                String location = getAppPreferences().getLocation();
                // The onboarding stores "id,title,english title"; Nepal is home, not a destination.
                if (location != null && !Country.makeCountryFromPreference(location).getTitleEnglish().trim().equalsIgnoreCase("Nepal")
                        && !location.equalsIgnoreCase(getString(R.string.country_not_decided_yet))) {
                    Intent destination = new Intent(HomeActivity.this, DestinationDetailActivity.class);
                    destination.putExtra("key_country", Country.makeCountryFromPreference(location));
                    startActivity(destination);
                }
            }
        }
    };

    @Override
    public int getLayoutResId() {
        return R.layout.activity_home;
    }

    @Override
    public String getScreenName() {
        return "Home Screen";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((DaggerDataComponent) CommonHelper.buildDataComponent(this, DaggerDataComponent.builder()))
                .homeActivityMembersInjector.injectMembers(this);
        // Each presenter gets its view before any execute or initialize call below, because
        // results come back to this activity.
        onBoardingPresenter.setView(this);
        homeActivityPresenter.setView(this);
        countryListPresenter.attachView(this);

        // Ties the toolbar's navigation button to the drawer; syncState sets the icon to match the
        // drawer's current open or closed state.
        drawerToggle = new ActionBarDrawerToggle(this, mDrawer, mToolbar, R.string.app_name, R.string.app_name);
        mDrawer.addDrawerListener(drawerToggle);
        drawerToggle.syncState();
        // Item clicks are dispatched to onNavigationItemSelected below.
        buildNavigationMenu(mNavigationView.getMenu());
        mNavigationView.setNavigationItemSelectedListener(this);

        mSearchBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(HomeActivity.this, SearchActivity.class));
            }
        });

        bottomTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Runs on every real selection change, including the programmatic tab.select()
                // inside showTab, which is how that call completes.
                showTab(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // Tapping the current tab again only expands the app bar; the fragment is not
                // replaced.
                mAppBarLayout.setExpanded(true, true);
            }
        });

        if (savedInstanceState != null) {
            // Falls back to the first tab when the key is absent.
            selectedTab = savedInstanceState.getInt("selected_tab", 0);
        }
        // Until the server's screens arrive, the home blocks are shown without tabs.
        showHomeFragment();

        // Starts loading the server screens; showHomeScreens is the view method that turns a list
        // of screens into tabs.
        homeActivityPresenter.useCase.execute(homeActivityPresenter.new ScreenSubscriber(), buildUseCaseData());
        sendUserInfo();
        UseCaseData countryData = new UseCaseData();
        // false asks for a fresh list rather than the cached one. showCountries here is empty, so
        // this screen shows nothing from the result.
        countryData.values.put("cached_data", false);
        countryListPresenter.initialize(countryData);

        IntentFilter filter = new IntentFilter();
        filter.addAction("intent.action.SHOW_RADIO");
        filter.addAction("intent.action.SHOW_DESTINATION");
        // The lists send these within the app only.
        if (Build.VERSION.SDK_INT >= 33) {
            // The flag form of registerReceiver exists from API 33; older versions use the
            // two-argument form. The receiver is unregistered in onDestroy.
            registerReceiver(blockActionReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(blockActionReceiver, filter);
        }

        // A launch by deep link is forwarded at once, and this screen stays beneath the one the
        // link opens.
        if (getIntent().getData() != null) {
            handleDeeplink(getIntent().getData());
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A link delivered to the running instance is forwarded the same way; intents without data
        // are ignored.
        if (intent.getData() != null) {
            handleDeeplink(intent.getData());
        }
    }

    /**
     * Sends the answers given on onboarding, once: the flag is kept in the preferences.
     */
    public void sendUserInfo() {
        // The flag is set true by showOnBoardingState and reset false by
        // OnBoardActivity.finishOnBoarding, so a finished onboarding makes this send again on the
        // next home start.
        if (getAppPreferences().preferences.getBoolean("user-info-sent", false)) {
            return;
        }
        UseCaseData data = new UseCaseData();
        // The model is built from the stored preferences.
        data.values.put("user-info", com.tormetra.priravo.ui.fragment.UserInfoFragment.buildUserInfoModel(getAppPreferences(), this));
        onBoardingPresenter.execute(data);
    }

    public void buildNavigationMenu(Menu menu) {
        // Clearing first means a second call replaces the items instead of adding duplicates.
        menu.clear();
        // The order arguments 0 to 8 fix the drawer order, with Search first and About last,
        // whatever the NAV_ id values are.
        menu.add(Menu.NONE, NAV_SEARCH, 0, "Search").setIcon(R.drawable.ic_search);
        menu.add(Menu.NONE, NAV_QUESTION_ANSWER, 1, R.string.question_answer).setIcon(R.drawable.ic_question);
        menu.add(Menu.NONE, NAV_TRAINING, 2, R.string.training).setIcon(R.drawable.ic_video);
        menu.add(Menu.NONE, NAV_JOBS, 3, R.string.job_portal).setIcon(R.drawable.ic_website);
        menu.add(Menu.NONE, NAV_FSD, 4, R.string.fsd_title).setIcon(R.drawable.ic_doc);
        menu.add(Menu.NONE, NAV_FOREX, 5, R.string.forex).setIcon(R.drawable.ic_swap);
        menu.add(Menu.NONE, NAV_PODCASTS, 6, "Podcasts").setIcon(R.drawable.ic_audio);
        menu.add(Menu.NONE, NAV_CONTACT, 7, "Contact us").setIcon(R.drawable.ic_call);
        menu.add(Menu.NONE, NAV_ABOUT, 8, "About").setIcon(R.drawable.ic_help);
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        // The drawer closes for every tap, even one on an unknown id, which returns false.
        mDrawer.closeDrawer(GravityCompat.START);
        switch (item.getItemId()) {
            case NAV_FOREX:
                startActivity(new Intent(this, ForexActivity.class));
                return true;
            case NAV_FSD:
                startActivity(new Intent(this, FSDMainAcitivity.class));
                return true;
            case NAV_JOBS:
                startActivity(new Intent(this, JobPortalMainActivity.class));
                return true;
            case NAV_TRAINING:
                startActivity(new Intent(this, OTPHomeActivity.class));
                return true;
            case NAV_QUESTION_ANSWER:
                startActivity(new Intent(this, QuestionAnswerMainActivity.class));
                return true;
            case NAV_PODCASTS:
                startActivity(new Intent(this, PodcastMainActivity.class));
                return true;
            case NAV_SEARCH:
                startActivity(new Intent(this, SearchActivity.class));
                return true;
            case NAV_CONTACT:
                // Contact and About share InfoActivity; the "key_info" extra selects which page it
                // shows.
                startActivity(new Intent(this, InfoActivity.class).putExtra("key_info", "key_contact_us"));
                return true;
            case NAV_ABOUT:
                startActivity(new Intent(this, InfoActivity.class).putExtra("key_info", "key_about"));
                return true;
        }
        // Reached only for ids that buildNavigationMenu did not add.
        return false;
    }

    public void showHomeFragment() {
        // The tab bar is hidden while the home blocks are the only content.
        bottomTabLayout.setVisibility(View.GONE);
        // Reuses a HomeFragment already registered under its tag, for example after recreation,
        // instead of making a second one.
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(HomeFragment.TAG);
        if (fragment == null) {
            fragment = HomeFragment.newInstance();
        }
        // commitAllowingStateLoss lets this run from asynchronous callbacks even after the state
        // has been saved; such a transaction can be lost if the activity is being stopped.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, fragment, HomeFragment.TAG)
                .commitAllowingStateLoss();
    }

    /**
     * The fragment of a server screen, by its type: a feed, the channels, the destinations, the
     * user's account, or (any other type, "block") the screen's blocks.
     */
    public Fragment createScreenFragment(ScreenModel screen) {
        // A null type becomes "" and falls to the default. Lowercasing makes the match
        // case-insensitive, so "Channels" becomes "channels" and returns a ChannelFragment.
        String type = screen.getType() == null ? "" : screen.getType().toLowerCase();
        switch (type) {
            case "feed":
                return FeedScreenFragment.newInstance(screen);
            case "channel":
            case "channels":
                return ChannelFragment.newInstance(screen);
            case "destination":
            case "destinations":
                return DestinationFragment.newInstance(screen);
            case "account":
            case "user":
                return UserAccountFragment.newInstance(screen);
            default:
                return new BlockScreenFragment().createFragment(screen);
        }
    }

    /**
     * Shows the fragment of a tab. Fragments are kept by tag, so going back to a tab shows it as it
     * was left.
     */
    public void showTab(int position) {
        // Before the first screens arrive, the only content is the home fragment.
        if (screens.isEmpty()) {
            showHomeFragment();
            return;
        }
        // An index outside the list, such as 5 with 3 screens, falls back to the first tab.
        if (position < 0 || position >= screens.size()) {
            position = 0;
        }
        // A null tab skips the selection step and shows the fragment directly.
        TabLayout.Tab tab = bottomTabLayout.getTabAt(position);
        if (tab != null && !tab.isSelected()) {
            // Selecting the tab comes back here through the tab listener.
            tab.select();
            return;
        }
        // selectedTab changes only here, once the tab is actually selected.
        selectedTab = position;
        ScreenModel screen = screens.get(position);
        // For type "feed" and id 12 the tag is "Screen_feed_12"; a null type gives
        // "Screen_null_12". A fragment already registered under the tag is reused rather than
        // created again.
        String tag = "Screen_" + screen.getType() + "_" + screen.getId();
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(tag);
        if (fragment == null) {
            fragment = createScreenFragment(screen);
        }
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, fragment, tag)
                .commitAllowingStateLoss();
        // Each tab switch starts with the app bar expanded.
        mAppBarLayout.setExpanded(true, true);
    }

    /**
     * The server's screens become the bottom tabs, in the order the repository sorted them. The
     * cached screens come first and the network's replace them.
     */
    @Override
    public void showHomeScreens(List<ScreenModel> screenModels) {
        // An empty or null result keeps the current tabs, so a failed network reply does not wipe
        // the cached ones.
        if (screenModels == null || screenModels.isEmpty()) {
            return;
        }
        // The index in use before the rebuild is remembered, so a second result keeps the user on
        // the same position when it still exists.
        int keep = selectedTab;
        bottomTabLayout.removeAllTabs();
        screens.clear();
        for (ScreenModel screenModel : screenModels) {
            screens.add(screenModel);
            // Adding with false selects nothing, so the tab listener does not fire per tab;
            // showTab below makes the one selection.
            bottomTabLayout.addTab(bottomTabLayout.newTab().setText(screenModel.getTitle()), false);
        }
        // With a single screen the bar is hidden, but showTab still shows that screen's fragment.
        bottomTabLayout.setVisibility(screens.size() > 1 ? View.VISIBLE : View.GONE);
        // Keeps the old index only if it is still in range: with keep 3 and a new list of 2
        // screens, the first tab is shown.
        showTab(keep < screens.size() ? keep : 0);
    }

    @Override
    public void showOnBoardingState(boolean isOnBoardingNeeded) {
        // Only the not-needed answer marks the info as sent; otherwise the flag stays false and
        // sendUserInfo tries again on the next onCreate.
        if (!isOnBoardingNeeded) {
            getAppPreferences().preferences.edit().putBoolean("user-info-sent", true).commit();
        }
    }

    /**
     * Left empty: the country request in onCreate only refreshes the list for other screens.
     */
    @Override
    public void showCountries(List<Country> countries) {
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showMessage(String message) {
        // Null messages are dropped rather than shown as an empty toast.
        if (message != null) {
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Links into the app open through DeeplinkActivity; one that reaches this screen is handed
     * on to it.
     */
    @Override
    public void handleDeeplink(Uri uri) {
        Intent intent = new Intent(this, DeeplinkActivity.class);
        intent.setData(uri);
        startActivity(intent);
    }

    @Override
    public boolean hasUserProfileMenu() {
        return true;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Written under the key that onCreate reads back, so the tab index survives recreation.
        outState.putInt("selected_tab", selectedTab);
    }

    @Override
    public void onBackPressed() {
        // Back first closes the drawer, then returns to the first tab, and only then leaves the
        // screen.
        if (mDrawer.isDrawerOpen(GravityCompat.START)) {
            mDrawer.closeDrawer(GravityCompat.START);
        } else if (selectedTab != 0 && !screens.isEmpty()) {
            showTab(0);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        // Pairs with the registerReceiver call in onCreate.
        unregisterReceiver(blockActionReceiver);
        if (homeActivityPresenter != null) {
            // Stops the pending presenter requests, so no result reaches this destroyed view.
            homeActivityPresenter.useCase.unsubscribe();
            onBoardingPresenter.useCase.unsubscribe();
            countryListPresenter.useCase.unsubscribe();
        }
        super.onDestroy();
    }
}
