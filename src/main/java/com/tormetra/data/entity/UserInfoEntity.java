/*
 * Carries the user's profile to the back-end as Gson serializes it. DataMapper.transformUserInfo
 * fills every field except firebaseId from a UserInfoModel and returns an empty entity for a null
 * model. firebaseId therefore stays null unless the caller sets it.
 */
package com.tormetra.data.entity;

import com.google.gson.annotations.SerializedName;

/**
 * The user's own information as sent to the back-end (POST users/info).
 */
public class UserInfoEntity {

    @SerializedName("firebase_id")
    public String firebaseId;

    @SerializedName("name")
    public String name;

    /**
     * A boxed Long copied straight from the model; the mapper does no unit conversion.
     */
    @SerializedName("birthday")
    public Long birthday;

    /**
     * gender and the three fields after it are free strings; nothing in the mapper checks them
     * against any list of values.
     */
    @SerializedName("gender")
    public String gender;

    @SerializedName("destined_country")
    public String destinedCountry;

    @SerializedName("original_location")
    public String originalLocation;

    @SerializedName("work_status")
    public String workStatus;

    public String getFirebaseId() {
        return firebaseId;
    }

    public String getName() {
        return name;
    }

    public Long getBirthday() {
        return birthday;
    }

    public String getGender() {
        return gender;
    }

    public String getDestinedCountry() {
        return destinedCountry;
    }

    public String getOriginalLocation() {
        return originalLocation;
    }

    public String getWorkStatus() {
        return workStatus;
    }

    public void setFirebaseId(String firebaseId) {
        this.firebaseId = firebaseId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setBirthday(Long birthday) {
        this.birthday = birthday;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setDestinedCountry(String destinedCountry) {
        this.destinedCountry = destinedCountry;
    }

    public void setOriginalLocation(String originalLocation) {
        this.originalLocation = originalLocation;
    }

    public void setWorkStatus(String workStatus) {
        this.workStatus = workStatus;
    }
}
