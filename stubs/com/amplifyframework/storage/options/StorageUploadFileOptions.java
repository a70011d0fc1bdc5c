// Part of the Amplify stand-in's Storage category (see ../s3/AWSS3StoragePlugin.kt).
package com.amplifyframework.storage.options;

import com.amplifyframework.storage.StorageAccessLevel;

public final class StorageUploadFileOptions extends StorageOptions {
    private StorageUploadFileOptions() {
        super(StorageAccessLevel.PUBLIC);
    }

    public static StorageUploadFileOptions defaultInstance() {
        return new StorageUploadFileOptions();
    }
}
