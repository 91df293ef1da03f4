/*
 * Loads categories for a section. The instance's DataParent is mapped to a filter string
 * ("journey", "country" or "info"), and SectionCategoryRepository's getCategoriesByFilter is
 * queried with it, together with the hidden flag and section id. The UseCaseData is ignored, and
 * the class uses the raw UseCase type, so the emitted type is not declared.
 */
package com.tormetra.interactor.deprecated;

import com.tormetra.data.repository.deprecated.SectionCategoryRepository;
import com.tormetra.executor.PostExecutionThread;
import com.tormetra.executor.ThreadExecutor;
import com.tormetra.interactor.UseCase;
import com.tormetra.interactor.UseCaseData;
import com.tormetra.repository.deprecated.ISectionRepository;
import com.tormetra.util.MyConstants.DataParent;

import javax.inject.Inject;

import rx.Observable;

public class GetSectionCategoryUseCase extends UseCase {
    public final ISectionRepository sectionRepository;
    /**
     * Chooses which of the three filter strings is sent. Any other value makes createObservable
     * return an error Observable.
     */
    public final DataParent dataParent;
    /**
     * Passed through unchanged to every query, together with sectionId.
     */
    public final boolean includeHidden;
    public final Long sectionId;

    @Inject
    public GetSectionCategoryUseCase(boolean includeHidden, Long sectionId, DataParent dataParent, ISectionRepository sectionRepository, ThreadExecutor postThreadExecutor,
                                     PostExecutionThread postExecutionThread) {
        super(postThreadExecutor, postExecutionThread);
        this.sectionRepository = sectionRepository;
        this.dataParent = dataParent;
        this.includeHidden = includeHidden;
        this.sectionId = sectionId;
    }

    @Override
    public Observable createObservable(UseCaseData inputData) {
        // The enum constants are compared by identity, which is valid for Java enums. A null
        // dataParent matches none of the branches.
        if (dataParent == DataParent.JOURNEY) {
            return ((SectionCategoryRepository) sectionRepository).getCategoriesByFilter("journey", includeHidden, sectionId);
        } else if (dataParent == DataParent.COUNTRY) {
            return ((SectionCategoryRepository) sectionRepository).getCategoriesByFilter("country", includeHidden, sectionId);
        } else if (dataParent == DataParent.INFO) {
            return ((SectionCategoryRepository) sectionRepository).getCategoriesByFilter("info", includeHidden, sectionId);
        }
        // An unmatched DataParent is reported as an IllegalArgumentException inside the
        // Observable, so it reaches the subscriber's error path instead of being thrown here.
        return Observable.error(new IllegalArgumentException());
    }
}
