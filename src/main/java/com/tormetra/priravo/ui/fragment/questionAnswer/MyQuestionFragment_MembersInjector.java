/*
 * Fills the four presenter fields of MyQuestionFragment from providers; the fragment reaches it
 * through the data component's myQuestionFragmentMembersInjector in onActivityCreated.
 */
package com.tormetra.priravo.ui.fragment.questionAnswer;

import com.tormetra.priravo.presenter.DeleteQuestionPresenter;
import com.tormetra.priravo.presenter.EditQuestionPresenter;
import com.tormetra.priravo.presenter.FirebaseAuthPresenter;
import com.tormetra.priravo.presenter.MyQuestionPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyQuestionFragment_MembersInjector implements MembersInjector<MyQuestionFragment> {
  private final Provider<MyQuestionPresenter> myQuestionPresenterProvider;

  private final Provider<FirebaseAuthPresenter> firebaseAuthPresenterProvider;

  private final Provider<EditQuestionPresenter> editQuestionPresenterProvider;

  private final Provider<DeleteQuestionPresenter> deleteQuestionPresenterProvider;

  /**
   * Each provider is kept and asked again on every injectMembers call, so a fragment injected
   * twice gets whatever the providers return at that moment.
   */
  public MyQuestionFragment_MembersInjector(Provider<MyQuestionPresenter> myQuestionPresenterProvider,
      Provider<FirebaseAuthPresenter> firebaseAuthPresenterProvider,
      Provider<EditQuestionPresenter> editQuestionPresenterProvider,
      Provider<DeleteQuestionPresenter> deleteQuestionPresenterProvider) {
    this.myQuestionPresenterProvider = myQuestionPresenterProvider;
    this.firebaseAuthPresenterProvider = firebaseAuthPresenterProvider;
    this.editQuestionPresenterProvider = editQuestionPresenterProvider;
    this.deleteQuestionPresenterProvider = deleteQuestionPresenterProvider;
  }

  @Override
  public void injectMembers(MyQuestionFragment instance) {
    // A null target fails at once with a NullPointerException, before any field is assigned.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are assigned directly, so they must stay visible within this package.
    instance.myQuestionPresenter = myQuestionPresenterProvider.get();
    instance.firebaseAuthPresenter = firebaseAuthPresenterProvider.get();
    instance.editQuestionPresenter = editQuestionPresenterProvider.get();
    instance.deleteQuestionPresenter = deleteQuestionPresenterProvider.get();
  }
}
