/*
 * Carries the six values shown in the top row of a job detail screen: employer, salary, skill
 * level, country name, and the food and accommodation flags. The nested Builder collects them
 * through chained setters, and build() copies them into a new JobVaccancyTop. Any value never set
 * stays null or false.
 */
package com.tormetra.priravo.ui.adapter.jobs;

import org.priravo.jobportal.job.Employer;
import org.priravo.jobportal.job.Salary;

public class JobVaccancyTop {
    public Employer employer;
    public boolean hasFooding;
    public boolean hasAccomodation;
    public String skillLevel;
    public Salary salary;
    public String countryName;

    /**
     * The fields are copied once here, so changing the builder afterwards does not change an
     * instance already built. The fields remain public and writable.
     */
    public JobVaccancyTop(Builder builder) {
        this.employer = builder.employer;
        this.hasFooding = builder.hasFooding;
        this.hasAccomodation = builder.hasAccomodation;
        this.skillLevel = builder.skillLevel;
        this.salary = builder.salary;
        this.countryName = builder.countryName;

    }

    public static final class Builder {
        public Employer employer;
        public boolean hasFooding;
        public boolean hasAccomodation;
        public String skillLevel;
        public String countryName;
        public Salary salary;

        public Builder() {
        }

        public Builder setEmployer(Employer val) {
            employer = val;
            return this;
        }

        public Builder setHasFooding(boolean val) {
            hasFooding = val;
            return this;
        }

        public Builder setHasAccomodation(boolean val) {
            hasAccomodation = val;
            return this;
        }

        public Builder setSkillLevel(String val) {
            skillLevel = val;
            return this;
        }

        public Builder setCountryName(String val) {
            countryName = val;
            return this;
        }

        public Builder setSalary(Salary val) {
            salary = val;
            return this;
        }

        public JobVaccancyTop build() {
            // Each call makes a new instance from the builder's current values, so one builder can
            // produce several objects.
            return new JobVaccancyTop(this);
        }
    }
}
