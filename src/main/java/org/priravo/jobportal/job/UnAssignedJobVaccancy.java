/*
 * Declares an unassigned job vacancy as a JobVaccancy tagged with
 * @JobCollection("app/unassigned_job_vaccancy"), adding no fields or behaviour of its own. Callers
 * either use the full constructor, which forwards every value to JobVaccancy in the same order, or
 * call builder(), set values through chained methods and finish with build(). The builder gathers
 * the vacancy-specific values in its own public fields, while key, createdDate and updatedDate
 * come from the inherited SuperBuilder. build() then hands all of them to the full constructor.
 */
package org.priravo.jobportal.job;

import java.util.Date;
import java.util.Map;

import org.priravo.jobportal.helperClass.JobCollection;
import org.priravo.util.BaseClass;

@JobCollection("app/unassigned_job_vaccancy")
public class UnAssignedJobVaccancy extends JobVaccancy {

    /**
     * Arguments go to the superclass constructor unchanged and in the same order, so a new field
     * in JobVaccancy needs a matching parameter here and in build().
     */
    public UnAssignedJobVaccancy(String key, long createdDate, long updatedDate, SourceOfListing sourceOfListing,
                                 String lotNumber, Date lotApprovedDate, String positionName, Salary salary,
                                 RecruitmentAgency recruitmentAgency, String countryName, Quota quota,
                                 String skillLevel, Employer employer, boolean hasFooding, boolean hasAccomodation,
                                 String jobProfiles, Map<String, String> metaDeta, Date deadLine, String businessKey,
                                 boolean deleted) {
        super(key, createdDate, updatedDate, sourceOfListing, lotNumber, lotApprovedDate, positionName, salary,
                recruitmentAgency, countryName, quota, skillLevel, employer, hasFooding, hasAccomodation, jobProfiles,
                metaDeta, deadLine, businessKey, deleted);
    }

    /**
     * Each call returns a fresh builder, so values set on one builder never reach another.
     */
    public static UnassignedJobVaccancyBuilder builder() {
        return new UnassignedJobVaccancyBuilder();
    }

    /**
     * Implicitly calls JobVaccancy's no-argument constructor, leaving every field as that
     * constructor sets it.
     */
    public UnAssignedJobVaccancy() {
    }

    /**
     * The builder passes its own type to SuperBuilder as the type argument; the key, createdDate
     * and updatedDate values that build() reads are inherited from SuperBuilder rather than
     * declared here.
     */
    public static class UnassignedJobVaccancyBuilder extends BaseClass.SuperBuilder<UnassignedJobVaccancyBuilder> {
        /**
         * Fields left unset stay null, or false for the two booleans, and reach the vacancy that
         * way, because build() checks none of them.
         */
        public String businessKey;
        public String countryName;
        public Date deadLine;
        public Employer employer;
        public boolean hasAccomodation;
        public boolean hasFooding;
        public String jobProfiles;
        public Date lotApprovedDate;
        public String lotNumber;
        public Map<String, String> metaDeta;
        public String positionName;
        public Quota quota;
        public RecruitmentAgency recruitmentAgency;
        public Salary salary;
        public String skillLevel;
        public SourceOfListing sourceOfListing;

        public UnassignedJobVaccancyBuilder() {
            // Hands SuperBuilder the class token of this builder.
            super(UnassignedJobVaccancyBuilder.class);
        }

        /**
         * Each setter overwrites its field and returns the same builder, so a repeated call keeps
         * only the last value.
         */
        public UnassignedJobVaccancyBuilder businessKey(String businessKey) {
            this.businessKey = businessKey;
            return this;
        }

        public UnassignedJobVaccancyBuilder countryName(String countryName) {
            this.countryName = countryName;
            return this;
        }

        public UnassignedJobVaccancyBuilder deadLine(Date deadLine) {
            this.deadLine = deadLine;
            return this;
        }

        public UnassignedJobVaccancyBuilder employer(Employer employer) {
            this.employer = employer;
            return this;
        }

        public UnassignedJobVaccancyBuilder hasAccomodation(boolean hasAccomodation) {
            this.hasAccomodation = hasAccomodation;
            return this;
        }

        public UnassignedJobVaccancyBuilder hasFooding(boolean hasFooding) {
            this.hasFooding = hasFooding;
            return this;
        }

        public UnassignedJobVaccancyBuilder jobProfiles(String jobProfiles) {
            this.jobProfiles = jobProfiles;
            return this;
        }

        public UnassignedJobVaccancyBuilder lotApprovedDate(Date lotApprovedDate) {
            this.lotApprovedDate = lotApprovedDate;
            return this;
        }

        public UnassignedJobVaccancyBuilder lotNumber(String lotNumber) {
            this.lotNumber = lotNumber;
            return this;
        }

        /**
         * The builder holds the caller's map reference itself, so changes made to that map before
         * build() are what build() passes on; the Date values are held the same way.
         */
        public UnassignedJobVaccancyBuilder metaDeta(Map<String, String> metaDeta) {
            this.metaDeta = metaDeta;
            return this;
        }

        public UnassignedJobVaccancyBuilder positionName(String positionName) {
            this.positionName = positionName;
            return this;
        }

        public UnassignedJobVaccancyBuilder quota(Quota quota) {
            this.quota = quota;
            return this;
        }

        public UnassignedJobVaccancyBuilder recruitmentAgency(RecruitmentAgency recruitmentAgency) {
            this.recruitmentAgency = recruitmentAgency;
            return this;
        }

        public UnassignedJobVaccancyBuilder salary(Salary salary) {
            this.salary = salary;
            return this;
        }

        public UnassignedJobVaccancyBuilder skillLevel(String skillLevel) {
            this.skillLevel = skillLevel;
            return this;
        }

        public UnassignedJobVaccancyBuilder sourceOfListing(SourceOfListing sourceOfListing) {
            this.sourceOfListing = sourceOfListing;
            return this;
        }

        /**
         * The deleted flag is always passed as false and no builder method sets it, so a vacancy
         * built here starts out not deleted. Each call constructs a new object, so one builder can
         * produce several vacancies from the same values.
         */
        @Override
        public UnAssignedJobVaccancy build() {
            return new UnAssignedJobVaccancy(key, createdDate, updatedDate, sourceOfListing, lotNumber,
                    lotApprovedDate, positionName, salary, recruitmentAgency, countryName, quota, skillLevel,
                    employer, hasFooding, hasAccomodation, jobProfiles, metaDeta, deadLine, businessKey, false);
        }
    }
}
