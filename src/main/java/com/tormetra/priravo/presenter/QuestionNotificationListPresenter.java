/*
 * Fills the question notification dialog's list. The presenter only holds the use case bound as
 * question-notification and the attached view; the caller starts the use case with this class's
 * subscriber. Results bypass the QuestionNotificationView interface: onNext casts the view to the
 * dialog fragment and writes straight into its adapter, while completion and errors go through the
 * interface's showLoading and showMessage.
 */
package com.tormetra.priravo.presenter;

import com.tormetra.interactor.DefaultSubscriber;
import com.tormetra.interactor.UseCase;
import com.tormetra.model.QuestionNotification;
import com.tormetra.priravo.exception.ErrorMessageFactory;
import com.tormetra.priravo.ui.fragment.questionAnswer.QuestionNotificationDialogFragment;
import com.tormetra.priravo.ui.views.MvpView;
import com.tormetra.priravo.ui.views.QuestionNotificationView;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * This class has no execute method. Callers run useCase with a QuestionNotificationListSubscriber
 * after attachView.
 */
public class QuestionNotificationListPresenter implements Presenter {

    public final UseCase useCase;

    public QuestionNotificationView view;

    @Inject
    public QuestionNotificationListPresenter(@Named("question-notification") UseCase useCase) {
        this.useCase = useCase;
    }

    @Override
    public void attachView(MvpView view) {
        this.view = (QuestionNotificationView) view;
    }

    public final class QuestionNotificationListSubscriber extends DefaultSubscriber<List<QuestionNotification>> {

        @Override
        public void onCompleted() {
            view.showLoading();
        }

        @Override
        public void onError(Throwable e) {
            e.printStackTrace();
            view.showLoading();
            view.showMessage(ErrorMessageFactory.create(view.getContext(), (Exception) e));
        }

        /**
         * The view must be a QuestionNotificationDialogFragment; its adapter takes the whole list.
         */
        @Override
        public void onNext(List<QuestionNotification> notifications) {
            QuestionNotificationDialogFragment fragment = (QuestionNotificationDialogFragment) view;
            // The adapter may not exist yet; in that case the list is dropped, not kept for later.
            if (fragment.adapter != null) {
                fragment.adapter.notifications = notifications;
                // Setting the field alone does not redraw the list; this tells the adapter its
                // data changed.
                fragment.adapter.notifyDataSetChanged();
            }
        }
    }
}
