/*
 * Holds the type-specific fields of every kind of post in one class; any field the JSON lacks
 * stays null. DataMapper.transformPostData copies all eight into PostData, while transformPostToDb
 * keeps only content, media URL, thumbnail and duration for the database row.
 */
package com.tormetra.data.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The type-specific part of a post as the content back-end sends it.
 */
public class PostDataEntity {

    @SerializedName("thumbnail")
    public String thumbnail;

    @SerializedName("duration")
    public String duration;

    @SerializedName("media_url")
    public String mediaUrl;

    @SerializedName("content")
    public String content;

    @SerializedName("address")
    public String address;

    /**
     * transformPostToDb leaves this out of the database row, together with address, latitude and
     * longitude, so posts read back from the database carry none of them.
     */
    @SerializedName("phone_numbers")
    public List<String> phoneNumbers;

    /**
     * Boxed Double, so a missing coordinate stays null instead of reading as 0.0.
     */
    @SerializedName("latitude")
    public Double latitude;

    @SerializedName("longitude")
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
