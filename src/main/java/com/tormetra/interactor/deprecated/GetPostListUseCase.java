/*
 * Lists posts for a section. The filter settings (section, default type and favourite flag, tags,
 * search text) are fixed at construction. Each call may add paging, an exclude list and per-call
 * overrides from the UseCaseData. In favourites-only mode it bypasses all filtering and paging and
 * returns every post from the repository.
 */
package com.tormetra.interactor.deprecated;

import com.tormetra.data.repository.deprecated.PostRepository;
import com.tormetra.executor.PostExecutionThread;
import com.tormetra.executor.ThreadExecutor;
import com.tormetra.interactor.UseCase;
import com.tormetra.interactor.UseCaseData;
import com.tormetra.model.Post;
import com.tormetra.repository.deprecated.IPostRepository;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class GetPostListUseCase extends UseCase<List<Post>> {
    /**
     * The section and tag filters are fixed per instance. They are passed to every filtered query
     * regardless of the UseCaseData.
     */
    public final Long sectionId;
    public final String defaultType;
    /**
     * These are used only when the UseCaseData has no type or is_favourite key, or is null.
     */
    public final boolean defaultFavourite;
    /**
     * When true, createObservable ignores every other setting.
     */
    public final boolean favouritesOnly;
    public final IPostRepository postRepository;
    public final List<String> excludedTags;
    public final List<String> includedTags;
    public final String searchQuery;

    @Inject
    public GetPostListUseCase(Long sectionId, String defaultType, boolean defaultFavourite,
                              boolean favouritesOnly, String searchQuery, List<String> includedTags,
                              List<String> excludedTags, IPostRepository postRepository,
                              ThreadExecutor postThreadExecutor, PostExecutionThread
                                      postExecutionThread) {
        super(postThreadExecutor, postExecutionThread);
        this.sectionId = sectionId;
        this.defaultType = defaultType;
        this.defaultFavourite = defaultFavourite;
        this.favouritesOnly = favouritesOnly;
        this.postRepository = postRepository;
        this.excludedTags = excludedTags;
        this.includedTags = includedTags;
        this.searchQuery = searchQuery;
    }

    @Override
    public Observable<List<Post>> createObservable(UseCaseData inputData) {
        // Page parameters
        int offset = 0;
        int limit = -1;
        List<Long> excludeList = new ArrayList<>();
        // A null UseCaseData is allowed: paging stays at offset 0 and limit -1, and the exclude
        // list stays empty.
        if(inputData != null) {
            Integer off = inputData.getInteger("offset");
            offset = off == null ? 0 : off;
            Integer lim = inputData.getInteger("limit");
            limit = lim == null ? -1 : lim;
            //noinspection unchecked
            excludeList = (List<Long>) inputData.getSerializable("exclude_list");
        }

        // This check comes after the paging reads, but getAllPosts receives none of those values.
        if (favouritesOnly) {
            return ((PostRepository) postRepository).getAllPosts();
        }

        // Criteria parameters
        String type = inputData == null ? null : inputData.getString("type");
        // Per-call values win over the constructor defaults. For example, type "audio" in the data
        // overrides defaultType, and an absent type falls back to it.
        type = type == null ? defaultType : type;
        Boolean isFavourite = inputData == null ? null : inputData.getBoolean("is_favourite");
        isFavourite = isFavourite == null ? defaultFavourite : isFavourite;
        // categoryId has no default, so null is passed when the key or the whole UseCaseData is
        // missing.
        Long categoryId = inputData == null ? null : inputData.getLong("category_id");
        // The repository must be a PostRepository, because getFilteredPosts is reached through a
        // cast.
        return ((PostRepository) postRepository).getFilteredPosts(limit, offset, type, isFavourite, sectionId,
                categoryId, includedTags, searchQuery, excludeList, excludedTags);
    }
}
