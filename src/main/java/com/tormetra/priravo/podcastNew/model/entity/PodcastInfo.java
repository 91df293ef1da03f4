/*
 * Data holder for a podcast's details that can be sent through Android Parcels; the db records
 * keep it as JSON text. Its Parcel layout does not follow the field declaration order.
 * writeToParcel and the Parcel constructor are the only record of that order and must change
 * together.
 */
package com.tormetra.priravo.podcastNew.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class PodcastInfo implements Parcelable {
    public long id;
    public String title;
    public String description;
    public String category;
    public String author;
    public String authorEmail;
    public String summary;
    /**
     * An int count, parcelled with writeInt between subCategory and the two flags.
     */
    public int numberOfEpisode;
    public String feedUrl;
    /**
     * The two images are parcelled far apart: coverImage is sixth in the write order, while the
     * thumbnail comes near the end, after the flags.
     */
    public String coverImage;
    public String coverImageThumbnail;
    public String language;
    /**
     * A long, parcelled with writeLong as the final value.
     */
    public long createdDate;
    public int views;
    public String subCategory;
    /**
     * Each of these flags travels through the Parcel as one byte.
     */
    public boolean isExplicit;
    public boolean isComplete;

    public PodcastInfo() {
    }

    public String getAuthor() {
        return author;
    }

    public String getAuthorEmail() {
        return authorEmail;
    }

    public String getCategory() {
        return category;
    }

    public String getCoverImage() {
        return coverImage;
    }

    public String getCoverImageThumbnail() {
        return coverImageThumbnail;
    }

    public long getCreatedDate() {
        return createdDate;
    }

    public String getDescription() {
        return description;
    }

    public String getFeedUrl() {
        return feedUrl;
    }

    public long getId() {
        return id;
    }

    public boolean isIsComplete() {
        return isComplete;
    }

    public boolean isIsExplicit() {
        return isExplicit;
    }

    public String getLanguage() {
        return language;
    }

    public int getNumberOfEpisode() {
        return numberOfEpisode;
    }

    public String getSubCategory() {
        return subCategory;
    }

    public String getSummary() {
        return summary;
    }

    public String getTitle() {
        return title;
    }

    public int getViews() {
        return views;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setAuthorEmail(String authorEmail) {
        this.authorEmail = authorEmail;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setCoverImage(String coverImage) {
        this.coverImage = coverImage;
    }

    public void setCoverImageThumbnail(String coverImageThumbnail) {
        this.coverImageThumbnail = coverImageThumbnail;
    }

    public void setCreatedDate(long createdDate) {
        this.createdDate = createdDate;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setFeedUrl(String feedUrl) {
        this.feedUrl = feedUrl;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setIsComplete(boolean isComplete) {
        this.isComplete = isComplete;
    }

    public void setIsExplicit(boolean isExplicit) {
        this.isExplicit = isExplicit;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setNumberOfEpisode(int numberOfEpisode) {
        this.numberOfEpisode = numberOfEpisode;
    }

    public void setSubCategory(String subCategory) {
        this.subCategory = subCategory;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setViews(int views) {
        this.views = views;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order on the wire is id, title, feedUrl, description, language, coverImage, summary,
        // author, views, authorEmail, category, subCategory, numberOfEpisode, isExplicit,
        // isComplete, coverImageThumbnail, createdDate. This differs from the declaration order,
        // so a new field must be added at the same position here and in PodcastInfo(Parcel).
        dest.writeLong(this.id);
        dest.writeString(this.title);
        dest.writeString(this.feedUrl);
        dest.writeString(this.description);
        dest.writeString(this.language);
        dest.writeString(this.coverImage);
        dest.writeString(this.summary);
        dest.writeString(this.author);
        dest.writeInt(this.views);
        dest.writeString(this.authorEmail);
        dest.writeString(this.category);
        dest.writeString(this.subCategory);
        dest.writeInt(this.numberOfEpisode);
        // Encodes each boolean as one byte, 1 for true and 0 for false, which the constructor
        // reads back with a != 0 test.
        dest.writeByte(this.isExplicit ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isComplete ? (byte) 1 : (byte) 0);
        dest.writeString(this.coverImageThumbnail);
        dest.writeLong(this.createdDate);
    }

    /**
     * Reads values back in writeToParcel's order with matching types. Reading views before author,
     * for example, would shift every later string and int.
     */
    public PodcastInfo(Parcel in) {
        this.id = in.readLong();
        this.title = in.readString();
        this.feedUrl = in.readString();
        this.description = in.readString();
        this.language = in.readString();
        this.coverImage = in.readString();
        this.summary = in.readString();
        this.author = in.readString();
        this.views = in.readInt();
        this.authorEmail = in.readString();
        this.category = in.readString();
        this.subCategory = in.readString();
        this.numberOfEpisode = in.readInt();
        // Any non-zero byte becomes true, so the 1 written above maps back to true and 0 maps to
        // false.
        this.isExplicit = in.readByte() != 0;
        this.isComplete = in.readByte() != 0;
        this.coverImageThumbnail = in.readString();
        this.createdDate = in.readLong();
    }

    /**
     * Required public static factory that Android calls to rebuild PodcastInfo objects and typed
     * arrays from a Parcel.
     */
    public static final Parcelable.Creator<PodcastInfo> CREATOR = new Parcelable.Creator<PodcastInfo>() {
        @Override
        public PodcastInfo createFromParcel(Parcel source) {
            return new PodcastInfo(source);
        }

        @Override
        public PodcastInfo[] newArray(int size) {
            return new PodcastInfo[size];
        }
    };
}
