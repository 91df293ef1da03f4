/*
 * Hands an Info object from the injected use case to the info screen through InfoSubscriber. The
 * subscriber calls showLoading on completion and on error, and adds an error message on failure.
 * The presenter starts no request itself.
 */
package com.tormetra.priravo.presenter;

import com.tormetra.interactor.DefaultSubscriber;
import com.tormetra.interactor.UseCase;
import com.tormetra.model.Info;
import com.tormetra.priravo.exception.ErrorMessageFactory;
import com.tormetra.priravo.ui.fragment.InfoFragment;
import com.tormetra.priravo.ui.views.InfoView;
import com.tormetra.priravo.ui.views.MvpView;

import javax.inject.Inject;
import javax.inject.Named;

public class InfoPresenter implements Presenter {

    public final UseCase useCase;

    public InfoView view;

    @Inject
    public InfoPresenter(@Named("info") UseCase useCase) {
        this.useCase = useCase;
    }


    @Override
    public void setView(MvpView view) {
        this.view=(InfoView)view;
    }

    public final class InfoSubscriber extends DefaultSubscriber<Info> {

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
         * onNext casts view to InfoFragment, so setView must have received that fragment or a
         * subclass, or ClassCastException is thrown.
         */
        @Override
        public void onNext(Info info) {

            ((InfoFragment)view).showInfo(info);

        }
    }
}
