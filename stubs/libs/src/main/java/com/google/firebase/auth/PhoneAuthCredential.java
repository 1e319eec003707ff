package com.google.firebase.auth;

/**
 * Stand-in for Firebase Auth's PhoneAuthCredential, used because no registry serves Firebase Auth
 * here. Holds the SMS code it was made with.
 */
public class PhoneAuthCredential {

    private final String smsCode;

    PhoneAuthCredential(String smsCode) {
        this.smsCode = smsCode;
    }

    public String getSmsCode() {
        return smsCode;
    }
}
