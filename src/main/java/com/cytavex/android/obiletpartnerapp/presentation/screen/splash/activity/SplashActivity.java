package com.cytavex.android.obiletpartnerapp.presentation.screen.splash.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.cytavex.android.obiletpartnerapp.R;
import com.cytavex.android.obiletpartnerapp.data.local.LocalStorageConstant;
import com.cytavex.android.obiletpartnerapp.data.model.BusStation;
import com.cytavex.android.obiletpartnerapp.presentation.activity.CytavexActivity;
import com.cytavex.android.obiletpartnerapp.presentation.constant.AlertType;
import com.cytavex.android.obiletpartnerapp.presentation.constant.MessageType;
import com.cytavex.android.obiletpartnerapp.presentation.screen.home.activity.HomeActivity;
import com.cytavex.android.obiletpartnerapp.presentation.screen.splash.viewmodel.SplashViewModel;
import com.cytavex.android.obiletpartnerapp.presentation.screen.splash.viewmodel.SplashViewModelFactory;

import java.util.List;

import javax.inject.Inject;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Loads the bus stations, stores them and opens Home.
 */
public class SplashActivity extends CytavexActivity {

    @Inject
    public SplashViewModelFactory viewModelFactory;

    /**
     * Cleared in onDestroy, so a pending load or an alert subscription never calls back into a
     * destroyed activity.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    private SplashViewModel viewModel;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // The provider keeps the view model across rotation, but loadBusStations runs on every
        // onCreate. A rotation therefore starts a new load.
        viewModel = new ViewModelProvider(this, viewModelFactory).get(SplashViewModel.class);
        loadBusStations();
    }

    @Override
    protected void onDestroy() {
        disposables.clear();
        super.onDestroy();
    }

    /**
     * Loads the stations with the indicator showing; Home opens with them, or the error shows.
     */
    private void loadBusStations() {
        indicatorPresenter.present();
        disposables.add(viewModel.getBusStations()
                // Hides the indicator before the result is handled, whatever it is.
                .doOnEvent((busStations, throwable) -> indicatorPresenter.hide())
                .subscribe(this::openHome, this::showError));
    }

    /**
     * Stores the stations for Home's station dialog, opens Home and leaves the splash.
     */
    private void openHome(final List<BusStation> busStations) {
        // Stored before Home starts, because Home's station dialog reads the stations from local
        // storage and not from this activity.
        localStorage.storeObject(LocalStorageConstant.BUS_LOCATIONS, busStations);
        startActivity(new Intent(this, HomeActivity.class));
        // Finishing means Back from Home leaves the app instead of returning to the splash.
        finish();
    }

    /**
     * Shows the error's message in an alert whose basic button loads the stations again.
     */
    private void showError(final Throwable throwable) {
        final String message = errorMessageFactory.create(this, throwable);
        // With a null message no alert shows and no retry is offered. The indicator is already
        // hidden.
        if (message == null) {
            return;
        }
        // Only button 1 reloads; the filter drops any other button. The subscription sits in
        // disposables, so it ends with the activity.
        disposables.add(alertPresenter.presentWithMessage(message, MessageType.ERROR, AlertType.CLIENT, getString(MessageType.ERROR.getValue()), getString(R.string.try_again))
                .filter(button -> button == 1)
                .subscribe(button -> loadBusStations()));
    }
}
