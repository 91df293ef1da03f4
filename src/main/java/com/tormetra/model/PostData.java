/*
 * Holds the type-specific part of a post; which fields are set depends on the post type, and the
 * rest are left null. Audio and video use thumbnail, duration and mediaUrl, articles use content,
 * and places use address, phone numbers and coordinates.
 */
package com.tormetra.model;

import java.io.Serializable;
import java.util.List;

/**
 * Type-specific part of a post: media thumbnail, duration and url for audio and video, the body
 * for articles, and address, phone numbers and coordinates for places.
 */
public class PostData implements Serializable {
    public String thumbnail;
    public String duration;
    public String mediaUrl;
    public String content;
    public String address;
    /**
     * May be null or empty, so callers that list the numbers must handle both cases.
     */
    public List<String> phoneNumbers;
    /**
     * Boxed Doubles, so null means no coordinates were given, which is kept apart from a real
     * position at 0,0.
     */
    public Double latitude;
    public Double longitude;

    public String getThumbnail() {
        return thumbnail;
    }

    public String getDuration() {
        return duration;
    }

    public String getMediaUrl() {
        return mediaUrl;
    }

    public String getContent() {
        return content;
    }

    public String getAddress() {
        return address;
    }

    public List<String> getPhoneNumbers() {
        return phoneNumbers;
    }

    public Double getLatitude() {
        return latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setMediaUrl(String mediaUrl) {
        this.mediaUrl = mediaUrl;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setPhoneNumbers(List<String> phoneNumbers) {
        this.phoneNumbers = phoneNumbers;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

}
