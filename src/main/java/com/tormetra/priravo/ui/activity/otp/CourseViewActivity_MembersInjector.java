/*
 * Injects CourseViewActivity's dependencies through Dagger's MembersInjector. The constructor
 * keeps one Provider per dependency. injectMembers first runs the base-class injection for the
 * question notification presenter and then assigns this activity's fields. Most fields receive a
 * single object, fetched with get() at injection time. The chapter-list fragment field instead
 * receives the Provider itself, so the activity can ask it for fragment instances later.
 */
package com.tormetra.priravo.ui.activity.otp;

import com.tormetra.data.repository.otp.CourseRepository;
import com.tormetra.data.repository.otp.HomeRepository;
import com.tormetra.data.repository.otp.ItemProgressRepository;
import com.tormetra.data.repository.otp.ItemRepository;
import com.tormetra.data.repository.otp.QuestionListRepository;
import com.tormetra.priravo.base.BaseActivity_MembersInjector;
import com.tormetra.priravo.presenter.QuestionNotificationCountPresenter;
import com.tormetra.priravo.presenter.otp.CourseEnrollmentPresenter;
import com.tormetra.priravo.presenter.otp.DeleteCourseEnrollmentPresenter;
import com.tormetra.priravo.ui.fragment.otp.ChapterListFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CourseViewActivity_MembersInjector implements MembersInjector<CourseViewActivity> {
  /**
   * Used only to pass to the base-class injector, which sets the presenter that BaseActivity
   * declares.
   */
  public final Provider<QuestionNotificationCountPresenter> questionNotificationCountPresenterProvider;

  public final Provider<ItemRepository> itemRepositoryProvider;

  public final Provider<QuestionListRepository> questionListRepositoryProvider;

  public final Provider<CourseEnrollmentPresenter> courseEnrollmentPresenterProvider;

  public final Provider<DeleteCourseEnrollmentPresenter> deleteCourseEnrollmentPresenterProvider;

  public final Provider<ChapterListFragment> chapterListFragmentProvider;

  public final Provider<CourseRepository> courseRepositoryProvider;

  public final Provider<ItemProgressRepository> itemProgressRepositoryProvider;

  public final Provider<HomeRepository> homeRepositoryProvider;

  /**
   * The parameters are taken in the same order as the fields. Passing two providers of the same
   * type in swapped positions would compile but wire the wrong objects.
   */
  public CourseViewActivity_MembersInjector(
      Provider<QuestionNotificationCountPresenter> questionNotificationCountPresenterProvider,
      Provider<ItemRepository> itemRepositoryProvider, Provider<QuestionListRepository> questionListRepositoryProvider, Provider<CourseEnrollmentPresenter> courseEnrollmentPresenterProvider, Provider<DeleteCourseEnrollmentPresenter> deleteCourseEnrollmentPresenterProvider,
      Provider<ChapterListFragment> chapterListFragmentProvider,
      Provider<CourseRepository> courseRepositoryProvider,
      Provider<ItemProgressRepository> itemProgressRepositoryProvider,
      Provider<HomeRepository> homeRepositoryProvider) {
    this.questionNotificationCountPresenterProvider = questionNotificationCountPresenterProvider;
    this.itemRepositoryProvider = itemRepositoryProvider;
    this.questionListRepositoryProvider = questionListRepositoryProvider;
    this.courseEnrollmentPresenterProvider = courseEnrollmentPresenterProvider;
    this.deleteCourseEnrollmentPresenterProvider = deleteCourseEnrollmentPresenterProvider;
    this.chapterListFragmentProvider = chapterListFragmentProvider;
    this.courseRepositoryProvider = courseRepositoryProvider;
    this.itemProgressRepositoryProvider = itemProgressRepositoryProvider;
    this.homeRepositoryProvider = homeRepositoryProvider;
  }

  @Override
  public void injectMembers(CourseViewActivity instance) {
    // A null activity is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class members are injected before this class's own fields, matching the order of the
    // class hierarchy.
    BaseActivity_MembersInjector.injectQuestionPresenter(instance, questionNotificationCountPresenterProvider);
    // Each get() asks the binding for a value. Whether repeated injections share one object
    // depends on how that binding is scoped.
    instance.itemRepository = itemRepositoryProvider.get();
    instance.questionListRepository = questionListRepositoryProvider.get();
    instance.enrollmentPresenter = courseEnrollmentPresenterProvider.get();
    instance.deleteEnrollmentPresenter = deleteCourseEnrollmentPresenterProvider.get();
    // The Provider is stored rather than called, so no fragment is created during injection.
    instance.chapterListFragmentProvider = chapterListFragmentProvider;
    instance.courseRepository = courseRepositoryProvider.get();
    instance.itemProgressRepository = itemProgressRepositoryProvider.get();
    instance.homeRepository = homeRepositoryProvider.get();
  }
}
