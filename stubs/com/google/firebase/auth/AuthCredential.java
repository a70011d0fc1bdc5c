// Part of the Firebase Authentication stand-in (see FirebaseAuth.java): what a provider hands to
// signInWithCredential. Each kind checks its own proof and names the user it signs in.
package com.google.firebase.auth;

public abstract class AuthCredential {
    public abstract String getProvider();

    abstract FirebaseUser signIn() throws FirebaseAuthException;
}
