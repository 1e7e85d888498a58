package com.cytavex.android.obiletpartnerapp.data.exception;

/**
 * Thrown when the user of a call is not known to the API.
 */
public class UserNotFoundException extends Exception {
}
