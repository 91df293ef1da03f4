/*
 * Fills an AudioDetailActivity's presenter fields from six providers given at construction.
 * injectMembers casts the target, rejects null, hands the inherited question-count presenter to
 * BaseActivity_MembersInjector, then takes one instance from each of the other five providers and
 * assigns it straight to the matching activity field.
 */
package com.tormetra.priravo.ui.deprecated.activity;

import com.tormetra.priravo.base.BaseActivity_MembersInjector;
import com.tormetra.priravo.presenter.AudioOperationsPresenter;
import com.tormetra.priravo.presenter.QuestionNotificationCountPresenter;
import com.tormetra.priravo.presenter.deprecated.PostFavouritePresenter;
import com.tormetra.priravo.presenter.deprecated.PostShareCountPresenter;
import com.tormetra.priravo.presenter.deprecated.PostViewCountPresenter;
import com.tormetra.priravo.presenter.deprecated.SimilarPostPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * MembersInjector is used without a type argument, so injectMembers accepts any Object and relies
 * on the cast below to enforce the target type.
 */
public final class AudioDetailActivity_MembersInjector implements MembersInjector {
  public final Provider<QuestionNotificationCountPresenter> questionNotificationCountPresenterProvider;

  public final Provider<PostShareCountPresenter> postShareCountPresenterProvider;

  public final Provider<AudioOperationsPresenter> audioOperationsPresenterProvider;

  public final Provider<PostFavouritePresenter> postFavouritePresenterProvider;

  public final Provider<PostViewCountPresenter> postViewCountPresenterProvider;

  public final Provider<SimilarPostPresenter> similarPostPresenterProvider;

  /**
   * Only stores the providers; none is called here, so each presenter is fetched at injection time
   * rather than when this injector is built.
   */
  public AudioDetailActivity_MembersInjector(
      Provider<QuestionNotificationCountPresenter> questionNotificationCountPresenterProvider,
      Provider<PostShareCountPresenter> postShareCountPresenterProvider,
      Provider<AudioOperationsPresenter> audioOperationsPresenterProvider,
      Provider<PostFavouritePresenter> postFavouritePresenterProvider,
      Provider<PostViewCountPresenter> postViewCountPresenterProvider,
      Provider<SimilarPostPresenter> similarPostPresenterProvider) {
    this.questionNotificationCountPresenterProvider = questionNotificationCountPresenterProvider;
    this.postShareCountPresenterProvider = postShareCountPresenterProvider;
    this.audioOperationsPresenterProvider = audioOperationsPresenterProvider;
    this.postFavouritePresenterProvider = postFavouritePresenterProvider;
    this.postViewCountPresenterProvider = postViewCountPresenterProvider;
    this.similarPostPresenterProvider = similarPostPresenterProvider;
  }

  @Override
  public void injectMembers(Object o) {
    // The cast runs before the null check: a null passes the cast and reaches the check, while an
    // object of another class throws ClassCastException here.
    AudioDetailActivity instance = (AudioDetailActivity) o;
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider itself is passed, not an instance, so the base injector decides how to obtain
    // the presenter for the inherited field.
    BaseActivity_MembersInjector.injectQuestionPresenter(instance, questionNotificationCountPresenterProvider);
    // These fields are assigned directly, so they must stay visible to this package; get() is
    // called once per field on every injection.
    instance.postShareCountPresenter = postShareCountPresenterProvider.get();
    instance.audioOperationsPresenter = audioOperationsPresenterProvider.get();
    instance.postFavouritePresenter = postFavouritePresenterProvider.get();
    instance.postViewCountPresenter = postViewCountPresenterProvider.get();
    instance.similarPostPresenter = similarPostPresenterProvider.get();
  }
}
