package com.mh.multipleapp;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.byteld.space.app";
  public static final String PACKAGE_NAME_64BIT = "com.byteld.space.app";
  public static final String PACKAGE_NAME_32BIT = "com.byteld.space.helper";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "huawei";
  public static final int VERSION_CODE = 10001;
  public static final String VERSION_NAME = "1.0.1";
}
