// Part of the Firebase Authentication stand-in (see FirebaseAuth.java): reads the claims of the
// JWT-shaped tokens that the Google Sign-In and Facebook stand-ins issue for the identity they signed in.
package com.google.firebase.auth;

import android.util.Base64;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

final class IdentityToken {
    private IdentityToken() {
    }

    /** The token's claims, if it is one of the given issuer's; else the credential is refused. */
    static JSONObject claims(String token, String issuer) throws FirebaseAuthException {
        try {
            String[] parts = token.split("\\.");
            JSONObject claims = new JSONObject(new String(Base64.decode(parts[1], Base64.URL_SAFE), StandardCharsets.UTF_8));
            if (issuer.equals(claims.optString("iss")) && claims.optLong("exp") > System.currentTimeMillis() / 1000) {
                return claims;
            }
        } catch (Exception ignored) {
            // not a token of that issuer
        }
        throw new FirebaseAuthInvalidCredentialsException("The supplied auth credential is malformed or has expired.");
    }
}
