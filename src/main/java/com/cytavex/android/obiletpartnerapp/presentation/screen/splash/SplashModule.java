/*
 * Registers SplashActivity with Dagger's Android injection. The outer module only includes the
 * screen module, so including SplashModule is enough to wire the screen.
 */
package com.cytavex.android.obiletpartnerapp.presentation.screen.splash;

import com.cytavex.android.obiletpartnerapp.presentation.activity.ActivityModule;
import com.cytavex.android.obiletpartnerapp.presentation.presenter.PresenterModule;
import com.cytavex.android.obiletpartnerapp.presentation.screen.splash.activity.SplashActivity;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/**
 * The Splash screen, which loads the stations before Home opens.
 */
@Module(includes = SplashModule.SplashScreenModule.class)
public abstract class SplashModule {

    @Module
    public abstract static class SplashScreenModule {

        /**
         * The generated subcomponent gets SplashActivityModule and PresenterModule.
         */
        @ContributesAndroidInjector(modules = {SplashActivityModule.class, PresenterModule.class})
        abstract SplashActivity splashActivity();
    }

    /**
     * Adds nothing of its own; it fixes ActivityModule's type parameter to SplashActivity.
     */
    @Module
    public static class SplashActivityModule extends ActivityModule<SplashActivity> {
    }
}
