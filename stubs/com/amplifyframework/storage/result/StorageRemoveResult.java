// Part of the Amplify stand-in's Storage category (see ../s3/AWSS3StoragePlugin.kt).
package com.amplifyframework.storage.result;

public final class StorageRemoveResult {
    private final String key;

    public StorageRemoveResult(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }
}
