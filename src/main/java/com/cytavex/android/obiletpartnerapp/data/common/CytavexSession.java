package com.cytavex.android.obiletpartnerapp.data.common;

/**
 * The user's session, one per application graph.
 */
public class CytavexSession {

    /**
     * Has no fields, so any two instances are interchangeable.
     */
    public CytavexSession() {
    }
}
