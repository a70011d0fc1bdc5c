// Part of the Amplify stand-in (see core/Amplify.kt): the Auth category. Called members only.
package com.amplifyframework.auth

import com.amplifyframework.AmplifyException
import com.amplifyframework.core.Amplify
import com.amplifyframework.core.Consumer
import com.amplifyframework.core.plugin.Plugin

open class AuthException(message: String, recoverySuggestion: String = "", cause: Throwable? = null) :
    AmplifyException(message, recoverySuggestion, cause)

/** What fetchAuthSession answers; the Cognito plugin answers its subclass AWSCognitoAuthSession. */
open class AuthSession(val isSignedIn: Boolean)

abstract class AuthPlugin<E> : Plugin<E>() {
    override fun getCategoryKey() = "auth"

    abstract fun fetchAuthSession(onSuccess: Consumer<AuthSession>, onError: Consumer<AuthException>)
}

class AuthCategory internal constructor() {
    fun getPlugin(key: String): AuthPlugin<*> = Amplify.plugin(key) as AuthPlugin<*>

    fun fetchAuthSession(onSuccess: Consumer<AuthSession>, onError: Consumer<AuthException>) =
        getPlugin("awsCognitoAuthPlugin").fetchAuthSession(onSuccess, onError)
}
