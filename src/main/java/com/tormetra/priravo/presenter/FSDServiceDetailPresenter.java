/*
 * Loads the details of one service through the injected use case and shows them in the view.
 * execute calls hideLoading and subscribes a new FSDServiceDetailSubscriber. That subscriber hands
 * the FSDService to showServiceDetail or, on failure, calls showLoading and shows a message built
 * by ErrorMessageFactory.
 */
package com.tormetra.priravo.presenter;

import com.tormetra.interactor.DefaultSubscriber;
import com.tormetra.interactor.UseCase;
import com.tormetra.interactor.UseCaseData;
import com.tormetra.model.FSDService;
import com.tormetra.priravo.exception.ErrorMessageFactory;
import com.tormetra.priravo.ui.views.FSDServiceDetailView;
import com.tormetra.priravo.ui.views.MvpView;

import javax.inject.Inject;
import javax.inject.Named;

public class FSDServiceDetailPresenter implements Presenter {

    public UseCase useCase;

    public FSDServiceDetailView view;

    @Inject
    public FSDServiceDetailPresenter(@Named("service-detail") UseCase useCase) {
        this.useCase = useCase;
    }

    @Override
    public void setView(MvpView view) {
        this.view = (FSDServiceDetailView) view;
    }

    /**
     * Needs setView first, since view is used before useCase runs.
     */
    public void execute(UseCaseData data) {
        view.hideLoading();
        useCase.execute(new FSDServiceDetailSubscriber(), data);
    }


    private final class FSDServiceDetailSubscriber extends DefaultSubscriber<FSDService> {

        /**
         * Completion changes nothing on the view; only onNext and onError touch it.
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
        public void onNext(FSDService fsdService) {
            view.showServiceDetail(fsdService);
        }
    }


}
