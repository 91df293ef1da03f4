/*
 * Pairs the changed posts with lastUpdated, a number the back-end sends beside them.
 * DataMapper.transformLatestContent maps the posts through transformPost, so a null list becomes
 * empty, and copies lastUpdated unchanged, null included.
 */
package com.tormetra.data.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Posts added or changed since a time (GET content/latest).
 */
public class LatestContentEntity {

    @SerializedName("posts")
    public List<PostEntity> posts;

    @SerializedName("last_updated")
    public Long lastUpdated;

    public List<PostEntity> getPosts() {
        return posts;
    }

    public Long getLastUpdated() {
        return lastUpdated;
    }

    public void setPosts(List<PostEntity> posts) {
        this.posts = posts;
    }

    public void setLastUpdated(Long lastUpdated) {
        this.lastUpdated = lastUpdated;
    }
}
