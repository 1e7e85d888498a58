/*
 * Wires the Home screen into the app graph. The outer module includes HomeScreenModule, whose
 * HomeActivity injector builds a subcomponent from the activity's module and the presenter module.
 * HomeActivityModule binds HomeActivity as the screen's Context through ActivityModule and pulls
 * in HomeFragmentsModule, which gives the search, corporate and support line pages and the station
 * finder dialog their own injectors as children of the activity's subcomponent.
 */
package com.cytavex.android.obiletpartnerapp.presentation.screen.home;

import com.cytavex.android.obiletpartnerapp.presentation.activity.ActivityModule;
import com.cytavex.android.obiletpartnerapp.presentation.presenter.PresenterModule;
import com.cytavex.android.obiletpartnerapp.presentation.screen.home.activity.HomeActivity;
import com.cytavex.android.obiletpartnerapp.presentation.screen.home.dialog.FindBusStationDialogFragment;
import com.cytavex.android.obiletpartnerapp.presentation.screen.home.fragment.CorporateFragment;
import com.cytavex.android.obiletpartnerapp.presentation.screen.home.fragment.SearchBusFragment;
import com.cytavex.android.obiletpartnerapp.presentation.screen.home.fragment.SupportLineFragment;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/**
 * The Home screen: its activity, and the pages and dialog that the activity injects.
 */
@Module(includes = HomeModule.HomeScreenModule.class)
public abstract class HomeModule {

    @Module
    public abstract static class HomeScreenModule {

        /**
         * Including PresenterModule at this level lets its presenters get HomeActivity as their
         * Context. The app graph's Context is the application, which the indicator's Activity cast
         * would reject.
         */
        @ContributesAndroidInjector(modules = {HomeActivityModule.class, PresenterModule.class})
        abstract HomeActivity homeActivity();
    }

    @Module(includes = HomeActivityModule.HomeFragmentsModule.class)
    public static class HomeActivityModule extends ActivityModule<HomeActivity> {

        @Module
        public abstract static class HomeFragmentsModule {

            /**
             * These fragment injectors have no modules of their own, so they can inject only what
             * the activity's graph already binds.
             */
            @ContributesAndroidInjector
            abstract SearchBusFragment searchBusFragment();

            @ContributesAndroidInjector
            abstract CorporateFragment corporateFragment();

            @ContributesAndroidInjector
            abstract SupportLineFragment supportLineFragment();

            @ContributesAndroidInjector
            abstract FindBusStationDialogFragment findBusStationDialogFragment();
        }
    }
}
