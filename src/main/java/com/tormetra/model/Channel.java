/*
 * Data holder for a radio channel: a title, a description, an image URL for display and a stream
 * URL for playback, each behind a plain getter and setter.
 */
package com.tormetra.model;

/**
 * A radio channel.
 */
public class Channel extends BaseModel {
    public String title;
    public String description;
    public String imageUrl;
    /**
     * Address of the audio stream itself, kept apart from the image URL.
     */
    public String streamUrl;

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
