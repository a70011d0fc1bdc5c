// Part of the Amplify stand-in (see core/Amplify.kt): the Cognito auth plugin. Its identities come from
// AWSMobileClient's federated sign-in (stubs/com/amazonaws/mobile/client); a guest has none.
package com.amplifyframework.auth.cognito

import com.amazonaws.mobile.client.AWSMobileClient
import com.amplifyframework.auth.AuthException
import com.amplifyframework.auth.AuthPlugin
import com.amplifyframework.auth.AuthSession
import com.amplifyframework.auth.result.AuthSessionResult
import com.amplifyframework.core.Consumer
import kotlin.concurrent.thread

class AWSCognitoUserPoolTokens(val idToken: String?)

class AWSCognitoAuthSession(
    isSignedIn: Boolean,
    val identityId: AuthSessionResult<String>,
    val userPoolTokens: AuthSessionResult<AWSCognitoUserPoolTokens>
) : AuthSession(isSignedIn)

class AWSCognitoAuthPlugin : AuthPlugin<AWSMobileClient>() {
    override fun getPluginKey() = "awsCognitoAuthPlugin"

    override fun getEscapeHatch(): AWSMobileClient = AWSMobileClient.getInstance()

    // answers on a worker thread, as the SDK does
    override fun fetchAuthSession(onSuccess: Consumer<AuthSession>, onError: Consumer<AuthException>) {
        thread {
        val identityId = AWSMobileClient.getInstance().identityId
        val signedOut = AuthException("There is no signed-in identity", "Sign in first")
        onSuccess.accept(
            AWSCognitoAuthSession(
                identityId != null,
                if (identityId != null) AuthSessionResult.success(identityId) else AuthSessionResult.failure(signedOut),
                AuthSessionResult.failure(signedOut)
            )
        )
        }
    }
}
