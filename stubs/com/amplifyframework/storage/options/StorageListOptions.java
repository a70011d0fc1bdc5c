// Part of the Amplify stand-in's Storage category (see ../s3/AWSS3StoragePlugin.kt).
package com.amplifyframework.storage.options;

import com.amplifyframework.storage.StorageAccessLevel;

public final class StorageListOptions extends StorageOptions {
    private StorageListOptions(StorageAccessLevel accessLevel) {
        super(accessLevel);
    }

    public static Builder<StorageListOptions> builder() {
        return new Builder<>(StorageListOptions::new);
    }
}
