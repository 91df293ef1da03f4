/*
 * Sends local favourite and usage data for a list of posts to the server. Each Post from the
 * UseCaseData becomes a SyncData holding its id, favourite flag and unsynced view and share
 * counts. The list is converted by the repository's dataMapper and posted through a REST data
 * store's syncPosts.
 */
package com.tormetra.interactor.deprecated;

import com.tormetra.data.repository.deprecated.PostRepository;
import com.tormetra.executor.PostExecutionThread;
import com.tormetra.executor.ThreadExecutor;
import com.tormetra.interactor.UseCase;
import com.tormetra.interactor.UseCaseData;
import com.tormetra.model.Post;
import com.tormetra.model.SyncData;
import com.tormetra.repository.deprecated.IPostRepository;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

public class SyncFavouritesUseCase extends UseCase<Boolean> {
    public final IPostRepository postRepository;

    public SyncFavouritesUseCase(ThreadExecutor threadExecutor,
                                 PostExecutionThread postExecutionThread,
                                 IPostRepository postRepository) {
        super(threadExecutor, postExecutionThread);
        this.postRepository = postRepository;
    }

    @Override
    public Observable<Boolean> createObservable(UseCaseData inputData) {
        //noinspection unchecked
        List<Post> favourites = (List<Post>) inputData.getSerializable("sync_list");
        // A missing list is thrown as IllegalStateException. An empty list still goes through, and
        // an empty SyncData list is sent.
        if (favourites == null) {
            throw new IllegalStateException("sync data must be provided.");
        }
        List<SyncData> dataList = new ArrayList<>();
        for(Post p : favourites){
            // One SyncData is built per post, in list order. For example, three favourites give
            // three entries carrying their own view and share counts.
            dataList.add(new SyncData(p.getId(), p.isFavourite() == null ? null : p.isFavourite(),
                    p.getUnSyncedViewCount(), p.getUnSyncedShareCount()));
        }
        PostRepository repository = (PostRepository) postRepository;
        // The sync needs the concrete PostRepository: its dataMapper builds the payload and its
        // dataStoreFactory provides the REST store that sends it.
        return repository.dataStoreFactory.createRestDataStore()
                .syncPosts(repository.dataMapper.transformSyncData(dataList));
    }
}
