package com.cytavex.android.obiletpartnerapp.presentation.screen.home.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.cytavex.android.obiletpartnerapp.data.api.ClientApiService;
import com.cytavex.android.obiletpartnerapp.data.executor.IoThreadScheduler;
import com.cytavex.android.obiletpartnerapp.data.executor.UiThreadScheduler;
import com.cytavex.android.obiletpartnerapp.data.model.BusRoutesRequestParamsModel;
import com.cytavex.android.obiletpartnerapp.data.model.BusStation;

import java.util.List;

import io.reactivex.Single;

/**
 * Shared by Home's pages and station dialog through HomeActivity.getViewModel. It lives in the
 * activity's ViewModelStore, so origin survives rotation. origin starts with no value, so
 * observers get nothing until a station is picked.
 */
public class HomeViewModel extends AndroidViewModel {

    /**
     * The station that the bus search starts from, as picked in the station dialog.
     */
    public final MutableLiveData<BusStation> origin = new MutableLiveData<>();

    private final ClientApiService clientApiService;
    private final IoThreadScheduler ioThreadScheduler;
    private final UiThreadScheduler uiThreadScheduler;

    public HomeViewModel(final Application application, final ClientApiService clientApiService, final IoThreadScheduler ioThreadScheduler, final UiThreadScheduler uiThreadScheduler) {
        super(application);
        this.clientApiService = clientApiService;
        this.ioThreadScheduler = ioThreadScheduler;
        this.uiThreadScheduler = uiThreadScheduler;
    }

    /**
     * Returns the stations that a bus goes to from the origin, loaded on the IO thread and
     * delivered on the UI thread.
     */
    public Single<List<BusStation>> getBusRoutes(final BusStation origin) {
        // Only the origin's id goes into the request, so origin must not be null. The request runs
        // on the IO scheduler and results come back on the UI one, so callers can touch views.
        return clientApiService.getBusRoutes(new BusRoutesRequestParamsModel(origin.id))
                .subscribeOn(ioThreadScheduler.getScheduler())
                .observeOn(uiThreadScheduler.getScheduler());
    }
}
