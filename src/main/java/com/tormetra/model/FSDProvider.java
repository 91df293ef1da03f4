/*
 * Serializable holder for a whole provider record: one head-office branch, the provider's own
 * documents and four lists of offered services, each holding the account, insurance, loan or
 * remittance type that carries its own service type. Getters and setters are plain, so lists stay
 * null until set and callers must check before iterating.
 */
package com.tormetra.model;

import java.io.Serializable;
import java.util.List;

/**
 * A financial service provider (bank, insurer, remitter, ...) with its head office, documents and
 * the services it offers. distance is in metres from the searched point, 0 when unknown.
 */
public class FSDProvider implements Serializable {
    /**
     * Primitive long, so an unset id reads 0, unlike the boxed Long ids of FSDAccount,
     * FSDInsurance and FSDLoan.
     */
    public long id;
    public String name;
    /**
     * Kind of provider as free text; not checked against any fixed set here.
     */
    public String type;
    public String logoUrl;
    public String description;
    /**
     * Held as a double; nothing here computes it, so it is whatever the setter or deserialized
     * data supplied.
     */
    public double distance;
    /**
     * One branch only, null until set.
     */
    public FSDProviderBranch headOffice;
    /**
     * Provider-level documents, apart from the documents each service carries; FSDDocument
     * equality compares only the cover flag.
     */
    public List<FSDDocument> documents;
    /**
     * Four service lists, each null until set and each holding a different service type.
     */
    public List<FSDAccount> accounts;
    public List<FSDInsurance> insurances;
    public List<FSDLoan> loans;
    public List<FSDRemittance> remittances;
    /**
     * Ints defaulting to 0 when not set.
     */
    public int createdUnixTimeStamp;
    public int lastUpdatedTimeStamp;
    /**
     * A flag on the record only; nothing here hides a deleted provider.
     */
    public boolean deleted;

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public String getDescription() {
        return description;
    }

    public double getDistance() {
        return distance;
    }

    public FSDProviderBranch getHeadOffice() {
        return headOffice;
    }

    public List<FSDDocument> getDocuments() {
        return documents;
    }

    public List<FSDAccount> getAccounts() {
        return accounts;
    }

    public List<FSDInsurance> getInsurances() {
        return insurances;
    }

    public List<FSDLoan> getLoans() {
        return loans;
    }

    public List<FSDRemittance> getRemittances() {
        return remittances;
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

    public void setId(long id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    public void setHeadOffice(FSDProviderBranch headOffice) {
        this.headOffice = headOffice;
    }

    public void setDocuments(List<FSDDocument> documents) {
        this.documents = documents;
    }

    public void setAccounts(List<FSDAccount> accounts) {
        this.accounts = accounts;
    }

    public void setInsurances(List<FSDInsurance> insurances) {
        this.insurances = insurances;
    }

    public void setLoans(List<FSDLoan> loans) {
        this.loans = loans;
    }

    public void setRemittances(List<FSDRemittance> remittances) {
        this.remittances = remittances;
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
