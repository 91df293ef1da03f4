/*
 * Provides Dagger member injection for ForexConverterFragment. Each injectMembers call asks
 * presenterProvider for a presenter and assigns it to the fragment's presenter field. A null
 * instance throws NullPointerException before the provider is called.
 */
package com.tormetra.priravo.ui.fragment.forex;

import com.tormetra.priravo.presenter.ForexChartPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForexConverterFragment_MembersInjector implements MembersInjector<ForexConverterFragment> {
    public final Provider<ForexChartPresenter> presenterProvider;

    public ForexConverterFragment_MembersInjector(Provider<ForexChartPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(ForexConverterFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.presenter = presenterProvider.get();
        }
    }
}
