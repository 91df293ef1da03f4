/*
 * Describes one remittance offering as a serializable record: its service type, name and
 * description, a service charge rate, an amount payable, required documents and a gender string,
 * plus timestamps and a deleted flag. Nothing here links the rate to the amount payable, and both
 * are stored exactly as given. toString writes every field in the order the fields are declared.
 */
package com.tormetra.model;

import app.helpers.CommonHelper;

import java.io.Serializable;
import java.util.List;

public class FSDRemittance implements Serializable {
    /**
     * The id is a boxed Long, unlike the primitive long ids of branches and service types, so it
     * stays null until set and getId can return null.
     */
    public Long             id;
    public FSDServiceType   serviceType;
    public String           name;
    public String           description;
    /**
     * Rate and amount are doubles, so a value such as 0.1 is held as a binary approximation, and
     * StringBuilder prints whole values in Double.toString form, for example 100.0 rather than
     * 100.
     */
    public double           serviceChargeRate;
    public double           amountPayable;
    public List<FSDDocument> documents;
    public String           gender;
    public int              createdUnixTimeStamp;
    public int              lastUpdatedTimeStamp;
    public boolean          deleted;

    public double getAmountPayable() {
        return amountPayable;
    }

    public int getCreatedUnixTimeStamp() {
        return createdUnixTimeStamp;
    }

    public String getDescription() {
        return description;
    }

    public List<FSDDocument> getDocuments() {
        return documents;
    }

    public String getGender() {
        return gender;
    }

    public Long getId() {
        return id;
    }

    public int getLastUpdatedTimeStamp() {
        return lastUpdatedTimeStamp;
    }

    public String getName() {
        return name;
    }

    public double getServiceChargeRate() {
        return serviceChargeRate;
    }

    public FSDServiceType getServiceType() {
        return serviceType;
    }

    public boolean isDeleted() {
        return deleted;
    }

    public void setAmountPayable(double amountPayable) {
        this.amountPayable = amountPayable;
    }

    public void setCreatedUnixTimeStamp(int createdUnixTimeStamp) {
        this.createdUnixTimeStamp = createdUnixTimeStamp;
    }

    public void setDeleted(boolean deleted) {
        this.deleted = deleted;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDocuments(List<FSDDocument> documents) {
        this.documents = documents;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setLastUpdatedTimeStamp(int lastUpdatedTimeStamp) {
        this.lastUpdatedTimeStamp = lastUpdatedTimeStamp;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setServiceChargeRate(double serviceChargeRate) {
        this.serviceChargeRate = serviceChargeRate;
    }

    public void setServiceType(FSDServiceType serviceType) {
        this.serviceType = serviceType;
    }

    @Override
    public String toString() {
        final StringBuilder sb = CommonHelper.newStringBuilder("FSDRemittance{id=");
        sb.append(id);
        sb.append(", serviceType=");
        // The service type is appended through its own toString, which nests its FSDService in
        // turn, so one remittance line can carry service type and service details three levels
        // deep.
        sb.append(serviceType);
        sb.append(", name='");
        CommonHelper.appendAll(sb, name, '\'', ", description='");
        CommonHelper.appendAll(sb, description, '\'', ", serviceChargeRate=");
        sb.append(serviceChargeRate);
        sb.append(", amountPayable=");
        sb.append(amountPayable);
        sb.append(", documents=");
        sb.append(documents);
        sb.append(", gender='");
        CommonHelper.appendAll(sb, gender, '\'', ", createdUnixTimeStamp=");
        // The int timestamps and the boolean are chained directly onto the builder, and the
        // closing brace ends the text.
        return sb.append(createdUnixTimeStamp).append(", lastUpdatedTimeStamp=").append(lastUpdatedTimeStamp)
                .append(", deleted=").append(deleted).append('}').toString();
    }
}
