/*
 * Drives a splash screen through one of two background use cases, picked on each call by the
 * searchUnSyncedData flag in the passed data. attachView stores the view that both private
 * subscribers later write to, so it must run before sync. sync shows the loading indicator, then
 * hands a new subscriber to the chosen use case. Each subscriber hides the indicator whichever way
 * the request ends, and passes either a boolean state or a list of posts to the view.
 */
package com.tormetra.priravo.presenter.deprecated;

import com.tormetra.interactor.DefaultSubscriber;
import com.tormetra.interactor.UseCase;
import com.tormetra.interactor.UseCaseData;
import com.tormetra.priravo.exception.ErrorMessageFactory;
import com.tormetra.priravo.presenter.Presenter;
import com.tormetra.priravo.ui.deprecated.interfaces.SplashScreenView;
import com.tormetra.priravo.ui.views.MvpView;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

public class SyncFavouritesPresenter implements Presenter {
    /**
     * Set only by attachView, and read by sync and by the callbacks of both subscribers.
     */
    public SplashScreenView splashView;
    public final UseCase favouritesSyncUseCase;
    public final UseCase postListUseCase;

    @Inject
    public SyncFavouritesPresenter(@Named("favouritesSync") UseCase syncFavouritesUseCase,
                                   @Named("postList") UseCase postListUseCase) {
        this.favouritesSyncUseCase = syncFavouritesUseCase;
        this.postListUseCase = postListUseCase;
    }

    public void sync(UseCaseData data) {

        splashView.showLoading();

        // A missing flag counts as false
        Boolean searchUnSynced = data.getBoolean("searchUnSyncedData");
        // Example: data holding searchUnSyncedData=true runs postListUseCase with
        // FetchUnSyncedSubscriber, while false or absent runs favouritesSyncUseCase with
        // SyncLikesSubscriber. The same data object goes to whichever use case runs.
        if (searchUnSynced == null ? false : searchUnSynced) {
            this.postListUseCase.execute(new FetchUnSyncedSubscriber(), data);
        } else {
            this.favouritesSyncUseCase.execute(new SyncLikesSubscriber(), data);
        }

    }

    @Override
    public void attachView(MvpView v) {
        // The cast throws ClassCastException unless the view implements SplashScreenView.
        splashView = (SplashScreenView) v;
    }

    private final class SyncLikesSubscriber extends DefaultSubscriber<Boolean> {

        @Override
        public void onCompleted() {
            splashView.hideLoading();
        }

        @Override
        public void onError(Throwable e) {
            e.printStackTrace();
            splashView.hideLoading();
            splashView.showMessage(ErrorMessageFactory.create(splashView.getContext(), (Exception) e));
        }

        @Override
        public void onNext(Boolean b) {
            splashView.showSplashState(b);
            splashView.hideLoading();
        }
    }

    private final class FetchUnSyncedSubscriber extends DefaultSubscriber<List> {

        @Override
        public void onCompleted() {
            splashView.hideLoading();
        }

        @Override
        public void onError(Throwable e) {
            e.printStackTrace();
            splashView.hideLoading();
            splashView.showMessage(ErrorMessageFactory.create(splashView.getContext(), (Exception) e));
        }

        @Override
        public void onNext(List posts) {
            splashView.showSplashPosts(posts);
            splashView.hideLoading();
        }
    }

}
