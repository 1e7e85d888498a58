/*
 * Generic envelope that pairs typed params and data with an error model; apiVersion defaults to
 * BuildConfig.API_VERSION.
 */
package com.cytavex.android.obiletpartnerapp.data.model;

import com.cytavex.android.obiletpartnerapp.BuildConfig;

public class CytavexResponseModel<Param, Item> {

    public String apiVersion = BuildConfig.API_VERSION;
    public String id;
    public String method;
    public Param params;
    public ResponseDataModel<Item> data;
    public CytavexResponseErrorModel error;
}
