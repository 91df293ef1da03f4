/*
 * Fetches countries through the "country_list" use case and shows them in a CountryView.
 * initialize hides the loading state and runs the request with a new CountryListSubscriber. That
 * subscriber calls showLoading on completion or failure and shows a message for failures. It
 * passes each emitted list straight to showCountries, with no fragment cast.
 */
package com.tormetra.priravo.presenter;

import com.tormetra.interactor.DefaultSubscriber;
import com.tormetra.interactor.UseCase;
import com.tormetra.interactor.UseCaseData;
import com.tormetra.model.Country;
import com.tormetra.priravo.exception.ErrorMessageFactory;
import com.tormetra.priravo.ui.views.CountryView;
import com.tormetra.priravo.ui.views.MvpView;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

public class CountryListPresenter implements Presenter {

    public final UseCase useCase;

    public CountryView view;

    @Inject
    public CountryListPresenter(@Named("country_list") UseCase useCase) {
        this.useCase = useCase;
    }

    /**
     * Loads the country list; attachView must have run first.
     */
    public void initialize(UseCaseData data) {
        view.hideLoading();
        // The subscriber is not stored, so each call creates and hands off a new one.
        useCase.execute(new CountryListSubscriber(), data);
    }

    @Override
    public void attachView(MvpView view) {
        // Casting here makes a wrong view type fail at attach time instead of in a callback.
        this.view = (CountryView) view;
    }

    public final class CountryListSubscriber extends DefaultSubscriber<List<Country>> {

        @Override
        public void onCompleted() {
            view.showLoading();
        }

        @Override
        public void onError(Throwable e) {
            e.printStackTrace();
            view.showLoading();
            // A Throwable that is not an Exception makes this cast throw.
            view.showMessage(ErrorMessageFactory.create(view.getContext(), (Exception) e));
        }

        @Override
        public void onNext(List<Country> countries) {
            // The list is passed as received, including an empty one.
            view.showCountries(countries);
        }
    }
}
