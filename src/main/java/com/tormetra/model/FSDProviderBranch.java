/*
 * Holds one branch or access point of a provider as a serializable record with public fields,
 * plain getters and setters, and a toString that writes the fields out on one line. Location,
 * contact and contact persons are held by reference, so a setter stores the caller's object and
 * any later change to that object shows through this branch. The English and Nepali operation
 * dates are two separate free-form strings, and nothing in the class ties one to the other.
 */
package com.tormetra.model;

import app.helpers.CommonHelper;

import java.io.Serializable;
import java.util.List;

public class FSDProviderBranch implements Serializable {
    /**
     * The id is a primitive long, so a branch that was never given one reads 0 rather than null.
     */
    public long                     id;
    public String                   name;
    public String                   logoUrl;
    public String                   type;
    public FSDLocation              location;
    public FSDContact               contact;
    public String                   openingHours;
    public String                   operationDateEnglish;
    public String                   operationDateNepali;
    public String                   accessPointCode;
    public String                   accessPointName;
    public List<FSDContactPerson>   contactPersons;
    public String                   description;
    /**
     * This is only a stored flag: nothing in this class skips deleted branches, so code that lists
     * branches has to check isDeleted itself.
     */
    public boolean                  deleted;
    /**
     * Both timestamps are plain int fields set only through the public fields or the setters; this
     * class never fills them in or compares them.
     */
    public int                      createdUnixTimeStamp;
    public int                      lastUpdatedTimeStamp;

    public String getAccessPointCode() {
        return accessPointCode;
    }

    public String getAccessPointName() {
        return accessPointName;
    }

    public FSDContact getContact() {
        return contact;
    }

    public List<FSDContactPerson> getContactPersons() {
        return contactPersons;
    }

    public int getCreatedUnixTimeStamp() {
        return createdUnixTimeStamp;
    }

    public String getDescription() {
        return description;
    }

    public long getId() {
        return id;
    }

    public int getLastUpdatedTimeStamp() {
        return lastUpdatedTimeStamp;
    }

    public FSDLocation getLocation() {
        return location;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public String getName() {
        return name;
    }

    public String getOpeningHours() {
        return openingHours;
    }

    public String getOperationDateEnglish() {
        return operationDateEnglish;
    }

    public String getOperationDateNepali() {
        return operationDateNepali;
    }

    public String getType() {
        return type;
    }

    public boolean isDeleted() {
        return deleted;
    }

    public void setAccessPointCode(String accessPointCode) {
        this.accessPointCode = accessPointCode;
    }

    public void setAccessPointName(String accessPointName) {
        this.accessPointName = accessPointName;
    }

    public void setContact(FSDContact contact) {
        this.contact = contact;
    }

    public void setContactPersons(List<FSDContactPerson> contactPersons) {
        this.contactPersons = contactPersons;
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

    public void setId(long id) {
        this.id = id;
    }

    public void setLastUpdatedTimeStamp(int lastUpdatedTimeStamp) {
        this.lastUpdatedTimeStamp = lastUpdatedTimeStamp;
    }

    public void setLocation(FSDLocation location) {
        this.location = location;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOpeningHours(String openingHours) {
        this.openingHours = openingHours;
    }

    public void setOperationDateEnglish(String operationDateEnglish) {
        this.operationDateEnglish = operationDateEnglish;
    }

    public void setOperationDateNepali(String operationDateNepali) {
        this.operationDateNepali = operationDateNepali;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public String toString() {
        // The text is built in field order. Each quoted String field goes to the helper together
        // with its closing quote and the label of the next field, so one call carries one field's
        // value and the next field's label. Reordering fields therefore means moving a value and
        // the label that follows it.
        final StringBuilder sb = CommonHelper.newStringBuilder("FSDProviderBranch{id=");
        sb.append(id);
        sb.append(", name='");
        CommonHelper.appendAll(sb, name, '\'', ", logoUrl='");
        CommonHelper.appendAll(sb, logoUrl, '\'', ", type='");
        CommonHelper.appendAll(sb, type, '\'', ", location=");
        // Location, contact and contact persons use StringBuilder.append(Object), which writes
        // "null" for a null reference and otherwise calls that object's own toString, so their
        // text is nested inside this one.
        sb.append(location);
        sb.append(", contact=");
        sb.append(contact);
        sb.append(", openingHours='");
        CommonHelper.appendAll(sb, openingHours, '\'', ", operationDateEnglish='");
        CommonHelper.appendAll(sb, operationDateEnglish, '\'', ", operationDateNepali='");
        CommonHelper.appendAll(sb, operationDateNepali, '\'', ", accessPointCode='");
        CommonHelper.appendAll(sb, accessPointCode, '\'', ", accessPointName='");
        CommonHelper.appendAll(sb, accessPointName, '\'', ", contactPersons=");
        sb.append(contactPersons);
        sb.append(", description='");
        CommonHelper.appendAll(sb, description, '\'', ", deleted=");
        // The boolean and the two int timestamps are chained straight onto the builder and then
        // the brace is closed; with deleted false and both timestamps 0 the text ends in "false,
        // createdUnixTimeStamp=0, lastUpdatedTimeStamp=0}".
        return sb.append(deleted).append(", createdUnixTimeStamp=").append(createdUnixTimeStamp)
                .append(", lastUpdatedTimeStamp=").append(lastUpdatedTimeStamp).append('}').toString();
    }
}
