package com.cytavex.android.obiletpartnerapp.data.model;

/**
 * The error of an answer; message is meant for the user.
 */
public class CytavexResponseErrorModel {
    /**
     * ClientApiService passes on only message; this code is never read there.
     */
    public int code;
    public String message;
}
