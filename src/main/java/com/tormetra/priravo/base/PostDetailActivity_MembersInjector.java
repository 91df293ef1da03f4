/*
 * Holds five providers from construction and, on each injectMembers call, fills the activity's
 * presenter fields from them. The base-class field goes through BaseActivity_MembersInjector's
 * static helper, and this class's four fields are then assigned directly. The create method only
 * forwards its arguments to the constructor in the same order.
 */
package com.tormetra.priravo.base;

import com.tormetra.priravo.presenter.AudioOperationsPresenter;
import com.tormetra.priravo.presenter.PostDetailPresenter;
import com.tormetra.priravo.presenter.PostFavouritePresenter;
import com.tormetra.priravo.presenter.PostSharePresenter;
import com.tormetra.priravo.presenter.QuestionNotificationCountPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger injector for PostDetailActivity: the base-class presenter and the four post detail
 * presenters. The static methods let the injectors of its subclasses set the same fields.
 */
public final class PostDetailActivity_MembersInjector implements MembersInjector<PostDetailActivity> {
  /**
   * Not assigned by this class itself; it is only handed on to BaseActivity_MembersInjector, which
   * sets the field it belongs to.
   */
  public final Provider<QuestionNotificationCountPresenter> questionNotificationCountPresenterProvider;

  public final Provider<PostDetailPresenter> postDetailPresenterProvider;

  public final Provider<PostFavouritePresenter> postFavouritePresenterProvider;

  public final Provider<AudioOperationsPresenter> audioOperationsPresenterProvider;

  public final Provider<PostSharePresenter> postSharePresenterProvider;

  public PostDetailActivity_MembersInjector(
      Provider<QuestionNotificationCountPresenter> questionNotificationCountPresenterProvider,
      Provider<PostDetailPresenter> postDetailPresenterProvider,
      Provider<PostFavouritePresenter> postFavouritePresenterProvider,
      Provider<AudioOperationsPresenter> audioOperationsPresenterProvider,
      Provider<PostSharePresenter> postSharePresenterProvider) {
    this.questionNotificationCountPresenterProvider = questionNotificationCountPresenterProvider;
    this.postDetailPresenterProvider = postDetailPresenterProvider;
    this.postFavouritePresenterProvider = postFavouritePresenterProvider;
    this.audioOperationsPresenterProvider = audioOperationsPresenterProvider;
    this.postSharePresenterProvider = postSharePresenterProvider;
  }

  /**
   * Static factory that passes the five providers to the constructor unchanged and in the same
   * order.
   */
  public static MembersInjector<PostDetailActivity> create(
      Provider<QuestionNotificationCountPresenter> questionNotificationCountPresenterProvider,
      Provider<PostDetailPresenter> postDetailPresenterProvider,
      Provider<PostFavouritePresenter> postFavouritePresenterProvider,
      Provider<AudioOperationsPresenter> audioOperationsPresenterProvider,
      Provider<PostSharePresenter> postSharePresenterProvider) {
    return new PostDetailActivity_MembersInjector(
        questionNotificationCountPresenterProvider,
        postDetailPresenterProvider,
        postFavouritePresenterProvider,
        audioOperationsPresenterProvider,
        postSharePresenterProvider);
  }

  @Override
  public void injectMembers(PostDetailActivity instance) {
    // Checked before any provider is asked, so a null target causes no provider calls.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The inherited field is set first and by its own class's helper, so the base-class injection
    // code is not repeated here.
    BaseActivity_MembersInjector.injectQuestionPresenter(instance, questionNotificationCountPresenterProvider);
    // PostDetailActivity.loadPost treats a null postDetailPresenter as not yet injected, so if
    // this provider returned null, each load would run the injection again. After injection,
    // injectPresenters calls setView on all four presenters.
    instance.postDetailPresenter = postDetailPresenterProvider.get();
    instance.postFavouritePresenter = postFavouritePresenterProvider.get();
    instance.audioOperationsPresenter = audioOperationsPresenterProvider.get();
    instance.postSharePresenter = postSharePresenterProvider.get();
  }

  /**
   * Sets a single field for subclass injectors; unlike injectMembers it has no explicit null
   * check, so a null instance ends in a plain NullPointerException.
   */
  public static void injectPostDetailPresenter(
      PostDetailActivity instance, Provider<PostDetailPresenter> postDetailPresenterProvider) {
    instance.postDetailPresenter = postDetailPresenterProvider.get();
  }

  public static void injectPostFavouritePresenter(
      PostDetailActivity instance, Provider<PostFavouritePresenter> postFavouritePresenterProvider) {
    instance.postFavouritePresenter = postFavouritePresenterProvider.get();
  }

  public static void injectAudioOperationsPresenter(
      PostDetailActivity instance, Provider<AudioOperationsPresenter> audioOperationsPresenterProvider) {
    instance.audioOperationsPresenter = audioOperationsPresenterProvider.get();
  }

  public static void injectPostSharePresenter(
      PostDetailActivity instance, Provider<PostSharePresenter> postSharePresenterProvider) {
    instance.postSharePresenter = postSharePresenterProvider.get();
  }
}
