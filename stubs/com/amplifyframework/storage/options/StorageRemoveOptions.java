// Part of the Amplify stand-in's Storage category (see ../s3/AWSS3StoragePlugin.kt).
package com.amplifyframework.storage.options;

import com.amplifyframework.storage.StorageAccessLevel;

public final class StorageRemoveOptions extends StorageOptions {
    private StorageRemoveOptions(StorageAccessLevel accessLevel) {
        super(accessLevel);
    }

    public static Builder<StorageRemoveOptions> builder() {
        return new Builder<>(StorageRemoveOptions::new);
    }
}
