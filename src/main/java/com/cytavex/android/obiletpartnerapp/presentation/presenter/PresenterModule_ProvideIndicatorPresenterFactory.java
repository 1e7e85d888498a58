/*
 * Builds an IndicatorPresenter for Dagger from the screen's Context. get hands the module and the
 * Context provider to provideInstance, which resolves the Context for
 * proxyProvideIndicatorPresenter. That method calls the module and refuses a null result.
 */
package com.cytavex.android.obiletpartnerapp.presentation.presenter;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory that builds the indicator presenter from the module for the screen's context.
 */
public final class PresenterModule_ProvideIndicatorPresenterFactory implements Factory<IndicatorPresenter> {
  private final PresenterModule module;

  private final Provider<Context> contextProvider;

  public PresenterModule_ProvideIndicatorPresenterFactory(PresenterModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public IndicatorPresenter get() {
    return provideInstance(module, contextProvider);
  }

  public static IndicatorPresenter provideInstance(PresenterModule module,
      Provider<Context> contextProvider) {
    // The module casts this Context to Activity, so the provider must yield an activity. In a
    // screen graph that is the activity bound by ActivityModule, and any other Context fails with
    // a ClassCastException.
    return proxyProvideIndicatorPresenter(module, contextProvider.get());
  }

  public static PresenterModule_ProvideIndicatorPresenterFactory create(PresenterModule module,
      Provider<Context> contextProvider) {
    return new PresenterModule_ProvideIndicatorPresenterFactory(module, contextProvider);
  }

  public static IndicatorPresenter proxyProvideIndicatorPresenter(PresenterModule instance,
      Context context) {
    // checkNotNull throws a NullPointerException with this message if provideIndicatorPresenter
    // returns null.
    return Preconditions.checkNotNull(instance.provideIndicatorPresenter(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
