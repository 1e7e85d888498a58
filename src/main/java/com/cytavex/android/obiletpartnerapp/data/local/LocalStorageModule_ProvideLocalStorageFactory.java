/*
 * Supplies Dagger with LocalStorage. get forwards its three stored parts to provideInstance, which
 * resolves the Context and Gson and passes them, with the module, to proxyProvideLocalStorage.
 * That method calls provideLocalStorage and turns a null result into an exception, so a null
 * storage is never injected.
 */
package com.cytavex.android.obiletpartnerapp.data.local;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory that builds the local storage from the module, resolving the context and Gson
 * from their providers on each call.
 */
public final class LocalStorageModule_ProvideLocalStorageFactory implements Factory<LocalStorage> {
  private final LocalStorageModule module;

  private final Provider<Context> contextProvider;

  private final Provider<Gson> gsonProvider;

  public LocalStorageModule_ProvideLocalStorageFactory(LocalStorageModule module,
      Provider<Context> contextProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public LocalStorage get() {
    return provideInstance(module, contextProvider, gsonProvider);
  }

  public static LocalStorage provideInstance(LocalStorageModule module,
      Provider<Context> contextProvider, Provider<Gson> gsonProvider) {
    // The Context is resolved first, then the Gson. In the app graph the Context is the
    // application bound by AppModule, and the Gson is ApiModule's instance with the API date
    // format.
    return proxyProvideLocalStorage(module, contextProvider.get(), gsonProvider.get());
  }

  public static LocalStorageModule_ProvideLocalStorageFactory create(LocalStorageModule module,
      Provider<Context> contextProvider, Provider<Gson> gsonProvider) {
    return new LocalStorageModule_ProvideLocalStorageFactory(module, contextProvider, gsonProvider);
  }

  public static LocalStorage proxyProvideLocalStorage(LocalStorageModule instance, Context context,
      Gson gson) {
    // checkNotNull throws a NullPointerException with this message if provideLocalStorage returns
    // null.
    return Preconditions.checkNotNull(instance.provideLocalStorage(context, gson), "Cannot return null from a non-@Nullable @Provides method");
  }
}
