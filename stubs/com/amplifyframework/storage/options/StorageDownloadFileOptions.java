// Part of the Amplify stand-in's Storage category (see ../s3/AWSS3StoragePlugin.kt).
package com.amplifyframework.storage.options;

import com.amplifyframework.storage.StorageAccessLevel;

public final class StorageDownloadFileOptions extends StorageOptions {
    private StorageDownloadFileOptions() {
        super(StorageAccessLevel.PUBLIC);
    }

    public static StorageDownloadFileOptions defaultInstance() {
        return new StorageDownloadFileOptions();
    }
}
