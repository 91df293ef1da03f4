package com.tormetra.model;

import java.io.Serializable;

/**
 * What the app has to tell the back-end about one post: its favourite flag and the views and
 * shares not yet sent.
 */
public class SyncData implements Serializable {
    public Long id;
    public Boolean favourite;
    public int viewCount;
    public int shareCount;

    public SyncData() {
    }

    public SyncData(Long id, Boolean favourite, int viewCount, int shareCount) {
        this.id = id;
        this.favourite = favourite;
        this.viewCount = viewCount;
        this.shareCount = shareCount;
    }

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
}
