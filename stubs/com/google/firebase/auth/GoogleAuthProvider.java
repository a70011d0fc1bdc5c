// Part of the Firebase Authentication stand-in (see FirebaseAuth.java): a Google ID token, as the
// Google Sign-In stand-in issues it, signs in the Google account it names.
package com.google.firebase.auth;

import android.net.Uri;

import org.json.JSONObject;

public class GoogleAuthProvider {
    public static AuthCredential getCredential(String idToken, String accessToken) {
        return new AuthCredential() {
            @Override
            public String getProvider() {
                return "google.com";
            }

            @Override
            FirebaseUser signIn() throws FirebaseAuthException {
                JSONObject claims = IdentityToken.claims(idToken, "https://accounts.google.com");
                String picture = claims.optString("picture", "");
                return new FirebaseUser("google.com", claims.optString("sub"), claims.optString("email", null),
                        claims.optString("name", null), null, picture.isEmpty() ? null : Uri.parse(picture));
            }
        };
    }
}
