/*
 * Maps each constant to the collection or document name used in the database, read through
 * getName() or the value field.
 */
package org.priravo.jobportal.helperClass;

/**
 * The Collection names used from the database.
 */
@SuppressWarnings("UnusedDeclaration")
public enum JobCollectionNames {
    JOB("job_profile"),
    APP("app"),
    PUBLIC("public"),
    BUSINESSES("businesses"),
    JOB_HOME_DATA("job_home_data"),
    JOB_HOME_DATA_KEY("job_home_data_key"),
    JOb_VACCANCY("job_vaccancy"),
    UNASSIGNED_JOB_VACCANCY("unassigned_job_vaccancy"),
    HISTORY_FOR_JOB_OF_THE_DAY("history_for_the_job_of_the_day"),
    LATEST_JOB_VACCANCY("latest_job_vaccancy"),
    BUSINESS_ACCOUNT_KEYS("business_account_keys"),
    BUSINESS_ACCOUNT_DOCUMENT_ID("business_key"),
    ASSIGNED_JOB_VACCANCY_SET("assigned_job_vaccancy_set");

    public String value;

    JobCollectionNames(final String value) {
        this.value = value;
    }

    /**
     * Returns the stored string, not the constant's name(): JOB gives "job_profile" and
     * BUSINESS_ACCOUNT_DOCUMENT_ID gives "business_key".
     */
    public String getName() {
        return value;
    }
}
