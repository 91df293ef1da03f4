/*
 * Fills a ChapterListFragment's adapter and repository fields, each from its own Provider. The
 * factory runs this right after constructing the fragment, and onCreateView later attaches the
 * injected adapter to the RecyclerView.
 */
package com.tormetra.priravo.ui.fragment.otp;

import com.tormetra.data.repository.otp.ChapterListRepository;
import com.tormetra.priravo.ui.adapter.otp.ChapterListAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChapterListFragment_MembersInjector implements MembersInjector {

    public final Provider<ChapterListAdapter> adapterProvider;

    public final Provider<ChapterListRepository> repositoryProvider;

    public ChapterListFragment_MembersInjector(Provider<ChapterListAdapter> adapterProvider, Provider<ChapterListRepository> repositoryProvider) {
        this.adapterProvider = adapterProvider;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public void injectMembers(Object /* ChapterListFragment */ instance) {
            // A null instance throws before either provider is called, so a failed call leaves no
            // field half-set.
            if (instance == null) {
                throw new NullPointerException("Cannot inject members into a null reference");
            }
            ((ChapterListFragment) instance).chapterListAdapter = adapterProvider.get();
            ((ChapterListFragment) instance).chapterListRepository = repositoryProvider.get();
    }
}
