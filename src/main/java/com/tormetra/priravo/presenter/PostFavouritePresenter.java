/*
 * Sends a favourite toggle to the use case picked by the post_favourite qualifier, and shares the
 * PostDetailView type with the detail presenter. Nothing here shows or hides loading; the result
 * reaches the view only through showLikeStatus, and a failure only through an error message.
 */
package com.tormetra.priravo.presenter;

import com.tormetra.interactor.DefaultSubscriber;
import com.tormetra.interactor.UseCase;
import com.tormetra.interactor.UseCaseData;
import com.tormetra.priravo.exception.ErrorMessageFactory;
import com.tormetra.priravo.ui.views.MvpView;
import com.tormetra.priravo.ui.views.PostDetailView;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Marks a post as favourite or not and reports to the view whether the toggle succeeded.
 */
public class PostFavouritePresenter implements Presenter {

    public final UseCase useCase;

    public PostDetailView view;

    @Inject
    public PostFavouritePresenter(@Named("post_favourite") UseCase useCase) {
        this.useCase = useCase;
    }

    public void execute(UseCaseData data) {
        // No loading state is shown, so no view call is needed here; the view is first used in the
        // subscriber's callbacks.
        useCase.execute(new PostFavouriteSubscriber(), data);
    }

    @Override
    public void attachView(MvpView view) {
        this.view = (PostDetailView) view;
    }

    public final class PostFavouriteSubscriber extends DefaultSubscriber<Boolean> {

        @Override
        public void onCompleted() {
        }

        @Override
        public void onError(Throwable e) {
            e.printStackTrace();
            view.showMessage(ErrorMessageFactory.create(view.getContext(), (Exception) e));
        }

        @Override
        public void onNext(Boolean isFavourite) {
            view.showLikeStatus(isFavourite);
        }
    }
}
