/*
 * Loads posts similar to a given one through the injected use case and shows them on a
 * PostListView. initialize turns on loading and starts the use case with a new subscriber, which
 * reads the view field on each callback, so attachView must come first. Completion and error each
 * turn loading off, and an error also shows a message.
 */
package com.tormetra.priravo.presenter.deprecated;

import com.tormetra.interactor.DefaultSubscriber;
import com.tormetra.interactor.UseCase;
import com.tormetra.interactor.UseCaseData;
import com.tormetra.model.Post;
import com.tormetra.priravo.exception.ErrorMessageFactory;
import com.tormetra.priravo.presenter.Presenter;
import com.tormetra.priravo.ui.deprecated.interfaces.PostListView;
import com.tormetra.priravo.ui.views.MvpView;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

public class SimilarPostPresenter implements Presenter {

    public final UseCase useCase;

    public PostListView view;

    @Inject
    public SimilarPostPresenter(@Named("similarPostList") UseCase useCase) {
        this.useCase = useCase;
    }

    public void initialize(UseCaseData data) {
        view.showLoading();
        useCase.execute(new SimilarPostSubscriber(), data);
    }

    @Override
    public void attachView(MvpView view) {
        // A view that is not a PostListView fails here with ClassCastException.
        this.view = (PostListView) view;
    }

    public final class SimilarPostSubscriber extends DefaultSubscriber<List<Post>> {

        @Override
        public void onCompleted() {
            view.hideLoading();
        }

        @Override
        public void onError(Throwable e) {
            e.printStackTrace();
            view.hideLoading();
            view.showMessage(ErrorMessageFactory.create(view.getContext(), (Exception) e));
        }

        @Override
        public void onNext(List<Post> posts) {
            // The offset is fixed at 0, so every result is shown as a first page;
            // PostListPresenter passes the offset that was asked for.
            view.showPosts(posts, 0);
        }
    }
}
