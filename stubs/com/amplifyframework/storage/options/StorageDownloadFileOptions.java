// Part of the Amplify stand-in's Storage category (see ../s3/AWSS3StoragePlugin.kt).
package com.amplifyframework.storage.options;

import com.amplifyframework.storage.StorageAccessLevel;

public final class StorageDownloadFileOptions extends StorageOptions {
    private StorageDownloadFileOptions(StorageAccessLevel accessLevel) {
        super(accessLevel);
    }

    public static StorageDownloadFileOptions defaultInstance() {
        return builder().build();
    }

    public static Builder<StorageDownloadFileOptions> builder() {
        return new Builder<>(StorageDownloadFileOptions::new);
    }
}
