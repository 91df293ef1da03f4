/*
 * Holds one episode inside the page of a PodcastResponseEntity.
 * DataMapper.transformPodcastResponse copies each of its seven fields into a Podcast and also
 * gives that Podcast list type 12.
 */
package com.tormetra.data.entity;

import com.google.gson.annotations.SerializedName;

/**
 * A podcast episode as the back-end sends it.
 */
public class PodcastEntity {

    @SerializedName("id")
    public Long id;

    @SerializedName("title")
    public String title;

    @SerializedName("description")
    public String description;

    @SerializedName("image")
    public String image;

    @SerializedName("media_url")
    public String mediaUrl;

    /**
     * Text as the back-end sends it; the mapper passes it through without parsing, so its format
     * is whatever the JSON holds.
     */
    @SerializedName("duration")
    public String duration;

    /**
     * Read as a number into a boxed Long and copied unchanged, so a missing key stays null and the
     * mapper does no unit conversion.
     */
    @SerializedName("created_at")
    public Long createdAt;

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

    public String getMediaUrl() {
        return mediaUrl;
    }

    public String getDuration() {
        return duration;
    }

    public Long getCreatedAt() {
        return createdAt;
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

    public void setMediaUrl(String mediaUrl) {
        this.mediaUrl = mediaUrl;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setCreatedAt(Long createdAt) {
        this.createdAt = createdAt;
    }
}
