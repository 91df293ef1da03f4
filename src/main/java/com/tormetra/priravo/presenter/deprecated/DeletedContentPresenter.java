/*
 * Starts the injected deletion use case while the attached DeletedInfoView shows loading. Both
 * sync and every subscriber callback use the view field, so attachView must come before sync.
 * Completion and error each end the loading state; an error also puts up a message built from the
 * view's context.
 */
package com.tormetra.priravo.presenter.deprecated;

import com.tormetra.interactor.DefaultSubscriber;
import com.tormetra.interactor.UseCase;
import com.tormetra.interactor.UseCaseData;
import com.tormetra.priravo.exception.ErrorMessageFactory;
import com.tormetra.priravo.presenter.Presenter;
import com.tormetra.priravo.ui.deprecated.interfaces.DeletedInfoView;
import com.tormetra.priravo.ui.views.MvpView;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Removes the content the back-end has deleted since the last sync, then lets the view go on.
 */
public class DeletedContentPresenter implements Presenter {

    public final UseCase useCase;

    public DeletedInfoView view;

    @Inject
    public DeletedContentPresenter(@Named("deleted") UseCase useCase) {
        this.useCase = useCase;
    }

    public void sync(UseCaseData data) {
        // If no view is attached, this line throws before the use case runs.
        view.showLoading();
        useCase.execute(new DeletedContentSubscriber(), data);
    }

    @Override
    public void attachView(MvpView view) {
        this.view = (DeletedInfoView) view;
    }

    public final class DeletedContentSubscriber extends DefaultSubscriber<Boolean> {

        @Override
        public void onCompleted() {
            view.hideLoading();
        }

        @Override
        public void onError(Throwable e) {
            e.printStackTrace();
            view.hideLoading();
            view.showMessage(ErrorMessageFactory.create(view.getContext(), (Exception) e));
        }

        @Override
        public void onNext(Boolean deleted) {
            // The Boolean is not read: false triggers the same showDeletedInfo call as true.
            view.showDeletedInfo();
        }
    }
}
