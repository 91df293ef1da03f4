/*
 * Supplies an AudioDetailActivity with five presenter providers that were fixed when the injector
 * was built, as a Dagger MembersInjector. The constructor only stores the providers. injectMembers
 * then passes each one, unchanged, to a static helper: BaseActivity_MembersInjector gets the
 * question-count provider, and PostDetailActivity_MembersInjector gets the detail, favourite,
 * audio-operations and share providers.
 */
package com.tormetra.priravo.ui.activity;

import com.tormetra.priravo.base.BaseActivity_MembersInjector;
import com.tormetra.priravo.base.PostDetailActivity_MembersInjector;
import com.tormetra.priravo.presenter.AudioOperationsPresenter;
import com.tormetra.priravo.presenter.PostDetailPresenter;
import com.tormetra.priravo.presenter.PostFavouritePresenter;
import com.tormetra.priravo.presenter.PostSharePresenter;
import com.tormetra.priravo.presenter.QuestionNotificationCountPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AudioDetailActivity_MembersInjector implements MembersInjector<AudioDetailActivity> {
    public final Provider<QuestionNotificationCountPresenter> questionNotificationCountPresenterProvider;

    public final Provider<PostDetailPresenter> postDetailPresenterProvider;

    public final Provider<PostFavouritePresenter> postFavouritePresenterProvider;

    public final Provider<AudioOperationsPresenter> audioOperationsPresenterProvider;

    public final Provider<PostSharePresenter> postSharePresenterProvider;

    /**
     * Every argument is stored as given, with no null check, so a null provider only shows up
     * later, when injectMembers hands it to its helper.
     */
    public AudioDetailActivity_MembersInjector(Provider<QuestionNotificationCountPresenter> questionNotificationCountPresenterProvider, Provider<PostDetailPresenter> postDetailPresenterProvider, Provider<PostFavouritePresenter> postFavouritePresenterProvider, Provider<AudioOperationsPresenter> audioOperationsPresenterProvider, Provider<PostSharePresenter> postSharePresenterProvider) {
       
        this.questionNotificationCountPresenterProvider = questionNotificationCountPresenterProvider;
       
        this.postDetailPresenterProvider = postDetailPresenterProvider;
       
        this.postFavouritePresenterProvider = postFavouritePresenterProvider;
       
        this.audioOperationsPresenterProvider = audioOperationsPresenterProvider;
       
        this.postSharePresenterProvider = postSharePresenterProvider;
  }

    @Override
    public void injectMembers(AudioDetailActivity instance) {
        // A null instance fails here, before any helper runs, so no field is ever set on a partly
        // valid target.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The helpers receive the Provider itself rather than a presenter, so when a presenter is
        // obtained is up to each helper. The base-class field is handled before the four
        // post-detail fields.
        BaseActivity_MembersInjector.injectQuestionPresenter(instance, questionNotificationCountPresenterProvider);
        PostDetailActivity_MembersInjector.injectPostDetailPresenter(instance, postDetailPresenterProvider);
        PostDetailActivity_MembersInjector.injectPostFavouritePresenter(instance, postFavouritePresenterProvider);
        PostDetailActivity_MembersInjector.injectAudioOperationsPresenter(instance, audioOperationsPresenterProvider);
        PostDetailActivity_MembersInjector.injectPostSharePresenter(instance, postSharePresenterProvider);
  }
}
