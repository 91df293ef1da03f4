package com.tormetra.repository;

import com.tormetra.model.Block;
import com.tormetra.model.base.ApiQueryParams;
import java.util.List;
import rx.Observable;

/**
 * The blocks of the journey screen.
 */
public interface IJourneyRepository {

    Observable<List<Block>> getJourneyBlocks(ApiQueryParams param);
}
