/*
 * Builds an AlertPresenter for Dagger from the screen's Context. get passes the module and the
 * Context provider to provideInstance, which resolves the Context and hands it to
 * proxyProvideAlertPresenter. That method calls the module and rejects a null result.
 */
package com.cytavex.android.obiletpartnerapp.presentation.presenter;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory that builds the alert presenter from the module for the screen's context.
 */
public final class PresenterModule_ProvideAlertPresenterFactory implements Factory<AlertPresenter> {
  private final PresenterModule module;

  private final Provider<Context> contextProvider;

  public PresenterModule_ProvideAlertPresenterFactory(PresenterModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AlertPresenter get() {
    return provideInstance(module, contextProvider);
  }

  public static AlertPresenter provideInstance(PresenterModule module,
      Provider<Context> contextProvider) {
    // PresenterModule applies no scope, so each get makes a new AlertPresenterImpl for whatever
    // Context the provider yields.
    return proxyProvideAlertPresenter(module, contextProvider.get());
  }

  public static PresenterModule_ProvideAlertPresenterFactory create(PresenterModule module,
      Provider<Context> contextProvider) {
    return new PresenterModule_ProvideAlertPresenterFactory(module, contextProvider);
  }

  public static AlertPresenter proxyProvideAlertPresenter(PresenterModule instance,
      Context context) {
    // checkNotNull throws a NullPointerException with this message if provideAlertPresenter
    // returns null.
    return Preconditions.checkNotNull(instance.provideAlertPresenter(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
