/*
 * Runs the injected use case and tells a LatestContentView whether it returned any content. sync
 * turns on loading and starts the use case with a new subscriber, which reads the presenter's view
 * field on each callback, so attachView must come first. Completion and error each turn loading
 * off; an error also shows a message.
 */
package com.tormetra.priravo.presenter.deprecated;

import com.tormetra.interactor.DefaultSubscriber;
import com.tormetra.interactor.UseCase;
import com.tormetra.interactor.UseCaseData;
import com.tormetra.model.LatestContent;
import com.tormetra.priravo.exception.ErrorMessageFactory;
import com.tormetra.priravo.presenter.Presenter;
import com.tormetra.priravo.ui.deprecated.interfaces.LatestContentView;
import com.tormetra.priravo.ui.views.MvpView;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Asks whether content newer than the last sync exists.
 */
public class LatestContentPresenter implements Presenter {

    public final UseCase useCase;

    public LatestContentView view;

    @Inject
    public LatestContentPresenter(@Named("latest") UseCase useCase) {
        this.useCase = useCase;
    }

    public void sync(UseCaseData data) {
        view.showLoading();
        useCase.execute(new LatestContentSubscriber(), data);
    }

    /**
     * The request runs to its end while the screen is paused; only destroying the screen stops it.
     */
    public void onPause() {
    }

    /**
     * Does nothing, so resuming neither restarts nor repeats a request.
     */
    public void onResume() {
    }

    @Override
    public void attachView(MvpView view) {
        // A view that is not a LatestContentView fails here with ClassCastException.
        this.view = (LatestContentView) view;
    }

    public final class LatestContentSubscriber extends DefaultSubscriber<LatestContent> {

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
        public void onNext(LatestContent latestContent) {
            // Only a yes or no reaches the view: a non-null LatestContent gives true and null
            // gives false; the content itself is not passed on.
            view.showLatestContent(latestContent != null);
        }
    }
}
