/*
 * Lists the three states a DataResource can report.
 */
package com.tormetra.model.otp;

public enum DataStatus {
    SUCCESS, ERROR, LOADING
}
