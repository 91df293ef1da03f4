package com.tormetra.repository;

import com.tormetra.model.PodcastResponse;
import rx.Observable;

/**
 * The episodes of a podcast.
 */
public interface IPodcastRepository {

    Observable<PodcastResponse> getPodcast(int limit);
}
