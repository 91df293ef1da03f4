package com.tormetra.model;

/**
 * What the user told about themselves; sent to the back-end by the user-info call.
 */
public class UserInfoModel extends BaseModel {
    public String name;
    /** Long.MIN_VALUE while the user has given none (the user info screen shows "not set"). */
    public Long birthday = Long.MIN_VALUE;
    public String gender;
    public String destinedCountry;
    public String originalLocation;
    public String workStatus;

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
