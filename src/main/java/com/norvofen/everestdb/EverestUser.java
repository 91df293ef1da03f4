/*
 * Holds the session user's profile strings, two status flags and business memberships. createFrom,
 * its only factory, copies from a UserProfile, falls back to a FirebaseUser for four fields, and
 * turns each BusinessInfo into a BusinessAccountInfo with a parsed Role.
 */
package com.norvofen.everestdb;

import android.text.TextUtils;

import com.google.firebase.auth.FirebaseUser;
import com.norvofen.account.io.Role;
import com.norvofen.everestbackend.account.BusinessInfo;
import com.norvofen.everestbackend.account.UserProfile;

import java.util.ArrayList;
import java.util.List;

/**
 * The signed-in user as the back-end knows them. Kept as JSON in the session preferences, so it
 * holds plain fields only. Strings are never null, because they are copied into protobuf setters.
 */
public class EverestUser {
    public String uid = "";
    public String displayName = "";
    public String email = "";
    public String photoUrl = "";
    public String coverPhotoUrl = "";
    public String about = "";
    public String userName = "";
    public boolean verified;
    public boolean suspended;
    /**
     * Starts as an empty list, so createFrom can append to it directly.
     */
    public List<BusinessAccountInfo> businessAccountInfoList = new ArrayList<>();

    /**
     * Builds the user from the profile the back-end returned on authentication. Fields the profile
     * leaves empty are taken from the signed-in Firebase user, when there is one.
     */
    public static EverestUser createFrom(UserProfile profile, FirebaseUser firebaseUser) {
        EverestUser user = new EverestUser();
        user.uid = profile.getUid();
        // The display name comes from the profile's first name, not from getName.
        user.displayName = profile.getFirstName();
        user.email = profile.getEmail();
        // The photo URL comes from getPhoto, not getPhotoUrl.
        user.photoUrl = profile.getPhoto();
        user.coverPhotoUrl = profile.getCoverPhoto();
        user.about = profile.getAbout();
        user.userName = profile.getUserName();
        user.verified = profile.getVerified();
        user.suspended = profile.getSuspended();
        if (firebaseUser != null) {
            // Each fallback runs only when the profile value is empty; three of them also require
            // the Firebase value to be non-null.
            if (TextUtils.isEmpty(user.uid)) user.uid = firebaseUser.getUid();
            if (TextUtils.isEmpty(user.displayName) && firebaseUser.getDisplayName() != null)
                user.displayName = firebaseUser.getDisplayName();
            if (TextUtils.isEmpty(user.email) && firebaseUser.getEmail() != null)
                user.email = firebaseUser.getEmail();
            // Firebase's getPhotoUrl returns a Uri, so its string form is stored.
            if (TextUtils.isEmpty(user.photoUrl) && firebaseUser.getPhotoUrl() != null)
                user.photoUrl = firebaseUser.getPhotoUrl().toString();
        }
        for (BusinessInfo info : profile.getBusinessInfoList()) {
            Role role;
            // Role.valueOf needs the exact constant name; a string that differs only in case, or
            // an empty string, throws and falls back to Role.DEFAULT.
            try {
                role = Role.valueOf(info.getRole());
            } catch (IllegalArgumentException e) {
                role = Role.DEFAULT;
            }
            user.businessAccountInfoList.add(new BusinessAccountInfo(info.getId(), info.getName(), info.getLogo(), role));
        }
        return user;
    }

    public String getUid() {
        return uid;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getEmail() {
        return email;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public String getCoverPhotoUrl() {
        return coverPhotoUrl;
    }

    public String getAbout() {
        return about;
    }

    public String getUserName() {
        return userName;
    }

    public boolean isVerified() {
        return verified;
    }

    public boolean isSuspended() {
        return suspended;
    }

    /**
     * Returns the live list, not a copy, so a caller's changes alter this user.
     */
    public List<BusinessAccountInfo> getBusinessAccountInfoList() {
        return businessAccountInfoList;
    }
}
