package com.tormetra.data.entity;

import com.google.gson.annotations.SerializedName;

/**
 * Answer of a write to the content back-end; status is "success" when it was done.
 */
public class UpdateResponseEntity {

    @SerializedName("status")
    public String status;

    @SerializedName("message")
    public String message;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
