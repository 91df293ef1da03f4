/*
 * Data holder for a live radio station, with a Parcelable implementation so instances can be
 * passed through Android Parcels, for example in Intents or Bundles. FMPlayable reads the
 * station's id, name, frequency, streaming URL and large artwork URL to play it. writeToParcel and
 * the Parcel constructor must move the same fields in the same order, because a Parcel carries
 * values by position, not by name.
 */
package com.tormetra.priravo.podcastNew.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class ListenLive implements Parcelable {

    /**
     * Plain holder of three ints and a target class name, with getters and setters.
     */
    public static class JdoDetachedState {
        public int keyAsObject;
        public int hashCode;
        public int key;
        public String targetClassName;

        public int getKeyAsObject() {
            return keyAsObject;
        }

        public int getHashCode() {
            return hashCode;
        }

        public int getKey() {
            return key;
        }

        public String getTargetClassName() {
            return targetClassName;
        }

        public void setKeyAsObject(int keyAsObject) {
            this.keyAsObject = keyAsObject;
        }

        public void setHashCode(int hashCode) {
            this.hashCode = hashCode;
        }

        public void setKey(int key) {
            this.key = key;
        }

        public void setTargetClassName(String targetClassName) {
            this.targetClassName = targetClassName;
        }
    }

    /**
     * Stored and parcelled separately from id. FMPlayable uses id, not key, as its media id.
     */
    public int key;
    public String name;
    public String frequency;
    public String location;
    public String streamingURL;
    /**
     * Large artwork URL, which FMPlayable passes to ImageURLGenerator at 150 by 150 for album art.
     */
    public String artWorkURL_big;
    public String artWorkURL;
    /**
     * Kept as a String rather than a boolean, so it is parcelled with writeString and stays null
     * until set.
     */
    public String isLive;
    public String webURL;
    public String emailAddress;
    public String address;
    public String scheduleURL;
    public String turnOn;
    public String turnOff;
    public int popularity;
    public String isActive;
    /**
     * Held as a long and parcelled with writeLong, so its full 64-bit range survives the round
     * trip.
     */
    public long lastModified;
    public int id;

    public ListenLive() {
    }

    public String getAddress() {
        return address;
    }

    public String getArtWorkURL() {
        return artWorkURL;
    }

    public String getArtWorkURL_big() {
        return artWorkURL_big;
    }

    public String getEmailAddress() {
        return emailAddress;
    }

    public String getFrequency() {
        return frequency;
    }

    public int getId() {
        return id;
    }

    public String getIsActive() {
        return isActive;
    }

    public String getIsLive() {
        return isLive;
    }

    public int getKey() {
        return key;
    }

    public long getLastModified() {
        return lastModified;
    }

    public String getLocation() {
        return location;
    }

    public String getName() {
        return name;
    }

    public int getPopularity() {
        return popularity;
    }

    public String getScheduleURL() {
        return scheduleURL;
    }

    public String getStreamingURL() {
        return streamingURL;
    }

    public String getTurnOff() {
        return turnOff;
    }

    public String getTurnOn() {
        return turnOn;
    }

    public String getWebURL() {
        return webURL;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setArtWorkURL(String artWorkURL) {
        this.artWorkURL = artWorkURL;
    }

    public void setArtWorkURL_big(String artWorkURL_big) {
        this.artWorkURL_big = artWorkURL_big;
    }

    public void setEmailAddress(String emailAddress) {
        this.emailAddress = emailAddress;
    }

    public void setFrequency(String frequency) {
        this.frequency = frequency;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsActive(String isActive) {
        this.isActive = isActive;
    }

    public void setIsLive(String isLive) {
        this.isLive = isLive;
    }

    public void setKey(int key) {
        this.key = key;
    }

    public void setLastModified(long lastModified) {
        this.lastModified = lastModified;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPopularity(int popularity) {
        this.popularity = popularity;
    }

    public void setScheduleURL(String scheduleURL) {
        this.scheduleURL = scheduleURL;
    }

    public void setStreamingURL(String streamingURL) {
        this.streamingURL = streamingURL;
    }

    public void setTurnOff(String turnOff) {
        this.turnOff = turnOff;
    }

    public void setTurnOn(String turnOn) {
        this.turnOn = turnOn;
    }

    public void setWebURL(String webURL) {
        this.webURL = webURL;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes every field in declaration order: ints for key, popularity and id, a long for
        // lastModified, and strings for the rest. Adding or moving a field here needs the same
        // change in ListenLive(Parcel), or later reads shift and fill the wrong fields.
        dest.writeInt(this.key);
        dest.writeString(this.name);
        dest.writeString(this.frequency);
        dest.writeString(this.location);
        dest.writeString(this.streamingURL);
        dest.writeString(this.artWorkURL_big);
        dest.writeString(this.artWorkURL);
        dest.writeString(this.isLive);
        dest.writeString(this.webURL);
        dest.writeString(this.emailAddress);
        dest.writeString(this.address);
        dest.writeString(this.scheduleURL);
        dest.writeString(this.turnOn);
        dest.writeString(this.turnOff);
        dest.writeInt(this.popularity);
        dest.writeString(this.isActive);
        dest.writeLong(this.lastModified);
        dest.writeInt(this.id);
    }

    /**
     * Rebuilds an instance by reading values in exactly the order writeToParcel wrote them. Each
     * read type must match its write, for example readLong for lastModified.
     */
    public ListenLive(Parcel in) {
        this.key = in.readInt();
        this.name = in.readString();
        this.frequency = in.readString();
        this.location = in.readString();
        this.streamingURL = in.readString();
        this.artWorkURL_big = in.readString();
        this.artWorkURL = in.readString();
        this.isLive = in.readString();
        this.webURL = in.readString();
        this.emailAddress = in.readString();
        this.address = in.readString();
        this.scheduleURL = in.readString();
        this.turnOn = in.readString();
        this.turnOff = in.readString();
        this.popularity = in.readInt();
        this.isActive = in.readString();
        this.lastModified = in.readLong();
        this.id = in.readInt();
    }

    /**
     * Factory that Android uses to recreate ListenLive objects from a Parcel and to allocate typed
     * arrays. It must be public, static and named CREATOR.
     */
    public static final Parcelable.Creator<ListenLive> CREATOR = new Parcelable.Creator<ListenLive>() {
        @Override
        public ListenLive createFromParcel(Parcel source) {
            return new ListenLive(source);
        }

        @Override
        public ListenLive[] newArray(int size) {
            return new ListenLive[size];
        }
    };
}
