// Part of the Firebase stand-in (see FirebaseApp.java).
package com.google.firebase;

public class FirebaseException extends Exception {
    public FirebaseException(String message) {
        super(message);
    }
}
