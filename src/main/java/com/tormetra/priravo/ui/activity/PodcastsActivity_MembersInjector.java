/*
 * Fills a podcasts activity's injected fields from two providers. The question notification count
 * presenter is set through the base activity's injector, then the podcast list presenter is taken
 * from this class's own provider.
 */
package com.tormetra.priravo.ui.activity;

import com.tormetra.priravo.base.BaseActivity_MembersInjector;
import com.tormetra.priravo.presenter.PodcastListPresenter;
import com.tormetra.priravo.presenter.QuestionNotificationCountPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PodcastsActivity_MembersInjector
    implements MembersInjector<PodcastsActivity> {
  public final Provider<QuestionNotificationCountPresenter> questionCountPresenterProvider;

  public final Provider<PodcastListPresenter> podcastPresenterProvider;

  public PodcastsActivity_MembersInjector(
      Provider<QuestionNotificationCountPresenter> questionCountPresenterProvider,
      Provider<PodcastListPresenter> podcastPresenterProvider) {
    this.questionCountPresenterProvider = questionCountPresenterProvider;
    this.podcastPresenterProvider = podcastPresenterProvider;
  }

  @Override
  public void injectMembers(PodcastsActivity instance) {
    if (instance == null) {
      // A null instance is rejected before any provider is queried.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectQuestionPresenter(instance, questionCountPresenterProvider);
    // get is called once per injection, so each activity keeps whatever instance the provider
    // returns at that moment.
    instance.podcastPresenter = podcastPresenterProvider.get();
  }
}
