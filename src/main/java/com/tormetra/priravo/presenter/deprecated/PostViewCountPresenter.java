/*
 * Runs the injected view-count use case and then has the PostDetailView reload the post. sync
 * turns on no loading, so onCompleted is empty. Each emitted item, whatever its value, triggers
 * refreshPost. An error shows a message from the view's context, so attachView must come first.
 */
package com.tormetra.priravo.presenter.deprecated;

import com.tormetra.interactor.DefaultSubscriber;
import com.tormetra.interactor.UseCase;
import com.tormetra.interactor.UseCaseData;
import com.tormetra.priravo.exception.ErrorMessageFactory;
import com.tormetra.priravo.presenter.Presenter;
import com.tormetra.priravo.ui.views.MvpView;
import com.tormetra.priravo.ui.views.PostDetailView;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Counts one more view of the post the module names; the view then shows the new count.
 */
public class PostViewCountPresenter implements Presenter {

    public final UseCase useCase;

    public PostDetailView view;

    @Inject
    public PostViewCountPresenter(@Named("view_count_update") UseCase useCase) {
        this.useCase = useCase;
    }

    public void sync(UseCaseData data) {
        useCase.execute(new ViewCountSubscriber(), data);
    }

    @Override
    public void attachView(MvpView view) {
        this.view = (PostDetailView) view;
    }

    /**
     * Typed Object because only the arrival of an item is used, not its contents.
     */
    public final class ViewCountSubscriber extends DefaultSubscriber<Object> {

        @Override
        public void onCompleted() {
        }

        @Override
        public void onError(Throwable e) {
            e.printStackTrace();
            view.showMessage(ErrorMessageFactory.create(view.getContext(), (Exception) e));
        }

        @Override
        public void onNext(Object result) {
            // The result is ignored; the reload is what brings the updated count onto the screen.
            view.refreshPost();
        }
    }
}
