package com.cytavex.android.obiletpartnerapp;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean(null);
  public static final String APPLICATION_ID = "com.ors.rizeses";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "rizeses";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0";
  public static final String API_URL = "https://www.bus-operator.example/";
  public static final String API_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss";
  public static final Integer INDICATOR_PRESENTER_DELAY = 1000;
  public static final String API_VERSION = "0.1.0";
  public static final String NETWORKING_API_REQUEST_CONTENT_TYPE_KEY = "application/json";
  public static final String NETWORKING_API_REQUEST_CONTENT_TYPE_LABEL = "Content-Type";
  public static final Integer NETWORKING_REQUEST_TIMEOUT = 30*1000;
}
