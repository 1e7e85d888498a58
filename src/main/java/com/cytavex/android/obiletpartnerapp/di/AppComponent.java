/*
 * Declares the app-wide Dagger graph. It gathers the support injection module, the app, API and
 * storage modules, and the Home, Splash and WebView screen modules under one singleton scope. It
 * extends AndroidInjector so that it can inject CytavexApplication.
 */
package com.cytavex.android.obiletpartnerapp.di;

import com.cytavex.android.obiletpartnerapp.CytavexApplication;
import com.cytavex.android.obiletpartnerapp.data.api.ApiModule;
import com.cytavex.android.obiletpartnerapp.data.local.LocalStorageModule;
import com.cytavex.android.obiletpartnerapp.presentation.screen.home.HomeModule;
import com.cytavex.android.obiletpartnerapp.presentation.screen.splash.SplashModule;
import com.cytavex.android.obiletpartnerapp.presentation.screen.webview.WebViewModule;

import javax.inject.Singleton;

import dagger.Component;
import dagger.android.AndroidInjector;
import dagger.android.support.AndroidSupportInjectionModule;

/**
 * The application graph; DaggerAppComponent is its generated form.
 */
@Singleton
@Component(modules = {
        AndroidSupportInjectionModule.class,
        AppModule.class,
        ApiModule.class,
        LocalStorageModule.class,
        HomeModule.class,
        SplashModule.class,
        WebViewModule.class
})
public interface AppComponent extends AndroidInjector<CytavexApplication> {

    // The builder takes CytavexApplication as its seed instance, which binds the application into
    // the graph. AppModule then exposes that application as the graph's Context.
    @Component.Builder
    abstract class Builder extends AndroidInjector.Builder<CytavexApplication> {
    }
}
