/*
 * Holds the dependencies the graph gives it and passes them to each SplashViewModel it creates.
 * That lets ViewModelProvider build a view model whose constructor takes arguments, which its
 * default factory cannot do.
 */
package com.cytavex.android.obiletpartnerapp.presentation.screen.splash.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.cytavex.android.obiletpartnerapp.data.api.ClientApiService;
import com.cytavex.android.obiletpartnerapp.data.executor.IoThreadScheduler;
import com.cytavex.android.obiletpartnerapp.data.executor.UiThreadScheduler;

/**
 * Makes the Splash screen's view model from what the graph injects.
 */
public class SplashViewModelFactory implements ViewModelProvider.Factory {

    /**
     * Kept only to hand to the SplashViewModel constructor on each create call.
     */
    private final Application application;
    private final ClientApiService clientApiService;
    private final IoThreadScheduler ioThreadScheduler;
    private final UiThreadScheduler uiThreadScheduler;

    public SplashViewModelFactory(final Application application, final ClientApiService clientApiService, final IoThreadScheduler ioThreadScheduler, final UiThreadScheduler uiThreadScheduler) {
        this.application = application;
        this.clientApiService = clientApiService;
        this.ioThreadScheduler = ioThreadScheduler;
        this.uiThreadScheduler = uiThreadScheduler;
    }

    /**
     * Returns a new SplashViewModel, whatever class is asked for.
     */
    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(@NonNull final Class<T> modelClass) {
        // ViewModelProvider calls this only when it has no instance for the key yet. So
        // SplashActivity keeps one SplashViewModel until the activity is finished, across
        // configuration changes.
        return (T) new SplashViewModel(application, clientApiService, ioThreadScheduler, uiThreadScheduler);
    }
}
