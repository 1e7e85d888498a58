/*
 * Hands Dagger the logging interceptor. get, provideInstance and
 * proxyProvideHttpLoggingInterceptor form one chain that ends in the module's method. The
 * interceptor's level is read from BuildConfig.DEBUG each time that method runs.
 */
package com.cytavex.android.obiletpartnerapp.data.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Dagger factory that builds the logging interceptor from the module.
 */
public final class ApiModule_ProvideHttpLoggingInterceptorFactory implements Factory<HttpLoggingInterceptor> {
  private final ApiModule module;

  public ApiModule_ProvideHttpLoggingInterceptorFactory(ApiModule module) {
    this.module = module;
  }

  @Override
  public HttpLoggingInterceptor get() {
    return provideInstance(module);
  }

  public static HttpLoggingInterceptor provideInstance(ApiModule module) {
    return proxyProvideHttpLoggingInterceptor(module);
  }

  public static ApiModule_ProvideHttpLoggingInterceptorFactory create(ApiModule module) {
    return new ApiModule_ProvideHttpLoggingInterceptorFactory(module);
  }

  public static HttpLoggingInterceptor proxyProvideHttpLoggingInterceptor(ApiModule instance) {
    // checkNotNull throws a NullPointerException with this message if the module returns null.
    // Each call builds a new interceptor, and whether one is shared depends on the binding's
    // scope.
    return Preconditions.checkNotNull(instance.provideHttpLoggingInterceptor(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
