/*
 * String constants naming the stored entries for the session, equipment id, parameters and bus
 * locations, plus the last searched bus and flight locations.
 */
package com.cytavex.android.obiletpartnerapp.data.local;

public class LocalStorageConstant {
    public static String SESSION = "session";
    public static String EQUIPMENT_ID = "equipment_id";
    public static String PARAMETERS = "parameters";
    public static String BUS_LOCATIONS = "bus_locations";
    public static String LAST_SEARCHED_BUS_LOCATIONS = "last_searched_bus_locations";
    public static String LAST_SEARCHED_FLIGHT_LOCATIONS = "last_searched_flight_locations";
}
