package com.lanlato.phonecallerid;

public final class BuildConfig {
    public static final String APPLICATION_ID = "com.numberlocator.numbertracker.mobilenumberlocator";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static final String VERSION_NAME = "1.5";
    public static final int VERSION_CODE = 32;
}
