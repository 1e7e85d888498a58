package com.cytavex.android.obiletpartnerapp.data.api;

import com.cytavex.android.obiletpartnerapp.data.exception.NetworkConnectionException;
import com.cytavex.android.obiletpartnerapp.data.model.BusRoutesRequestParamsModel;
import com.cytavex.android.obiletpartnerapp.data.model.BusStation;
import com.cytavex.android.obiletpartnerapp.data.model.CytavexResponseModel;
import com.cytavex.android.obiletpartnerapp.util.NetworkUtils;

import java.util.List;
import java.util.UUID;

import io.reactivex.Single;

/**
 * The app's side of the operator API: it checks the network, builds the request models and turns
 * the answers into stations or errors.
 */
public class ClientApiService {

    private final ApiService apiService;
    private final NetworkUtils networkUtils;

    public ClientApiService(final ApiService apiService, final NetworkUtils networkUtils) {
        this.apiService = apiService;
        this.networkUtils = networkUtils;
    }

    /**
     * Returns every bus station of the operator.
     */
    public Single<List<BusStation>> getBusStations() {
        // The request and its id are built once per returned Single, so every resubscription or
        // retry sends the same id.
        final CytavexResponseModel<Object, BusStation> request = createRequest("getBusStations", null);
        // defer moves the network check to subscription time instead of the time this method is
        // called.
        return Single.defer(() -> execute(apiService.getBusStations(request)));
    }

    /**
     * Returns the stations that a bus goes to from the origin in params.
     */
    public Single<List<BusStation>> getBusRoutes(final BusRoutesRequestParamsModel params) {
        final CytavexResponseModel<BusRoutesRequestParamsModel, BusStation> request = createRequest("getBusRoutes", params);
        return Single.defer(() -> execute(apiService.getBusRoutes(request)));
    }

    /**
     * Returns a request model for the API method, with a new id and the given params.
     */
    private <Param> CytavexResponseModel<Param, BusStation> createRequest(final String method, final Param params) {
        final CytavexResponseModel<Param, BusStation> request = new CytavexResponseModel<>();
        // A new random UUID each time a request model is built.
        request.id = UUID.randomUUID().toString();
        request.method = method;
        request.params = params;
        return request;
    }

    /**
     * Returns the call's stations, a NetworkConnectionException without a network, or an exception
     * with the message of an error answer.
     */
    private <Param> Single<List<BusStation>> execute(final Single<CytavexResponseModel<Param, BusStation>> call) {
        // Checked before the call is subscribed, so with no network nothing is sent.
        if (!networkUtils.isNetworkConnected()) {
            return Single.error(new NetworkConnectionException());
        }
        return call.map(response -> {
            // An error answer wins over any data in it; only the message reaches the subscriber,
            // and code is dropped.
            if (response.error != null) {
                throw new Exception(response.error.message);
            }
            // The list is passed on as parsed, not copied.
            return response.data.items;
        });
    }
}
