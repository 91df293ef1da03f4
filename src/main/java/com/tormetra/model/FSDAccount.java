/*
 * Serializable holder for one deposit account offered by a provider: its service type, name,
 * rates, minimum balance, tenure, gender restriction, attached documents, timestamps and a deleted
 * flag. Every field has a plain getter and setter, and no logic ties the fields together.
 * FSDProvider keeps these in its accounts list.
 */
package com.tormetra.model;

import java.io.Serializable;
import java.util.List;

/**
 * A deposit account an FSD provider offers.
 */
public class FSDAccount implements Serializable {
    /**
     * Boxed Long, so the id stays null until one is set, unlike the primitive id of FSDProvider.
     */
    public Long id;
    public FSDServiceType serviceType;
    public String name;
    public String description;
    /**
     * Plain doubles, defaulting to 0.0 when not set; the class applies no unit or range to them.
     */
    public double interestRate;
    public double minimumBalance;
    public int tenureDays;
    public String gender;
    /**
     * May be null when not set; FSDDocument equality compares only the cover flag, so contains or
     * remove on this list match by that flag, not by title or link.
     */
    public List<FSDDocument> documents;
    /**
     * Both timestamps are ints and read 0 when unset.
     */
    public int createdUnixTimeStamp;
    public int lastUpdatedTimeStamp;
    /**
     * Only a flag carried with the record; nothing here filters deleted accounts out.
     */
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

    public double getInterestRate() {
        return interestRate;
    }

    public double getMinimumBalance() {
        return minimumBalance;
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

    public void setInterestRate(double interestRate) {
        this.interestRate = interestRate;
    }

    public void setMinimumBalance(double minimumBalance) {
        this.minimumBalance = minimumBalance;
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
