/*
 * Requests one page of a provider's branches. The query text, provider id, cursor and page size
 * from UseCaseData go to getProviderBranches, with its leading flag fixed to false.
 */
package com.tormetra.interactor;

import com.tormetra.data.repository.FSDRepository;
import com.tormetra.executor.PostExecutionThread;
import com.tormetra.executor.ThreadExecutor;
import com.tormetra.model.FSDProviderBranchResponse;
import com.tormetra.repository.IFSDRepository;

import rx.Observable;

public class GetFSDProviderBranchListUseCase extends UseCase<FSDProviderBranchResponse> {

    public IFSDRepository repository;

    public GetFSDProviderBranchListUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, IFSDRepository repository) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }

    @Override
    public Observable<FSDProviderBranchResponse> createObservable(UseCaseData executeParams) {
        // query_text, provider_id and cursor_string are passed on exactly as read; no defaults are
        // applied to them here.
        String query = executeParams.getString("query_text");
        String providerId = executeParams.getString("provider_id");
        String cursorString = executeParams.getString("cursor_string");
        // The page size is taken from the limit entry and passed as the last argument.
        int limit = executeParams.getInteger("limit");
        return ((FSDRepository) repository).getProviderBranches(false, query, providerId, cursorString, limit);
    }
}
