/*
 * Runs the injected favourite-update use case and shows the resulting state on a PostDetailView.
 * sync turns on no loading state, so onCompleted has nothing to undo and is left empty. Only an
 * error message or the Boolean from onNext reaches the view, and both read the view field, so
 * attachView must come before sync.
 */
package com.tormetra.priravo.presenter.deprecated;

import com.tormetra.interactor.DefaultSubscriber;
import com.tormetra.interactor.UseCase;
import com.tormetra.interactor.UseCaseData;
import com.tormetra.priravo.exception.ErrorMessageFactory;
import com.tormetra.priravo.presenter.Presenter;
import com.tormetra.priravo.ui.views.MvpView;
import com.tormetra.priravo.ui.views.PostDetailView;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Toggles the favourite state of the post the module names and reports the new state.
 */
public class PostFavouritePresenter implements Presenter {

    public final UseCase useCase;

    public PostDetailView view;

    @Inject
    public PostFavouritePresenter(@Named("favouriteUpdate") UseCase useCase) {
        this.useCase = useCase;
    }

    public void sync(UseCaseData data) {
        useCase.execute(new FavouriteSubscriber(), data);
    }

    @Override
    public void attachView(MvpView view) {
        // A view that is not a PostDetailView fails here with ClassCastException.
        this.view = (PostDetailView) view;
    }

    public final class FavouriteSubscriber extends DefaultSubscriber<Boolean> {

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
            // The view shows the value the use case emits, not a state worked out here, so the
            // screen follows the stored result.
            view.showLikeStatus(isFavourite);
        }
    }
}
