/*
 * Serializable holder for one insurance product of a provider, shaped like FSDAccount but with
 * policy, purpose and process texts and a fee in place of rates and a minimum balance. Every field
 * has a plain getter and setter, with no validation or derived values. FSDProvider keeps these in
 * its insurances list.
 */
package com.tormetra.model;

import java.io.Serializable;
import java.util.List;

/**
 * An insurance an FSD provider offers.
 */
public class FSDInsurance implements Serializable {
    /**
     * Boxed Long, null until set.
     */
    public Long id;
    public FSDServiceType serviceType;
    public String name;
    public String description;
    /**
     * Three separate free-text fields, each null until set; the class does not combine or check
     * them.
     */
    public String policy;
    public String purpose;
    public String process;
    /**
     * A double that defaults to 0.0, so an unset fee reads the same as a free one.
     */
    public double fee;
    /**
     * Tenure counted in days as an int, 0 when unset.
     */
    public int tenureDays;
    /**
     * Free-text gender restriction; its allowed values are not checked here.
     */
    public String gender;
    /**
     * FSDDocument equality compares only the cover flag, so list lookups here match by that flag
     * alone.
     */
    public List<FSDDocument> documents;
    /**
     * Ints defaulting to 0 when not set.
     */
    public int createdUnixTimeStamp;
    public int lastUpdatedTimeStamp;
    public boolean deleted;

    public Long getId() {
        return id;
    }

    public FSDServiceType getServiceType() {
        return serviceType;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getPolicy() {
        return policy;
    }

    public String getPurpose() {
        return purpose;
    }

    public String getProcess() {
        return process;
    }

    public double getFee() {
        return fee;
    }

    public int getTenureDays() {
        return tenureDays;
    }

    public String getGender() {
        return gender;
    }

    public List<FSDDocument> getDocuments() {
        return documents;
    }

    public int getCreatedUnixTimeStamp() {
        return createdUnixTimeStamp;
    }

    public int getLastUpdatedTimeStamp() {
        return lastUpdatedTimeStamp;
    }

    public boolean isDeleted() {
        return deleted;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setServiceType(FSDServiceType serviceType) {
        this.serviceType = serviceType;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setPolicy(String policy) {
        this.policy = policy;
    }

    public void setPurpose(String purpose) {
        this.purpose = purpose;
    }

    public void setProcess(String process) {
        this.process = process;
    }

    public void setFee(double fee) {
        this.fee = fee;
    }

    public void setTenureDays(int tenureDays) {
        this.tenureDays = tenureDays;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setDocuments(List<FSDDocument> documents) {
        this.documents = documents;
    }

    public void setCreatedUnixTimeStamp(int createdUnixTimeStamp) {
        this.createdUnixTimeStamp = createdUnixTimeStamp;
    }

    public void setLastUpdatedTimeStamp(int lastUpdatedTimeStamp) {
        this.lastUpdatedTimeStamp = lastUpdatedTimeStamp;
    }

    public void setDeleted(boolean deleted) {
        this.deleted = deleted;
    }

}
