package com.cytavex.android.obiletpartnerapp.data.local;

import android.content.Context;

import com.google.gson.Gson;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;

@Module
public class LocalStorageModule {

    /**
     * Returns the storage on the application's preferences, writing objects with the API's Gson.
     */
    @Provides
    @Singleton
    public LocalStorage provideLocalStorage(final Context context, final Gson gson) {
        // Gets the application Context from AppModule, so the storage never holds an activity.
        return new LocalStorage(context, gson);
    }
}
