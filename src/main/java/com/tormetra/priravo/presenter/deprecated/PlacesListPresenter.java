/*
 * Loads posts for a places list through the injected use case, which is the same
 * @Named("postList") one PostListPresenter gets. execute turns on loading and starts the use case
 * with a new subscriber that reads the view field on each callback, so attachView must come first.
 * Completion and error each turn loading off, and an error also shows a message.
 */
package com.tormetra.priravo.presenter.deprecated;

import com.tormetra.interactor.DefaultSubscriber;
import com.tormetra.interactor.UseCase;
import com.tormetra.interactor.UseCaseData;
import com.tormetra.model.Post;
import com.tormetra.priravo.exception.ErrorMessageFactory;
import com.tormetra.priravo.presenter.Presenter;
import com.tormetra.priravo.ui.deprecated.interfaces.PlacesListView;
import com.tormetra.priravo.ui.views.MvpView;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

public class PlacesListPresenter implements Presenter {

    public final UseCase useCase;

    public PlacesListView view;

    @Inject
    public PlacesListPresenter(@Named("postList") UseCase useCase) {
        this.useCase = useCase;
    }

    public void execute(UseCaseData data) {
        view.showLoading();
        // Each call makes its own subscriber, so two overlapping calls each deliver their own
        // list.
        useCase.execute(new PlacesSubscriber(), data);
    }

    @Override
    public void attachView(MvpView view) {
        this.view = (PlacesListView) view;
    }

    public final class PlacesSubscriber extends DefaultSubscriber<List<Post>> {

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
        public void onNext(List<Post> places) {
            // The posts go to showPlaces with no offset, so the view cannot tell which page they
            // are.
            view.showPlaces(places);
        }
    }
}
