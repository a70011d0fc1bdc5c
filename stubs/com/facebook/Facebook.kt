// Stand-in for the Facebook SDK's login and Graph API (Facebook's servers are not here). Called members
// only. FacebookActivity asks the person trying it for the account (a test answers the login intent
// itself); the access token names only that account, and Graph /me answers from it.
package com.facebook

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Base64
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity
import org.json.JSONObject

open class FacebookException(message: String) : RuntimeException(message)

interface FacebookCallback<RESULT> {
    fun onSuccess(result: RESULT)
    fun onCancel()
    fun onError(error: FacebookException)
}

/** The login screen of the stand-in: the same account form as Google Sign-In's stand-in. */
class FacebookActivity : SignInHubActivity()

class AccessToken internal constructor(val token: String, val userId: String, internal val name: String, internal val email: String) {
    companion object {
        internal fun issue(email: String, name: String): AccessToken {
            val id = email.hashCode().toUInt().toString()
            val now = System.currentTimeMillis() / 1000
            val claims = JSONObject().put("iss", "https://www.facebook.com").put("sub", id).put("email", email)
                .put("name", name).put("iat", now).put("exp", now + 3600)
            val token = listOf("{\"alg\":\"none\"}", claims.toString()).joinToString(".", postfix = ".") {
                Base64.encodeToString(it.toByteArray(), Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)
            }
            return AccessToken(token, id, name, email)
        }
    }
}

interface CallbackManager {
    fun onActivityResult(requestCode: Int, resultCode: Int, data: android.content.Intent?): Boolean

    object Factory {
        @JvmStatic
        fun create(): CallbackManager = CallbackManagerImpl()
    }
}

internal class CallbackManagerImpl : CallbackManager {
    internal val callbacks = HashMap<Int, FacebookCallback<LoginResult>>()

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: android.content.Intent?): Boolean {
        val callback = callbacks[requestCode] ?: return false
        val email = data?.getStringExtra(SignInHubActivity.EXTRA_EMAIL)
        when {
            resultCode == android.app.Activity.RESULT_CANCELED -> callback.onCancel()
            email.isNullOrEmpty() -> callback.onError(FacebookException("Login failed: no account was given"))
            else -> {
                val name = data.getStringExtra(SignInHubActivity.EXTRA_NAME)?.ifEmpty { null } ?: email.substringBefore('@')
                callback.onSuccess(LoginResult(AccessToken.issue(email, name), setOf("email", "public_profile")))
            }
        }
        return true
    }
}

class GraphResponse internal constructor(val jsonObject: JSONObject?)

class GraphRequest private constructor(private val accessToken: AccessToken?, private val callback: GraphJSONObjectCallback) {
    fun interface GraphJSONObjectCallback {
        fun onCompleted(obj: JSONObject?, response: GraphResponse?)
    }

    var parameters = Bundle()

    /** Answers /me from the signed-in account: the fields asked for that it has. */
    fun executeAsync() {
        Handler(Looper.getMainLooper()).post {
            if (accessToken == null) {
                callback.onCompleted(null, GraphResponse(null))
                return@post
            }
            val fields = (parameters.getString("fields") ?: "id,name").split(',').map { it.substringBefore('.') }
            val me = JSONObject().put("id", accessToken.userId)
            if ("name" in fields) me.put("name", accessToken.name)
            if ("email" in fields) me.put("email", accessToken.email)
            if ("picture" in fields) me.put("picture", JSONObject().put("data", JSONObject().put("url", "")))
            callback.onCompleted(me, GraphResponse(me))
        }
    }

    companion object {
        @JvmStatic
        fun newMeRequest(accessToken: AccessToken?, callback: GraphJSONObjectCallback) = GraphRequest(accessToken, callback)
    }
}
