// Part of the Amplify stand-in's Storage category (see ../s3/AWSS3StoragePlugin.kt): what a call may set.
package com.amplifyframework.storage.options;

import com.amplifyframework.storage.StorageAccessLevel;

import java.util.function.Function;

public class StorageOptions {
    private final StorageAccessLevel accessLevel;

    StorageOptions(StorageAccessLevel accessLevel) {
        this.accessLevel = accessLevel;
    }

    public StorageAccessLevel getAccessLevel() {
        return accessLevel;
    }

    /** Builds the options of one call; the access level is public unless set. */
    public static final class Builder<O extends StorageOptions> {
        private final Function<StorageAccessLevel, O> options;
        private StorageAccessLevel accessLevel = StorageAccessLevel.PUBLIC;

        Builder(Function<StorageAccessLevel, O> options) {
            this.options = options;
        }

        public Builder<O> accessLevel(StorageAccessLevel accessLevel) {
            this.accessLevel = accessLevel;
            return this;
        }

        public O build() {
            return options.apply(accessLevel);
        }
    }
}
