/*
 * Plain data holder for a bus station, with public mutable fields and no logic.
 */
package com.cytavex.android.obiletpartnerapp.data.model;

public class BusStation {
    public BusContact contact;
    public String id;
    public String name;
    public String platform;
    public BusPosition position;
    public String updated;
}
