/*
 * Turns the Retrofit instance into the ApiService implementation for Dagger.
 * ApiModule.provideRetrofitService is static, so the factory holds only the Retrofit provider, and
 * create takes no module.
 */
package com.cytavex.android.obiletpartnerapp.data.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Dagger factory for the static provider method, so it needs no module instance.
 */
public final class ApiModule_ProvideRetrofitServiceFactory implements Factory<ApiService> {
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideRetrofitServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ApiService get() {
    return provideInstance(retrofitProvider);
  }

  public static ApiService provideInstance(Provider<Retrofit> retrofitProvider) {
    // Retrofit is fetched from its provider on every get, and retrofit.create runs again each time
    // unless the binding's scope caches the service.
    return proxyProvideRetrofitService(retrofitProvider.get());
  }

  public static ApiModule_ProvideRetrofitServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideRetrofitServiceFactory(retrofitProvider);
  }

  public static ApiService proxyProvideRetrofitService(Retrofit retrofit) {
    return Preconditions.checkNotNull(ApiModule.provideRetrofitService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
