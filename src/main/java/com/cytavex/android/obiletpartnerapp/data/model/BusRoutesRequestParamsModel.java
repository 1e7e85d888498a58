/*
 * Parameter holder with one public origin string that the constructor sets.
 */
package com.cytavex.android.obiletpartnerapp.data.model;

public class BusRoutesRequestParamsModel {
    public String origin;

    public BusRoutesRequestParamsModel(String origin) {
        this.origin = origin;
    }
}
