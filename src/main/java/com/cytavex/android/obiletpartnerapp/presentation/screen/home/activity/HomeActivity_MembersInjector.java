package com.cytavex.android.obiletpartnerapp.presentation.screen.home.activity;

import com.cytavex.android.obiletpartnerapp.presentation.screen.home.viewmodel.HomeViewModelFactory;

/**
 * Dagger members injector for HomeActivity's own field; the base activity's fields come from
 * CytavexActivity_MembersInjector.
 */
public final class HomeActivity_MembersInjector {
  /**
   * Writes the field directly, so viewModelFactory cannot be private.
   */
  public static void injectViewModelFactory(HomeActivity instance,
      HomeViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
