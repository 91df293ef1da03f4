/*
 * Represents a recruitment agency with a name, a lisenceNumber string, proprietors and contact
 * numbers, plus a Builder that writes straight into one instance it creates up front.
 */
package org.priravo.jobportal.job;

import java.io.Serializable;
import java.util.List;

public class RecruitmentAgency implements Serializable {
    public String name;

    public String lisenceNumber;

    /**
     * The setter and the builder both keep the given list reference without copying it.
     */
    public List<Proprietor> proprietors;

    /**
     * Numbers are stored as Long values, so the list can hold null elements and keeps no
     * formatting such as leading zeros.
     */
    public List<Long> contactNumbers;

    public static Builder newBuilder() {
        return new Builder();
    }

    public List<Long> getContactNumbers() {
        return contactNumbers;
    }

    public String getLisenceNumber() {
        return lisenceNumber;
    }

    public String getName() {
        return name;
    }

    public List<Proprietor> getProprietors() {
        return proprietors;
    }

    public void setContactNumbers(List<Long> contactNumbers) {
        this.contactNumbers = contactNumbers;
    }

    public void setLisenceNumber(String lisenceNumber) {
        this.lisenceNumber = lisenceNumber;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setProprietors(List<Proprietor> proprietors) {
        this.proprietors = proprietors;
    }

    /**
     * build returns the instance made in the constructor, so repeated build calls give the same
     * object, and later builder calls modify it.
     */
    public static class Builder {
        public RecruitmentAgency recruitmentAgency;

        public RecruitmentAgency build() {
            return recruitmentAgency;
        }

        public Builder() {
            this.recruitmentAgency = new RecruitmentAgency();
        }

        public Builder contactNumbers(List<Long> contactNumbers) {
            recruitmentAgency.contactNumbers = contactNumbers;
            return this;
        }

        public Builder lisenceNumber(String lisenceNumber) {
            recruitmentAgency.lisenceNumber = lisenceNumber;
            return this;
        }

        public Builder name(String name) {
            recruitmentAgency.name = name;
            return this;
        }

        public Builder proprietors(List<Proprietor> proprietors) {
            recruitmentAgency.proprietors = proprietors;
            return this;
        }


    }
}
