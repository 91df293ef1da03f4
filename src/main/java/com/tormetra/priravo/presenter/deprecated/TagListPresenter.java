/*
 * Connects a tag-list screen to a use case that produces a list of tags. attachView stores the
 * view, and every callback of the public inner PostSubscriber writes to that view, so attachView
 * must run before any callback fires. The loading indicator is cleared on success, completion and
 * error alike.
 */
package com.tormetra.priravo.presenter.deprecated;

import com.tormetra.interactor.DefaultSubscriber;
import com.tormetra.interactor.UseCase;
import com.tormetra.priravo.exception.ErrorMessageFactory;
import com.tormetra.priravo.presenter.Presenter;
import com.tormetra.priravo.ui.deprecated.interfaces.TagListView;
import com.tormetra.priravo.ui.views.MvpView;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

public class TagListPresenter implements Presenter {
    public TagListView tagListView;
    public UseCase tagListUseCase;

    @Inject
    public TagListPresenter(@Named("tagList") UseCase tagListUseCase) {
        this.tagListUseCase = tagListUseCase;
    }

    @Override
    public void attachView(MvpView v) {
        tagListView = (TagListView) v;
    }

    public final class PostSubscriber extends DefaultSubscriber<List> {

        @Override
        public void onCompleted() {
            tagListView.hideLoading();
        }

        @Override
        public void onError(Throwable e) {
            e.printStackTrace();
            tagListView.hideLoading();
            // The error text is built by ErrorMessageFactory from the view's context and the
            // throwable cast to Exception.
            tagListView.showMessage(ErrorMessageFactory.create(tagListView.getContext(), (Exception) e));
        }

        @Override
        public void onNext(List tags) {
            tagListView.showTags(tags);
            tagListView.hideLoading();
        }

    }

}
