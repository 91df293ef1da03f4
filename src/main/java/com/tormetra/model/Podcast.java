/*
 * Holds one podcast episode: title, description, cover image, the media url to play, a duration
 * text and the creation time, with the id from BaseModel.
 */
package com.tormetra.model;

/**
 * One podcast episode.
 */
public class Podcast extends BaseModel {
    public String title;
    public String description;
    public String image;
    public String mediaUrl;
    /**
     * A String rather than a number, so it is shown as given and has to be parsed before it can be
     * summed or compared.
     */
    public String duration;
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
