/*
 * Gives a NotificationsFragment its notification-list presenter from a provider that is stored
 * once, when the injector is built.
 */
package com.tormetra.priravo.ui.deprecated.fragment;

import com.tormetra.priravo.presenter.deprecated.NotificationListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationsFragment_MembersInjector
        implements MembersInjector<NotificationsFragment> {
    public final Provider<NotificationListPresenter> presenterProvider;

    public NotificationsFragment_MembersInjector(
            Provider<NotificationListPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(NotificationsFragment instance) {
        // A null fragment is refused with NullPointerException before the provider is read.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each call takes a value from the provider again, so a second injection replaces the
        // presenter the fragment already holds.
        instance.presenter = presenterProvider.get();
    }
}
