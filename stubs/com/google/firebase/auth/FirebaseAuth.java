// Stand-in for Firebase Authentication (its servers are not here). Called members only. It signs in only
// the identity that a credential carries: a phone number whose code was "sent" (see PhoneAuthProvider),
// or a Google or Facebook account that its own stand-in signed in. Failures come back through the task.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseAuth {
    private static FirebaseAuth instance;
    private FirebaseUser currentUser;
    private String languageCode;

    public static FirebaseAuth getInstance() {
        if (instance == null) instance = new FirebaseAuth();
        return instance;
    }

    public FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public void setLanguageCode(String code) {
        languageCode = code;
    }

    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        try {
            currentUser = credential.signIn();
            return Tasks.forResult(new AuthResult(currentUser));
        } catch (FirebaseAuthException e) {
            return Tasks.forException(e);
        }
    }

    public void signOut() {
        currentUser = null;
    }
}
