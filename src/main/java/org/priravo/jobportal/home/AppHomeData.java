/*
 * Serializable home-screen record that carries a list of job vacancies alongside the key and
 * timestamps from BaseClass. It is filled through the setters or through its Builder, whose
 * build() passes the key and dates gathered by SuperBuilder, plus the list, to the full
 * constructor.
 */
package org.priravo.jobportal.home;

import java.io.Serializable;
import java.util.List;

import org.priravo.jobportal.helperClass.JobCollection;
import org.priravo.jobportal.job.JobVaccancy;
import org.priravo.util.BaseClass;

/**
 * The path joins the values of JobCollectionNames.APP and JOB_HOME_DATA with a slash.
 */
@JobCollection("app/job_home_data")
public class AppHomeData extends BaseClass implements Serializable {

    public List<JobVaccancy> jobOfTheDay;

    public AppHomeData() {
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public List<JobVaccancy> getJobOfTheDay() {
        return jobOfTheDay;
    }

    public void setJobOfTheDay(List<JobVaccancy> jobOfTheDay) {
        this.jobOfTheDay = jobOfTheDay;
    }

    public AppHomeData(final String key,
            final long createdDate,
            final long updatedDate,
            final List<JobVaccancy> jobOfTheDay) {
        super(key, createdDate, updatedDate);
        this.jobOfTheDay = jobOfTheDay;
    }

    public static class Builder extends SuperBuilder<Builder> {

        public List<JobVaccancy> jobOfTheDay;


        public Builder() {
            super(Builder.class);
        }

        /**
         * Stores the caller's list reference as is; a null argument leaves the field null.
         */
        public Builder jobOfTheDays(final List<JobVaccancy> jobVaccancy) {
            this.jobOfTheDay = jobVaccancy;
            return this;
        }

        @Override
        public AppHomeData build() {
            return new AppHomeData(key, createdDate, updatedDate, jobOfTheDay);
        }
    }
}
