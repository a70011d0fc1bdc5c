// Part of the Firebase Authentication stand-in (see FirebaseAuth.java): a Facebook access token, as the
// Facebook stand-in issues it, signs in the Facebook user it names.
package com.google.firebase.auth;

import org.json.JSONObject;

public class FacebookAuthProvider {
    public static AuthCredential getCredential(String accessToken) {
        return new AuthCredential() {
            @Override
            public String getProvider() {
                return "facebook.com";
            }

            @Override
            FirebaseUser signIn() throws FirebaseAuthException {
                JSONObject claims = IdentityToken.claims(accessToken, "https://www.facebook.com");
                return new FirebaseUser("facebook.com", claims.optString("sub"), claims.optString("email", null),
                        claims.optString("name", null), null, null);
            }
        };
    }
}
