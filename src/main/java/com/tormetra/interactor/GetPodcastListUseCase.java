/*
 * Fetches a podcast page through the podcast repository. The page value comes from UseCaseData and
 * is the only input.
 */
package com.tormetra.interactor;

import com.tormetra.data.repository.PodcastRepository;
import com.tormetra.executor.PostExecutionThread;
import com.tormetra.executor.ThreadExecutor;
import com.tormetra.model.PodcastResponse;
import com.tormetra.repository.IPodcastRepository;

import javax.inject.Inject;

import rx.Observable;

public class GetPodcastListUseCase extends UseCase<PodcastResponse> {

    public final IPodcastRepository repository;

    @Inject
    public GetPodcastListUseCase(IPodcastRepository repository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }

    @Override
    public Observable<PodcastResponse> createObservable(UseCaseData executeParams)
    {
         // The entry under offset is read and passed to getPodcast, held in a variable named
         // limit; no default is applied when it is absent.
         int limit = executeParams.getInteger("offset");
         return ((PodcastRepository) repository).getPodcast(limit);
    }
}
