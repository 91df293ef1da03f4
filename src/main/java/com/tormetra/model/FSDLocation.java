/*
 * Serializable holder for a branch's place: a free-text address, coordinates, and its district and
 * province names, each with a plain getter and setter.
 */
package com.tormetra.model;

import java.io.Serializable;

/**
 * Where an FSD provider branch is.
 */
public class FSDLocation implements Serializable {
    public String address;
    /**
     * Coordinates as doubles; both read 0.0 when unset, which is also a real point, so 0.0 alone
     * does not mean missing.
     */
    public double latitude;
    public double longitude;
    public String district;
    public String province;

    public String getAddress() {
        return address;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getDistrict() {
        return district;
    }

    public String getProvince() {
        return province;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public void setProvince(String province) {
        this.province = province;
    }

}
