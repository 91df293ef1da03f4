/*
 * Nests a page of episodes under the channel's id and title. DataMapper.transformPodcastResponse
 * builds a PodcastResponse from the id, copies the title, and maps data only when it is present,
 * so a missing data key leaves the response without a page.
 */
package com.tormetra.data.entity;

import com.google.gson.annotations.SerializedName;

/**
 * The episodes of a podcast channel (GET podcasts/{id}).
 */
public class PodcastResponseEntity {

    @SerializedName("id")
    public Long id;

    @SerializedName("title")
    public String title;

    @SerializedName("data")
    public PaginatedEntity<PodcastEntity> data;

    public Long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public PaginatedEntity<PodcastEntity> getData() {
        return data;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setData(PaginatedEntity<PodcastEntity> data) {
        this.data = data;
    }
}
