// Part of the Amplify stand-in's Storage category (see ../s3/AWSS3StoragePlugin.kt): what a call may set.
package com.amplifyframework.storage.options;

import com.amplifyframework.storage.StorageAccessLevel;

public class StorageOptions {
    private final StorageAccessLevel accessLevel;

    StorageOptions(StorageAccessLevel accessLevel) {
        this.accessLevel = accessLevel;
    }

    public StorageAccessLevel getAccessLevel() {
        return accessLevel;
    }
}
