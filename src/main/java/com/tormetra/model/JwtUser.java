/*
 * Carries one back-end user as a serializable bean: the Firebase uid, the JWT issued for it and
 * profile fields (name, email, photo url), with no checks on any value.
 */
package com.tormetra.model;

import java.io.Serializable;

/**
 * The Q&A back-end's user: the Firebase uid and the JWT the back-end issued for it.
 */
public class JwtUser implements Serializable {
    public String firebaseId;
    /**
     * Held exactly as given; nothing here checks or renews it, so the token stays as it is until
     * setJwtToken replaces it.
     */
    public String jwtToken;
    public String name;
    public String email;
    public String photoUrl;

    public String getFirebaseId() {
        return firebaseId;
    }

    public String getJwtToken() {
        return jwtToken;
    }

    public String getName() {
        return name;
    }

    public String getEmail() {
        return email;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public void setFirebaseId(String firebaseId) {
        this.firebaseId = firebaseId;
    }

    public void setJwtToken(String jwtToken) {
        this.jwtToken = jwtToken;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }

}
