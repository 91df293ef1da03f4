/*
 * Displays one place passed in through the launching intent, lets the user favourite and share it,
 * and returns the updated favourite state, like count and share count to the caller when it
 * leaves. onCreate reads the post and category id from the extras, binds the post to the
 * data-binding layout, builds a data component for that post and category, injects and attaches
 * the presenters, then starts the places list use case. toggleFavourite sends the opposite of the
 * post's current favourite flag to the favourite presenter, and showLikeStatus applies a toggle
 * result to the post, the binding and the menu icon. favouriteState holds the last applied state
 * that each result is compared against.
 */
package com.tormetra.priravo.ui.deprecated.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.LinearLayout;

import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.tormetra.interactor.UseCaseData;
import com.tormetra.model.Post;
import com.tormetra.priravo.R;
import com.tormetra.priravo.databinding.PlaceDetailDataBinding;
import com.tormetra.priravo.di.component.DaggerDataComponent;
import com.tormetra.priravo.di.module.DataModule;
import com.tormetra.priravo.presenter.deprecated.PlacesListPresenter;
import com.tormetra.priravo.presenter.deprecated.PostFavouritePresenter;
import com.tormetra.priravo.ui.deprecated.interfaces.PlacesListView;
import com.tormetra.priravo.ui.views.PostDetailView;
import com.tormetra.util.MyConstants;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Shows the details of a single place.
 */
@Deprecated
public class PlacesDetailActivity extends FacebookActivity
        implements PlacesListView, PostDetailView {

    @Inject
    public PlacesListPresenter placesListPresenter;

    @Inject
    public PostFavouritePresenter postFavouritePresenter;

    /**
     * The place on screen; the view callbacks change its counters and favourite flag in place, and
     * finishWithResult reads them back.
     */
    public Post post;
    public Long categoryId;
    /**
     * Last applied favourite state, so showLikeStatus can tell whether a result changed anything.
     */
    public boolean favouriteState;

    /**
     * Anchor view for the snackbar in showMessage.
     */
    public LinearLayout containerLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            post = (Post) extras.getSerializable("key_place");
            // Bundle.getLong returns 0 when the key is absent and the value is boxed, so once
            // extras exist categoryId is never null; the check below in effect fails only on
            // missing extras or a missing post.
            categoryId = extras.getLong("key_category_id");
        }
        if (post == null || categoryId == null) {
            throw new IllegalStateException("Place and respective country id must be provided.");
        }

        ((PlaceDetailDataBinding) dataBinding).setPost(post);
        // isFavourite returns a Boolean that may be null; null counts as not favourite.
        favouriteState = post.isFavourite() != null ? post.isFavourite() : false;

        // The component is built per post, so the injected presenters receive this post's id and
        // category id through the data module.
        DaggerDataComponent dataComponent = (DaggerDataComponent) DaggerDataComponent.builder()
                .setActivityModule(getActivityModule())
                .setDataModule(new DataModule(post.getId(), categoryId, MyConstants.DataParent.COUNTRY, "place"))
                .setApplicationComponent(getApplicationComponent())
                .build();

        // Injection must come before the attachView calls, which would otherwise run on null
        // fields.
        dataComponent.placesDetailActivityMembersInjector.injectMembers(this);

        placesListPresenter.attachView(this);
        postFavouritePresenter.attachView(this);
        // shareCountPresenter is inherited rather than declared here; the members injector sets it
        // together with the two presenters above.
        shareCountPresenter.attachView(this);

        UseCaseData forwardedData = new UseCaseData();
        ArrayList<Long> toBeExcludedIdsForServer = new ArrayList<>();
        toBeExcludedIdsForServer.add(post.getId());
        // The shown post's id goes into the request under exclude_list.
        forwardedData.values.put("exclude_list", toBeExcludedIdsForServer);
        placesListPresenter.view.showLoading();
        // The subscriber is an inner class of the presenter, hence the qualified new on the
        // presenter instance.
        placesListPresenter.useCase.execute(placesListPresenter.new PlacesSubscriber(), forwardedData);
    }

    @Override
    public String getScreenName() {
        return null;
    }

    @Override
    public boolean isBackEnabled() {
        return true;
    }

    @Override
    public boolean isToolbarEnabled() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_places_detail;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The result is set before super handles the key, so the back press that closes the
            // screen still delivers the data.
            finishWithResult();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();
        switch (id) {
            case android.R.id.home:
                // Up navigation returns the same result as the back key.
                finishWithResult();
                break;
            case R.id.action_share:
                share(post);
                break;
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        if (hasFavouriteAction()) {
            MenuItem item = menu.findItem(R.id.action_favourite);
            // A null favourite flag shows the not-favourite icon.
            item.setIcon((post.isFavourite() != null && post.isFavourite()) ? R.drawable.icon_favourite : R.drawable.icon_not_favourite);
            // hasFavouriteAction returns true, so this branch always runs and the menu is always
            // shown.
            return true;
        }
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public void showMessage(String msg) {
        Snackbar.make(containerLayout, msg, Snackbar.LENGTH_LONG).show();
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showPost(Post post) {

    }

    @Override
    public void refreshPost() {
        // Only the local unsynced view counter is increased; nothing is sent from here.
        post.setUnSyncedViewCount(post.getUnSyncedViewCount() + 1);
    }

    /**
     * isLiked works as a success flag: with favouriteState false and isLiked true, newState is
     * true and likes of 5 become 6; with isLiked false both stay as they were. A null isLiked
     * throws when unboxed.
     */
    @Override
    public void showLikeStatus(Boolean isLiked) {

        // a successful toggle flips the current state
        boolean newState = isLiked ? !favouriteState : favouriteState;

        post.setIsFavourite(newState);

        // Missing likes count as 0.
        int likes = (post.getLikes() != null ? post.getLikes() : 0);
        post.setLikes((newState != favouriteState ?
                (newState ? likes + 1 : likes - 1) : likes));
        ((PlaceDetailDataBinding) dataBinding).setPost(post);

        // Updated only after the like count is computed, because that computation compares against
        // the old state.
        favouriteState = post.isFavourite();

        invalidateOptionsMenu(); // to refresh the menu
    }

    @Override
    public void showBookmarkStatus(boolean isBookmarked) {
        // The isBookmarked argument is not read; every call adds one unsynced share, which
        // finishWithResult returns as key_share_count.
        post.setUnSyncedShareCount(post.getUnSyncedShareCount() + 1);
        ((PlaceDetailDataBinding) dataBinding).setPost(post);
    }

    @Override
    public void showPlaces(List<Post> placeList) {

    }

    @Override
    public void showLoading() {

    }

    public final void finishWithResult() {
        // Prepare data intent
        Intent data = new Intent();
        // The favourite flag and likes may be null, in which case the extras carry null.
        data.putExtra("key_favourite_status", post.isFavourite());
        data.putExtra("key_favourite_count", post.getLikes());
        data.putExtra("key_share_count", post.getUnSyncedShareCount());

        // Activity finished ok, return the data
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    public void toggleFavourite() {
        UseCaseData forwardedData = new UseCaseData();
        // A null flag counts as not favourite, so the request is for true.
        Boolean val = !(post.isFavourite() != null && post.isFavourite());
        forwardedData.values.put("is_favourite", val);
        Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.ITEM_ID, post.getId().toString());
        params.putString(FirebaseAnalytics.Param.ITEM_NAME, post.getTitle());
        params.putString(FirebaseAnalytics.Param.CONTENT_TYPE, post.getType());
        // The analytics event is logged before the sync request, whatever its outcome.
        getFirebaseAnalytics().logEvent("favourite", params);
        postFavouritePresenter.sync(forwardedData);
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public boolean hasFavouriteAction() {
        return true;
    }
}
