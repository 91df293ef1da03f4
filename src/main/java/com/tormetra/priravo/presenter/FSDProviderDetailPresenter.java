/*
 * Shows one service provider's details: a FSDProviderDetailSubscriber passed to the injected use
 * case forwards the FSDProvider it receives to the view, and hides loading when the stream
 * completes or fails. The presenter starts no request itself. setView must have stored a view
 * before any callback runs, since every callback reads that field.
 */
package com.tormetra.priravo.presenter;

import com.tormetra.data.exception.CachedDataNotFoundExcepton;
import com.tormetra.interactor.DefaultSubscriber;
import com.tormetra.interactor.UseCase;
import com.tormetra.model.FSDProvider;
import com.tormetra.priravo.exception.ErrorMessageFactory;
import com.tormetra.priravo.ui.views.FSDProviderDetailView;
import com.tormetra.priravo.ui.views.MvpView;

import javax.inject.Inject;
import javax.inject.Named;

public class FSDProviderDetailPresenter implements Presenter {

    public final UseCase useCase;

    public FSDProviderDetailView view;

    @Inject
    public FSDProviderDetailPresenter(@Named("provider-detail") UseCase useCase) {
        this.useCase = useCase;
    }

    @Override
    public void setView(MvpView view) {
        this.view = (FSDProviderDetailView) view;
    }

    /**
     * Public and non-static, so outside code creates it as presenter.new
     * FSDProviderDetailSubscriber(), and it stays tied to that presenter's view.
     */
    public final class FSDProviderDetailSubscriber extends DefaultSubscriber<FSDProvider> {

        @Override
        public void onCompleted() {
            view.hideLoading();
        }

        @Override
        public void onError(Throwable e) {
            e.printStackTrace();
            view.hideLoading();
            // A missing cache entry still runs hideLoading but shows no message; every other error
            // is reported.
            if (!(e instanceof CachedDataNotFoundExcepton)) {
                view.showMessage(ErrorMessageFactory.create(view.getContext(), (Exception) e));
            }
        }

        @Override
        public void onNext(FSDProvider fsdProvider) {
            view.showProviderDetail(fsdProvider);
        }
    }
}
