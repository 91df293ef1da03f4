/*
 * Carries the reward a course currently offers as public fields with getters and setters, so it is
 * serializable and can be filled field by field from the course document.
 */
package org.priravo.trainingplatform.course.model;

import java.io.Serializable;

/**
 * The reward a course currently offers for completing it, as carried on the course document.
 */
public class CourseRewardDTO implements Serializable {
    public String rewardKey;
    public String name;
    public String detail;
    public String sponsorName;
    public String processorName;
    /**
     * Defaults to 0 when unset, and the class puts no bound on it, so a negative count is kept as
     * given.
     */
    public int quantity;
    /**
     * A reward that was never given an expiry keeps the default 0.
     */
    public long expiryTimeStamp;

    public String getRewardKey() {
        return rewardKey;
    }

    public String getName() {
        return name;
    }

    public String getDetail() {
        return detail;
    }

    public String getSponsorName() {
        return sponsorName;
    }

    public String getProcessorName() {
        return processorName;
    }

    public int getQuantity() {
        return quantity;
    }

    public long getExpiryTimeStamp() {
        return expiryTimeStamp;
    }

    public void setRewardKey(String rewardKey) {
        this.rewardKey = rewardKey;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSponsorName(String sponsorName) {
        this.sponsorName = sponsorName;
    }

    public void setProcessorName(String processorName) {
        this.processorName = processorName;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setExpiryTimeStamp(long expiryTimeStamp) {
        this.expiryTimeStamp = expiryTimeStamp;
    }
}
