/*
 * Carries a success flag and a message. The flag is a primitive, so it reads false until
 * setSuccess runs, while the message stays null.
 */
package com.tormetra.model;

/**
 * Success Response Wrapper
 */

public class SuccessResponse {
    public boolean isSuccess;
    public String successMessage;

    public String getSuccessMessage() {
        return successMessage;
    }

    public boolean isSuccess() {
        return isSuccess;
    }

    public void setSuccess(boolean success) {
        isSuccess = success;
    }

    public void setSuccessMessage(String successMessage) {
        this.successMessage = successMessage;
    }
}
