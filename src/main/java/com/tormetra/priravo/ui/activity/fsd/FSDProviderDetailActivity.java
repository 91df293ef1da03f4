/*
 * Shows one financial-service provider taken from the launching intent: a cover image or a cued
 * YouTube video chosen from the provider's documents, above six tabbed fragments. onCreate builds
 * the pager, shows a one-time swipe tooltip over the tabs, injects the presenter, registers this
 * activity with it and starts a detail request for the provider id. The FSDProviderDetailView
 * methods (showLoading, showProviderDetail, showMessage, hideLoading) are the path by which
 * results reach the screen. showProviderDetail finds tabs by title in the adapter, so it depends
 * on setupViewPager having already added every fragment. The current page's title decides the tab
 * analytics event and whether the calculator button is shown.
 */
package com.tormetra.priravo.ui.activity.fsd;

import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.tabs.TabLayout;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerSupportFragment;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.tormetra.data.utils.AppPreferences;
import com.tormetra.data.utils.Logger;
import com.tormetra.interactor.UseCaseData;
import com.tormetra.model.FSDDocument;
import com.tormetra.model.FSDProvider;
import com.tormetra.priravo.R;
import com.tormetra.priravo.base.BaseActivity;
import com.tormetra.priravo.di.component.DaggerDataComponent;
import com.tormetra.priravo.podcastNew.views.DelegatedSwipeRefreshLayout;
import com.tormetra.priravo.podcastNew.views.ViewDelegate;
import com.tormetra.priravo.presenter.FSDProviderDetailPresenter;
import com.tormetra.priravo.ui.adapter.FsdVPAdapter;
import com.tormetra.priravo.ui.fragment.fsd.FSDProviderAccountFragment;
import com.tormetra.priravo.ui.fragment.fsd.FSDProviderBranchFragment;
import com.tormetra.priravo.ui.fragment.fsd.FSDProviderDetailFragment;
import com.tormetra.priravo.ui.fragment.fsd.FSDProviderInsuranceFragment;
import com.tormetra.priravo.ui.fragment.fsd.FSDProviderLoanFragment;
import com.tormetra.priravo.ui.fragment.fsd.FSDProviderRemittanceFragment;
import com.tormetra.priravo.ui.views.FSDProviderDetailView;
import com.tormetra.priravo.util.AnalyticsUtil;
import com.tormetra.priravo.util.YoutubeUtils;

import app.helpers.CommonHelper;

import javax.inject.Inject;

import tourguide.tourguide.Overlay;
import tourguide.tourguide.ToolTip;
import tourguide.tourguide.TourGuide;

public class FSDProviderDetailActivity extends BaseActivity implements FSDProviderDetailView,
    SwipeRefreshLayout.OnRefreshListener, ViewDelegate,
    YouTubePlayer.OnInitializedListener {

 /**
  * Tag for every Logger call here, covering the orientation, player and video-state messages.
  */
 public static final String TAG = FSDProviderDetailActivity.class.getSimpleName();
 /**
  * Tab title from the "fsd-selected-title" extra; setupViewPager turns it into selectedPage.
  */
 private String selectedTitle;
 /**
  * Cover document picked by bindCover; onInitializationSuccess reads its link to get the video id,
  * and bindCover assigns it before calling initialize.
  */
 private FSDDocument document;
 @Inject FSDProviderDetailPresenter presenter;

 /**
  * Comes from the intent and is replaced from saved state; showProviderDetail later swaps in the
  * fetched documents.
  */
 private FSDProvider provider;
 /**
  * Created and added at most once; setRetainInstance keeps it through configuration changes.
  */
 private YouTubePlayerSupportFragment youTubeFragment;
 /**
  * Set only after a successful initialization; while null, onConfigurationChanged does nothing.
  */
 private YouTubePlayer youTubePlayer;
 /**
  * -1 means no pending tab switch; the delayed switch resets it to -1 after running.
  */
 private int selectedPage = -1;
 @BindView(R.id.swipe_container) DelegatedSwipeRefreshLayout mSwipeRefreshLayout;
 @BindView(R.id.app_bar) AppBarLayout mAppBarLayout;
 @BindView(R.id.viewpager) ViewPager mViewPager;
 @BindView(R.id.tabs) TabLayout mTabs;
 @BindView(R.id.youtube_container) FrameLayout mYoutubeContainer;
 @BindView(R.id.fabCalculator) FloatingActionButton fabCalculator;
 @BindView(R.id.imgCover) SimpleDraweeView mImgCover;

 /**
  * Built only when the tour guide is shown.
  */
 Animation fadeInAnimation, fadeOutAnimation;
 TourGuide tourGuide;

 /**
  * Holds the "tour-guide-fsd-detail" flag that decides whether the tooltip appears.
  */
 AppPreferences preferences;
 /**
  * Created once and reused; its titles and fragmentsByPosition lookups are how the button handler
  * and showProviderDetail find each tab's fragment.
  */
 private FsdVPAdapter adapter;

 /**
  * Preferences are fetched at construction so onCreate can read the tour-guide flag.
  */
 public FSDProviderDetailActivity() {
  preferences = getAppPreferences();
 }

 @Override
 public boolean isSwipeEnabled() {
  return true;
 }

 @Override
 public int getLayoutResId() {
  return R.layout.activity_fsd_provider_detail;
 }

 @Override public String getScreenName() {
  return "FSD Provider Detail Screen";
 }

 @Override public void onRefresh() {

 }

 /**
  * Used for every case where no usable cover document exists: null or empty list, no matching
  * document, or an unknown type.
  */
 private void hideCoverAndVideo() {
  mImgCover.setVisibility(View.GONE);
  mYoutubeContainer.setVisibility(View.GONE);
 }

 @Override
 public void onCreate(Bundle savedInstanceState) {
  super.onCreate(savedInstanceState);
  getSupportActionBar().setDisplayHomeAsUpEnabled(true);
  mSwipeRefreshLayout.setOnRefreshListener(this);
  mSwipeRefreshLayout.setViewDelegate(this);

  // Must be non-null, since setHeaderTitle and the request below dereference it.
  provider = (FSDProvider) getIntent().getSerializableExtra("fsd-provider");
  selectedTitle = getIntent().getStringExtra("fsd-selected-title");

  // Injection has to come before presenter.setView; until then the presenter field is null.
  DaggerDataComponent component = (DaggerDataComponent)
      CommonHelper.buildDataComponent(this, DaggerDataComponent.builder());
  component.inject(this);
  presenter.setView(this);

  // Runs before the saved-state provider is read, so the detail and branch fragment arguments
  // carry the intent's provider.
  setupViewPager();
  if (savedInstanceState != null) {
   provider = (FSDProvider) savedInstanceState.get("fsd-provider");
  }

  // True once the user has tapped the overlay, so the guide is skipped on later visits.
  boolean isTourGuideShowing = preferences.sharedPreferences.getBoolean("tour-guide-fsd-detail", false);

  // show the swipe hint on the tabs until the user dismisses it once
  if(!isTourGuideShowing){
   fadeInAnimation = new AlphaAnimation(0f, 1f);
   fadeInAnimation.setDuration(400);
   fadeInAnimation.setInterpolator(new AccelerateInterpolator());

   fadeOutAnimation = new AlphaAnimation(1f, 0f);
   fadeOutAnimation.setDuration(400);
   fadeOutAnimation.setInterpolator(new AccelerateInterpolator());

   // A null pointer leaves only the tooltip and overlay on screen.
   tourGuide = TourGuide.init(this).with(TourGuide.Technique.CLICK)
       .setPointer(null);

   ToolTip toolTip = new ToolTip();
   toolTip.setGravity(0);
   toolTip.setShadow(true);
   toolTip.setTitle(getString(R.string.fsd_swipe_title));
   toolTip.setDescription(getString(R.string.fsd_swipe_guide));
   toolTip.setBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimary));

   tourGuide.setToolTip(toolTip);
   Overlay overlay = new Overlay();
   overlay.setStyle(Overlay.Style.ROUNDED_RECTANGLE);
   overlay.setRoundedCornerRadius(1);
   // Taps cannot pass through the hole to the tabs, so tapping the overlay is the way out, and
   // that tap stores the flag.
   overlay.disableClickThroughHole(true);
   overlay.setBackgroundColor(ContextCompat.getColor(this, R.color.colorAccentTransparent));
   overlay.setHolePadding(0);
   overlay.setOnClickListener(new View.OnClickListener() {
    @Override public void onClick(View v) {
     // Editor.commit writes synchronously; the flag is saved before cleanUp removes the guide.
     preferences.sharedPreferences.edit().putBoolean("tour-guide-fsd-detail", true).commit();
     tourGuide.cleanUp();
    }
   });
   tourGuide.setOverlay(overlay);
   tourGuide.playOn(findViewById(R.id.tabs));
  }

  // First pass uses whatever documents the intent's provider carries; showProviderDetail runs it
  // again with fetched ones.
  bindCover();
  setHeaderTitle(provider.getName());
  UseCaseData useCaseData = new UseCaseData();
  useCaseData.params.put("provider_id", provider.getId());
  // request the full provider details
  presenter.view.showLoading();
  // A new subscriber is made for each request; the spinner is started just before it.
  presenter.useCase.execute(presenter.new FSDProviderDetailSubscriber(), useCaseData);
 }

 /**
  * Chooses the action by the current fragment's type and logs a calculator event named after that
  * tab's title. Example: on tab 2 (accounts) the account fragment opens its calculator. The
  * insurance and detail fragments match no branch, so nothing happens there.
  */
 @OnClick(R.id.fabCalculator) void onBtnCalculatorClicked() {
  int pos = mViewPager.getCurrentItem();
  Fragment fragment = adapter.fragmentsByPosition.get(pos);

  if (fragment instanceof FSDProviderAccountFragment) {
   String analyticScreen = adapter.titles.get(pos).toString();
   AnalyticsUtil.makeFSDFireBaseCalculatorAnalytic(getFirebaseAnalytics(), analyticScreen);
   ((FSDProviderAccountFragment) fragment).openCalculator();
  } if(fragment instanceof FSDProviderLoanFragment){
   String analyticScreen = adapter.titles.get(pos).toString();
   AnalyticsUtil.makeFSDFireBaseCalculatorAnalytic(getFirebaseAnalytics(), analyticScreen);
   ((FSDProviderLoanFragment) fragment).openCalculator();
  } if(fragment instanceof FSDProviderRemittanceFragment){
   String analyticScreen = adapter.titles.get(pos).toString();
   AnalyticsUtil.makeFSDFireBaseCalculatorAnalytic(getFirebaseAnalytics(), analyticScreen);
   ((FSDProviderRemittanceFragment) fragment).openForexConverter();
  }
 }

 /**
  * Saving the provider keeps the fetched documents when the activity is recreated.
  */
 @Override public void onSaveInstanceState(Bundle outState) {
  outState.putSerializable("fsd-provider", provider);
  super.onSaveInstanceState(outState);
 }

 /**
  * Looks for the document that equals new FSDDocument(true) under FSDDocument.equals. Its type,
  * compared without case, decides image or video, and any other outcome hides both views.
  */
 private void bindCover() {
  if (provider.getDocuments() != null && !provider.getDocuments().isEmpty()) {
   if (provider.getDocuments().contains(new FSDDocument(true))) {
    document =
        provider.getDocuments().get(provider.getDocuments().indexOf(new FSDDocument(true)));
    // getType() must be non-null here or this throws.
    if (document.getType().equalsIgnoreCase("image")) {
     String imageUrl = document.getLink();
     mImgCover.setVisibility(View.VISIBLE);
     mYoutubeContainer.setVisibility(View.GONE);
     mImgCover.setImageURI(imageUrl);
    } else if (document.getType().equalsIgnoreCase("video")) {
     mImgCover.setVisibility(View.GONE);
     mYoutubeContainer.setVisibility(View.VISIBLE);
     // The null check stops a second bindCover call from stacking another player fragment in the
     // container.
     if (youTubeFragment == null) {
      youTubeFragment = new YouTubePlayerSupportFragment();
      youTubeFragment.setRetainInstance(true);
      FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
      fragmentTransaction.add(mYoutubeContainer.getId(), youTubeFragment);
      fragmentTransaction.commit();
     }
     // Each call asks for a player again; the result arrives in onInitializationSuccess or
     // onInitializationFailure.
     youTubeFragment.initialize("YOUR_YOUTUBE_API_KEY", this);
    }else {
     hideCoverAndVideo();
    }
   }else{
    hideCoverAndVideo();
   }
  }else{
   hideCoverAndVideo();
  }
 }

 /**
  * Portrait leaves fullscreen and landscape enters it; other orientation values are ignored.
  * Nothing happens until a player exists.
  */
 @Override public void onConfigurationChanged(Configuration newConfig) {
  super.onConfigurationChanged(newConfig);
  Logger.debug(TAG, "getRequestedOrientation(): " + newConfig.orientation);
  if (youTubePlayer == null) {
   return;
  }
  switch (newConfig.orientation) {
   case Configuration.ORIENTATION_PORTRAIT:
    youTubePlayer.setFullscreen(false);
    break;
   case Configuration.ORIENTATION_LANDSCAPE:
    youTubePlayer.setFullscreen(true);
    break;
  }
 }

 @Override public void onResume() {
  super.onResume();
 }

 /**
  * A fresh player cues the video, which loads it without starting playback. A restored player
  * resumes with play(). Either way the player is stored for onConfigurationChanged.
  */
 @Override public void onInitializationSuccess(YouTubePlayer.Provider provider,
     YouTubePlayer player, boolean wasRestored) {
  YouTubePlayer playerImpl = player;
  playerImpl.setFullscreenControlFlags(YouTubePlayer.FULLSCREEN_FLAG_CONTROL_SYSTEM_UI);
  if (!wasRestored) {
   String id = YoutubeUtils.getVideoId(document.getLink());
   // An empty id only skips the log line; cueVideo still runs with it.
   if (!id.isEmpty()) {
    Logger.debug(TAG, "video loaded");
   }
   playerImpl.cueVideo(id);
   playerImpl.setPlayerStateChangeListener(new YouTubePlayer.PlayerStateChangeListener() {
    @Override public void onLoading() {
     Logger.debug(TAG, " video loading");
    }

    @Override public void onLoaded(String s) {
     Logger.debug(TAG, " video loaded " + s);
    }

    @Override public void onAdStarted() {

    }

    @Override public void onVideoStarted() {
     Logger.debug(TAG, " video started");
    }

    @Override public void onVideoEnded() {
     Logger.debug(TAG, " video ended");
    }

    @Override public void onError(YouTubePlayer.ErrorReason errorReason) {
     Logger.debug(TAG," video error: " + errorReason);
    }
   });
  } else {
   Logger.debug(TAG, "video played");
   playerImpl.play();
  }

  youTubePlayer = playerImpl;
 }

 @Override
 public void onInitializationFailure(YouTubePlayer.Provider provider,
     YouTubeInitializationResult result) {
  // Failure is only logged and youTubePlayer stays null.
  Logger.debug(TAG, "error initializing error");
 }

 @Override public boolean onOptionsItemSelected(MenuItem item) {
  // The home arrow acts as back, and the item is still passed to super.
  if (item.getItemId() == android.R.id.home) {
   onBackPressed();
  }
  return super.onOptionsItemSelected(item);
 }

 /**
  * The null check covers calls after unbind has cleared the bound fields.
  */
 @Override public void showLoading() {
  if (mSwipeRefreshLayout != null) {
   mSwipeRefreshLayout.setRefreshing(true);
  }
 }

 @Override public void hideLoading() {
  if (mSwipeRefreshLayout != null) {
   mSwipeRefreshLayout.setRefreshing(false);
  }
 }

 /**
  * Only the documents are copied into the existing provider, so its id and name stay from the
  * intent. Each non-null service list is then written into its tab's fragment, found through
  * getTitleIndex on the tab's string resource.
  */
 @Override public void showProviderDetail(FSDProvider fsdProvider) {
  provider.setDocuments(fsdProvider.getDocuments());
  bindCover();
  FSDProviderDetailFragment fsdProviderDetailFragment = (FSDProviderDetailFragment) adapter
      .fragmentsByPosition.get(adapter.getTitleIndex(getString(R.string.provider_detail)));
  fsdProviderDetailFragment.provider = provider;
  // bindProvider only runs once the fragment has a view.
  if (fsdProviderDetailFragment.getView() != null) {
   fsdProviderDetailFragment.bindProvider();
  }

  // A null list leaves that tab's earlier contents untouched; the same holds for the three blocks
  // below.
  if (fsdProvider.getLoans() != null) {
   FSDProviderLoanFragment fsdProviderLoanFragment =
       (FSDProviderLoanFragment) adapter.fragmentsByPosition.get(
           adapter.getTitleIndex(getString(R.string.fsd_loans)));
   fsdProviderLoanFragment.loans = fsdProvider.getLoans();
   fsdProviderLoanFragment.refreshList();
  }
  if (fsdProvider.getAccounts() != null) {
   FSDProviderAccountFragment fsdProviderAccountFragment =
       (FSDProviderAccountFragment) adapter.fragmentsByPosition.get(
           adapter.getTitleIndex(getString(R.string.fsd_accounts)));
   fsdProviderAccountFragment.accounts = fsdProvider.getAccounts();
   fsdProviderAccountFragment.updateContent();
  }

  if (fsdProvider.getRemittances() != null) {
   FSDProviderRemittanceFragment providerRemittanceFragment =
       (FSDProviderRemittanceFragment) adapter.fragmentsByPosition.get(
           adapter.getTitleIndex(getString(R.string.fsd_remittances)));
   providerRemittanceFragment.remittances = fsdProvider.getRemittances();
   providerRemittanceFragment.refreshList();
  }

  if (fsdProvider.getInsurances() != null){
   FSDProviderInsuranceFragment providerInsuranceFragment =
       (FSDProviderInsuranceFragment) adapter.fragmentsByPosition.get(
           adapter.getTitleIndex(getString(R.string.fsd_insurances)));
   providerInsuranceFragment.insurances = fsdProvider.getInsurances();
   providerInsuranceFragment.refreshList();
  }
 }

 /**
  * Stopping the spinner here means an error message also ends the loading state started in
  * onCreate.
  */
 @Override public void showMessage(String message) {
  if (mSwipeRefreshLayout != null) {
   Snackbar.make(mSwipeRefreshLayout, message, Snackbar.LENGTH_SHORT)
       .show();
   hideLoading();
  }
 }

 /**
  * Clearing the adapter lists first keeps a repeat call from duplicating tabs. Add order fixes the
  * positions: 0 detail, 1 branch, 2 accounts, 3 loans, 4 insurances, 5 remittances.
  */
 public void setupViewPager() {
  if (mViewPager != null) {
   if (adapter == null) {
    adapter = new FsdVPAdapter(getSupportFragmentManager());
   }

   adapter.fragments.clear();
   adapter.titles.clear();

   Fragment detailFragment = new FSDProviderDetailFragment();
   Bundle detailArguments = new Bundle();
   detailArguments.putSerializable("fsd_provider", provider);
   detailFragment.setArguments(detailArguments);
   adapter.addFragment(detailFragment, getString(R.string.provider_detail));

   Fragment branchFragment = new FSDProviderBranchFragment();
   Bundle branchArguments = new Bundle();
   branchArguments.putSerializable("fsd-provider", provider);
   branchFragment.setArguments(branchArguments);
   adapter.addFragment(branchFragment, getString(R.string.provider_branch));

   adapter.addFragment(new FSDProviderAccountFragment(), getString(R.string.fsd_accounts));
   adapter.addFragment(new FSDProviderLoanFragment(), getString(R.string.fsd_loans));
   adapter.addFragment(new FSDProviderInsuranceFragment(), getString(R.string.fsd_insurances));
   adapter.addFragment(new FSDProviderRemittanceFragment(), getString(R.string.fsd_remittances));
   mViewPager.setAdapter(adapter);
   // every tab's fragment is created up front: showProviderDetail fills them all at once
   mViewPager.setOffscreenPageLimit(adapter.fragments.size());
   mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
    @Override public void onPageScrolled(int position, float positionOffset,
        int positionOffsetPixels) {
    }

    // Logs "fsd_service_detail" with provider id, name and tab title, but only for the four
    // service tabs.
    @Override public void onPageSelected(int position) {
     String title = adapter.titles.get(position).toString();
     if(title.equalsIgnoreCase(getString(R.string.fsd_accounts))
         || title.equalsIgnoreCase(getString(R.string.fsd_loans))
         || title.equalsIgnoreCase(getString(R.string.fsd_remittances))
         || title.equalsIgnoreCase(getString(R.string.fsd_insurances))) {
      FirebaseAnalytics analytics = getFirebaseAnalytics();
      long providerId = provider.getId();
      String providerName = provider.getName();
      Bundle bundle = new Bundle();
      bundle.putLong("provider_id", providerId);
      bundle.putString("provider_name", providerName);
      bundle.putString("service_name", title);
      analytics.logEvent("fsd_service_detail", bundle);
     }

     // The button shows on accounts, loans and remittances, the three types onBtnCalculatorClicked
     // acts on, and hides on the other three tabs.
     if (title.equalsIgnoreCase(getString(R.string.provider_detail))
             || title.equalsIgnoreCase(getString(R.string.provider_branch))
             || title.equalsIgnoreCase(getString(R.string.fsd_insurances))) {
      fabCalculator.hide();
     } else if (title.equalsIgnoreCase(getString(R.string.fsd_accounts))
         || title.equalsIgnoreCase(getString(R.string.fsd_loans))
         || title.equalsIgnoreCase(getString(R.string.fsd_remittances))) {
      fabCalculator.show();
     }
    }

    @Override public void onPageScrollStateChanged(int state) {

    }
   });
   mTabs.setupWithViewPager(mViewPager);
   // An empty or missing title leaves selectedPage at -1, so no switch is scheduled.
   if (!TextUtils.isEmpty(selectedTitle)) {
    selectedPage = adapter.getTitleIndex(selectedTitle);
   }
   if (selectedPage != -1) {
    // The switch is posted to the current thread's looper and runs 20 ms after setup returns.
    new Handler().postDelayed(new Runnable() {
     @Override
     public void run() {
      mViewPager.setCurrentItem(selectedPage, true);
      selectedPage = -1;
     }
    }, 20);
   }
  }
 }
}
