/*
 * Loads the operator's stations through ClientApiService and sets the schedulers the call runs and
 * is delivered on. SplashActivity subscribes to the result and stores the list for the home
 * screen.
 */
package com.cytavex.android.obiletpartnerapp.presentation.screen.splash.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import com.cytavex.android.obiletpartnerapp.data.api.ClientApiService;
import com.cytavex.android.obiletpartnerapp.data.executor.IoThreadScheduler;
import com.cytavex.android.obiletpartnerapp.data.executor.UiThreadScheduler;
import com.cytavex.android.obiletpartnerapp.data.model.BusStation;

import java.util.List;

import io.reactivex.Single;

/**
 * Keeps no state of its own beyond the collaborators that SplashViewModelFactory passes in.
 */
public class SplashViewModel extends AndroidViewModel {

    private final ClientApiService clientApiService;
    private final IoThreadScheduler ioThreadScheduler;
    private final UiThreadScheduler uiThreadScheduler;

    public SplashViewModel(final Application application, final ClientApiService clientApiService, final IoThreadScheduler ioThreadScheduler, final UiThreadScheduler uiThreadScheduler) {
        super(application);
        this.clientApiService = clientApiService;
        this.ioThreadScheduler = ioThreadScheduler;
        this.uiThreadScheduler = uiThreadScheduler;
    }

    /**
     * Returns the operator's bus stations, loaded on the IO thread and delivered on the UI thread.
     */
    public Single<List<BusStation>> getBusStations() {
        // subscribeOn places the request on the IO scheduler wherever it sits in the chain.
        // observeOn then moves the result and any error to the UI scheduler, so SplashActivity can
        // touch views in its callbacks.
        return clientApiService.getBusStations()
                .subscribeOn(ioThreadScheduler.getScheduler())
                .observeOn(uiThreadScheduler.getScheduler());
    }
}
