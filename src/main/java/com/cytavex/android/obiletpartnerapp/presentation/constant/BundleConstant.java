/*
 * Holds the bundle extra keys and a request code shared between screens that pass data to each
 * other.
 */
package com.cytavex.android.obiletpartnerapp.presentation.constant;

public class BundleConstant {
    public static String PASSENGER_LIST = "passengerList";
    public static String IS_COMING_FROM_BUS_JOURNEY_LIST = "isComingFromBusJourneyList";
    public static String WEB_VIEW_URL = "webViewUrl";
    public static int BUS_JOURNEY_LIST_REQ_CODE = 1;
}
