// Part of the Amplify stand-in's Storage category (see s3/AWSS3StoragePlugin.kt).
package com.amplifyframework.storage;

public enum StorageAccessLevel { PUBLIC, PROTECTED, PRIVATE }
