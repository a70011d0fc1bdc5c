// Part of the Amplify stand-in's Storage category (see s3/AWSS3StoragePlugin.kt).
package com.amplifyframework.storage;

import com.amplifyframework.AmplifyException;

public class StorageException extends AmplifyException {
    public StorageException(String message, Throwable cause, String recoverySuggestion) {
        super(message, recoverySuggestion, cause);
    }
}
