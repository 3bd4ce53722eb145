// Stand-in for firebase-auth's AuthResult (com.google.firebase.auth, not served by any registry): the result of a successful sign-in.
package com.google.firebase.auth;

public interface AuthResult {
}
