package com.google.firebase;

/**
 * Stand-in for Firebase's FirebaseException, used because no registry serves Firebase Auth here.
 */
public class FirebaseException extends Exception {

    public FirebaseException(String message) {
        super(message);
    }
}
