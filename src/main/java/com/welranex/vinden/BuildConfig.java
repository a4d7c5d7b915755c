package com.welranex.vinden;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.example.transitapp";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "gob";
  public static final int VERSION_CODE = 183;
  public static final String VERSION_NAME = "4.1.1";
}
