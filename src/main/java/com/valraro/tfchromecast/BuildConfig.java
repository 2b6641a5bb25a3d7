package com.valraro.tfchromecast;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.valraro.tfchromecast";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 2201;
  public static final String VERSION_NAME = "2.2.1";
  public static final boolean CHROMECAST_FULL_IMPLEMENTATION = true;
}
