/*
 * Serializable holder for a question the user submits: its text, the country and type it concerns,
 * and whether it is asked anonymously.
 */
package com.tormetra.model;

import java.io.Serializable;

/**
 * A question the user asks (body of the ask request).
 */
public class AskQuestion implements Serializable {
    public String content;
    public String country;
    public String type;
    /**
     * A primitive flag, so it stays false unless setAnonymous(true) is called.
     */
    public boolean anonymous;

    public String getContent() {
        return content;
    }

    public String getCountry() {
        return country;
    }

    public String getType() {
        return type;
    }

    public boolean isAnonymous() {
        return anonymous;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setAnonymous(boolean anonymous) {
        this.anonymous = anonymous;
    }

}
