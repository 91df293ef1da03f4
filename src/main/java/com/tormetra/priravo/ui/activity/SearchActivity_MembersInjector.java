/*
 * Fills a SearchActivity's injected members from two Dagger providers: the question-notification
 * presenter through the base activity's injector, then the activity's own search presenter.
 * Providers are kept from construction and queried only when injectMembers runs, so each call
 * receives whatever instance its provider yields at that moment.
 */
package com.tormetra.priravo.ui.activity;

import com.tormetra.priravo.base.BaseActivity_MembersInjector;
import com.tormetra.priravo.presenter.QuestionNotificationCountPresenter;
import com.tormetra.priravo.presenter.SearchPostListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchActivity_MembersInjector implements MembersInjector<SearchActivity> {
    public final Provider<QuestionNotificationCountPresenter> questionNotificationCountPresenterProvider;
    public final Provider<SearchPostListPresenter> searchPostListPresenterProvider;

    public SearchActivity_MembersInjector(Provider<QuestionNotificationCountPresenter> questionNotificationCountPresenterProvider, Provider<SearchPostListPresenter> searchPostListPresenterProvider) {
        this.questionNotificationCountPresenterProvider = questionNotificationCountPresenterProvider;
        this.searchPostListPresenterProvider = searchPostListPresenterProvider;
    }

    @Override
    public void injectMembers(SearchActivity instance) {
        // Rejecting null up front means no provider is queried for a missing target.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The inherited field is set through the base class injector before the subclass field.
        BaseActivity_MembersInjector.injectQuestionPresenter(instance, questionNotificationCountPresenterProvider);
        instance.mPresenter = searchPostListPresenterProvider.get();
    }
}
