package com.torrono.com;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "com.torrono.com";

  public static final String BUILD_TYPE = "release";

  public static final String FLAVOR = "overseas";

  public static final int VERSION_CODE = 2024010416;

  public static final String VERSION_NAME = "1.1.4";

  public static final String TEST_VERSION_NAME = "test_2024010416";

  public static final boolean isOverseas = true;
}
