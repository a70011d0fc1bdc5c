// Part of the Firebase Authentication stand-in (see PhoneAuthProvider.java).
package com.google.firebase.auth;

public class PhoneAuthCredential extends AuthCredential {
    private final String verificationId;
    private final String smsCode;

    PhoneAuthCredential(String verificationId, String smsCode) {
        this.verificationId = verificationId;
        this.smsCode = smsCode;
    }

    public String getSmsCode() {
        return smsCode;
    }

    @Override
    public String getProvider() {
        return "phone";
    }

    @Override
    FirebaseUser signIn() throws FirebaseAuthException {
        String[] sent;
        synchronized (PhoneAuthProvider.verifications) {
            sent = PhoneAuthProvider.verifications.get(verificationId);
        }
        if (sent == null || !sent[1].equals(smsCode)) {
            throw new FirebaseAuthInvalidCredentialsException(
                    "The verification code from SMS/TOTP is invalid. Please check and enter the correct verification code again.");
        }
        return new FirebaseUser("phone", sent[0], null, null, sent[0], null);
    }
}
