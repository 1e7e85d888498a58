/*
 * Binds Context for Dagger by resolving the application from its provider and passing it through
 * the module's provideContext. get, provideInstance and proxyProvideContext form that chain, and
 * the component builds the factory through create.
 */
package com.cytavex.android.obiletpartnerapp.di;

import android.content.Context;

import com.cytavex.android.obiletpartnerapp.CytavexApplication;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory that hands the application out as the Context of the graph.
 */
public final class AppModule_ProvideContextFactory implements Factory<Context> {
  private final AppModule module;

  private final Provider<CytavexApplication> applicationProvider;

  public AppModule_ProvideContextFactory(AppModule module,
      Provider<CytavexApplication> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Context get() {
    return provideInstance(module, applicationProvider);
  }

  public static Context provideInstance(AppModule module,
      Provider<CytavexApplication> applicationProvider) {
    // The application is resolved from its provider on each call, not when the factory is built.
    return proxyProvideContext(module, applicationProvider.get());
  }

  public static AppModule_ProvideContextFactory create(AppModule module,
      Provider<CytavexApplication> applicationProvider) {
    return new AppModule_ProvideContextFactory(module, applicationProvider);
  }

  public static Context proxyProvideContext(AppModule instance, CytavexApplication application) {
    // checkNotNull turns a null from provideContext into a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(instance.provideContext(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
