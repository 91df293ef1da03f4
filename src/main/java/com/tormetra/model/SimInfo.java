package com.tormetra.model;

import java.util.Locale;

/**
 * Sim Info
 */

public class SimInfo {
    public long lastUpdated;
    public String simCountry;
    public String simOperator;

    public long getLastUpdated() {
        return lastUpdated;
    }

    public String getSimCountry() {
        return simCountry;
    }

    public String getSimOperator() {
        return simOperator;
    }

    public void setLastUpdated(long lastUpdated) {
        this.lastUpdated = lastUpdated;
    }

    /**
     * Stores the code in upper case using the root locale; a null argument throws a
     * NullPointerException. Writing the public field directly skips the upper-casing.
     */
    public void setSimCountry(String simCountry) {
        this.simCountry = simCountry.toUpperCase(Locale.ROOT);
    }

    public void setSimOperator(String simOperator) {
        this.simOperator = simOperator;
    }
}
