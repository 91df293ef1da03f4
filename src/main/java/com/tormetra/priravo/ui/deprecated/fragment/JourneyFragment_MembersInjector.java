/*
 * Gives a JourneyFragment its category presenter by reading from a provider that is passed in
 * once, at construction.
 */
package com.tormetra.priravo.ui.deprecated.fragment;

import com.tormetra.priravo.presenter.deprecated.CategoryPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class JourneyFragment_MembersInjector implements MembersInjector<JourneyFragment> {
    public final Provider<CategoryPresenter> categoryPresenterProvider;

    public JourneyFragment_MembersInjector(Provider<CategoryPresenter> categoryPresenterProvider) {
        this.categoryPresenterProvider = categoryPresenterProvider;
    }

    @Override
    public void injectMembers(JourneyFragment instance) {
        // A null fragment fails fast with NullPointerException before any presenter is taken from
        // the provider.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The provider is asked on every call, so repeating the injection on one fragment
        // overwrites the presenter it holds.
        instance.categoryPresenter = this.categoryPresenterProvider.get();
    }
}
