/*
 * Builds Retrofit for Dagger in three steps. get passes the stored module and providers to
 * provideInstance, and provideInstance resolves the OkHttpClient and Gson. proxyProvideRetrofit
 * then calls the module with them and rejects a null result.
 */
package com.cytavex.android.obiletpartnerapp.data.api;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Dagger factory that builds Retrofit from the module, resolving the client and Gson from their
 * providers on each call.
 */
public final class ApiModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final ApiModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Gson> gsonProvider;

  public ApiModule_ProvideRetrofitFactory(ApiModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Retrofit get() {
    return provideInstance(module, okHttpClientProvider, gsonProvider);
  }

  public static Retrofit provideInstance(ApiModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider) {
    // The client is resolved before Gson because Java evaluates arguments left to right. Each
    // provider's own scoping decides whether it returns a shared instance or builds a new one on
    // this call.
    return proxyProvideRetrofit(module, okHttpClientProvider.get(), gsonProvider.get());
  }

  public static ApiModule_ProvideRetrofitFactory create(ApiModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider) {
    return new ApiModule_ProvideRetrofitFactory(module, okHttpClientProvider, gsonProvider);
  }

  public static Retrofit proxyProvideRetrofit(ApiModule instance, OkHttpClient okHttpClient,
      Gson gson) {
    // If provideRetrofit returns null, Preconditions.checkNotNull throws a NullPointerException
    // with this message, so callers never receive a null Retrofit.
    return Preconditions.checkNotNull(instance.provideRetrofit(okHttpClient, gson), "Cannot return null from a non-@Nullable @Provides method");
  }
}
