/*
 * Loads destination blocks through the "destination-blocks" use case into a DestinationDetailView.
 * execute hides the loading state and starts the request with a new DestinationBlocksSubscriber.
 * That subscriber calls showLoading on completion or failure, shows a message for failures and
 * passes each emitted block list to showBlocks. attachView must run first.
 */
package com.tormetra.priravo.presenter;

import com.tormetra.interactor.DefaultSubscriber;
import com.tormetra.interactor.UseCase;
import com.tormetra.interactor.UseCaseData;
import com.tormetra.model.Block;
import com.tormetra.priravo.exception.ErrorMessageFactory;
import com.tormetra.priravo.ui.views.DestinationDetailView;
import com.tormetra.priravo.ui.views.MvpView;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

public class DestinationBlocksPresenter implements Presenter {

    public final UseCase useCase;

    public DestinationDetailView view;

    @Inject
    public DestinationBlocksPresenter(@Named("destination-blocks") UseCase useCase) {
        this.useCase = useCase;
    }

    public void execute(UseCaseData data) {
        view.hideLoading();
        useCase.execute(new DestinationBlocksSubscriber(), data);
    }

    @Override
    public void attachView(MvpView view) {
        // Casting at attach time makes a wrong view type fail here rather than inside a callback.
        this.view = (DestinationDetailView) view;
    }

    public final class DestinationBlocksSubscriber extends DefaultSubscriber<List<Block>> {

        @Override
        public void onCompleted() {
            view.showLoading();
        }

        @Override
        public void onError(Throwable e) {
            e.printStackTrace();
            view.showLoading();
            // A Throwable that is not an Exception makes this cast throw.
            view.showMessage(ErrorMessageFactory.create(view.getContext(), (Exception) e));
        }

        @Override
        public void onNext(List<Block> blocks) {
            // The list goes to the view as received, with no fragment cast.
            view.showBlocks(blocks);
        }
    }
}
