/*
 * Holds one notice as Gson reads it, found in block and feed screen answers and inside blocks.
 * DataMapper.transformNotice copies its six fields into a Notice and gives null for a null entity.
 */
package com.tormetra.data.entity;

import com.google.gson.annotations.SerializedName;

/**
 * A notice as the back-end sends it.
 */
public class NoticeEntity {

    @SerializedName("id")
    public Long id;

    @SerializedName("title")
    public String title;

    @SerializedName("description")
    public String description;

    @SerializedName("image")
    public String image;

    @SerializedName("url")
    public String url;

    /**
     * A primitive int, so a notice whose JSON lacks the key reads as priority 0, unlike the boxed
     * id, which stays null.
     */
    @SerializedName("priority")
    public int priority;

    public Long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getImage() {
        return image;
    }

    public String getUrl() {
        return url;
    }

    public int getPriority() {
        return priority;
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

    public void setImage(String image) {
        this.image = image;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }
}
