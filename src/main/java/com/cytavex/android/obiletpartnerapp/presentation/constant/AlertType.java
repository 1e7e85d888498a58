package com.cytavex.android.obiletpartnerapp.presentation.constant;

/**
 * CLIENT alerts tell of the app's own state, SERVICE alerts of an answer from the service.
 */
public enum AlertType {
    CLIENT,
    SERVICE
}
