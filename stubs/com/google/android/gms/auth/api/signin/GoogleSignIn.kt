// Stand-in for Google Sign-In (play-services-auth; Google's sign-in servers are not here). Called members
// only. GoogleSignInOptions and GoogleSignInAccount are the real classes of play-services-base. The sign-in
// intent opens internal.SignInHubActivity, where the person trying it gives the account (a test answers
// that intent itself); the account it returns is the only one signed in. A cancelled sign-in comes back as
// the SDK's ApiException with status SIGN_IN_CANCELLED (12501).
package com.google.android.gms.auth.api.signin

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.Base64
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.Status
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import org.json.JSONArray
import org.json.JSONObject

object GoogleSignIn {
    private var lastSignedIn: GoogleSignInAccount? = null

    @JvmStatic
    fun getClient(activity: Activity, options: GoogleSignInOptions) = GoogleSignInClient(activity, options)

    @JvmStatic
    fun getClient(context: Context, options: GoogleSignInOptions) = GoogleSignInClient(context, options)

    @JvmStatic
    fun getLastSignedInAccount(context: Context): GoogleSignInAccount? = lastSignedIn

    /** Reads the account that SignInHubActivity returned; a missing one is a cancelled sign-in. */
    @JvmStatic
    fun getSignedInAccountFromIntent(data: Intent?): Task<GoogleSignInAccount> {
        val email = data?.getStringExtra(SignInHubActivity.EXTRA_EMAIL)
        if (email.isNullOrEmpty()) return Tasks.forException(ApiException(Status(12501, "Sign in cancelled")))
        val name = data.getStringExtra(SignInHubActivity.EXTRA_NAME)?.ifEmpty { null } ?: email.substringBefore('@')
        val id = email.hashCode().toUInt().toString()
        val now = System.currentTimeMillis() / 1000
        val idToken = if (data.getBooleanExtra(SignInHubActivity.EXTRA_ID_TOKEN_REQUESTED, false)) {
            val claims = JSONObject().put("iss", "https://accounts.google.com").put("sub", id).put("email", email)
                .put("name", name).put("iat", now).put("exp", now + 3600)
            listOf("{\"alg\":\"none\"}", claims.toString()).joinToString(".", postfix = ".") {
                Base64.encodeToString(it.toByteArray(), Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)
            }
        } else null
        // the library's own JSON form of a signed-in account, as it restores one from storage
        val json = JSONObject().put("id", id).put("email", email).put("displayName", name)
            .put("expirationTime", (now + 3600).toString()).put("obfuscatedIdentifier", id)
            .put("grantedScopes", JSONArray().put("email").put("profile"))
        if (idToken != null) json.put("tokenId", idToken)
        val account = GoogleSignInAccount.zab(json.toString())
        lastSignedIn = account
        return Tasks.forResult(account)
    }

    internal fun signOut() {
        lastSignedIn = null
    }
}

class GoogleSignInClient internal constructor(private val context: Context, private val options: GoogleSignInOptions) {
    val signInIntent: Intent
        get() = Intent(context, SignInHubActivity::class.java)
            .putExtra(SignInHubActivity.EXTRA_ID_TOKEN_REQUESTED, options.isIdTokenRequested)

    fun signOut(): Task<Void?> {
        GoogleSignIn.signOut()
        return Tasks.forResult(null)
    }
}
