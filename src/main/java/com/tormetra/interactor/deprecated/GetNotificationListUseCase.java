/*
 * Reads a page of notifications. It takes offset and limit from the UseCaseData, defaulting them
 * to 0 and -1, and asks the repository for that page. The injected repository is an
 * INotificationRepository, held through its IBaseRepository type.
 */
package com.tormetra.interactor.deprecated;

import com.tormetra.executor.PostExecutionThread;
import com.tormetra.executor.ThreadExecutor;
import com.tormetra.interactor.UseCase;
import com.tormetra.interactor.UseCaseData;
import com.tormetra.model.Notification;
import com.tormetra.repository.IBaseRepository;
import com.tormetra.repository.deprecated.INotificationRepository;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class GetNotificationListUseCase extends UseCase<List<Notification>> {
    public final IBaseRepository baseRepository;

    @Inject
    public GetNotificationListUseCase(INotificationRepository baseRepository, ThreadExecutor postThreadExecutor,
                                      PostExecutionThread postExecutionThread) {
        super(postThreadExecutor, postExecutionThread);
        this.baseRepository = baseRepository;
    }

    @Override
    public Observable<List<Notification>> createObservable(UseCaseData inputData) {
        // Page parameters
        Integer offset = inputData.getInteger("offset");
        offset = offset == null ? 0 : offset;
        Integer limit = inputData.getInteger("limit");
        // With no keys set, the call becomes fetchPage(-1, 0). -1 is also the limit
        // GetTagListUseCase passes for its full tag list.
        limit = limit == null ? -1 : limit;
        // fetchPage takes limit before offset, the reverse of the order in which they are read
        // above.
        return baseRepository.fetchPage(limit, offset);
    }
}
