/*
 * Loads the full tag list by asking the tag repository for one page with limit -1 and offset 0.
 * The UseCaseData is ignored.
 */
package com.tormetra.interactor.deprecated;

import com.tormetra.executor.PostExecutionThread;
import com.tormetra.executor.ThreadExecutor;
import com.tormetra.interactor.UseCase;
import com.tormetra.interactor.UseCaseData;
import com.tormetra.repository.deprecated.ITagRepository;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class GetTagListUseCase extends UseCase<List<String>> {

    public final ITagRepository tagRepository;

    @Inject
    public GetTagListUseCase(ITagRepository tagRepository, ThreadExecutor postThreadExecutor,
                             PostExecutionThread postExecutionThread) {
        super(postThreadExecutor, postExecutionThread);
        this.tagRepository = tagRepository;
    }

    @Override
    public Observable<List<String>> createObservable(UseCaseData inputData) {
        // The limit comes first and the offset second. This is the same -1/0 pair the other list
        // use cases fall back to when no paging is given.
        return tagRepository.fetchPage(-1, 0);
    }
}
