/*
 * Holds a proprietor's name, office numbers and mobile number, with accessors and a Builder that
 * fills one instance created up front.
 */
package org.priravo.jobportal.job;

import java.io.Serializable;
import java.util.List;

public class Proprietor implements Serializable {
    public String name;

    /**
     * getOfficeNumber and setOfficeNumber read and write this list, and the reference is stored
     * without copying.
     */
    public List<Long> officeNumbers;

    /**
     * This is a primitive long, so an unset mobile number reads as 0 rather than null.
     */
    public long mobileNumber;

    public static Builder newBuilder() {
        return new Builder();
    }

    public long getMobileNumber() {
        return mobileNumber;
    }

    public String getName() {
        return name;
    }

    public List<Long> getOfficeNumber() {
        return officeNumbers;
    }

    public void setMobileNumber(long mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOfficeNumber(List<Long> officeNumbers) {
        this.officeNumbers = officeNumbers;
    }

    /**
     * Creates its Proprietor in the constructor and writes straight into it, so build returns that
     * same instance every time. Setter calls made after build change the object already returned.
     */
    public static class Builder {
        public Proprietor proprietor;

        public Proprietor build() {
            return proprietor;
        }

        public Builder() {
            this.proprietor = new Proprietor();
        }

        public Proprietor.Builder mobileNumber(long mobileNumber) {
            proprietor.mobileNumber = mobileNumber;
            return this;
        }

        public Proprietor.Builder name(String name) {
            proprietor.name = name;
            return this;
        }

        public Proprietor.Builder officeNumber(List<Long> officeNumbers) {
            proprietor.officeNumbers = officeNumbers;
            return this;
        }
    }


}
