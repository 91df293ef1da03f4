/*
 * Loads channels through the "channel_list" use case and hands them to the attached view. execute
 * hides the view's loading state and starts the request with a new ChannelListSubscriber.
 * Completion and errors call showLoading, and errors also show a message. Each emitted list goes
 * to ChannelFragment.showChannels. attachView must come before execute.
 */
package com.tormetra.priravo.presenter;

import com.tormetra.interactor.DefaultSubscriber;
import com.tormetra.interactor.UseCase;
import com.tormetra.interactor.UseCaseData;
import com.tormetra.model.Channel;
import com.tormetra.priravo.exception.ErrorMessageFactory;
import com.tormetra.priravo.ui.fragment.ChannelFragment;
import com.tormetra.priravo.ui.views.ChannelView;
import com.tormetra.priravo.ui.views.MvpView;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * The view must be a ChannelFragment, which takes the channel list.
 */
public class ChannelListPresenter implements Presenter {

    public final UseCase useCase;

    public ChannelView view;

    @Inject
    public ChannelListPresenter(@Named("channel_list") UseCase useCase) {
        this.useCase = useCase;
    }

    public void execute(UseCaseData data) {
        view.hideLoading();
        useCase.execute(new ChannelListSubscriber(), data);
    }

    @Override
    public void attachView(MvpView view) {
        // This cast only checks for ChannelView; the stricter ChannelFragment cast happens later
        // in onNext, when a list arrives.
        this.view = (ChannelView) view;
    }

    public final class ChannelListSubscriber extends DefaultSubscriber<List<Channel>> {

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
        public void onNext(List<Channel> channels) {
            ((ChannelFragment) view).showChannels(channels);
        }
    }
}
