/*
 * Groups the values that describe one data operation: the action name, the bucket path, the Model
 * to act on and an optional access token, plus an admin flag derived from the token at
 * construction.
 */
package org.priravo.trainingplatform.helperClasses;

/**
 * Stores the request parameters to be used while retrieving/storing data
 */

public class OperationList {

    public String bucketPath;
    public Model object;
    public String action;
    public String accessToken;
    public boolean adminOperation;

    public OperationList(String action, String bucketPath, Model object, String accessToken) {
        this.action = action;
        this.bucketPath = bucketPath;
        this.object = object;
        this.accessToken = accessToken;
        // adminOperation is true exactly when a non-null token was passed here; setAccessToken
        // does not recompute it, and the flag has no setter.
        this.adminOperation = accessToken == null ? false : true ;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public String getAction() {
        return action;
    }

    public String getBucketPath() {
        return bucketPath;
    }

    public Model getObject() {
        return object;
    }

    public boolean isAdminOperation() {
        return adminOperation;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setBucketPath(String bucketPath) {
        this.bucketPath = bucketPath;
    }

    public void setObject(Model object) {
        this.object = object;
    }
}
