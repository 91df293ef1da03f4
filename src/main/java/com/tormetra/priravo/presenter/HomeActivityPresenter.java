/*
 * Passes the list of home screens produced by the injected use case to a HomeActivityView through
 * ScreenSubscriber. The presenter starts no request itself. The subscriber neither shows nor hides
 * loading; it only forwards the list or an error message.
 */
package com.tormetra.priravo.presenter;

import com.tormetra.interactor.DefaultSubscriber;
import com.tormetra.interactor.UseCase;
import com.tormetra.priravo.exception.ErrorMessageFactory;
import com.tormetra.priravo.ui.views.HomeActivityView;
import com.tormetra.priravo.ui.views.MvpView;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

public class HomeActivityPresenter implements Presenter {

    public UseCase useCase;

    public HomeActivityView view;

    @Inject
    public HomeActivityPresenter(@Named("screens") UseCase useCase) {
        this.useCase = useCase;
    }

    public void setView(MvpView view) {
        this.view = (HomeActivityView) view;
    }


    /**
     * Non-static inner class, so it is created as presenter.new ScreenSubscriber() and reads that
     * presenter's view at each callback.
     */
    public class ScreenSubscriber extends DefaultSubscriber<List> {
        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {
            e.printStackTrace();
            view.showMessage(ErrorMessageFactory.create(view.getContext(), (Exception) e));
        }

        @Override
        public void onNext(List topScreens) {
            view.showHomeScreens(topScreens);
        }
    }

}
