/*
 * Fills the injectable fields of a UserProfileActivity from three providers passed in at
 * construction. injectMembers first hands the notification-count presenter provider to the base
 * activity's injector. It then takes one instance from each of the other two providers and stores
 * it directly on the activity. The activity must therefore keep these fields non-private and must
 * be injected before any code reads them.
 */
package com.tormetra.priravo.ui.activity.otp;

import com.tormetra.priravo.base.BaseActivity_MembersInjector;
import com.tormetra.priravo.presenter.QuestionNotificationCountPresenter;
import com.tormetra.priravo.presenter.otp.CreateKhaltiUserPresenter;
import com.tormetra.priravo.ui.adapter.otp.UserProfileAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserProfileActivity_MembersInjector implements MembersInjector<UserProfileActivity> {
  public final Provider<QuestionNotificationCountPresenter> questionNotificationCountPresenterProvider;

  public final Provider<CreateKhaltiUserPresenter> createKhaltiUserPresenterProvider;

  public final Provider<UserProfileAdapter> userProfileAdapterProvider;

  public UserProfileActivity_MembersInjector(
      Provider<QuestionNotificationCountPresenter> questionNotificationCountPresenterProvider,
      Provider<CreateKhaltiUserPresenter> createKhaltiUserPresenterProvider,
      Provider<UserProfileAdapter> userProfileAdapterProvider) {
    this.questionNotificationCountPresenterProvider = questionNotificationCountPresenterProvider;
    this.createKhaltiUserPresenterProvider = createKhaltiUserPresenterProvider;
    this.userProfileAdapterProvider = userProfileAdapterProvider;
  }

  @Override
  public void injectMembers(UserProfileActivity instance) {
    // A null target is rejected before any provider is asked for an instance.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectQuestionPresenter(instance, questionNotificationCountPresenterProvider);
    // These two are resolved now with get(), so the activity holds instances rather than
    // providers; whether each call gives a new object depends on how the binding is scoped.
    instance.khaltiUserPresenter = createKhaltiUserPresenterProvider.get();
    instance.userProfileAdapter = userProfileAdapterProvider.get();
  }
}
