/*
 * Loads a list of service providers page by page through the injected use case. execute shows
 * loading, opens the paging flag and subscribes a new FSDProviderSubscriber. The subscriber pushes
 * each response into the view and closes the flag on an error or on a response not taken from
 * cache. destroy and dispose cancel the use case's subscription.
 */
package com.tormetra.priravo.presenter;

import com.tormetra.interactor.DefaultSubscriber;
import com.tormetra.interactor.UseCase;
import com.tormetra.interactor.UseCaseData;
import com.tormetra.model.FSDProviderResponse;
import com.tormetra.priravo.exception.ErrorMessageFactory;
import com.tormetra.priravo.ui.views.FSDProviderView;
import com.tormetra.priravo.ui.views.MvpView;

import javax.inject.Inject;
import javax.inject.Named;

public class FSDProviderPresenter implements Presenter {

    public final UseCase useCase;

    public FSDProviderView view;

    @Inject
    public FSDProviderPresenter(@Named("provider-list") UseCase useCase) {
        this.useCase = useCase;
    }

    /**
     * setView must run first, because view is dereferenced here before the request starts.
     */
    public void execute(UseCaseData data) {
        view.showLoading();
        view.setHasNextPage(true);
        useCase.execute(new FSDProviderSubscriber(),data);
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
        this.view = (FSDProviderView) view;
    }

    private final class FSDProviderSubscriber extends DefaultSubscriber<FSDProviderResponse> {


        @Override
        public void onCompleted() {
            view.hideLoading();
        }

        @Override
        public void onError(Throwable e) {
            e.printStackTrace();
            view.hideLoading();
            view.showMessage(ErrorMessageFactory.create(view.getContext(), (Exception) e));
            view.setLoadingMore(true);
            view.setHasNextPage(false);

        }

        @Override
        public void onNext(FSDProviderResponse fsdProviderResponse) {
            view.showProviders(fsdProviderResponse);
            // Only a fresh response closes paging; a cached one leaves the flag at the true value
            // that execute set.
            if (!fsdProviderResponse.getFromCache()) {
                view.setHasNextPage(false);
            }
        }
    }
}
