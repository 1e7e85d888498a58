package com.cytavex.android.obiletpartnerapp.presentation.presenter;

import android.app.Activity;
import android.content.Context;

import dagger.Module;
import dagger.Provides;

@Module
public class PresenterModule {

    /**
     * Returns the alert presenter of the screen whose activity is the context.
     */
    @Provides
    public AlertPresenter provideAlertPresenter(final Context context) {
        // Unscoped, so each injection gets a new presenter bound to the current activity.
        return new AlertPresenterImpl(context);
    }

    /**
     * Returns the indicator presenter of the screen whose activity is the context.
     */
    @Provides
    public IndicatorPresenter provideIndicatorPresenter(final Context context) {
        // The cast requires the context to be an Activity, as ActivityModule binds it; the
        // application context would throw ClassCastException here.
        return new IndicatorPresenterImpl((Activity) context);
    }
}
