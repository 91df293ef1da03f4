package com.tormetra.data.api;

/**
 * Holds the Retrofit service of one back-end base address.
 */
public class ApiClient {

    public final ApiService apiService;

    public ApiClient(ApiService apiService) {
        this.apiService = apiService;
    }
}
