/*
 * Holds one provider for each dependency of CytavexActivity. Until injectMembers runs, the
 * constructor and create only capture these providers and fetch nothing. On injection, a value is
 * pulled from each provider and written into the activity. The two fragment injectors go through
 * DaggerAppCompatActivity's own injector. The six app-level values (the presenters, the session,
 * the error message factory, storage and Gson) go through the static setters here, which other
 * generated code can also call to set a single field.
 */
package com.cytavex.android.obiletpartnerapp.presentation.activity;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.cytavex.android.obiletpartnerapp.data.common.CytavexSession;
import com.cytavex.android.obiletpartnerapp.data.local.LocalStorage;
import com.cytavex.android.obiletpartnerapp.presentation.exception.ErrorMessageFactory;
import com.cytavex.android.obiletpartnerapp.presentation.presenter.AlertPresenter;
import com.cytavex.android.obiletpartnerapp.presentation.presenter.IndicatorPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector for CytavexActivity, filling the base activity's fragment injectors first
 * and then the activity's own fields.
 */
public final class CytavexActivity_MembersInjector implements MembersInjector<CytavexActivity> {
  /**
   * The support-library fragment injector is kept apart from the platform android.app.Fragment
   * injector below, because the base activity has a separate field for each.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<AlertPresenter> alertPresenterProvider;

  private final Provider<IndicatorPresenter> indicatorPresenterProvider;

  /**
   * This class does not decide whether an injection reuses an instance; that depends on the
   * binding behind each provider.
   */
  private final Provider<CytavexSession> sessionProvider;

  private final Provider<ErrorMessageFactory> errorMessageFactoryProvider;

  private final Provider<LocalStorage> localStorageProvider;

  private final Provider<Gson> gsonProvider;

  /**
   * The argument order matches create and must match the order in which the component passes its
   * providers.
   */
  public CytavexActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<AlertPresenter> alertPresenterProvider,
      Provider<IndicatorPresenter> indicatorPresenterProvider,
      Provider<CytavexSession> sessionProvider,
      Provider<ErrorMessageFactory> errorMessageFactoryProvider,
      Provider<LocalStorage> localStorageProvider, Provider<Gson> gsonProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.alertPresenterProvider = alertPresenterProvider;
    this.indicatorPresenterProvider = indicatorPresenterProvider;
    this.sessionProvider = sessionProvider;
    this.errorMessageFactoryProvider = errorMessageFactoryProvider;
    this.localStorageProvider = localStorageProvider;
    this.gsonProvider = gsonProvider;
  }

  /**
   * Returns the MembersInjector interface type so callers depend only on that interface; otherwise
   * it is the same as calling the constructor.
   */
  public static MembersInjector<CytavexActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<AlertPresenter> alertPresenterProvider,
      Provider<IndicatorPresenter> indicatorPresenterProvider,
      Provider<CytavexSession> sessionProvider,
      Provider<ErrorMessageFactory> errorMessageFactoryProvider,
      Provider<LocalStorage> localStorageProvider, Provider<Gson> gsonProvider) {
    return new CytavexActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, alertPresenterProvider, indicatorPresenterProvider, sessionProvider, errorMessageFactoryProvider, localStorageProvider, gsonProvider);
  }

  /**
   * Expects a non-null activity. Calling it again fetches from every provider once more and
   * overwrites all eight fields.
   */
  @Override
  public void injectMembers(CytavexActivity instance) {
    // The base-class fields are set before the subclass's own fields, the superclass-first order
    // that Dagger injects in.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    // Fields are set directly, so they must stay non-private in CytavexActivity and are unset until
    // injection has run.
    injectAlertPresenter(instance, alertPresenterProvider.get());
    injectIndicatorPresenter(instance, indicatorPresenterProvider.get());
    injectSession(instance, sessionProvider.get());
    injectErrorMessageFactory(instance, errorMessageFactoryProvider.get());
    injectLocalStorage(instance, localStorageProvider.get());
    injectGson(instance, gsonProvider.get());
  }

  /**
   * A plain field write with no null check, so whatever the provider returned is stored as it is.
   */
  public static void injectAlertPresenter(CytavexActivity instance, AlertPresenter alertPresenter) {
    instance.alertPresenter = alertPresenter;
  }

  public static void injectIndicatorPresenter(CytavexActivity instance,
      IndicatorPresenter indicatorPresenter) {
    instance.indicatorPresenter = indicatorPresenter;
  }

  public static void injectSession(CytavexActivity instance, CytavexSession session) {
    instance.session = session;
  }

  public static void injectErrorMessageFactory(CytavexActivity instance,
      ErrorMessageFactory errorMessageFactory) {
    instance.errorMessageFactory = errorMessageFactory;
  }

  /**
   * Like the other setters, this one gives the activity the LocalStorage that wraps the
   * package-named preferences file.
   */
  public static void injectLocalStorage(CytavexActivity instance, LocalStorage localStorage) {
    instance.localStorage = localStorage;
  }

  public static void injectGson(CytavexActivity instance, Gson gson) {
    instance.gson = gson;
  }
}
