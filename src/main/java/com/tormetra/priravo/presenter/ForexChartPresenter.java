/*
 * Streams forex chart segments from the injected use case into a chart view. execute calls
 * hideLoading and subscribes a new ForexSubscriber, which passes each segment to showChartSegment
 * as it arrives. The subscriber calls showLoading when the stream completes or fails. onDestroy
 * cancels the subscription held by the use case.
 */
package com.tormetra.priravo.presenter;

import com.tormetra.interactor.DefaultSubscriber;
import com.tormetra.interactor.UseCase;
import com.tormetra.interactor.UseCaseData;
import com.tormetra.model.ForexChart.ForexChartSegment;
import com.tormetra.priravo.exception.ErrorMessageFactory;
import com.tormetra.priravo.ui.views.ForexView;
import com.tormetra.priravo.ui.views.MvpView;

import javax.inject.Inject;
import javax.inject.Named;

public class ForexChartPresenter implements Presenter {


    public final UseCase useCase;

    public ForexView view;



    @Inject
    public ForexChartPresenter(@Named("forexChart") UseCase useCase) {
        this.useCase = useCase;
    }


    public void execute(UseCaseData useCaseData) {
        view.hideLoading();
        useCase.execute(new ForexSubscriber(), useCaseData);
    }

    /**
     * Stops the running request, so no segment reaches a view that is gone.
     */
    public void onDestroy() {
        useCase.unsubscribe();
    }

    @Override
    public void setView(MvpView view) {
        this.view = (ForexView) view;
    }


    /**
     * Segments are not collected here; every onNext call goes straight to the view, so the view
     * receives them one by one in arrival order.
     */
    private final class ForexSubscriber extends DefaultSubscriber<ForexChartSegment> {


        @Override
        public void onCompleted() {
            view.showLoading();
        }

        /**
         * Ends in the same showLoading call as onCompleted, then adds a message from
         * ErrorMessageFactory.
         */
        @Override
        public void onError(Throwable e) {
            e.printStackTrace();
            view.showLoading();
            view.showMessage(ErrorMessageFactory.create(view.getContext(), (Exception) e));

        }

        @Override
        public void onNext(ForexChartSegment forexChartSegment) {
            view.showChartSegment(forexChartSegment);
        }
    }
}
