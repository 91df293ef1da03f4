/*
 * Holds a list of vacancy key strings as a BaseClass record tagged with
 * @JobCollection("vaccancy_key_set"). It is made either through the four-argument constructor or
 * through newBuilder(), whose build() passes the inherited key and dates plus the list to that
 * constructor.
 */
package org.priravo.jobportal.job;

import java.util.List;

import org.priravo.jobportal.helperClass.JobCollection;
import org.priravo.util.BaseClass;

@JobCollection("vaccancy_key_set")
public class VaccancyKeySet extends BaseClass {

    /**
     * The constructor, setter and builder all keep the list reference as given, so edits to the
     * caller's list show here; it is null until set.
     */
    public List<String> vaccancyKeys;

    public static VaccancyKeySet.Builder newBuilder() {
        return new VaccancyKeySet.Builder();
    }

    public List<String> getVaccancyKeys() {
        return vaccancyKeys;
    }

    public void setVaccancyKeys(List<String> vaccancyKeys) {
        this.vaccancyKeys = vaccancyKeys;
    }

    public VaccancyKeySet(String key, long createdDate, long updatedDate, List<String> vaccancyKeys) {
        super(key, createdDate, updatedDate);
        this.vaccancyKeys = vaccancyKeys;
    }

    public VaccancyKeySet() {
        super();
    }

    public static class Builder extends SuperBuilder<VaccancyKeySet.Builder> {
        public List<String> vaccancyKeys;

        public Builder() {
            super(VaccancyKeySet.Builder.class);
        }

        public VaccancyKeySet.Builder vaccancyKeys(List<String> vaccancyKeys) {
            this.vaccancyKeys = vaccancyKeys;
            return this;
        }

        @Override
        public VaccancyKeySet build() {
            // Each call makes a new VaccancyKeySet, but all of them share the builder's one list.
            return new VaccancyKeySet(key, createdDate, updatedDate, vaccancyKeys);
        }
    }
}
