package com.google.firebase.auth;

/**
 * Stand-in for Firebase Auth's AuthResult, used because no registry serves Firebase Auth here.
 * No sign-in succeeds, so it carries nothing.
 */
public interface AuthResult {
}
