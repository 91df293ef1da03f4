package com.tormetra.priravo.presenter.deprecated;

import com.tormetra.interactor.DefaultSubscriber;
import com.tormetra.interactor.UseCase;
import com.tormetra.interactor.UseCaseData;
import com.tormetra.model.Post;
import com.tormetra.priravo.exception.ErrorMessageFactory;
import com.tormetra.priravo.presenter.Presenter;
import com.tormetra.priravo.ui.deprecated.interfaces.PostListView;
import com.tormetra.priravo.ui.views.MvpView;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Loads one page of posts. The page's offset goes back to the view with the posts, so the view
 * knows where they belong.
 */
public class PostListPresenter implements Presenter {

    public final UseCase useCase;

    public PostListView view;

    @Inject
    public PostListPresenter(@Named("postList") UseCase useCase) {
        this.useCase = useCase;
    }

    /**
     * A missing "offset" counts as the first page, as in the use case.
     */
    public void initialize(UseCaseData data) {
        Integer offset = data == null ? null : data.getInteger("offset");
        view.showLoading();
        useCase.execute(new PostSubscriber(offset == null ? 0 : offset), data);
    }

    @Override
    public void attachView(MvpView view) {
        this.view = (PostListView) view;
    }

    public final class PostSubscriber extends DefaultSubscriber<List<Post>> {

        public final int offset;

        public PostSubscriber(int offset) {
            this.offset = offset;
        }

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
        public void onNext(List<Post> posts) {
            view.showPosts(posts, offset);
        }
    }
}
