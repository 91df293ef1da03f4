/*
 * Data holder for one podcast episode that can travel through Android Parcels and can format its
 * duration and file size as short labels. The db records store it as JSON. writeToParcel and the
 * Parcel constructor must keep the same field order.
 */
package com.tormetra.priravo.podcastNew.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class PodcastEpisode implements Parcelable {
    public long id;
    public String title;
    public String type;
    public String mediaUrl;
    public String publishedDate;
    /**
     * Read as seconds by getDurationInFormat.
     */
    public int duration;
    public long lastUpdated;
    public String summary;
    public String description;
    /**
     * Read as bytes by getFilesizeInFormat. Because it is an int, it cannot exceed
     * Integer.MAX_VALUE, about 2 GB.
     */
    public int filesize;
    public int favourites;

    public PodcastEpisode() {
    }

    public String getDescription() {
        return description;
    }

    public int getDuration() {
        return duration;
    }

    /**
     * Uses only one unit, the largest that fits: 3600 or more gives hours, 60 or more gives
     * minutes, otherwise seconds. Integer division truncates before Math.round sees the value, so
     * 5400 gives "1 HR", 3599 gives "59 MIN" and 45 gives "45 SEC". The remainder is dropped, and
     * zero or negative values fall into the seconds branch, for example "0 SEC".
     */
    public String getDurationInFormat() {
        StringBuilder stringBuilder = new StringBuilder();
        if (duration >= 60 * 60) {          //hours
            stringBuilder.append(Math.round(duration / 60 / 60));
            stringBuilder.append(" HR");
        } else if (duration >= 60) {           //minutes
            stringBuilder.append(Math.round(duration / 60));
            stringBuilder.append(" MIN");
        } else {
            stringBuilder.append(duration);
            stringBuilder.append(" SEC");
        }

        return stringBuilder.toString();
    }

    public int getFavourites() {
        return favourites;
    }

    public int getFilesize() {
        return filesize;
    }

    /**
     * Follows the same pattern with 1024-based units. 1572864 gives "1 MB", 1048575 gives "1023
     * KB" and 512 gives "512 B", each value truncated by integer division.
     */
    public String getFilesizeInFormat() {
        StringBuilder stringBuilder = new StringBuilder();
        if (filesize >= 1024 * 1024) {         //mb
            stringBuilder.append(Math.round(filesize / 1024 / 1024));
            stringBuilder.append(" MB");
        } else if (filesize >= 1024) {         //kb
            stringBuilder.append(Math.round(filesize / 1024));
            stringBuilder.append(" KB");
        } else {                                //bytes
            stringBuilder.append(filesize);
            stringBuilder.append(" B");
        }

        return stringBuilder.toString();
    }

    public long getId() {
        return id;
    }

    public long getLastUpdated() {
        return lastUpdated;
    }

    public String getMediaUrl() {
        return mediaUrl;
    }

    public String getPublishedDate() {
        return publishedDate;
    }

    public String getSummary() {
        return summary;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setFavourites(int favourites) {
        this.favourites = favourites;
    }

    public void setFilesize(int filesize) {
        this.filesize = filesize;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setLastUpdated(long lastUpdated) {
        this.lastUpdated = lastUpdated;
    }

    public void setMediaUrl(String mediaUrl) {
        this.mediaUrl = mediaUrl;
    }

    public void setPublishedDate(String publishedDate) {
        this.publishedDate = publishedDate;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public int describeContents() {
        // Returns 0 since no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes fields in declaration order. PodcastEpisode(Parcel) must read them in this same
        // order with matching types, or values land in the wrong fields.
        dest.writeLong(this.id);
        dest.writeString(this.title);
        dest.writeString(this.type);
        dest.writeString(this.mediaUrl);
        dest.writeString(this.publishedDate);
        dest.writeInt(this.duration);
        dest.writeLong(this.lastUpdated);
        dest.writeString(this.summary);
        dest.writeString(this.description);
        dest.writeInt(this.filesize);
        dest.writeInt(this.favourites);
    }

    /**
     * Mirrors writeToParcel: longs for id and lastUpdated, ints for duration, filesize and
     * favourites, and strings for the rest, read in the order they were written.
     */
    public PodcastEpisode(Parcel in) {
        this.id = in.readLong();
        this.title = in.readString();
        this.type = in.readString();
        this.mediaUrl = in.readString();
        this.publishedDate = in.readString();
        this.duration = in.readInt();
        this.lastUpdated = in.readLong();
        this.summary = in.readString();
        this.description = in.readString();
        this.filesize = in.readInt();
        this.favourites = in.readInt();
    }

    /**
     * Android's required public static factory for rebuilding episodes, and arrays of them, from a
     * Parcel.
     */
    public static final Parcelable.Creator<PodcastEpisode> CREATOR = new Parcelable.Creator<PodcastEpisode>() {
        @Override
        public PodcastEpisode createFromParcel(Parcel source) {
            return new PodcastEpisode(source);
        }

        @Override
        public PodcastEpisode[] newArray(int size) {
            return new PodcastEpisode[size];
        }
    };
}
