/*
 * Carries one post from the content back-end, with its type-specific part nested in data and
 * related posts in similarPosts. DataMapper uses it two ways. transformPost builds a Post model
 * for the screens, recursing into similarPosts. transformPostToDb builds a database row, where the
 * counters and the featured flag are derived from these fields.
 */
package com.tormetra.data.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A post as the content back-end sends it (GET posts, posts/{id}).
 */
public class PostEntity {

    @SerializedName("id")
    public Long id;

    @SerializedName("title")
    public String title;

    @SerializedName("description")
    public String description;

    /**
     * DataMapper.dataTypeOf matches this without regard to case to get a list data type: "Video"
     * gives 2, and an unknown or null type gives 0.
     */
    @SerializedName("type")
    public String type;

    @SerializedName("category")
    public String category;

    @SerializedName("slug")
    public String slug;

    @SerializedName("created_at")
    public Long createdAt;

    @SerializedName("featured_image")
    public String featuredImage;

    @SerializedName("photo_credit")
    public String photoCredit;

    /**
     * The total_ counts arrive as strings. transformPostToDb turns them into numbers with
     * parseCount, which trims before parsing, so " 12 " gives 12 while "1.2k" or null gives null.
     */
    @SerializedName("total_views")
    public String totalViews;

    @SerializedName("total_likes")
    public String totalLikes;

    @SerializedName("total_shares")
    public String totalShares;

    /**
     * When present, transformPostToDb prefers these boxed numbers over the parsed total_likes and
     * total_shares strings: likes 5 with total_likes "7" stores 5.
     */
    @SerializedName("likes")
    public Integer likes;

    @SerializedName("shares")
    public Integer shares;

    /**
     * A priority above 0 marks the database row as featured in transformPostToDb; when the key is
     * absent the value reads as 0, which is not featured.
     */
    @SerializedName("priority")
    public int priority;

    @SerializedName("data")
    public PostDataEntity data;

    /**
     * Has the same type as the post itself, so Gson reads nested posts recursively; transformPost
     * maps them only when the list is present.
     */
    @SerializedName("similar_posts")
    public List<PostEntity> similarPosts;

    public Long getId() {
        return id;
    }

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

    public String getTotalShares() {
        return totalShares;
    }

    public Integer getLikes() {
        return likes;
    }

    public Integer getShares() {
        return shares;
    }

    public int getPriority() {
        return priority;
    }

    public PostDataEntity getData() {
        return data;
    }

    public List<PostEntity> getSimilarPosts() {
        return similarPosts;
    }

    public void setId(Long id) {
        this.id = id;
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

    public void setTotalShares(String totalShares) {
        this.totalShares = totalShares;
    }

    public void setLikes(Integer likes) {
        this.likes = likes;
    }

    public void setShares(Integer shares) {
        this.shares = shares;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public void setData(PostDataEntity data) {
        this.data = data;
    }

    public void setSimilarPosts(List<PostEntity> similarPosts) {
        this.similarPosts = similarPosts;
    }
}
