/*
 * Callbacks for Google sign-in outcomes: a token with its account, a failure message, or sign-out.
 */
package com.lanlato.phonecallerid.sociallogin;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

public interface GoogleListener {

    void onGoogleAuthSignIn(String googleToken, GoogleSignInAccount account);

    void onGoogleAuthSignInFailed(String message);

    void onGoogleAuthSignOut();
}
