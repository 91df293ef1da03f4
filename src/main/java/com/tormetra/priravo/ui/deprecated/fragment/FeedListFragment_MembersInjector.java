/*
 * Fills the three presenter fields of a FeedListFragment, using the providers passed to the
 * constructor. Each call to injectMembers asks each provider once, in a fixed order. A caller must
 * pass the fragment in before the fragment reads its presenters.
 */
package com.tormetra.priravo.ui.deprecated.fragment;

import com.tormetra.priravo.presenter.deprecated.DeletedContentPresenter;
import com.tormetra.priravo.presenter.deprecated.LatestContentPresenter;
import com.tormetra.priravo.presenter.deprecated.PostListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeedListFragment_MembersInjector
        implements MembersInjector {

    public final Provider<LatestContentPresenter> latestContentPresenterProvider;
    public final Provider<PostListPresenter> postListPresenterProvider;
    public final Provider<DeletedContentPresenter> deletedContentPresenterProvider;

    public FeedListFragment_MembersInjector(
            Provider<LatestContentPresenter> latestContentPresenterProvider,
            Provider<PostListPresenter> postListPresenterProvider,
            Provider<DeletedContentPresenter> deletedContentPresenterProvider) {
        this.latestContentPresenterProvider = latestContentPresenterProvider;
        this.postListPresenterProvider = postListPresenterProvider;
        this.deletedContentPresenterProvider = deletedContentPresenterProvider;
    }

    @Override
    public void injectMembers(Object o) {
        // The cast comes before the null check. Any other type fails here with ClassCastException,
        // while null passes the cast and is rejected just below.
        FeedListFragment instance = (FeedListFragment) o;
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Whether get() returns a new presenter or a shared one depends on the provider's binding,
        // not on this class.
        instance.latestContentPresenter = latestContentPresenterProvider.get();
        instance.postListPresenter = postListPresenterProvider.get();
        instance.deletedContentPresenter = deletedContentPresenterProvider.get();
    }
}
