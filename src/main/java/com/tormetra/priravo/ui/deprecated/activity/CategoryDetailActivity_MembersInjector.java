/*
 * Fills the two injected presenter fields of a CategoryDetailActivity: first the base-class
 * question presenter through BaseActivity's injector, then the category presenter from its
 * provider.
 */
package com.tormetra.priravo.ui.deprecated.activity;

import com.tormetra.priravo.base.BaseActivity_MembersInjector;
import com.tormetra.priravo.presenter.QuestionNotificationCountPresenter;
import com.tormetra.priravo.presenter.deprecated.CategoryPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the base-class presenter and the category presenter of a CategoryDetailActivity.
 */
public final class CategoryDetailActivity_MembersInjector implements MembersInjector<CategoryDetailActivity> {
  public final Provider<QuestionNotificationCountPresenter> questionNotificationCountPresenterProvider;

  public final Provider<CategoryPresenter> categoryPresenterProvider;

  public CategoryDetailActivity_MembersInjector(
      Provider<QuestionNotificationCountPresenter> questionNotificationCountPresenterProvider,
      Provider<CategoryPresenter> categoryPresenterProvider) {
    this.questionNotificationCountPresenterProvider = questionNotificationCountPresenterProvider;
    this.categoryPresenterProvider = categoryPresenterProvider;
  }

  @Override
  public void injectMembers(CategoryDetailActivity instance) {
    // A null activity is rejected before any provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base-class field is set first, through BaseActivity's injector.
    BaseActivity_MembersInjector.injectQuestionPresenter(instance, questionNotificationCountPresenterProvider);
    // The activity calls attachView on this field immediately after injection, so it has to be set
    // by this call.
    instance.categoryPresenter = categoryPresenterProvider.get();
  }
}
