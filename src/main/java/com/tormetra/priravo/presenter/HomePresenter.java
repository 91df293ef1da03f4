/*
 * Forwards the list produced by the injected use case to the home screen through HomeSubscriber.
 * The subscriber calls showLoading on completion and on error, and adds an error message on
 * failure. The presenter starts no request itself.
 */
package com.tormetra.priravo.presenter;

import com.tormetra.interactor.DefaultSubscriber;
import com.tormetra.interactor.UseCase;
import com.tormetra.priravo.exception.ErrorMessageFactory;
import com.tormetra.priravo.ui.fragment.HomeFragment;
import com.tormetra.priravo.ui.views.HomeView;
import com.tormetra.priravo.ui.views.MvpView;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

public class HomePresenter implements Presenter {

    public final UseCase useCase;

    public HomeView view;

    @Inject
    public HomePresenter(@Named("home") UseCase useCase) {
        this.useCase = useCase;
    }



    @Override
    public void setView(MvpView view) {
        this.view=(HomeView)view;
    }

    public final class HomeSubscriber extends DefaultSubscriber<List> {

        @Override
        public void onCompleted() {
            view.showLoading();
        }

        @Override
        public void onError(Throwable e) {
            e.printStackTrace();
            view.showLoading();
            view.showMessage(ErrorMessageFactory.create(view.getContext(), (Exception) e));
        }

        /**
         * onNext casts view to HomeFragment, so the view given to setView must be that fragment;
         * the list's element type is not checked.
         */
        @Override
        public void onNext(List textList) {
           ((HomeFragment)view).showHomeItems(textList);
        }
    }
}
