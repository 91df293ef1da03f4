/*
 * Serializable holder of a hash string and a boxed creation time, both null until set, with plain
 * accessors that add no checks.
 */
package com.tormetra.model;

import java.io.Serializable;

public class PushNotification implements Serializable {

    public String hash;

    public Long createdAt;

    public PushNotification() {
    }

    public Long getCreatedAt() {
        return createdAt;
    }

    public String getHash() {
        return hash;
    }

    public void setCreatedAt(Long createdAt) {
        this.createdAt = createdAt;
    }

    public void setHash(String hash) {
        this.hash = hash;
    }
}
