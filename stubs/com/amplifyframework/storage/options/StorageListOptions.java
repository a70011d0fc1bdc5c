// Part of the Amplify stand-in's Storage category (see ../s3/AWSS3StoragePlugin.kt).
package com.amplifyframework.storage.options;

import com.amplifyframework.storage.StorageAccessLevel;

public final class StorageListOptions extends StorageOptions {
    private StorageListOptions(StorageAccessLevel accessLevel) {
        super(accessLevel);
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private StorageAccessLevel accessLevel = StorageAccessLevel.PUBLIC;

        public Builder accessLevel(StorageAccessLevel accessLevel) {
            this.accessLevel = accessLevel;
            return this;
        }

        public StorageListOptions build() {
            return new StorageListOptions(accessLevel);
        }
    }
}
