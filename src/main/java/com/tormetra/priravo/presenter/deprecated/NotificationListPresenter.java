/*
 * Fetches notifications through the injected use case and puts them straight into the attached
 * fragment's adapter. getNotificationList turns on loading and starts the use case with a new
 * subscriber. The subscriber reads the view field on each callback, so attachView must come first.
 * Completion and error each turn loading off, and an error also shows a message.
 */
package com.tormetra.priravo.presenter.deprecated;

import com.tormetra.interactor.DefaultSubscriber;
import com.tormetra.interactor.UseCase;
import com.tormetra.interactor.UseCaseData;
import com.tormetra.model.Notification;
import com.tormetra.priravo.exception.ErrorMessageFactory;
import com.tormetra.priravo.presenter.Presenter;
import com.tormetra.priravo.ui.deprecated.fragment.NotificationsFragment;
import com.tormetra.priravo.ui.deprecated.interfaces.NotificationView;
import com.tormetra.priravo.ui.views.MvpView;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * The view must be a NotificationsFragment; its adapter takes the whole list.
 */
public class NotificationListPresenter implements Presenter {

    public final UseCase useCase;

    public NotificationView view;

    @Inject
    public NotificationListPresenter(@Named("notification") UseCase useCase) {
        this.useCase = useCase;
    }

    public void getNotificationList(UseCaseData data) {
        view.showLoading();
        useCase.execute(new NotificationListSubscriber(), data);
    }

    @Override
    public void attachView(MvpView view) {
        // The cast here only checks NotificationView; the narrower cast to NotificationsFragment
        // comes later in onNext.
        this.view = (NotificationView) view;
    }

    public final class NotificationListSubscriber extends DefaultSubscriber<List<Notification>> {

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
        public void onNext(List<Notification> notifications) {
            // A NotificationView that is not a NotificationsFragment throws ClassCastException
            // here, only once data arrives.
            NotificationsFragment fragment = (NotificationsFragment) view;
            // With no adapter yet, the notifications are dropped, not kept for later.
            if (fragment.adapter != null) {
                fragment.adapter.items = notifications;
                // notifyDataSetChanged makes the adapter bind every row again, since setting items
                // alone does not redraw.
                fragment.adapter.notifyDataSetChanged();
            }
        }
    }
}
