package com.gardania.sellerwho;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");
  public static final String APPLICATION_ID = "com.gardania.sellerwho";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 1161;
  public static final String VERSION_NAME = "1.1.61";
}
