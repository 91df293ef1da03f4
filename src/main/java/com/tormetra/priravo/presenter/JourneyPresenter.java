/*
 * Loads journey blocks through the injected use case and hands them to the journey screen. execute
 * subscribes a new JourneySubscriber without touching the loading state. The subscriber calls
 * showLoading on each result, on completion and on error, and shows an ErrorMessageFactory message
 * on failure.
 */
package com.tormetra.priravo.presenter;

import com.tormetra.interactor.DefaultSubscriber;
import com.tormetra.interactor.UseCase;
import com.tormetra.interactor.UseCaseData;
import com.tormetra.priravo.exception.ErrorMessageFactory;
import com.tormetra.priravo.ui.fragment.JourneyFragment;
import com.tormetra.priravo.ui.views.JourneyView;
import com.tormetra.priravo.ui.views.MvpView;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

public class JourneyPresenter implements Presenter{

    public UseCase useCase;

    public JourneyView view;

    @Inject
    public JourneyPresenter(@Named("journey") UseCase useCase) {
        this.useCase = useCase;
    }

    public void execute(UseCaseData data){
        useCase.execute(new JourneySubscriber(),data);
    }


    @Override
    public void setView(MvpView view) {
        this.view = (JourneyView)view;
    }

    public class JourneySubscriber extends DefaultSubscriber<List> {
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
         * showLoading runs before the cast, so it still runs when view is not a JourneyFragment
         * and the cast then throws.
         */
        @Override
        public void onNext(List blocks) {
            view.showLoading();
            ((JourneyFragment)view).showBlocks(blocks);
        }
    }
}
