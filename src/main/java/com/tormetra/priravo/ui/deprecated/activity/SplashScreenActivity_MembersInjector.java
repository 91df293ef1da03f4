/*
 * Fills a SplashScreenActivity's injected fields from four providers held from construction.
 * injectMembers rejects a null instance, lets BaseActivity_MembersInjector set the base class's
 * question count presenter, then assigns the latest content, deleted content and favourites sync
 * presenters from their providers' get(). SplashScreenActivity.onCreate calls it through the data
 * component right after building it and before attaching any presenter, so all three fields are
 * set by the time the first sync request is made.
 */
package com.tormetra.priravo.ui.deprecated.activity;

import com.tormetra.priravo.base.BaseActivity_MembersInjector;
import com.tormetra.priravo.presenter.QuestionNotificationCountPresenter;
import com.tormetra.priravo.presenter.deprecated.DeletedContentPresenter;
import com.tormetra.priravo.presenter.deprecated.LatestContentPresenter;
import com.tormetra.priravo.presenter.deprecated.SyncFavouritesPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashScreenActivity_MembersInjector implements MembersInjector<SplashScreenActivity> {
  public final Provider<QuestionNotificationCountPresenter> questionCountPresenterProvider;

  public final Provider<LatestContentPresenter> latestContentPresenterProvider;

  public final Provider<DeletedContentPresenter> deletedContentPresenterProvider;

  public final Provider<SyncFavouritesPresenter> syncFavouritesPresenterProvider;

  public SplashScreenActivity_MembersInjector(
      Provider<QuestionNotificationCountPresenter> questionCountPresenterProvider, Provider<LatestContentPresenter> latestContentPresenterProvider, Provider<DeletedContentPresenter> deletedContentPresenterProvider, Provider<SyncFavouritesPresenter> syncFavouritesPresenterProvider) {
    this.questionCountPresenterProvider = questionCountPresenterProvider;
    this.latestContentPresenterProvider = latestContentPresenterProvider;
    this.deletedContentPresenterProvider = deletedContentPresenterProvider;
    this.syncFavouritesPresenterProvider = syncFavouritesPresenterProvider;
  }

  @Override
  public void injectMembers(SplashScreenActivity instance) {
    // The check comes before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base class part is filled before the activity's own fields.
    BaseActivity_MembersInjector.injectQuestionPresenter(instance, questionCountPresenterProvider);
    instance.latestContentPresenter = latestContentPresenterProvider.get();
    instance.deletedContentPresenter = deletedContentPresenterProvider.get();
    instance.syncFavouritesPresenter = syncFavouritesPresenterProvider.get();
  }
}
