/*
 * Holds the business and user identities attached to a change, plus an image URL, as plain public
 * fields. Instances are filled either through setters or through the Builder, which writes
 * straight into a single Editor it creates up front.
 */
package org.priravo.jobportal.helperClass;

/**
 * All modifications are performed by users on behalf of businesses. This entity contains information
 * required for that.
 */
@SuppressWarnings("UnusedDeclaration")
public class Editor {

    public String businessKey;
    public String businessName;
    public String imageUrl;

    public String userKey;
    public String userName;

    public Editor() {
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public String getBusinessKey() {
        return this.businessKey;
    }

    public String getBusinessName() {
        return this.businessName;
    }

    public String getImageUrl() {
        return this.imageUrl;
    }

    public String getUserKey() {
        return this.userKey;
    }

    public String getUserName() {
        return this.userName;
    }

    public void setBusinessKey(String businessKey) {
        this.businessKey = businessKey;
    }

    public void setBusinessName(String businessName) {
        this.businessName = businessName;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setUserKey(String userKey) {
        this.userKey = userKey;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public static class Builder {

        /**
         * build() hands out this same instance rather than a copy. A setter called on the builder
         * after build() therefore changes the Editor already returned, and two build() calls
         * return the same object.
         */
        public Editor editor = new Editor();

        public Builder() {
        }

        /**
         * Each builder setter writes one field and returns the same builder, so calls can be
         * chained in any order; a later call for the same field overwrites the earlier value.
         */
        public Builder businessKey(String businessKey) {
            this.editor.businessKey = businessKey;
            return this;
        }

        public Builder businessName(String businessName) {
            this.editor.businessName = businessName;
            return this;
        }

        public Builder imageUrl(String imageUrl) {
            this.editor.imageUrl = imageUrl;
            return this;
        }

        public Builder userKey(String userKey) {
            this.editor.userKey = userKey;
            return this;
        }

        public Builder userName(String userName) {
            this.editor.userName = userName;
            return this;
        }

        /**
         * Never returns null, since the instance exists from the builder's creation; fields not
         * set stay null.
         */
        public Editor build() {
            return this.editor;
        }
    }
}
