/*
 * Holds one post's sync state as Gson writes it into the request. DataMapper.transformSyncData
 * fills it from SyncData. transformUnSyncedData keeps only entries that have an id and either a
 * favourite value or a positive count.
 */
package com.tormetra.data.entity;

import com.google.gson.annotations.SerializedName;

/**
 * What the app tells the back-end about one post in a sync (POST sync).
 */
public class SyncDataEntity {

    @SerializedName("id")
    public Long id;

    /**
     * Boxed: a null here, with both counts at 0, makes transformUnSyncedData drop the entry, while
     * false keeps it.
     */
    @SerializedName("favourite")
    public Boolean favourite;

    @SerializedName("view_count")
    public int viewCount;

    @SerializedName("share_count")
    public int shareCount;

    public Long getId() {
        return id;
    }

    public Boolean getFavourite() {
        return favourite;
    }

    public int getViewCount() {
        return viewCount;
    }

    public int getShareCount() {
        return shareCount;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setFavourite(Boolean favourite) {
        this.favourite = favourite;
    }

    public void setViewCount(int viewCount) {
        this.viewCount = viewCount;
    }

    public void setShareCount(int shareCount) {
        this.shareCount = shareCount;
    }
}
