package com.tormetra.priravo.presenter;

import com.tormetra.interactor.DefaultSubscriber;
import com.tormetra.interactor.UseCase;
import com.tormetra.interactor.UseCaseData;
import com.tormetra.model.CountryWidgetData;
import com.tormetra.priravo.ui.views.CountryWidgetView;
import com.tormetra.priravo.ui.views.MvpView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Loads the calendar, weather and forex components of the country widget. Several components load
 * at once, so each initialize call keeps its own subscriber, and destroy stops them all.
 */
public class CountryWidgetPresenter implements Presenter {

    public final UseCase useCase;

    public CountryWidgetView view;

    public final List<CountryWidgetSubscriber> subscribers = new ArrayList<>();

    @Inject
    public CountryWidgetPresenter(@Named("country_widget") UseCase useCase) {
        this.useCase = useCase;
    }

    /**
     * Requests the component whose type the data names under "component_type".
     */
    public void initialize(UseCaseData data) {
        Integer componentType = data.getInteger("component_type");
        CountryWidgetSubscriber subscriber = new CountryWidgetSubscriber(componentType == null ? 0 : componentType);
        subscribers.add(subscriber);
        useCase.execute(subscriber, data);
    }

    public void destroy() {
        for (CountryWidgetSubscriber subscriber : subscribers) {
            if (!subscriber.isUnsubscribed()) {
                subscriber.unsubscribe();
            }
        }
        subscribers.clear();
        useCase.unsubscribe();
    }

    @Override
    public void attachView(MvpView view) {
        this.view = (CountryWidgetView) view;
    }

    public final class CountryWidgetSubscriber extends DefaultSubscriber<CountryWidgetData.Component> {

        public final int componentType;

        public CountryWidgetSubscriber(int componentType) {
            this.componentType = componentType;
        }

        @Override
        public void onCompleted() {
        }

        /**
         * A component that fails to load is hidden from the widget.
         */
        @Override
        public void onError(Throwable e) {
            e.printStackTrace();
            view.hideWidgetItem(componentType);
        }

        @Override
        public void onNext(CountryWidgetData.Component component) {
            if (component == null) {
                view.hideWidgetItem(componentType);
                return;
            }
            view.showWidgetItem(componentType);
            view.showWidgetComponent(component);
        }
    }
}
