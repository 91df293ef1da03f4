/*
 * Runs a post search and shows the PostResponse in a SearchPostListView. attachView must come
 * before execute, which shows loading on the view straight away and then runs the search-posts use
 * case with a new subscriber. That subscriber sends each response to showSearchResults and hides
 * loading on completion, or on failure hides it and shows an ErrorMessageFactory message.
 */
package com.tormetra.priravo.presenter;

import com.tormetra.interactor.DefaultSubscriber;
import com.tormetra.interactor.UseCase;
import com.tormetra.interactor.UseCaseData;
import com.tormetra.model.PostResponse;
import com.tormetra.priravo.exception.ErrorMessageFactory;
import com.tormetra.priravo.ui.views.MvpView;
import com.tormetra.priravo.ui.views.SearchPostListView;

import javax.inject.Inject;
import javax.inject.Named;

public class SearchPostListPresenter implements Presenter {

    public final UseCase useCase;

    public SearchPostListView view;

    @Inject
    public SearchPostListPresenter(@Named("search-posts") UseCase useCase) {
        this.useCase = useCase;
    }

    public void execute(UseCaseData data) {
        view.showLoading();
        useCase.execute(new SearchPostListSubscriber(), data);
    }

    @Override
    public void attachView(MvpView view) {
        // Any other MvpView fails this cast with ClassCastException.
        this.view = (SearchPostListView) view;
    }

    public final class SearchPostListSubscriber extends DefaultSubscriber<PostResponse> {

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
        public void onNext(PostResponse postResponse) {
            view.showSearchResults(postResponse);
        }
    }
}
