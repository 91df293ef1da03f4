/*
 * Serializable description of an employment offer: employer name, location, contract period,
 * working days per week and working hours per day, each a public field with a getter and setter.
 * The nested Builder fills a single Employer it creates up front and returns that same object from
 * build().
 */
package org.priravo.jobportal.job;

import java.io.Serializable;

@SuppressWarnings("UnusedDeclaration")
public class Employer implements Serializable {

    /**
     * The int fields default to 0 when never set, so a stored 0 cannot be told apart from a
     * missing value. No setter or builder method checks ranges, and negative numbers are stored
     * unchanged.
     */
    public int contractPeriod;

    public String location;

    public String name;

    public int workingDaysPerWeek;

    public int workingHourPerDay;

    public Employer() {
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public int getContractPeriod() {
        return this.contractPeriod;
    }

    public String getLocation() {
        return this.location;
    }

    public String getName() {
        return this.name;
    }

    public int getWorkingDaysPerWeek() {
        return this.workingDaysPerWeek;
    }

    public int getWorkingHourPerDay() {
        return this.workingHourPerDay;
    }

    public void setContractPeriod(int contractPeriod) {
        this.contractPeriod = contractPeriod;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setWorkingDaysPerWeek(int workingDaysPerWeek) {
        this.workingDaysPerWeek = workingDaysPerWeek;
    }

    public void setWorkingHourPerDay(int workingHourPerDay) {
        this.workingHourPerDay = workingHourPerDay;
    }

    public static class Builder {

        /**
         * Created together with the builder and changed by every builder setter. Since build()
         * does not copy it, later builder calls also change an Employer already handed out.
         */
        public Employer employer = new Employer();

        public Builder() {
        }

        public Builder contractPeriod(int contractPeriod) {
            this.employer.contractPeriod = contractPeriod;
            return this;
        }

        public Builder location(String location) {
            this.employer.location = location;
            return this;
        }

        public Builder name(String name) {
            this.employer.name = name;
            return this;
        }

        public Builder workingDaysPerWeek(int workingDaysPerWeek) {
            this.employer.workingDaysPerWeek = workingDaysPerWeek;
            return this;
        }

        public Builder workingHourPerDay(int workingHourPerDay) {
            this.employer.workingHourPerDay = workingHourPerDay;
            return this;
        }

        public Employer build() {
            return this.employer;
        }
    }
}
