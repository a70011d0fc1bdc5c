package com.lanlato.phonecallerid.sociallogin

import android.app.Activity
import android.content.Intent
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.lanlato.phonecallerid.R

/**
 * Google sign-in for a screen: performSignIn opens the account chooser, and the screen hands its
 * activity results on to onActivityResult, which reports the account (with its ID token, asked for
 * with serverClientId, else default_web_client_id) or the failure to the listener.
 */
class GoogleHelper(private val activity: Activity, private val listener: GoogleListener, serverClientId: String?) {
    private val client = GoogleSignIn.getClient(
        activity,
        GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(serverClientId ?: activity.getString(R.string.default_web_client_id))
            .requestEmail()
            .build()
    )

    fun performSignIn(activity: Activity) {
        activity.startActivityForResult(client.signInIntent, RC_SIGN_IN)
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode != RC_SIGN_IN) return
        try {
            val account = GoogleSignIn.getSignedInAccountFromIntent(data).getResult(ApiException::class.java)
            listener.onGoogleAuthSignIn(account.idToken, account)
        } catch (e: ApiException) {
            listener.onGoogleAuthSignInFailed(e.message)
        }
    }

    /** The sign-in holds nothing that a paused screen must let go of. */
    fun onPause() {
    }

    companion object {
        const val RC_SIGN_IN = 100
    }
}
