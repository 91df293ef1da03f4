/*
 * Fills the four presenter fields of a MyFcmListenerService from the providers given at
 * construction. The injector keeps only those providers and holds no presenter itself. Each
 * injectMembers call asks every provider again. Whether two services share a presenter therefore
 * depends only on the providers passed in.
 */
package com.tormetra.priravo.gcm;

import com.tormetra.priravo.presenter.PushNotificationDeletePresenter;
import com.tormetra.priravo.presenter.PushNotificationHasPresenter;
import com.tormetra.priravo.presenter.PushNotificationSavePresenter;
import com.tormetra.priravo.presenter.QuestionNotificationReceivedPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger injector for MyFcmListenerService: the question notification presenter and the three
 * push notification presenters.
 */
public final class MyFcmListenerService_MembersInjector implements MembersInjector<MyFcmListenerService> {
  public final Provider<QuestionNotificationReceivedPresenter> questionNotificationReceivedPresenterProvider;

  public final Provider<PushNotificationSavePresenter> pushNotificationSavePresenterProvider;

  public final Provider<PushNotificationDeletePresenter> pushNotificationDeletePresenterProvider;

  public final Provider<PushNotificationHasPresenter> pushNotificationHasPresenterProvider;

  public MyFcmListenerService_MembersInjector(
      Provider<QuestionNotificationReceivedPresenter> questionNotificationReceivedPresenterProvider,
      Provider<PushNotificationSavePresenter> pushNotificationSavePresenterProvider,
      Provider<PushNotificationDeletePresenter> pushNotificationDeletePresenterProvider,
      Provider<PushNotificationHasPresenter> pushNotificationHasPresenterProvider) {
    this.questionNotificationReceivedPresenterProvider = questionNotificationReceivedPresenterProvider;
    this.pushNotificationSavePresenterProvider = pushNotificationSavePresenterProvider;
    this.pushNotificationDeletePresenterProvider = pushNotificationDeletePresenterProvider;
    this.pushNotificationHasPresenterProvider = pushNotificationHasPresenterProvider;
  }

  /**
   * Returns an injector that holds the given providers in constructor order. No provider is
   * queried until injectMembers runs.
   */
  public static MembersInjector<MyFcmListenerService> create(
      Provider<QuestionNotificationReceivedPresenter> questionNotificationReceivedPresenterProvider,
      Provider<PushNotificationSavePresenter> pushNotificationSavePresenterProvider,
      Provider<PushNotificationDeletePresenter> pushNotificationDeletePresenterProvider,
      Provider<PushNotificationHasPresenter> pushNotificationHasPresenterProvider) {
    return new MyFcmListenerService_MembersInjector(
        questionNotificationReceivedPresenterProvider,
        pushNotificationSavePresenterProvider,
        pushNotificationDeletePresenterProvider,
        pushNotificationHasPresenterProvider);
  }

  @Override
  public void injectMembers(MyFcmListenerService instance) {
    // A null instance fails here, before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are assigned one by one in this order. If a provider throws, the fields after it keep
    // their previous values.
    instance.questionNotificationReceivedPresenter = questionNotificationReceivedPresenterProvider.get();
    instance.pushNotificationSavePresenter = pushNotificationSavePresenterProvider.get();
    instance.pushNotificationDeletePresenter = pushNotificationDeletePresenterProvider.get();
    instance.pushNotificationHasPresenter = pushNotificationHasPresenterProvider.get();
  }
}
