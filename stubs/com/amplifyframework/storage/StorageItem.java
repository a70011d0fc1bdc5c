// Part of the Amplify stand-in's Storage category (see s3/AWSS3StoragePlugin.kt).
package com.amplifyframework.storage;

public final class StorageItem {
    private final String key;
    private final long size;

    public StorageItem(String key, long size) {
        this.key = key;
        this.size = size;
    }

    public String getKey() {
        return key;
    }

    public long getSize() {
        return size;
    }
}
