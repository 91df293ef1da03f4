/*
 * Receives the sign-in answer as Gson reads it. DataMapper.transformJwtUser reads it only from a
 * successful response that has a body, copies its five fields into a JwtUser, and stores that user
 * as JSON under "jwt-user" in the preferences.
 */
package com.tormetra.data.entity;

import com.google.gson.annotations.SerializedName;

/**
 * The Q&A back-end's answer to a Firebase sign-in: its own JWT for the user (POST auth/firebase).
 */
public class JwtUserEntity {

    @SerializedName("firebase_id")
    public String firebaseId;

    /**
     * Becomes the JwtUser's jwtToken in the mapper; a null here is carried over without any check.
     */
    @SerializedName("token")
    public String token;

    @SerializedName("name")
    public String name;

    @SerializedName("email")
    public String email;

    @SerializedName("photo_url")
    public String photoUrl;

    public String getFirebaseId() {
        return firebaseId;
    }

    public String getToken() {
        return token;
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

    public void setToken(String token) {
        this.token = token;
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
