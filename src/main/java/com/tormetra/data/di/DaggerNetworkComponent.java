/*
 * Dagger component that wires NetworkModule's four provider methods into a chain: the OkHttp
 * client and Gson feed Retrofit, and Retrofit feeds ApiService. No provider is cached, so each
 * apiService call runs the whole chain again and returns a service over a new client and Retrofit
 * instance. It is built through builder(), then networkModule(...), then build().
 */
package com.tormetra.data.di;

import com.google.gson.Gson;
import com.tormetra.data.api.ApiService;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

public final class DaggerNetworkComponent implements NetworkComponent {
  public Provider<OkHttpClient> provideOkHttpClientProvider;

  public Provider<Gson> provideGsonProvider;

  public Provider<Retrofit> provideRetrofitProvider;

  public Provider<ApiService> apiServiceProvider;

  private DaggerNetworkComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Providers are created in dependency order, so each one exists before the factory that takes
    // it.
    this.provideOkHttpClientProvider =
        NetworkModule_ProvideOkHttpClientFactory.create(builder.networkModule);

    this.provideGsonProvider = NetworkModule_ProvideGsonFactory.create(builder.networkModule);

    this.provideRetrofitProvider =
        NetworkModule_ProvideRetrofitFactory.create(
            builder.networkModule, provideOkHttpClientProvider, provideGsonProvider);

    this.apiServiceProvider =
        NetworkModule_ProvideApiServiceFactory.create(builder.networkModule, provideRetrofitProvider);
  }

  @Override
  public ApiService apiService() {
    return apiServiceProvider.get();
  }

  public static final class Builder {
    private NetworkModule networkModule;

    private Builder() {}

    public NetworkComponent build() {
      // build throws unless networkModule was set, since every provider needs the module.
      if (networkModule == null) {
        throw new IllegalStateException(NetworkModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerNetworkComponent(this);
    }

    public Builder networkModule(NetworkModule networkModule) {
      // A null module is rejected here with a NullPointerException, before build is reached.
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }
  }
}
