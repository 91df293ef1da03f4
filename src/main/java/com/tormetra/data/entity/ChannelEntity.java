/*
 * Holds one radio channel as Gson reads it from the back-end's JSON, each field bound to the key
 * in its @SerializedName. DataMapper.transformChannel copies all five fields into a Channel model,
 * keeping the list order.
 */
package com.tormetra.data.entity;

import com.google.gson.annotations.SerializedName;

/**
 * A radio channel (GET channels).
 */
public class ChannelEntity {

    @SerializedName("id")
    public Long id;

    @SerializedName("title")
    public String title;

    @SerializedName("description")
    public String description;

    @SerializedName("image_url")
    public String imageUrl;

    /**
     * Gson leaves this null when the key is missing, and the mapper passes that null on without a
     * check.
     */
    @SerializedName("stream_url")
    public String streamUrl;

    public Long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getStreamUrl() {
        return streamUrl;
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

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setStreamUrl(String streamUrl) {
        this.streamUrl = streamUrl;
    }
}
