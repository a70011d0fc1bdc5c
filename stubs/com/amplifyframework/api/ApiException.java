// Part of the Amplify stand-in (see core/Amplify.kt).
package com.amplifyframework.api;

import com.amplifyframework.AmplifyException;

public class ApiException extends AmplifyException {
    public ApiException(String message, String recoverySuggestion) {
        super(message, recoverySuggestion, null);
    }
}
