package com.elvorio.wsy;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.elvorio.juyunyp";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "juyunyp";
    public static final int VERSION_CODE = 2017053111;
    public static final String VERSION_NAME = "2.7.1";
}
