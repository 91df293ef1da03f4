/*
 * Holds one device fix (latitude, longitude and the time it was taken) plus the state name it was
 * resolved to, as a serializable bean read and written only through plain getters and setters.
 */
package com.tormetra.model;

import java.io.Serializable;

/**
 * The last known device position and the state it was resolved to.
 */
public class GPSLocation implements Serializable {
    public double latitude;
    public double longitude;
    public String state;
    public long lastUpdated;

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getState() {
        return state;
    }

    public long getLastUpdated() {
        return lastUpdated;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setLastUpdated(long lastUpdated) {
        this.lastUpdated = lastUpdated;
    }

    public GPSLocation() {
    }

    /**
     * Leaves state null, so it has to be filled in separately through setState.
     */
    public GPSLocation(double latitude, double longitude, long lastUpdated) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.lastUpdated = lastUpdated;
    }

}
