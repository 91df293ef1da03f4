/*
 * Serializable data holder naming who answered a question, with a nested organization carrying its
 * name and logo URL; plain getters and setters expose every field.
 */
package com.tormetra.model;

import java.io.Serializable;

/**
 * Who answered a question: the answering organization, when there is one.
 */
public class AnsweredBy implements Serializable {
    public String name;
    public Organization organization;

    public String getName() {
        return name;
    }

    public Organization getOrganization() {
        return organization;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrganization(Organization organization) {
        this.organization = organization;
    }

    /**
     * Must stay Serializable, because AnsweredBy implements Serializable and holds an instance in
     * a non-transient field; otherwise Java serialization of the outer object fails.
     */
    public static class Organization implements Serializable {
        public String name;
        public String logoUrl;

        public String getName() {
            return name;
        }

        public String getLogoUrl() {
            return logoUrl;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setLogoUrl(String logoUrl) {
            this.logoUrl = logoUrl;
        }
    }
}
