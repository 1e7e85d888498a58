package com.cytavex.android.obiletpartnerapp.data.exception;

/**
 * Thrown for an error that is not to be shown to the user.
 */
public class SkipError extends Exception {
}
