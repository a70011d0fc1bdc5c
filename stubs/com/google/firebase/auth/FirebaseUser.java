// Part of the Firebase Authentication stand-in (see FirebaseAuth.java): a signed-in user. Its ID token
// is a JWT-shaped token (header.claims.signature, base64url) whose issuer is the secure token service,
// which the Cognito stand-in checks in federatedSignIn.
package com.google.firebase.auth;

import android.net.Uri;
import android.util.Base64;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.UUID;

public class FirebaseUser {
    static final String ISSUER = "https://securetoken.google.com/phonecallerid";
    private final String uid;
    private final String email;
    private final String displayName;
    private final String phoneNumber;
    private final Uri photoUrl;

    FirebaseUser(String provider, String identity, String email, String displayName, String phoneNumber, Uri photoUrl) {
        this.uid = uidOf(provider + ":" + identity);
        this.email = email;
        this.displayName = displayName;
        this.phoneNumber = phoneNumber;
        this.photoUrl = photoUrl;
    }

    /** One identity keeps one uid, as on the real service. */
    private static String uidOf(String identity) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(identity.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (int i = 0; i < 14; i++) hex.append(String.format("%02x", digest[i]));
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    public String getUid() {
        return uid;
    }

    public String getEmail() {
        return email;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public Uri getPhotoUrl() {
        return photoUrl;
    }

    public Task<GetTokenResult> getIdToken(boolean forceRefresh) {
        try {
            long now = System.currentTimeMillis() / 1000;
            JSONObject claims = new JSONObject().put("iss", ISSUER).put("sub", uid).put("iat", now)
                    .put("exp", now + 3600).put("jti", UUID.randomUUID().toString());
            if (email != null) claims.put("email", email);
            if (phoneNumber != null) claims.put("phone_number", phoneNumber);
            String token = encode("{\"alg\":\"none\",\"typ\":\"JWT\"}") + "." + encode(claims.toString()) + ".";
            return Tasks.forResult(new GetTokenResult(token));
        } catch (JSONException e) {
            return Tasks.forException(e);
        }
    }

    private static String encode(String text) {
        return Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8),
                Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
    }
}
