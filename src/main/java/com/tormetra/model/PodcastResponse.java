/*
 * Holds a paginated podcast list for one id, together with a title and a flag that records whether
 * the data came from the cache. The only constructor takes the id, so data and title stay null and
 * fromCache stays false until they are set. Unlike the FSD response classes, it is not
 * Serializable and has no toString.
 */
package com.tormetra.model;

public class PodcastResponse {

    public      Long                    id;
    public      PaginatedData<Podcast>  data;
    public      boolean                 fromCache;
    public      String                  title;

    public PodcastResponse(Long id) {
        this.id = id;
    }

    public PaginatedData<Podcast> getData() {
        return data;
    }

    public Long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public boolean isFromCache() {
        return fromCache;
    }

    public void setData(PaginatedData<Podcast> data) {
        this.data = data;
    }

    public void setFromCache(boolean fromCache) {
        this.fromCache = fromCache;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
