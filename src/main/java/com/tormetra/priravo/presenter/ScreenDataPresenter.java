/*
 * Feeds a ScreenDataModel to a ScreenDataView. The presenter holds only the use case bound as
 * screen-data and the view; the caller starts the request. Its subscriber hides loading on
 * completion or failure, shows a message on failure, and passes each model to showScreenData, so
 * callbacks need attachView to have run.
 */
package com.tormetra.priravo.presenter;

import com.tormetra.interactor.DefaultSubscriber;
import com.tormetra.interactor.UseCase;
import com.tormetra.model.ScreenDataModel;
import com.tormetra.priravo.exception.ErrorMessageFactory;
import com.tormetra.priravo.ui.views.MvpView;
import com.tormetra.priravo.ui.views.ScreenDataView;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * This class has no execute method. Callers show loading and run useCase with a
 * ScreenDataSubscriber themselves, after attachView.
 */
public class ScreenDataPresenter implements Presenter {

    public final UseCase useCase;

    public ScreenDataView view;

    @Inject
    public ScreenDataPresenter(@Named("screen-data") UseCase useCase) {
        this.useCase = useCase;
    }

    @Override
    public void attachView(MvpView view) {
        this.view = (ScreenDataView) view;
    }

    /**
     * Inner, so it reads whichever view is attached when each callback fires.
     */
    public final class ScreenDataSubscriber extends DefaultSubscriber<ScreenDataModel> {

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
        public void onNext(ScreenDataModel screenDataModel) {
            view.showScreenData(screenDataModel);
        }
    }
}
