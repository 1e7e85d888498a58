package com.cytavex.android.obiletpartnerapp.data.api;

import com.cytavex.android.obiletpartnerapp.data.model.BusRoutesRequestParamsModel;
import com.cytavex.android.obiletpartnerapp.data.model.BusStation;
import com.cytavex.android.obiletpartnerapp.data.model.CytavexResponseModel;

import io.reactivex.Single;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The operator API's calls; each posts a request model and gets the same model back with data or
 * error set.
 */
public interface ApiService {

    /**
     * Paths have no leading slash, so they resolve under the base URL's own path. Object fills
     * Param because this call sends no params.
     */
    @POST("bus/stations")
    Single<CytavexResponseModel<Object, BusStation>> getBusStations(@Body CytavexResponseModel<Object, BusStation> request);

    @POST("bus/routes")
    Single<CytavexResponseModel<BusRoutesRequestParamsModel, BusStation>> getBusRoutes(@Body CytavexResponseModel<BusRoutesRequestParamsModel, BusStation> request);
}
