/*
 * Serializable holder of a branch's contact details: phone, mobile, email, website and fax, all as
 * strings with plain getters and setters.
 */
package com.tormetra.model;

import java.io.Serializable;

/**
 * Contact numbers and addresses of an FSD provider branch.
 */
public class FSDContact implements Serializable {
    /**
     * All values are free-form strings; nothing here checks their format, and any of them may be
     * null until set.
     */
    public String phone;
    public String mobile;
    public String email;
    public String website;
    public String fax;

    public String getPhone() {
        return phone;
    }

    public String getMobile() {
        return mobile;
    }

    public String getEmail() {
        return email;
    }

    public String getWebsite() {
        return website;
    }

    public String getFax() {
        return fax;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setWebsite(String website) {
        this.website = website;
    }

    public void setFax(String fax) {
        this.fax = fax;
    }

}
