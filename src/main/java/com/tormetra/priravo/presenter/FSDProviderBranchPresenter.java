/*
 * Fetches a provider's branch list through the injected use case and pushes each result into a
 * paging view. requestFSDProviderBranches shows loading and hands a new
 * FSDProviderBranchSubscriber to useCase, and that subscriber reports data, errors and completion
 * back to the view. Loading is hidden on completion and on error.
 */
package com.tormetra.priravo.presenter;

import com.tormetra.interactor.DefaultSubscriber;
import com.tormetra.interactor.UseCase;
import com.tormetra.interactor.UseCaseData;
import com.tormetra.model.FSDProviderBranchResponse;
import com.tormetra.priravo.exception.ErrorMessageFactory;
import com.tormetra.priravo.ui.fragment.fsd.FSDProviderBranchFragment;
import com.tormetra.priravo.ui.views.FSDProviderBranchView;
import com.tormetra.priravo.ui.views.MvpView;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * requestFSDProviderBranches runs useCase with an FSDProviderBranchSubscriber. setView must come
 * first, because every callback uses view.
 */
public class FSDProviderBranchPresenter implements Presenter {

    public final UseCase useCase;

    public FSDProviderBranchView view;

    @Inject
    public FSDProviderBranchPresenter(@Named("provider-Branch-list") UseCase useCase) {
        this.useCase = useCase;
    }

    /**
     * Opens the paging flag before the request starts; a non-cached response or an error closes
     * it again.
     */
    public void requestFSDProviderBranches(UseCaseData data) {
        view.showLoading();
        view.setHasNextPage(true);
        useCase.execute(new FSDProviderBranchSubscriber(), data);
    }

    @Override
    public void setView(MvpView view) {
        this.view = (FSDProviderBranchView) view;
    }

    /**
     * Non-static inner class, so each callback reads view from the presenter at that moment, and a
     * later setView call redirects results still in flight.
     */
    public final class FSDProviderBranchSubscriber extends DefaultSubscriber<FSDProviderBranchResponse> {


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
            // Leaves the same closed paging state that a non-cached response leaves.
            view.setHasNextPage(false);

        }

        /**
         * onNext casts view to FSDProviderBranchFragment, so the view given to setView must be
         * that fragment or a subclass, or ClassCastException is thrown.
         */
        @Override
        public void onNext(FSDProviderBranchResponse fsdProviderBranchResponse) {
            ((FSDProviderBranchFragment) view).showBranches(fsdProviderBranchResponse);
            // Example: a cached page and then a fresh page leave the flag true after the first and
            // false after the second.
            if (!fsdProviderBranchResponse.getFromCache()) {
                view.setHasNextPage(false);
            }
        }
    }
}
