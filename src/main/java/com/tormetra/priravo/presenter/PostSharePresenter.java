/*
 * Reports a share through the use case named post_share. The Boolean the use case emits is not
 * read: any onNext, true or false, makes the view refresh its post, while an error only shows a
 * message.
 */
package com.tormetra.priravo.presenter;

import com.tormetra.interactor.DefaultSubscriber;
import com.tormetra.interactor.UseCase;
import com.tormetra.interactor.UseCaseData;
import com.tormetra.priravo.exception.ErrorMessageFactory;
import com.tormetra.priravo.ui.views.MvpView;
import com.tormetra.priravo.ui.views.PostDetailView;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Counts a share of the post; the view then shows the post again with its new counts.
 */
public class PostSharePresenter implements Presenter {

    public final UseCase useCase;

    public PostDetailView view;

    @Inject
    public PostSharePresenter(@Named("post_share") UseCase useCase) {
        this.useCase = useCase;
    }

    public void execute(UseCaseData data) {
        // Nothing touches the view here, so attachView only has to happen before a callback
        // arrives.
        useCase.execute(new PostShareSubscriber(), data);
    }

    @Override
    public void attachView(MvpView view) {
        this.view = (PostDetailView) view;
    }

    public final class PostShareSubscriber extends DefaultSubscriber<Boolean> {

        @Override
        public void onCompleted() {
        }

        @Override
        public void onError(Throwable e) {
            e.printStackTrace();
            view.showMessage(ErrorMessageFactory.create(view.getContext(), (Exception) e));
        }

        @Override
        public void onNext(Boolean shared) {
            // The flag is ignored; the view reloads the post on each value.
            view.refreshPost();
        }
    }
}
