// Stand-in for the AWS Mobile Client's Cognito identities (AWS is not here). Called members only.
// federatedSignIn accepts only an ID token that the Firebase stand-in issued (issuer
// https://securetoken.google.com/..., not expired) for a securetoken.google.com provider, and gives it a
// stable Cognito identity; anything else comes back through Callback.onError.
package com.amazonaws.mobile.client;

import android.util.Base64;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.UUID;

public class AWSMobileClient {
    private static final AWSMobileClient instance = new AWSMobileClient();
    private volatile String identityId;

    public static AWSMobileClient getInstance() {
        return instance;
    }

    /** The Cognito identity of the signed-in user, or null for a guest. */
    public String getIdentityId() {
        return identityId;
    }

    public void federatedSignIn(String providerType, String token, Callback<UserStateDetails> callback) {
        String subject = null;
        try {
            JSONObject claims = new JSONObject(new String(Base64.decode(token.split("\\.")[1], Base64.URL_SAFE),
                    StandardCharsets.UTF_8));
            if (providerType.startsWith("securetoken.google.com/")
                    && claims.optString("iss").startsWith("https://securetoken.google.com/")
                    && claims.optLong("exp") > System.currentTimeMillis() / 1000) {
                subject = claims.optString("sub", null);
            }
        } catch (Exception ignored) {
            // not a token of the secure token service
        }
        if (subject == null) {
            callback.onError(new Exception("NotAuthorizedException: Invalid login token for " + providerType));
            return;
        }
        identityId = "us-east-1:" + UUID.nameUUIDFromBytes(subject.getBytes(StandardCharsets.UTF_8));
        callback.onResult(new UserStateDetails(UserState.SIGNED_IN, Collections.singletonMap(providerType, token)));
    }

    public void signOut() {
        identityId = null;
    }
}
