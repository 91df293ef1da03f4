/*
 * Holds one push notification for the list: title, description, the post it points at and when it
 * was made, with the id inherited from BaseModel.
 */
package com.tormetra.model;

/**
 * A push notification shown in the (old) notification list.
 */
public class Notification extends BaseModel {
    public String title;
    public String description;
    /**
     * Boxed, so a null postId is possible and must be handled before opening a post.
     */
    public Long postId;
    /**
     * Boxed, so it may be null when no time was sent.
     */
    public Long createdAt;

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public Long getPostId() {
        return postId;
    }

    public Long getCreatedAt() {
        return createdAt;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setPostId(Long postId) {
        this.postId = postId;
    }

    public void setCreatedAt(Long createdAt) {
        this.createdAt = createdAt;
    }

}
