/*
 * Gives an InfoFragment its category presenter by reading one value from a provider that this
 * injector holds for its whole lifetime.
 */
package com.tormetra.priravo.ui.deprecated.fragment;

import com.tormetra.priravo.presenter.deprecated.CategoryPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InfoFragment_MembersInjector implements MembersInjector<InfoFragment> {
    public final Provider<CategoryPresenter> categoryPresenterProvider;

    public InfoFragment_MembersInjector(Provider<CategoryPresenter> categoryPresenterProvider) {
        this.categoryPresenterProvider = categoryPresenterProvider;
    }

    @Override
    public void injectMembers(InfoFragment instance) {
        // A null fragment is rejected before the provider is asked, so a bad call never takes a
        // presenter from it.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The provider is asked again on each injectMembers call, so injecting the same fragment
        // twice replaces its presenter field.
        instance.categoryPresenter = this.categoryPresenterProvider.get();
    }
}
