package com.tormetra.data.repository.datasource.otp;

/**
 * Has no members yet, so implementing it adds no obligations.
 */
public interface OTPDataStore {
}
