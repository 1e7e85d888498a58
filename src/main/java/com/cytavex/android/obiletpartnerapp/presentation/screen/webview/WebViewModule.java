/*
 * Registers WebViewActivity with Dagger's Android injection, giving its subcomponent
 * WebViewActivityModule and PresenterModule.
 */
package com.cytavex.android.obiletpartnerapp.presentation.screen.webview;

import com.cytavex.android.obiletpartnerapp.presentation.activity.ActivityModule;
import com.cytavex.android.obiletpartnerapp.presentation.presenter.PresenterModule;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/**
 * The screen that shows a web page.
 */
@Module(includes = WebViewModule.WebViewScreenModule.class)
public abstract class WebViewModule {

    @Module
    public abstract static class WebViewScreenModule {

        @ContributesAndroidInjector(modules = {WebViewActivityModule.class, PresenterModule.class})
        abstract WebViewActivity webViewActivity();
    }

    /**
     * Adds nothing of its own; it fixes ActivityModule's type parameter to WebViewActivity.
     */
    @Module
    public static class WebViewActivityModule extends ActivityModule<WebViewActivity> {
    }
}
