/*
 * Fetches the list of service types through the injected use case and hands it to the view
 * unchanged. execute calls hideLoading and subscribes a new FSDServiceTypeSubscriber. On an error
 * the subscriber calls showLoading and shows a message from ErrorMessageFactory. destroy and
 * dispose end the use case's subscription.
 */
package com.tormetra.priravo.presenter;

import com.tormetra.interactor.DefaultSubscriber;
import com.tormetra.interactor.UseCase;
import com.tormetra.interactor.UseCaseData;
import com.tormetra.priravo.exception.ErrorMessageFactory;
import com.tormetra.priravo.ui.views.FSDServiceTypeView;
import com.tormetra.priravo.ui.views.MvpView;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

public class FSDServiceTypePresenter implements Presenter {

    public final UseCase useCase;

    public FSDServiceTypeView view;

    @Inject
    public FSDServiceTypePresenter(@Named("service-type-list") UseCase useCase) {
        this.useCase = useCase;
    }

    /**
     * Stops the running request, so no result reaches a view that is gone.
     */
    public void destroy() {
        useCase.unsubscribe();
    }

    /**
     * The same as destroy().
     */
    public void dispose() {
        destroy();
    }

    @Override
    public void setView(MvpView view) {
        this.view = (FSDServiceTypeView) view;
    }

    /**
     * setView must have run already, since view is used at once.
     */
    public void execute(UseCaseData useCaseData) {
        view.hideLoading();
        useCase.execute(new FSDServiceTypeSubscriber(), useCaseData);
    }

    /**
     * Typed with a raw List, so the element type is not checked here; whatever list the use case
     * emits goes straight to showServiceTypes.
     */
    private final class FSDServiceTypeSubscriber extends DefaultSubscriber<List> {


        /**
         * Completion leaves the view untouched.
         */
        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {
            e.printStackTrace();
            view.showLoading();
            view.showMessage(ErrorMessageFactory.create(view.getContext(), (Exception) e));
        }

        @Override
        public void onNext(List fsdServiceTypes) {
            view.showServiceTypes(fsdServiceTypes);
        }


    }
}
