package com.elvato.bangla_to_arabic_learning_app;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.elvato.bangla_to_arabic_learning_app";
  public static final String BUILD_TYPE = "release";
  public static final String VERSION_NAME = "0.0.9";
  public static final int VERSION_CODE = 9;
}
