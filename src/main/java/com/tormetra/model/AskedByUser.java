/*
 * Serializable holder for the asking user's identity and profile data; each field has a plain
 * getter and setter.
 */
package com.tormetra.model;

import java.io.Serializable;

/**
 * The user who asked a question, as the Q&A back-end returns it.
 */
public class AskedByUser implements Serializable {
    /**
     * Identifier of the asking user, held as a string.
     */
    public String firebaseId;
    public String name;
    public String photoUrl;

    public String getFirebaseId() {
        return firebaseId;
    }

    public String getName() {
        return name;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public void setFirebaseId(String firebaseId) {
        this.firebaseId = firebaseId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }

}
