package com.cytavex.android.obiletpartnerapp.presentation.screen.splash.activity;

import com.cytavex.android.obiletpartnerapp.presentation.screen.splash.viewmodel.SplashViewModelFactory;

/**
 * Dagger members injector for SplashActivity's own field; the base activity's fields come from
 * CytavexActivity_MembersInjector.
 */
public final class SplashActivity_MembersInjector {
  /**
   * Writes the field directly, so viewModelFactory cannot be private.
   */
  public static void injectViewModelFactory(SplashActivity instance,
      SplashViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
