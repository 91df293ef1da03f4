/*
 * Fills a PlacesDetailActivity's injected fields from four providers held from construction.
 * injectMembers first lets BaseActivity_MembersInjector set the question count presenter on the
 * base class, then assigns the share count, places list and favourite presenters from their
 * providers' get(). PlacesDetailActivity.onCreate runs it through the data component before
 * attaching those presenters.
 */
package com.tormetra.priravo.ui.deprecated.activity;

import com.tormetra.priravo.base.BaseActivity_MembersInjector;
import com.tormetra.priravo.presenter.QuestionNotificationCountPresenter;
import com.tormetra.priravo.presenter.deprecated.PlacesListPresenter;
import com.tormetra.priravo.presenter.deprecated.PostFavouritePresenter;
import com.tormetra.priravo.presenter.deprecated.PostShareCountPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlacesDetailActivity_MembersInjector implements MembersInjector<PlacesDetailActivity> {
  public final Provider<QuestionNotificationCountPresenter> questionCountPresenterProvider;

  public final Provider<PostShareCountPresenter> shareCountPresenterProvider;

  public final Provider<PlacesListPresenter> placesListPresenterProvider;

  public final Provider<PostFavouritePresenter> postFavouritePresenterProvider;

  public PlacesDetailActivity_MembersInjector(
      Provider<QuestionNotificationCountPresenter> questionCountPresenterProvider, Provider<PostShareCountPresenter> shareCountPresenterProvider, Provider<PlacesListPresenter> placesListPresenterProvider, Provider<PostFavouritePresenter> postFavouritePresenterProvider) {
    this.questionCountPresenterProvider = questionCountPresenterProvider;
    this.shareCountPresenterProvider = shareCountPresenterProvider;
    this.placesListPresenterProvider = placesListPresenterProvider;
    this.postFavouritePresenterProvider = postFavouritePresenterProvider;
  }

  @Override
  public void injectMembers(PlacesDetailActivity instance) {
    if (instance == null) {
      // A null instance is rejected before any provider is asked for a value.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base class part is filled first, matching the order of the class hierarchy.
    BaseActivity_MembersInjector.injectQuestionPresenter(instance, questionCountPresenterProvider);
    // shareCountPresenter is inherited by the activity, not declared in it.
    instance.shareCountPresenter = shareCountPresenterProvider.get();
    instance.placesListPresenter = placesListPresenterProvider.get();
    instance.postFavouritePresenter = postFavouritePresenterProvider.get();
  }
}
