/*
 * Fills the fragment's presenter field with a fresh value from the given provider each time
 * injectMembers runs, and rejects a null fragment with a NullPointerException.
 */
package com.tormetra.priravo.ui.fragment.fsd;

import com.tormetra.priravo.presenter.FSDProviderBranchPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FSDProviderBranchFragment_MembersInjector implements MembersInjector<FSDProviderBranchFragment> {

	public final Provider<FSDProviderBranchPresenter> presenterProvider;

	public FSDProviderBranchFragment_MembersInjector(Provider<FSDProviderBranchPresenter> presenterProvider) {
		this.presenterProvider = presenterProvider;
	}

	@Override
	public void injectMembers(FSDProviderBranchFragment instance) {
		if (instance == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		}
		instance.presenter = presenterProvider.get();
	}
}
