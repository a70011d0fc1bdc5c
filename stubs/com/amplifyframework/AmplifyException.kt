// Part of the Amplify stand-in (see core/Amplify.kt).
package com.amplifyframework

open class AmplifyException(message: String, val recoverySuggestion: String = "", cause: Throwable? = null) :
    Exception(message, cause)
