/*
 * Serializable holder for one contact person at a branch: name, designation and direct phone and
 * email, each with a plain getter and setter.
 */
package com.tormetra.model;

import java.io.Serializable;

/**
 * A named contact person of an FSD provider branch.
 */
public class FSDContactPerson implements Serializable {
    public String name;
    /**
     * Job title as free text; the phone and email below belong to this person, not to the branch.
     */
    public String designation;
    public String phone;
    public String email;

    public String getName() {
        return name;
    }

    public String getDesignation() {
        return designation;
    }

    public String getPhone() {
        return phone;
    }

    public String getEmail() {
        return email;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setDesignation(String designation) {
        this.designation = designation;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setEmail(String email) {
        this.email = email;
    }

}
