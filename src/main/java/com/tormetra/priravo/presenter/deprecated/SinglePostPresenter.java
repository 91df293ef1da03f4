/*
 * Loads one post through the injected use case and shows it on a PostDetailView. initialize turns
 * on loading and starts the use case with a new subscriber, which reads the view field on each
 * callback, so attachView must come before initialize. Completion and error each turn loading off,
 * and an error also shows a message built from the view's context.
 */
package com.tormetra.priravo.presenter.deprecated;

import com.tormetra.interactor.DefaultSubscriber;
import com.tormetra.interactor.UseCase;
import com.tormetra.interactor.UseCaseData;
import com.tormetra.model.Post;
import com.tormetra.priravo.exception.ErrorMessageFactory;
import com.tormetra.priravo.presenter.Presenter;
import com.tormetra.priravo.ui.views.MvpView;
import com.tormetra.priravo.ui.views.PostDetailView;

import javax.inject.Inject;
import javax.inject.Named;

public class SinglePostPresenter implements Presenter {

    public final UseCase useCase;

    public PostDetailView view;

    @Inject
    public SinglePostPresenter(@Named("single_post") UseCase useCase) {
        this.useCase = useCase;
    }

    public void initialize(UseCaseData data) {
        view.showLoading();
        useCase.execute(new SinglePostSubscriber(), data);
    }

    @Override
    public void attachView(MvpView view) {
        // A view that is not a PostDetailView fails here with ClassCastException.
        this.view = (PostDetailView) view;
    }

    public final class SinglePostSubscriber extends DefaultSubscriber<Post> {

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
        public void onNext(Post post) {
            // The post goes to the view as emitted; a null post is passed on unchecked.
            view.showPost(post);
        }
    }
}
