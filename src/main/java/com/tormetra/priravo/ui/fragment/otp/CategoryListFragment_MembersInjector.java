/*
 * Sets the category fragment's repository field from its Provider. The fragment calls this through
 * the data component in onActivityCreated, before anything reads the repository.
 */
package com.tormetra.priravo.ui.fragment.otp;

import com.tormetra.data.repository.otp.CategoryListRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CategoryListFragment_MembersInjector implements MembersInjector {

    public final Provider<CategoryListRepository> repositoryProvider;

    public CategoryListFragment_MembersInjector(Provider<CategoryListRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public void injectMembers(Object /* CategoryListFragment */ instance) {
            // A null instance fails with NullPointerException before the provider is asked for a
            // value.
            if (instance == null) {
                throw new NullPointerException("Cannot inject members into a null reference");
            }
            ((CategoryListFragment) instance).categoryListRepository = repositoryProvider.get();
    }
}
