/*
 * Dagger member injector for AskQuestionFragment: injectMembers takes one presenter from each
 * provider and assigns it straight to the fragment's @Inject fields, which is why those fields
 * cannot be private. The providers are kept and asked again on every injectMembers call, so each
 * injection receives whatever instance the provider's scope supplies.
 */
package com.tormetra.priravo.ui.fragment.questionAnswer;

import com.tormetra.priravo.presenter.AskQuestionPresenter;
import com.tormetra.priravo.presenter.FirebaseAuthPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AskQuestionFragment_MembersInjector implements MembersInjector<AskQuestionFragment> {
    public final Provider<FirebaseAuthPresenter> firebaseAuthPresenterProvider;

    public final Provider<AskQuestionPresenter> askQuestionPresenterProvider;

    public AskQuestionFragment_MembersInjector(Provider<FirebaseAuthPresenter> firebaseAuthPresenterProvider,
        Provider<AskQuestionPresenter> askQuestionPresenterProvider) {
        this.firebaseAuthPresenterProvider = firebaseAuthPresenterProvider;
        this.askQuestionPresenterProvider = askQuestionPresenterProvider;
    }

    @Override
    public void injectMembers(AskQuestionFragment instance) {
        // Rejects a null target before any provider is called.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.firebaseAuthPresenter = firebaseAuthPresenterProvider.get();
        instance.askQuestionPresenter = askQuestionPresenterProvider.get();
    }
}
