package com.cytavex.android.obiletpartnerapp.data.exception;

/**
 * Thrown when a call is made without a network connection.
 */
public class NetworkConnectionException extends Exception {
}
