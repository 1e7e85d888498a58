/*
 * The factory is generic over the activity type T, so one class serves every screen module that
 * extends ActivityModule. get resolves the activity from its provider and passes it to the
 * module's context method. proxyContext rejects a null result.
 */
package com.cytavex.android.obiletpartnerapp.presentation.activity;

import android.app.Activity;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory that hands the screen's activity out as its Context; T is the activity type that
 * the screen's module binds.
 */
public final class ActivityModule_ContextFactory<T extends Activity> implements Factory<Context> {
  private final ActivityModule<T> module;

  private final Provider<T> activityProvider;

  public ActivityModule_ContextFactory(ActivityModule<T> module, Provider<T> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public Context get() {
    return provideInstance(module, activityProvider);
  }

  public static <T extends Activity> Context provideInstance(ActivityModule<T> module,
      Provider<T> activityProvider) {
    // With T bound to a screen's activity, the Context handed out is that activity.
    // PresenterModule relies on this when it casts the Context to Activity for the indicator.
    return proxyContext(module, activityProvider.get());
  }

  public static <T extends Activity> ActivityModule_ContextFactory<T> create(
      ActivityModule<T> module, Provider<T> activityProvider) {
    return new ActivityModule_ContextFactory<T>(module, activityProvider);
  }

  public static <T extends Activity> Context proxyContext(ActivityModule<T> instance, T activity) {
    // checkNotNull throws a NullPointerException with this message if context returns null.
    return Preconditions.checkNotNull(instance.context(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
