package com.cytavex.android.obiletpartnerapp;

import com.cytavex.android.obiletpartnerapp.di.DaggerAppComponent;

import dagger.android.AndroidInjector;
import dagger.android.support.DaggerApplication;

public class CytavexApplication extends DaggerApplication {

    /**
     * Builds the application graph; DaggerApplication injects this application with it on create.
     */
    @Override
    protected AndroidInjector<? extends DaggerApplication> applicationInjector() {
        // create(this) seeds the graph with this application, which is how AppModule can hand it
        // out as the Context.
        return DaggerAppComponent.builder().create(this);
    }
}
