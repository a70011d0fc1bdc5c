// Part of the Amplify stand-in's Storage category (see ../s3/AWSS3StoragePlugin.kt).
package com.amplifyframework.storage.options;

import com.amplifyframework.storage.StorageAccessLevel;

public final class StorageUploadFileOptions extends StorageOptions {
    private StorageUploadFileOptions(StorageAccessLevel accessLevel) {
        super(accessLevel);
    }

    public static StorageUploadFileOptions defaultInstance() {
        return builder().build();
    }

    public static Builder<StorageUploadFileOptions> builder() {
        return new Builder<>(StorageUploadFileOptions::new);
    }
}
