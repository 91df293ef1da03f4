/*
 * Models a job vacancy as a serializable record with public fields, matching accessors, a full
 * constructor and a fluent JobVacancyBuilder. The constructor passes the key and two long
 * timestamps up to BaseClass, then fills its own fields. The builder collects values in its own
 * fields, and its build call passes them in constructor order to a fresh JobVaccancy each time, so
 * one builder can produce several separate vacancies. Nested objects and the metadata map are
 * stored by reference and never copied. Two nested enums fix the allowed quota and listing-source
 * values.
 */
package org.priravo.jobportal.job;

import java.io.Serializable;
import java.util.Date;
import java.util.Map;

import org.priravo.jobportal.helperClass.JobCollection;
import org.priravo.util.BaseClass;

/**
 * The annotation value is a path template that holds a {job_profile_key} placeholder.
 */
@JobCollection("app/job_vaccancy/{job_profile_key}")
public class JobVaccancy extends BaseClass implements Serializable {

    /**
     * All fields are public and the setters only assign. Writing a field directly and calling its
     * setter have the same effect, and this class checks no value.
     */
    public SourceOfListing sourceOfListing;

    public String lotNumber;

    public Date lotApprovedDate;

    public String positionName;

    public Salary salary;

    public RecruitmentAgency recruitmentAgency;

    public String countryName;

    public Quota quota;

    public String skillLevel;

    public Employer employer;

    public boolean hasFooding;

    public boolean hasAccomodation;

    public String jobProfile;

    /**
     * The map reference passed to the setter, builder or constructor is kept as is, so the caller
     * and this vacancy share one map.
     */
    public Map<String, String> metaDeta;

    public Date deadLine;

    public String businessKey;

    /**
     * The getter keeps the is prefix and the setter drops it, so JavaBeans introspection sees a
     * boolean property named jobOfTheDay.
     */
    public boolean isJobOfTheDay;

    public boolean isJobOfTheDay() {
        return isJobOfTheDay;
    }

    public void setJobOfTheDay(boolean jobOfTheDay) {
        isJobOfTheDay = jobOfTheDay;
    }

    public String getJobProfile() {
        return jobProfile;
    }

    public void setJobProfile(String jobProfile) {
        this.jobProfile = jobProfile;
    }

    public String getBusinessKey() {
        return businessKey;
    }

    public void setBusinessKey(String businessKey) {
        this.businessKey = businessKey;
    }

    public boolean isHasFooding() {
        return hasFooding;
    }

    public void setHasFooding(boolean hasFooding) {
        this.hasFooding = hasFooding;
    }

    public boolean isHasAccomodation() {
        return hasAccomodation;
    }

    public void setHasAccomodation(boolean hasAccomodation) {
        this.hasAccomodation = hasAccomodation;
    }

    public Date getDeadLine() {
        return deadLine;
    }

    public void setDeadLine(Date deadLine) {
        this.deadLine = deadLine;
    }

    public Map<String, String> getMetaDeta() {
        return metaDeta;
    }

    public void setMetaDeta(Map<String, String> metaDeta) {
        this.metaDeta = metaDeta;
    }

    public Employer getEmployer() {
        return employer;
    }

    public void setEmployer(Employer employer) {
        this.employer = employer;
    }

    public Quota getQuota() {
        return quota;
    }

    public void setQuota(Quota quota) {
        this.quota = quota;
    }

    public String getCountryName() {
        return countryName;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public RecruitmentAgency getRecruitmentAgency() {
        return recruitmentAgency;
    }

    public void setRecruitmentAgency(RecruitmentAgency recruitmentAgency) {
        this.recruitmentAgency = recruitmentAgency;
    }

    public Salary getSalary() {
        return salary;
    }

    public void setSalary(Salary salary) {
        this.salary = salary;
    }

    public String getPositionName() {
        return positionName;
    }

    public void setPositionName(String positionName) {
        this.positionName = positionName;
    }

    public Date getLotApprovedDate() {
        return lotApprovedDate;
    }

    public void setLotApprovedDate(Date lotApprovedDate) {
        this.lotApprovedDate = lotApprovedDate;
    }

    public String getLotNumber() {
        return lotNumber;
    }

    public void setLotNumber(String lotNumber) {
        this.lotNumber = lotNumber;
    }

    public SourceOfListing getSourceOfListing() {
        return sourceOfListing;
    }

    public void setSourceOfListing(SourceOfListing sourceOfListing) {
        this.sourceOfListing = sourceOfListing;
    }

    public String getSkillLevel() {
        return skillLevel;
    }

    public void setSkillLevel(String skillLevel) {
        this.skillLevel = skillLevel;
    }

    /**
     * Each call returns a new, empty builder, so separate builders share no state.
     */
    public static JobVacancyBuilder newBuilder() {
        return new JobVacancyBuilder();
    }

    /**
     * Every field starts null or false until set. The key, createdDate and updatedDate that build
     * passes are not declared in this class.
     */
    public static class JobVacancyBuilder extends SuperBuilder<JobVacancyBuilder> {
        public SourceOfListing sourceOfListing;

        public String lotNumber;

        public Date lotApprovedDate;

        public String positionName;

        public Salary salary;

        public RecruitmentAgency recruitmentAgency;

        public String countryName;

        public Quota quota;

        public String skillLevel;

        public Employer employer;

        public boolean hasFooding;

        public boolean hasAccomodation;

        /**
         * This field is named jobProfiles but goes to the constructor's jobProfile parameter, so
         * it ends up in the vacancy's jobProfile field.
         */
        public String jobProfiles;

        public Map<String, String> metaDeta;

        public Date deadLine;

        public String businessKey;

        public boolean isJobOfTheDay;


        /**
         * Each builder method stores its argument and returns this same builder for chaining.
         * Calling one twice keeps the last value.
         */
        public JobVacancyBuilder isJobOfTheDay(boolean jobOfTheDay) {
            this.isJobOfTheDay = jobOfTheDay;
            return this;
        }


        public JobVacancyBuilder jobProfiles(String jobProfiles) {
            this.jobProfiles = jobProfiles;
            return this;
        }

        public JobVacancyBuilder hasFooding(boolean hasFooding) {
            this.hasFooding = hasFooding;
            return this;
        }

        public JobVacancyBuilder hasAccomodation(boolean hasAccomodation) {
            this.hasAccomodation = hasAccomodation;
            return this;
        }

        public JobVacancyBuilder businessKey(String businessKey) {
            this.businessKey = businessKey;
            return this;
        }

        public JobVacancyBuilder deadLine(Date deadLine) {
            this.deadLine = deadLine;
            return this;
        }

        public JobVacancyBuilder sourceOfListing(SourceOfListing sourceOfListing) {
            this.sourceOfListing = sourceOfListing;
            return this;
        }

        public JobVacancyBuilder lotNumber(String lotNumber) {
            this.lotNumber = lotNumber;
            return this;
        }

        public JobVacancyBuilder lotApprovedDate(Date lotApprovedDate) {
            this.lotApprovedDate = lotApprovedDate;
            return this;
        }

        public JobVacancyBuilder positionName(String positionName) {
            this.positionName = positionName;
            return this;
        }

        public JobVacancyBuilder salary(Salary salary) {
            this.salary = salary;
            return this;
        }

        public JobVacancyBuilder recruitmentAgency(RecruitmentAgency recruitmentAgency) {
            this.recruitmentAgency = recruitmentAgency;
            return this;
        }

        public JobVacancyBuilder countryName(String countryName) {
            this.countryName = countryName;
            return this;
        }

        public JobVacancyBuilder quota(Quota quota) {
            this.quota = quota;
            return this;
        }

        public JobVacancyBuilder skillLevel(String skillLevel) {
            this.skillLevel = skillLevel;
            return this;
        }

        public JobVacancyBuilder employer(Employer employer) {
            this.employer = employer;
            return this;
        }

        public JobVacancyBuilder metaDeta(Map<String, String> metaDeta) {
            this.metaDeta = metaDeta;
            return this;
        }

        /**
         * Passes its own class object to the SuperBuilder constructor, matching the type argument
         * in the class declaration.
         */
        public JobVacancyBuilder() {
            super(JobVacancyBuilder.class);

        }

        /**
         * Creates a new vacancy from the current values on every call, so later setter calls
         * affect only vacancies built afterwards, though nested objects and the map stay shared.
         * For example, newBuilder().positionName("Cook").hasFooding(true).build() gives
         * positionName Cook, hasFooding true, and null or false in every other vacancy field.
         */
        @Override
        public JobVaccancy build() {
            // The argument order must follow the constructor's parameter list exactly. Several
            // neighbouring parameters share a type (String, Date, boolean), so a swap would still
            // compile but would put values in the wrong fields.
            return new JobVaccancy(key, createdDate, updatedDate, sourceOfListing, lotNumber, lotApprovedDate,
                    positionName, salary, recruitmentAgency, countryName, quota, skillLevel, employer, hasFooding,
                    hasAccomodation, jobProfiles, metaDeta, deadLine, businessKey, isJobOfTheDay);
        }
    }

    /**
     * Passes the key and both timestamps to BaseClass first, then assigns every field straight
     * from its parameter.
     */
    public JobVaccancy(String key, long createdDate, long updatedDate, SourceOfListing sourceOfListing,
                        String lotNumber, Date lotApprovedDate, String positionName, Salary salary, RecruitmentAgency recruitmentAgency,
                        String countryName, Quota quota, String skillLevel, Employer employer, boolean hasFooding,
                        boolean hasAccomodation, String jobProfile, Map<String, String> metaDeta, Date deadLine,
                        String businessKey, boolean isJobOfTheDay) {
        super(key, createdDate, updatedDate);
        this.sourceOfListing = sourceOfListing;
        this.lotNumber = lotNumber;
        this.lotApprovedDate = lotApprovedDate;
        this.positionName = positionName;
        this.salary = salary;
        this.recruitmentAgency = recruitmentAgency;
        this.countryName = countryName;
        this.quota = quota;
        this.skillLevel = skillLevel;
        this.employer = employer;
        this.hasFooding = hasFooding;
        this.hasAccomodation = hasAccomodation;
        this.jobProfile = jobProfile;
        this.metaDeta = metaDeta;
        this.deadLine = deadLine;
        this.businessKey = businessKey;
        this.isJobOfTheDay = isJobOfTheDay;
    }

    /**
     * Leaves every field null or false and relies on the implicit call to BaseClass's no-argument
     * constructor.
     */
    public JobVaccancy() {

    }

    /**
     * A vacancy's quota is one of these three constants, or null when it was never set.
     */
    public enum Quota {
        MALE, FEMALE, BOTH
    }

    /**
     * Only one constant exists, so any non-null sourceOfListing equals DOFE.
     */
    public enum SourceOfListing {
        DOFE
    }


}
