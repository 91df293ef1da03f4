/*
 * Models one post as a bean: common fields, a PostData with the type-specific part, and two sets
 * of counters. The total fields are display texts from the server, likes and share are boxed
 * counts, and the two unsynced counters are plain ints that start at 0. similarPosts nests further
 * Post objects, and priority overrides BaseModel's getPriority so posts can be ordered with other
 * BaseModel items.
 */
package com.tormetra.model;

import java.util.List;

/**
 * A piece of content: an article ("text"/"news"), audio, video or place. The type-specific part
 * is in data; the counters are the server's totals as display texts, likes and share the counts
 * the app keeps, and the unsynced counts what it has not yet sent.
 */
public class Post extends BaseModel {
    public String title;
    public String description;
    /**
     * A free string; nothing here limits it to known type names, so code that branches on it must
     * handle unknown values.
     */
    public String type;
    public String category;
    public String slug;
    public Long createdAt;
    public String featuredImage;
    public String photoCredit;
    /**
     * Strings, so they may hold formatted text and cannot be incremented without parsing.
     */
    public String totalViews;
    public String totalLikes;
    public String totalShare;
    public PostData data;
    /**
     * Boxed Integers, so null (no value known) is kept apart from 0.
     */
    public Integer likes;
    public Integer share;
    public List<Post> similarPosts;
    /**
     * Primitive ints that default to 0, meaning nothing is pending on a new or freshly parsed
     * post.
     */
    public int unSyncedViewCount;
    public int unSyncedShareCount;
    /**
     * A Boolean with three states: true, false, or null when the flag is not known.
     */
    public Boolean isFavourite;
    public int priority;

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getType() {
        return type;
    }

    public String getCategory() {
        return category;
    }

    public String getSlug() {
        return slug;
    }

    public Long getCreatedAt() {
        return createdAt;
    }

    public String getFeaturedImage() {
        return featuredImage;
    }

    public String getPhotoCredit() {
        return photoCredit;
    }

    public String getTotalViews() {
        return totalViews;
    }

    public String getTotalLikes() {
        return totalLikes;
    }

    public String getTotalShare() {
        return totalShare;
    }

    public PostData getData() {
        return data;
    }

    public Integer getLikes() {
        return likes;
    }

    public Integer getShare() {
        return share;
    }

    public List<Post> getSimilarPosts() {
        return similarPosts;
    }

    public int getUnSyncedViewCount() {
        return unSyncedViewCount;
    }

    public int getUnSyncedShareCount() {
        return unSyncedShareCount;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }

    public void setCreatedAt(Long createdAt) {
        this.createdAt = createdAt;
    }

    public void setFeaturedImage(String featuredImage) {
        this.featuredImage = featuredImage;
    }

    public void setPhotoCredit(String photoCredit) {
        this.photoCredit = photoCredit;
    }

    public void setTotalViews(String totalViews) {
        this.totalViews = totalViews;
    }

    public void setTotalLikes(String totalLikes) {
        this.totalLikes = totalLikes;
    }

    public void setTotalShare(String totalShare) {
        this.totalShare = totalShare;
    }

    public void setData(PostData data) {
        this.data = data;
    }

    public void setLikes(Integer likes) {
        this.likes = likes;
    }

    public void setShare(Integer share) {
        this.share = share;
    }

    public void setSimilarPosts(List<Post> similarPosts) {
        this.similarPosts = similarPosts;
    }

    public void setUnSyncedViewCount(int unSyncedViewCount) {
        this.unSyncedViewCount = unSyncedViewCount;
    }

    public void setUnSyncedShareCount(int unSyncedShareCount) {
        this.unSyncedShareCount = unSyncedShareCount;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    /**
     * Returns the boxed value; using it directly in a condition throws a NullPointerException when
     * it is null.
     */
    public Boolean isFavourite() {
        return isFavourite;
    }

    public void setIsFavourite(Boolean isFavourite) {
        this.isFavourite = isFavourite;
    }

    /**
     * Returns the stored field, which stays 0 unless setPriority was called.
     */
    @Override
    public int getPriority() {
        return priority;
    }

}
