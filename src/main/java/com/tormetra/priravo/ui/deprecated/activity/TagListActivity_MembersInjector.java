/*
 * Fills the two injected fields of a TagListActivity from providers held since construction. The
 * base-class question presenter is set through BaseActivity's injector, and then tagListPresenter
 * is set. TagListActivity calls this from onCreate before attaching or running the presenter.
 */
package com.tormetra.priravo.ui.deprecated.activity;

import com.tormetra.priravo.base.BaseActivity_MembersInjector;
import com.tormetra.priravo.presenter.QuestionNotificationCountPresenter;
import com.tormetra.priravo.presenter.deprecated.TagListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the base-class presenter and the tag list presenter of a TagListActivity.
 */
public final class TagListActivity_MembersInjector implements MembersInjector<TagListActivity> {
  public final Provider<QuestionNotificationCountPresenter> questionNotificationCountPresenterProvider;

  public final Provider<TagListPresenter> tagListPresenterProvider;

  public TagListActivity_MembersInjector(
      Provider<QuestionNotificationCountPresenter> questionNotificationCountPresenterProvider,
      Provider<TagListPresenter> tagListPresenterProvider) {
    this.questionNotificationCountPresenterProvider = questionNotificationCountPresenterProvider;
    this.tagListPresenterProvider = tagListPresenterProvider;
  }

  @Override
  public void injectMembers(TagListActivity instance) {
    // A null target fails at once, before any provider is read.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base-class field is set first, through BaseActivity's injector.
    BaseActivity_MembersInjector.injectQuestionPresenter(instance, questionNotificationCountPresenterProvider);
    // The field is assigned directly, so tagListPresenter must stay accessible from this package.
    instance.tagListPresenter = tagListPresenterProvider.get();
  }
}
