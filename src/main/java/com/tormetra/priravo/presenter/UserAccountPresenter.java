/*
 * Fills the attached screen's favourite-post list from the injected use case. The presenter keeps
 * the view that attachView sets, and the inner subscriber reads that field whenever a callback
 * arrives, so attachView has to run before any result comes back. Each onNext hands the adapter
 * the list it was given, without merging it into earlier results.
 */
package com.tormetra.priravo.presenter;

import com.tormetra.interactor.DefaultSubscriber;
import com.tormetra.interactor.UseCase;
import com.tormetra.model.Post;
import com.tormetra.priravo.exception.ErrorMessageFactory;
import com.tormetra.priravo.ui.fragment.FavouritePostFragment;
import com.tormetra.priravo.ui.views.MvpView;
import com.tormetra.priravo.ui.views.UserAccountView;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Lists the user's favourite posts. Callers run useCase with a FavouritePostSubscriber after
 * attachView.
 */
public class UserAccountPresenter implements Presenter {

    public final UseCase useCase;

    public UserAccountView view;

    @Inject
    public UserAccountPresenter(@Named("favourite-posts") UseCase useCase) {
        this.useCase = useCase;
    }

    @Override
    public void attachView(MvpView view) {
        // The cast throws ClassCastException at attach time if the view is not a UserAccountView.
        this.view = (UserAccountView) view;
    }

    public final class FavouritePostSubscriber extends DefaultSubscriber<List<Post>> {

        @Override
        public void onCompleted() {
            view.showLoading();
        }

        @Override
        public void onError(Throwable e) {
            e.printStackTrace();
            view.showLoading();
            // ErrorMessageFactory builds the text from the view's context, so the view must still
            // be attached when the error arrives.
            view.showMessage(ErrorMessageFactory.create(view.getContext(), (Exception) e));
        }

        /**
         * The view must be a FavouritePostFragment; its adapter takes the whole list.
         */
        @Override
        public void onNext(List<Post> posts) {
            FavouritePostFragment fragment = (FavouritePostFragment) view;
            // With no adapter yet, the posts are dropped, not kept; only a later run of the use
            // case can fill the list.
            if (fragment.adapter != null) {
                fragment.adapter.items = posts;
                // Assigning items alone changes nothing on screen; notifyDataSetChanged tells the
                // adapter its data changed so every row is bound again.
                fragment.adapter.notifyDataSetChanged();
            }
        }
    }
}
