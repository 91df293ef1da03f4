/*
 * Reads the answer to a profile upload. status is a primitive boolean, so an answer without that
 * key reads as false, the same as an explicit false.
 */
package com.tormetra.data.entity;

import com.google.gson.annotations.SerializedName;

/**
 * Answer of POST users/info.
 */
public class UserInfoResponse {

    @SerializedName("status")
    public boolean status;

    @SerializedName("message")
    public String message;

    public boolean isStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
