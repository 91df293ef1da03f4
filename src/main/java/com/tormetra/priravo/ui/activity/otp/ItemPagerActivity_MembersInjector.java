/*
 * Fills ItemPagerActivity's @Inject fields from the ten providers handed to its constructor.
 * injectMembers first runs the base activity's injection for the question-count presenter. It then
 * resolves the two repositories and the two presenters with get() at injection time. The five
 * fragment types are stored as Provider objects, so the activity can ask for a fragment each time
 * an item is shown. ItemPagerActivity.onCreate reaches this injector through the data component
 * and calls it before using any of these fields.
 */
package com.tormetra.priravo.ui.activity.otp;

import com.tormetra.data.repository.otp.ItemRepository;
import com.tormetra.data.repository.otp.OfflineManagerRepository;
import com.tormetra.priravo.base.BaseActivity_MembersInjector;
import com.tormetra.priravo.presenter.QuestionNotificationCountPresenter;
import com.tormetra.priravo.presenter.otp.PostItemProgressPresenter;
import com.tormetra.priravo.presenter.otp.PostUserAnswersPresenter;
import com.tormetra.priravo.ui.fragment.otp.AudioItemFragment;
import com.tormetra.priravo.ui.fragment.otp.QuizItemFragment;
import com.tormetra.priravo.ui.fragment.otp.TextItemFragment;
import com.tormetra.priravo.ui.fragment.otp.VideoItemFragment;
import com.tormetra.priravo.ui.fragment.otp.WebPageItemFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ItemPagerActivity_MembersInjector implements MembersInjector<ItemPagerActivity> {
  /**
   * Not assigned here: it is handed to BaseActivity_MembersInjector.injectQuestionPresenter
   * together with the instance.
   */
  public final Provider<QuestionNotificationCountPresenter> questionCountPresenterProvider;

  public final Provider<ItemRepository> itemRepositoryProvider;

  public final Provider<OfflineManagerRepository> offlineManagerRepositoryProvider;

  public final Provider<TextItemFragment> textItemFragmentProvider;

  public final Provider<VideoItemFragment> videoItemFragmentProvider;

  public final Provider<AudioItemFragment> audioItemFragmentProvider;

  public final Provider<QuizItemFragment> quizItemFragmentProvider;

  public final Provider<WebPageItemFragment> webPageItemFragmentProvider;

  public final Provider<PostItemProgressPresenter> postItemProgressPresenterProvider;

  public final Provider<PostUserAnswersPresenter> postUserAnswersPresenterProvider;

  public ItemPagerActivity_MembersInjector(
      Provider<QuestionNotificationCountPresenter> questionCountPresenterProvider,
      Provider<ItemRepository> itemRepositoryProvider,
      Provider<OfflineManagerRepository> offlineManagerRepositoryProvider,
      Provider<TextItemFragment> textItemFragmentProvider,
      Provider<VideoItemFragment> videoItemFragmentProvider,
      Provider<AudioItemFragment> audioItemFragmentProvider,
      Provider<QuizItemFragment> quizItemFragmentProvider,
      Provider<WebPageItemFragment> webPageItemFragmentProvider,
      Provider<PostItemProgressPresenter> postItemProgressPresenterProvider,
      Provider<PostUserAnswersPresenter> postUserAnswersPresenterProvider) {
    this.questionCountPresenterProvider = questionCountPresenterProvider;
    this.itemRepositoryProvider = itemRepositoryProvider;
    this.offlineManagerRepositoryProvider = offlineManagerRepositoryProvider;
    this.textItemFragmentProvider = textItemFragmentProvider;
    this.videoItemFragmentProvider = videoItemFragmentProvider;
    this.audioItemFragmentProvider = audioItemFragmentProvider;
    this.quizItemFragmentProvider = quizItemFragmentProvider;
    this.webPageItemFragmentProvider = webPageItemFragmentProvider;
    this.postItemProgressPresenterProvider = postItemProgressPresenterProvider;
    this.postUserAnswersPresenterProvider = postUserAnswersPresenterProvider;
  }

  @Override
  public void injectMembers(ItemPagerActivity instance) {
    // A null target fails with NullPointerException before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base activity's member is injected first, then this activity's own fields.
    BaseActivity_MembersInjector.injectQuestionPresenter(instance, questionCountPresenterProvider);
    instance.itemRepository = itemRepositoryProvider.get();
    instance.offlineManagerRepository = offlineManagerRepositoryProvider.get();
    // The providers are assigned without calling get(). Whether each later get() returns a new
    // fragment depends on how the component binds that type.
    instance.textItemFragmentProvider = textItemFragmentProvider;
    instance.videoItemFragmentProvider = videoItemFragmentProvider;
    instance.audioItemFragmentProvider = audioItemFragmentProvider;
    instance.quizItemFragmentProvider = quizItemFragmentProvider;
    instance.webPageItemFragmentProvider = webPageItemFragmentProvider;
    // Presenters are resolved once here, so the activity keeps the same two presenter instances
    // for its lifetime.
    instance.postItemProgressPresenter = postItemProgressPresenterProvider.get();
    instance.postUserAnswersPresenter = postUserAnswersPresenterProvider.get();
  }
}
