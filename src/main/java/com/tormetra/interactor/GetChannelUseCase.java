/*
 * Fetches the channel list from the channel repository and returns its Observable. The UseCaseData
 * argument is not read.
 */
package com.tormetra.interactor;

import com.tormetra.data.repository.ChannelRepository;
import com.tormetra.executor.PostExecutionThread;
import com.tormetra.executor.ThreadExecutor;
import com.tormetra.model.Channel;
import com.tormetra.repository.IChannelRepository;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class GetChannelUseCase extends UseCase<List<Channel>> {

    public final IChannelRepository repository;

    @Inject
    public GetChannelUseCase(IChannelRepository repository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }

    @Override
    public Observable<List<Channel>> createObservable(UseCaseData executeParams) {
        return ((ChannelRepository) repository).getChannels();
    }
}
