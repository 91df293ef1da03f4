/*
 * Serializable holder for one loan product of a provider: base and premium interest rates, a
 * minimum and maximum amount, an administration fee, tenure, gender restriction, eligibility text,
 * documents, timestamps and a deleted flag. Fields have plain getters and setters only, with no
 * derived values. FSDProvider keeps these in its loans list.
 */
package com.tormetra.model;

import java.io.Serializable;
import java.util.List;

/**
 * A loan an FSD provider offers.
 */
public class FSDLoan implements Serializable {
    /**
     * Boxed Long, so the id is null until set.
     */
    public Long id;
    public FSDServiceType serviceType;
    public String name;
    public String description;
    /**
     * Two separate rates held side by side; nothing here adds or compares them, and both read 0.0
     * when unset.
     */
    public double baseInterestRate;
    public double premiumInterestRate;
    /**
     * Loan bounds as doubles; with both unset they read 0.0, and the class does not check that the
     * minimum stays at or below the maximum.
     */
    public double minLoanAmount;
    public double maxLoanAmount;
    /**
     * A flat double, defaulting to 0.0 when unset.
     */
    public double administrationFee;
    /**
     * Tenure in days as an int.
     */
    public int tenureDays;
    public String gender;
    /**
     * Wrapped in the nested Eligibility type rather than a bare string; null when no eligibility
     * has been set.
     */
    public Eligibility eligibility;
    /**
     * Equality of FSDDocument compares only the cover flag, so lookups in this list match by that
     * flag.
     */
    public List<FSDDocument> documents;
    /**
     * Both ints, 0 when unset.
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

    public double getBaseInterestRate() {
        return baseInterestRate;
    }

    public double getPremiumInterestRate() {
        return premiumInterestRate;
    }

    public double getMinLoanAmount() {
        return minLoanAmount;
    }

    public double getMaxLoanAmount() {
        return maxLoanAmount;
    }

    public double getAdministrationFee() {
        return administrationFee;
    }

    public int getTenureDays() {
        return tenureDays;
    }

    public String getGender() {
        return gender;
    }

    public Eligibility getEligibility() {
        return eligibility;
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

    public void setBaseInterestRate(double baseInterestRate) {
        this.baseInterestRate = baseInterestRate;
    }

    public void setPremiumInterestRate(double premiumInterestRate) {
        this.premiumInterestRate = premiumInterestRate;
    }

    public void setMinLoanAmount(double minLoanAmount) {
        this.minLoanAmount = minLoanAmount;
    }

    public void setMaxLoanAmount(double maxLoanAmount) {
        this.maxLoanAmount = maxLoanAmount;
    }

    public void setAdministrationFee(double administrationFee) {
        this.administrationFee = administrationFee;
    }

    public void setTenureDays(int tenureDays) {
        this.tenureDays = tenureDays;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setEligibility(Eligibility eligibility) {
        this.eligibility = eligibility;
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

    /**
     * Who may take the loan, as text.
     */
    public static class Eligibility implements Serializable {
        /**
         * The eligibility text itself; null until set.
         */
        public String content;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }

}
