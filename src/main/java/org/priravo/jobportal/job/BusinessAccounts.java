/*
 * Record holding a list of business keys alongside the key and timestamps from BaseClass, filled
 * through setters or through its Builder.
 */
package org.priravo.jobportal.job;

import java.util.List;

import org.priravo.jobportal.helperClass.JobCollection;
import org.priravo.util.BaseClass;

@SuppressWarnings("UnusedDeclaration")
@JobCollection("business_account_keys")
public class BusinessAccounts extends BaseClass {

    public List<String> businessKeys;

    public BusinessAccounts() {
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public List<String> getBusinessKeys() {
        return businessKeys;
    }

    public void setBusinessKeys(List<String> businessKeys) {
        this.businessKeys = businessKeys;
    }

    public BusinessAccounts(String key, long createdDate, long updatedDate, List<String> businessKeys) {
        super(key, createdDate, updatedDate);
        this.businessKeys = businessKeys;
    }

    /**
     * Passes its own class to SuperBuilder, as AuditModel.Builder does. build() forwards the key
     * and dates gathered by SuperBuilder, plus businessKeys, to the full constructor and keeps the
     * list reference as given.
     */
    public static class Builder extends SuperBuilder<Builder> {

        public List<String> businessKeys;

        public Builder() {
            super(Builder.class);
        }

        public Builder businessKeys(final List<String> businessKeys) {
            this.businessKeys = businessKeys;
            return this;
        }

        @Override
        public BusinessAccounts build() {
            return new BusinessAccounts(key, createdDate, updatedDate, businessKeys);
        }
    }
}
