/*
 * Holds a user's name, mobile number and a flag for Khalti, built either through setters or
 * through the nested fluent Builder.
 */
package com.tormetra.model;

public class UserProfileInfo {
    public String userName;
    public String mobileNo;
    public boolean hasKhalti;

    public static Builder builder() {
        return new Builder();
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public String getUserName() {
        return userName;
    }

    public boolean isHasKhalti() {
        return hasKhalti;
    }

    public void setHasKhalti(boolean hasKhalti) {
        this.hasKhalti = hasKhalti;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public static class Builder {
        /**
         * The builder writes straight into this one instance rather than copying values at build
         * time.
         */
        public final UserProfileInfo userProfileInfo = new UserProfileInfo();

        /**
         * Returns that same instance on every call, so calling build twice gives the same object,
         * and any builder call made after build changes the object already returned.
         */
        public UserProfileInfo build() {
            return userProfileInfo;
        }

        public Builder hasKhalti(boolean hasKhalti) {
            userProfileInfo.hasKhalti = hasKhalti;
            return this;
        }


        public Builder mobileNo(String mobileNo) {
            userProfileInfo.mobileNo = mobileNo;
            return this;
        }

        public Builder userName(String userName) {
            userProfileInfo.userName = userName;
            return this;
        }


    }
}
