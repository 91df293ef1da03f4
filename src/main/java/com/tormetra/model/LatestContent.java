/*
 * Bundles one incremental update: posts to add or replace, ids of posts to drop, and the time the
 * update is current up to.
 */
package com.tormetra.model;

import java.io.Serializable;
import java.util.List;

/**
 * Posts added or changed since a time, and ids deleted since then.
 */
public class LatestContent implements Serializable {
    public List<Post> posts;
    public List<Long> deleted;
    /**
     * A boxed Long, so it can be null when no time was given, and callers must check it before
     * unboxing.
     */
    public Long lastUpdated;

    public List<Post> getPosts() {
        return posts;
    }

    public List<Long> getDeleted() {
        return deleted;
    }

    public Long getLastUpdated() {
        return lastUpdated;
    }

    public void setPosts(List<Post> posts) {
        this.posts = posts;
    }

    public void setDeleted(List<Long> deleted) {
        this.deleted = deleted;
    }

    public void setLastUpdated(Long lastUpdated) {
        this.lastUpdated = lastUpdated;
    }

}
