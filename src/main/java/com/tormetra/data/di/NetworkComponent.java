package com.tormetra.data.di;

import com.tormetra.data.api.ApiService;

import dagger.Component;

/**
 * Gives the Retrofit service of the base address its {@link NetworkModule} was made with.
 */
@Component(modules = NetworkModule.class)
public interface NetworkComponent {
    ApiService apiService();
}
