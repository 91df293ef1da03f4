/*
 * Loads the categories of a section through the injected use case and passes them to a
 * CategoryView. initialize turns on the loading state and starts the use case with a new
 * subscriber. That subscriber reads the presenter's view field when each callback arrives, so
 * attachView must run first. The loading state is turned off on completion and also on error,
 * where a message is shown too.
 */
package com.tormetra.priravo.presenter.deprecated;

import com.tormetra.interactor.DefaultSubscriber;
import com.tormetra.interactor.UseCase;
import com.tormetra.interactor.UseCaseData;
import com.tormetra.model.Category;
import com.tormetra.priravo.exception.ErrorMessageFactory;
import com.tormetra.priravo.presenter.Presenter;
import com.tormetra.priravo.ui.deprecated.interfaces.CategoryView;
import com.tormetra.priravo.ui.views.MvpView;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

public class CategoryPresenter implements Presenter {

    public final UseCase useCase;

    public CategoryView view;

    @Inject
    public CategoryPresenter(@Named("sectionCategory") UseCase useCase) {
        this.useCase = useCase;
    }

    public void initialize(UseCaseData data) {
        // Loading is shown before the use case starts, so the hideLoading from completion or error
        // always follows it.
        view.showLoading();
        useCase.execute(new CategorySubscriber(), data);
    }

    @Override
    public void attachView(MvpView view) {
        // A view that is not a CategoryView fails here with ClassCastException.
        this.view = (CategoryView) view;
    }

    public final class CategorySubscriber extends DefaultSubscriber<List<Category>> {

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
        public void onNext(List<Category> categories) {
            // The list goes to the view as received; any filtering or ordering is left to the use
            // case or the view.
            view.showCategories(categories);
        }
    }
}
