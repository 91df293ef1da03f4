/*
 * Loads podcasts through the "podcast_list" use case into a PodcastListView. execute shows loading
 * and runs the request with a new PodcastListSubscriber. Completion or error hides loading again,
 * and errors also show a message from ErrorMessageFactory. Each response goes straight to
 * showPodcasts. attachView must run first, because execute and every callback read view.
 */
package com.tormetra.priravo.presenter;

import com.tormetra.interactor.DefaultSubscriber;
import com.tormetra.interactor.UseCase;
import com.tormetra.interactor.UseCaseData;
import com.tormetra.model.PodcastResponse;
import com.tormetra.priravo.exception.ErrorMessageFactory;
import com.tormetra.priravo.ui.views.MvpView;
import com.tormetra.priravo.ui.views.PodcastListView;

import javax.inject.Inject;
import javax.inject.Named;

public class PodcastListPresenter implements Presenter {

    public final UseCase useCase;

    public PodcastListView view;

    @Inject
    public PodcastListPresenter(@Named("podcast_list") UseCase useCase) {
        this.useCase = useCase;
    }

    public void execute(UseCaseData data) {
        view.showLoading();
        useCase.execute(new PodcastListSubscriber(), data);
    }

    @Override
    public void attachView(MvpView view) {
        // Casting here makes a wrong view type fail at attach time.
        this.view = (PodcastListView) view;
    }

    public final class PodcastListSubscriber extends DefaultSubscriber<PodcastResponse> {

        @Override
        public void onCompleted() {
            view.hideLoading();
        }

        @Override
        public void onError(Throwable e) {
            e.printStackTrace();
            view.hideLoading();
            // A Throwable that is not an Exception makes this cast throw.
            view.showMessage(ErrorMessageFactory.create(view.getContext(), (Exception) e));
        }

        @Override
        public void onNext(PodcastResponse podcastResponse) {
            // The whole response is passed to the view, with no fragment cast.
            view.showPodcasts(podcastResponse);
        }
    }
}
