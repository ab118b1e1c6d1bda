/**
 * Automatically generated file. DO NOT MODIFY
 */
package com.dalnotec.scsdk;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.dalnotec.scsdk";
  public static final String BUILD_TYPE = "release";
  // Field from build type: release
  public static final boolean IS_SB2_GLOBAL = false;
}
