package com.cytavex.android.obiletpartnerapp.data.model;

/**
 * A station's position; nothing in the app reads its details yet.
 */
public class BusPosition {
}
