/*
 * Holds one salary range for a country and currency, with minimum and maximum as doubles. It also
 * has a Builder, obtained from neBuilder, that fills a single instance created in its constructor.
 */
package org.priravo.jobportal.job;

import java.io.Serializable;

public class SalaryRange implements Serializable {

    public String country;

    /**
     * An unset bound reads as 0.0. For example, a range built with only maximumSalary(500) has
     * minimum 0.0 and maximum 500.0.
     */
    public double minimumSalary;

    public String currency;

    public double maximumSalary;

    public static Builder neBuilder() {
        return new Builder();
    }

    public String getCountry() {
        return country;
    }

    public String getCurrency() {
        return currency;
    }

    public double getMaximumSalary() {
        return maximumSalary;
    }

    public double getMinimumSalary() {
        return minimumSalary;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setMaximumSalary(double maximumSalary) {
        this.maximumSalary = maximumSalary;
    }

    public void setMinimumSalary(double minimumSalary) {
        this.minimumSalary = minimumSalary;
    }

    /**
     * build hands back the same SalaryRange on every call, so builder calls made after build
     * change the object already returned.
     */
    public static class Builder {
        public SalaryRange salaryRange;

        public SalaryRange build() {
            return salaryRange;
        }

        public Builder() {
            this.salaryRange = new SalaryRange();
        }

        public Builder country(String country) {
            salaryRange.country = country;
            return this;
        }

        public Builder currency(String currency) {
            salaryRange.currency = currency;
            return this;
        }

        public Builder maximumSalary(double maximumSalary) {
            salaryRange.maximumSalary = maximumSalary;
            return this;
        }

        public Builder minimumSalary(double minimumSalary) {
            salaryRange.minimumSalary = minimumSalary;
            return this;
        }


    }
}
