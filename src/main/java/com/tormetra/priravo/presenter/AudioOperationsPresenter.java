/*
 * Runs the "download_start" use case and reports only failures. execute starts the request with a
 * new DownloadStartSubscriber, whose completion and result callbacks do nothing. onError shows a
 * message only when a view is attached, so execute works even if attachView never ran.
 */
package com.tormetra.priravo.presenter;

import com.tormetra.data.utils.AppPreferences;
import com.tormetra.interactor.DefaultSubscriber;
import com.tormetra.interactor.UseCase;
import com.tormetra.interactor.UseCaseData;
import com.tormetra.priravo.exception.ErrorMessageFactory;
import com.tormetra.priravo.ui.views.MvpView;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Records the start of an audio download for the post the module names. The data carries the
 * download manager's reference under "download_reference".
 */
public class AudioOperationsPresenter implements Presenter {

    public final UseCase useCase;

    public final AppPreferences appPreferences;

    public MvpView view;

    @Inject
    public AudioOperationsPresenter(@Named("download_start") UseCase useCase, AppPreferences appPreferences) {
        this.useCase = useCase;
        this.appPreferences = appPreferences;
    }

    public void execute(UseCaseData data) {
        useCase.execute(new DownloadStartSubscriber(), data);
    }

    @Override
    public void attachView(MvpView view) {
        // May stay null; the subscriber checks it before use.
        this.view = view;
    }

    public final class DownloadStartSubscriber extends DefaultSubscriber<Boolean> {

        @Override
        public void onCompleted() {
        }

        @Override
        public void onError(Throwable e) {
            e.printStackTrace();
            // Without a view there is nowhere to show the message, so the error is only printed.
            if (view != null) {
                view.showMessage(ErrorMessageFactory.create(view.getContext(), (Exception) e));
            }
        }

        /**
         * The Boolean result is ignored, so success leaves the screen unchanged.
         */
        @Override
        public void onNext(Boolean recorded) {
        }
    }
}
