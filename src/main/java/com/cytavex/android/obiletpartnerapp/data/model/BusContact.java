package com.cytavex.android.obiletpartnerapp.data.model;

/**
 * A station's contact; nothing in the app reads its details yet.
 */
public class BusContact {
}
