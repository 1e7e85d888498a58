package com.cytavex.android.obiletpartnerapp.di;

import android.content.Context;

import com.cytavex.android.obiletpartnerapp.CytavexApplication;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;

@Module
public class AppModule {

    /**
     * Returns the application as the graph's Context, so what is built from it outlives activities.
     */
    @Provides
    @Singleton
    public Context provideContext(final CytavexApplication application) {
        // Returns the application itself, not a wrapper, so the context lives as long as the
        // process.
        return application;
    }
}
